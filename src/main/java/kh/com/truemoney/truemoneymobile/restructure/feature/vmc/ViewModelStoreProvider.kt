/*
 * Returns the held activity's ViewModelStore on each call, without caching it.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
