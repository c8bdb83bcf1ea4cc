/*
 * Exposes a card pager's count, base elevation and per-position cards so transformers can restyle
 * them.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 10;

    int getCount();

    int getPosition();

    float getBaseElevation();

    CardView getCardViewAt(int position);
}
