/*
 * Creates a CategoryAdapter over all FavoriteCategory values with All selected, then binds one
 * view holder at the QR position and clicks it twice, rebinding between the clicks. The listener
 * must receive QR exactly once. After rebinding, the chip's text must turn from black to sky blue,
 * which shows the selection drives the colour.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view.categoryDisplay;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteCategory;

/** A tap on another chip selects and reports it; a tap on the selected chip does nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryAdapterTest {

    @Test
    public void tapSelectsAndReportsOnlyANewCategory() {
        Application app = RuntimeEnvironment.getApplication();
        CategoryAdapter<FavoriteCategory> adapter =
                new CategoryAdapter<>(Arrays.asList(FavoriteCategory.values()), FavoriteCategory.All);
        List<FavoriteCategory> reported = new ArrayList<>();
        adapter.setItemSelectionListener(category -> {
            reported.add(category);
            return Unit.INSTANCE;
        });
        FrameLayout parent = new FrameLayout(app);
        CategoryAdapter<FavoriteCategory>.ItemViewHolder qr = adapter.onCreateViewHolder(parent, 0);
        // The position is the enum ordinal because the adapter's list is values() in declaration
        // order.
        adapter.onBindViewHolder(qr, FavoriteCategory.QR.ordinal());
        TextView text = qr.itemView.findViewById(R.id.textViewTag);
        assertEquals(app.getString(R.string.qr), text.getText().toString());
        // Black is expected at first because All, not QR, was selected at construction.
        assertEquals(ContextCompat.getColor(app, R.color.black), text.getCurrentTextColor());

        qr.itemView.performClick();
        // Rebinding refreshes the holder from the adapter's new selection. The second click then
        // lands on the chip that is already selected and must not be reported.
        adapter.onBindViewHolder(qr, FavoriteCategory.QR.ordinal());
        qr.itemView.performClick();

        assertEquals(List.of(FavoriteCategory.QR), reported);
        // The colour is read after the rebind, so it reflects QR as the selected chip.
        assertEquals(ContextCompat.getColor(app, R.color.sky_blue), text.getCurrentTextColor());
    }
}
