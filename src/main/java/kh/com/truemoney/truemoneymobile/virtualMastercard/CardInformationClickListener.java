/*
 * Dispatches a view click to one of the static CardInformation handlers, so one listener class can
 * serve several views. The int given at construction picks the handler. The CardInformation
 * instance is passed through along with the clicked view.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.view.View;

// Routes clicks to the CardInformation handler chosen by the selector.
public final class CardInformationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 6 select specific handlers, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int selector;
    public final CardInformation cardInformation;

    public CardInformationClickListener(CardInformation cardInformation, int i) {
        this.selector = i;
        this.cardInformation = cardInformation;
    }

    @Override
    public final void onClick(View view) {
        // Selector numbers and handler numbers do not line up one to one: selector 4 calls
        // onSetAdapterClick5 and selector 6 calls onSetAdapterClick7, so read the table before
        // adding a case.
        switch (this.selector) {
            case 0:
                CardInformation.onSetAdapterClick0(this.cardInformation, view);
                return;
            case 1:
                CardInformation.onSetAdapterClick1(this.cardInformation, view);
                return;
            case 2:
                CardInformation.onSetAdapterClick2(this.cardInformation, view);
                return;
            case 3:
                CardInformation.onSetAdapterClick3(this.cardInformation, view);
                return;
            case 4:
                CardInformation.onSetAdapterClick5(this.cardInformation, view);
                return;
            case 5:
                CardInformation.onSetAdapterClick6(this.cardInformation, view);
                return;
            case 6:
                CardInformation.onSetAdapterClick7(this.cardInformation, view);
                return;
            default:
                CardInformation.onSetAdapterClick9(this.cardInformation, view);
                return;
        }
    }
}
