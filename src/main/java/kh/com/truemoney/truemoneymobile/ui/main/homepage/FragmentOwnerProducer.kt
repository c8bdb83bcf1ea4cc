package kh.com.truemoney.truemoneymobile.ui.main.homepage

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view models.
 */
class FragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    /**
     * Every call returns the same fragment instance; nothing new is created.
     */
    override fun invoke(): Fragment = fragment
}
