/*
 * Tests TransactionReceiptView in the two modes chosen by the third argument of setupView. With
 * false, the view shows the amount and hides the detail rows behind a more/less toggle. With true,
 * which is used for the saved copy, the rows are visible without a click.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;

/** The receipt card folds its detail rows behind "more detail"; the copy drawn for saving shows them all. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionReceiptViewTest {

    @Test
    public void detailRowsFoldOnScreenAndShowInTheSavedCopy() {
        Application app = RuntimeEnvironment.getApplication();
        TransactionReceipt receipt = new TransactionReceipt("", "Coffee Shop", false, "5.00", "USD", "O1",
                List.of(), List.of(new TransactionReceipt.Item("Merchant", "M-1")));
        TransactionReceiptView onScreen = new TransactionReceiptView(app);
        // The image loader comes from ActivityModule, the same provider the app's dependency setup
        // exposes.
        onScreen.setupView(new ActivityModule().provideTrueImageLoader(app), receipt, false);

        assertEquals("5.00 USD", ((TextView) onScreen.findViewById(R.id.textViewAmountValue)).getText().toString());
        View rows = onScreen.findViewById(R.id.recyclerView);
        TextView moreLess = onScreen.findViewById(R.id.textViewMoreLess);
        // On screen, the detail rows start GONE and the toggle reads "more detail".
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(app.getString(R.string.lbl_more_detail), moreLess.getText().toString());
        // One click shows the rows and switches the label to "see less".
        moreLess.performClick();
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(app.getString(R.string.see_less), moreLess.getText().toString());

        TransactionReceiptView saved = new TransactionReceiptView(app);
        // Built with true, the copy has its rows VISIBLE straight away, with no click.
        saved.setupView(new ActivityModule().provideTrueImageLoader(app), receipt, true);
        assertEquals(View.VISIBLE, saved.findViewById(R.id.recyclerView).getVisibility());
    }
}
