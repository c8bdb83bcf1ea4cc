/*
 * Supplies the activity's default view-model factory as a lambda for view-model lookup.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
