package kh.com.truemoney.truemoneymobile.ui.main.homepage

import com.braze.models.cards.CaptionedImageCard

// Orders cards by creation time, newest first
internal class HomeViewModelCreatedComparator2<T> : Comparator<T> {
    /**
     * Casts throw ClassCastException if any element isn't a CaptionedImageCard.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues((o2 as CaptionedImageCard).created, (o1 as CaptionedImageCard).created)
}
