/*
 * A view model base whose isLoading drives TrueBaseActivity's loading dialog.
 */
package kh.com.truemoney.truemoneymobile.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel: ViewModel() {
    var isLoading = MutableLiveData<Boolean>()
}
