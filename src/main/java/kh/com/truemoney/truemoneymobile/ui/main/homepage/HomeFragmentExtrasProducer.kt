/*
 * Supplies CreationExtras for creating a view model. Extras from the caller win. Otherwise it uses
 * the owner's default extras, and if the owner has none it returns empty extras.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Return provided extras if present
        extrasProducer?.invoke()?.let { return it }
        // Otherwise, use owner if it is HasDefaultViewModelProviderFactory
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
