/*
 * Screen that shows a titled action bar and the app's version line. The version comes from
 * MobilePhone.VersionName() and is added to a localized label.
 */
package kh.com.truemoney.truemoneymobile.aboutapp;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class AboutApp extends BaseActivity {
	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Sets up the action bar with the localized "about us" title before the layout is
		// inflated; the two boolean flags are passed through to ToolBarHelper as given.
		ToolBarHelper.setActionBar(this, getSupportActionBar(), true,
				false, context.getString(R.string.about_us));
		setContentView(R.layout.activity_about_app);

		TextView appVersion = (TextView) findViewById(R.id.appVersion);
		// The text has the form "<label>: <version>". For example, a label of "Version" and a
		// version name of 2.1 show "Version: 2.1".
		appVersion.setText(context.getString(R.string.text_versionapp) + ": "
				+ MobilePhone.VersionName());

	}

}
