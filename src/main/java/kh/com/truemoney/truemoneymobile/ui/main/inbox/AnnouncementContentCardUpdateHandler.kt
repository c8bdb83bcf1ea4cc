package kh.com.truemoney.truemoneymobile.ui.main.inbox

import android.os.Parcel
import android.os.Parcelable

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler

/**
 * Keeps only announcement cards. It holds no state, so parceling writes nothing and unparceling
 * builds a fresh instance.
 */
class AnnouncementContentCardUpdateHandler : IContentCardsUpdateHandler {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<AnnouncementContentCardUpdateHandler> {
        /**
         * This is the key to add to your content cards that you would like to show up in this feed.
         */
        const val typeFeedKey = "feed_type"

        const val announcementKey = "announcement"

        override fun createFromParcel(parcel: Parcel): AnnouncementContentCardUpdateHandler {
            return AnnouncementContentCardUpdateHandler()
        }

        override fun newArray(size: Int): Array<AnnouncementContentCardUpdateHandler?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun handleCardUpdate(event: ContentCardsUpdatedEvent): List<Card> {
        // Pinned cards first, then newest first
        val comparator = Comparator<Card> { cardA, cardB ->
            when {
                cardA.isPinned && !cardB.isPinned -> {
                    -1 // Return negative if cardA should be less than cardB
                }

                !cardA.isPinned && cardB.isPinned -> {
                    1 // Return positive if cardA should be greater than cardB
                }

                else -> {
                    // Cards with the same pinned state go newest first. For example, pinned(100),
                    // unpinned(300) and unpinned(200) sort as 100, 300, 200.
                    when {
                        cardA.created > cardB.created -> {
                            -1 // Return negative if cardA should be less than cardB
                        }
                        cardA.created < cardB.created -> {
                            1 // Return positive if cardA should be greater than cardB
                        }
                        else -> {
                            0 // Return 0 if cards are equal
                        }
                    }
                }
            }
        }

        // Cards with no feed_type extra, or any other value, are dropped. The sort is stable, so
        // cards with equal created values keep their incoming order.
        return event.allCards.filter { card ->
            card.extras[typeFeedKey] == announcementKey
        }.sortedWith(comparator)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
