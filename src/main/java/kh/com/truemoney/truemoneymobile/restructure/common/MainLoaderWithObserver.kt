/*
 * Shows and hides a loading dialog, either through direct calls or by following a boolean LiveData
 * or StateFlow tied to the given lifecycle owner. Each call wraps the one Dialog created here in a
 * new DialogLoader, so all show and dismiss calls act on that same dialog.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAfterStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class MainLoaderWithObserver(context: Context, private val owner : LifecycleOwner){
    private val dialog: Dialog = Dialog(context)


    fun show(){
        DialogLoader(dialog).show()
    }

    internal fun displayLoading(isLoading : Boolean){
        return if (isLoading) DialogLoader(dialog).show() else DialogLoader(dialog).dismiss()
    }

    fun dismiss(){
        DialogLoader(dialog).dismiss()
    }

    fun setupUsing(onOffLiveData: LiveData<Boolean>) {
        onOffLiveData.observe(owner) { isLoading ->
           displayLoading(isLoading)
        }
    }

    /**
     * Collection is started through launchAfterStarted, and collectLatest maps each emitted value
     * to show for true or dismiss for false.
     */
    fun setupUsing(onOffStateFlow: StateFlow<Boolean>) {
        owner.launchAfterStarted {
            onOffStateFlow.collectLatest { loading ->
                displayLoading(loading)
            }
        }


    }
}
