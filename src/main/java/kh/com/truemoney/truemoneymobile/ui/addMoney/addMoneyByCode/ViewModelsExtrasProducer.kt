/*
 * Produces CreationExtras from the caller's producer when one is given, and otherwise from the
 * activity's default creation extras.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The fallback applies only when extrasProducer itself is null.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
