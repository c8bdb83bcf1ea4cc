/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, as a no-argument lambda for
 * view-model lookup.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsDefaultFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
