/*
 * Supplies the activity's view-model store, which scopes view models to that activity.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
