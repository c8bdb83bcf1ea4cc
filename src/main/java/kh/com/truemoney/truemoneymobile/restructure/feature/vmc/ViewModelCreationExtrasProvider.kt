/*
 * Returns CreationExtras from the optional producer when one is given. When the producer is null,
 * it falls back to the activity's default extras.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
