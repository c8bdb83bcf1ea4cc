package kh.com.truemoney.truemoneymobile.buytickets;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Bottom navigation set-up shared by the ticket screens.
 */
public class BottomNavigationViewHelper {

    /**
     * Keeps every tab's label shown and the tabs in place when one is selected, instead of the
     * shifting mode that shows only the selected tab's label.
     */
    public static void removeShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
