/*
 * Returns the held activity's default ViewModel factory on each call, reading it from the activity
 * each time instead of caching it.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
