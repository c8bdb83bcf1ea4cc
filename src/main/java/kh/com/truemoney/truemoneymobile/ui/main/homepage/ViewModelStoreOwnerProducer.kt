package kh.com.truemoney.truemoneymobile.ui.main.homepage

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from its producer.
 */
class ViewModelStoreOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
