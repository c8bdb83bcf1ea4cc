/*
 * Base ViewModel exposing an isLoading LiveData flag that subclasses can post to.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class NewBaseViewModel: ViewModel() {

    var isLoading = MutableLiveData<Boolean>()
}
