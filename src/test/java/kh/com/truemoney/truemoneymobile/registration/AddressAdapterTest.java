/*
 * Builds an AddressAdapter over one province that has an English name and a local name, with en
 * stored as the language, and checks the text of the row view and the item id.
 */
package kh.com.truemoney.truemoneymobile.registration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.registration.adapter.AddressAdapter;
import kh.com.truemoney.truemoneymobile.registration.model.AddressModel;

/** The province spinner names each entry in the stored language. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressAdapterTest {

    @Test
    public void provincesAreNamedInTheStoredLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        // The language is saved before the adapter is built and before getView is called.
        new TrueSetting(app).saveLanguage("en");
        AddressAdapter adapter = new AddressAdapter(app, Arrays.asList(new AddressModel(12, "Phnom Penh", "ភ្នំពេញ")));
        TextView name = adapter.getView(0, null, new FrameLayout(app)).findViewById(R.id.textView);
        assertEquals("Phnom Penh", name.getText().toString());
        // getItemId returns the province's own id, 12, not the row position 0.
        assertEquals(12, adapter.getItemId(0));
    }
}
