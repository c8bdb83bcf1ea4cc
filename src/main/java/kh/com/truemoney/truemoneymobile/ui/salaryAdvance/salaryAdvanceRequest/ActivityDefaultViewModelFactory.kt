/*
 * Turns a ComponentActivity into a no-argument function that returns the activity's default
 * ViewModelProvider factory.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactory(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The property is read again on each call, so nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
