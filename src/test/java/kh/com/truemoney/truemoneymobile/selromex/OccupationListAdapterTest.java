package kh.com.truemoney.truemoneymobile.selromex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

/** The occupation popup names each row in the stored language and reports the tapped row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OccupationListAdapterTest {

    @Test
    public void rowsFollowTheLanguageAndReportTheirPosition() {
        Application app = RuntimeEnvironment.getApplication();
        new TrueSetting(app).saveLanguage("km");
        int[] tapped = {-1};
        OccupationListAdapter adapter = new OccupationListAdapter(app, position -> tapped[0] = position,
                Arrays.asList(new OccupationListModel("Teacher", "គ្រូបង្រៀន"), new OccupationListModel("Farmer", "កសិករ")));
        OccupationListAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(app), 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("កសិករ", holder.binding.occupationList.getText().toString());
        holder.itemView.performClick();
        assertEquals(1, tapped[0]);
    }
}
