/*
 * Dispatches a long press to one of the static CardInformation copy handlers, chosen by the int
 * given at construction, and hands that handler's boolean back to Android.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.view.View;

// Routes long clicks to the CardInformation handler chosen by the selector.
public final class CardInformationLongClickListener implements View.OnLongClickListener {
    public final int selector;
    public final CardInformation cardInformation;

    public CardInformationLongClickListener(CardInformation cardInformation, int i) {
        this.selector = i;
        this.cardInformation = cardInformation;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The returned value tells Android whether the long press was consumed, and when it is
        // true no ordinary click follows. Selectors 0 to 3 are mapped explicitly, and anything
        // else uses onCardLongPressCopyFourth.
        switch (this.selector) {
            case 0:
                return CardInformation.onCardLongPressCopyFifth(this.cardInformation, view);
            case 1:
                return CardInformation.onCardLongPressCopyAlt(this.cardInformation, view);
            case 2:
                return CardInformation.onCardLongPressCopyThird(this.cardInformation, view);
            case 3:
                return CardInformation.onCardLongPressCopy(this.cardInformation, view);
            default:
                return CardInformation.onCardLongPressCopyFourth(this.cardInformation, view);
        }
    }
}
