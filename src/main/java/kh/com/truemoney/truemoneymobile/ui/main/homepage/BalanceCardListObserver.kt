/*
 * Fills the home screen's talking banner from the first captioned image card. If the card's image
 * URL and both title extras are non-empty, it sets the banner text, loads the image with Glide
 * and, when the card has a URL, makes the banner clickable; otherwise it hides both the image and
 * the banner. The companion's onClick sends the card URL to one of three destinations.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.content.Intent
import android.net.Uri
import android.view.View
import com.braze.models.cards.CaptionedImageCard
import com.bumptech.glide.Glide
import java.util.regex.Pattern
import kh.com.truemoney.truemoneymobile.inapplink.InappLink
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.gone

internal class BalanceCardListObserver(private val homeFragment: HomeFragment) :
    (ArrayList<CaptionedImageCard>) -> Unit {

    override fun invoke(cards: ArrayList<CaptionedImageCard>) {
        // Only the first card is used, so the list must hold at least one card.
        val card = cards[0]
        // A missing extras key yields null, and null != "" is true, so only a key that is present
        // and empty fails this check.
        if (card.imageUrl != "" && card.extras["title"] != "" && card.extras["title_kh"] != "") {
            if (!card.url.isNullOrEmpty()) {
                homeFragment.binding.layoutTalking.root.setOnClickListener {
                    onClick(card, homeFragment, it)
                }
            }
            homeFragment.binding.layoutTalking.textViewVanndaTalking.text =
                getTranslateString(
                    card.extras["title"],
                    card.extras["title_kh"]
                )
            Glide.with(homeFragment.requireContext())
                .load(card.imageUrl)
                .listener(TalkingImageRequestListener(homeFragment))
                .into(homeFragment.binding.imageViewVannda)
        } else {
            homeFragment.binding.imageViewVannda.gone()
            homeFragment.binding.layoutTalking.root.gone()
        }
    }

    companion object {
        /**
         * Checks in a fixed order: the app scheme in the pattern, then the card's web-view flag,
         * then the system. The pattern needs at least one character other than a slash or newline
         * after "://", so a URL made of the scheme alone falls through to the later branches.
         */
        fun onClick(card: CaptionedImageCard, fragment: HomeFragment, view: View) {
            // App deep links are handled internally, everything else opens in a web view or browser
            if (Pattern.compile("^tmncustomerkh:\\/\\/([^\\n\\/]+)(?:(?=\\/?([^\\/\\n]+)?\\/?([^\\/\\n]+)?\\/?([^\\/\\n]+)?\\/?([^\\/\\n]+)?).*|.*)\$")
                    .matcher(card.url).find()
            ) {
                InappLink().internalLink(fragment.context, card.url)
            } else if (card.openUriInWebView) {
                // WebActivity reads the card title and URL under the keys "title" and
                // "actionService".
                val intent = Intent(fragment.context, WebActivity::class.java)
                intent.putExtra("title", card.title)
                intent.putExtra("actionService", card.url)
                // With a null context, as when the fragment is detached, the safe call starts
                // nothing.
                fragment.context?.startActivity(intent)
            } else {
                // ACTION_VIEW lets the system choose the app that handles the URL.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(card.url))
                fragment.context?.startActivity(intent)
            }
        }
    }


}
