/*
 * Holds the approved request details as LiveData, which the activity fills from its intent and
 * observes.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.requestApproved

import androidx.lifecycle.MutableLiveData

import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel

class RequestApprovedViewModel : BaseViewModel(){
    var requestAdvanceApproved : MutableLiveData<RequestAdvanceApproved> = MutableLiveData()
}
