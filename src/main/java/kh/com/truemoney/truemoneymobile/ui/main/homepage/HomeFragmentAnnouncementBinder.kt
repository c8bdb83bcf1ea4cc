/*
 * Binds an optional AlertAnnouncement onto the home fragment's banner views and tells the hosting
 * Home activity whether the profile id has expired. Taps are routed through the companion's public
 * functions to private actions. The close tap asks the fragment's view model to close the alert.
 * The banner tap passes the app link to the deeplink portal. bind reads fragment.binding, so the
 * fragment's view binding must exist when it is called.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.view.View

import kh.com.truemoney.truemoneymobile.homepage.Home

internal class HomeFragmentAnnouncementBinder(
    private val fragment: HomeFragment
) {

    fun bind(announcement: AlertAnnouncement?) {
        with(fragment) {
            binding.run {
                // Only isDisplay == true shows the banner, so a null announcement or a null
                // isDisplay hides it.
                layoutAnnouncement.visibility =
                    if (announcement?.isDisplay == true) View.VISIBLE else View.GONE
                // A null announcement or image URL is still passed to the loader, as an empty
                // string.
                imageLoader.loadRoundImage(imageViewAnnouncement, announcement?.imageUrl ?: "")

                // A TextView with marquee ellipsizing scrolls its text only while it is selected.
                textViewAnnouncement.isSelected = true
                textViewAnnouncement.text = announcement?.message

                // Every call to bind replaces both listeners, so each tap acts on the announcement
                // from the latest call.
                imageViewCloseAnnouncement.setOnClickListener {
                    HomeFragmentAnnouncementBinder.closeAnnouncement(this@HomeFragmentAnnouncementBinder.fragment, it)
                }

                layoutAnnouncement.setOnClickListener {
                    HomeFragmentAnnouncementBinder.openAnnouncementLink(this@HomeFragmentAnnouncementBinder.fragment, announcement, it)
                }

                (requireActivity() as? Home)?.setProfileIdExpired(announcement?.isExpired == true)
            }
        }
    }

    companion object {
        fun closeAnnouncement(fragment: HomeFragment, view: View) {
            closeAnnouncementAction(fragment, view)
        }

        fun openAnnouncementLink(fragment: HomeFragment, announcement: AlertAnnouncement?, view: View) {
            openAnnouncementLinkAction(fragment, announcement, view)
        }

        private fun closeAnnouncementAction(fragment: HomeFragment, view: View) {
            fragment.viewModel.closeAlertAnnouncement()
        }

        private fun openAnnouncementLinkAction(
            fragment: HomeFragment,
            announcement: AlertAnnouncement?,
            view: View
        ) {
            fragment.run {
                deeplinkPortal.route(announcement?.appLink ?: "")
            }
        }
    }
}
