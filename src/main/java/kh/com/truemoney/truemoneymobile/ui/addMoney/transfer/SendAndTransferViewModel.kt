/*
 * An empty view model that only gives this activity its ViewModel type argument.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.transfer

import androidx.lifecycle.ViewModel

class SendAndTransferViewModel:ViewModel() {

}
