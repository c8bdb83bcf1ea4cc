/*
 * Returns the activity's ViewModelStore each time it is invoked, as a no-argument provider.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsStore(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
