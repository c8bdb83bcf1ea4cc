/*
 * Gives the slide animator base elevation, page count and each page's CardView.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketadapter;

import androidx.cardview.widget.CardView;

public interface CardTicketAdapter {

    int MAX_ELEVATION_FACTOR = 10;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();

    int getPosition();

}
