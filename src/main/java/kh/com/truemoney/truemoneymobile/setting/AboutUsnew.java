/*
 * Shows an About screen whose toolbar has a back arrow and the about_us title, and whose
 * appVersion text shows the text_versionapp label, a colon and MobilePhone.VersionName().
 */
package kh.com.truemoney.truemoneymobile.setting;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class AboutUsnew extends BaseActivity {
    Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The action bar is set up before setContentView, with its title read from the string
        // resources.
        ToolBarHelper.setActionBar(this,
                getSupportActionBar(), true, false , context.getString(R.string.about_us));
        setContentView(R.layout.activity_about_usnew);
        TextView textVersion = (TextView)findViewById(R.id.appVersion);
        textVersion.setText(context.getString(R.string.text_versionapp)+": "+ MobilePhone.VersionName());
    }
}
