/*
 * Shows a settings screen with two entries, language and OTP, built from values stored in
 * TrueSetting and rebuilt by setDataToList. onCreate fills the list and routes taps by each
 * entry's id. Id 1 opens LanguageActivity with request 600. Id 2 opens OTPActivity with request
 * 601 only when OTP configuration is allowed, and otherwise shows a notice dialog.
 * onActivityResult passes a successful language change back to its own caller and finishes, while
 * other returns rebuild the list so the shown OTP state follows the stored one.
 */
package kh.com.truemoney.truemoneymobile.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.adapters.SettingListViewAdapter;
import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.SettingModel;

public class SettingActivity extends TrueActivity {

    Context context;

    private ListView listViewSetting;
    /**
     * Shared by the adapter and the click listener, so a tapped position indexes the same entry
     * that is displayed.
     */
    List<SettingModel> settingItems;
    private SettingListViewAdapter settingListViewAdapter;

    TrueSetting trueSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_layout);

        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Created before setDataToList runs, because that method reads the language and OTP values
        // from it.
        trueSetting = new TrueSetting(context);

        settingItems = new ArrayList<SettingModel>();
        listViewSetting = findViewById(R.id.listViewSetting);

        setDataToList();

        listViewSetting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatches on the model id rather than the position, so the actions stay tied to
                // their entries if the order changes.
                if(settingItems.get(position).getId() == 1){
                    Intent intent = new Intent(SettingActivity.this, LanguageActivity.class);
                    startActivityForResult(intent, 600);
                }
                else if(settingItems.get(position).getId() == 2){
                    // Only the text Y, ignoring case, opens the OTP screen; any other stored value
                    // shows the notice dialog instead.
                    if(trueSetting.getIsAllowConfigOtp().equalsIgnoreCase("Y")){
                        Intent intent = new Intent(SettingActivity.this, OTPActivity.class);
                        startActivityForResult(intent, 601);
                    }
                    else{
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.alert_notice_title)
                                , context.getString(R.string.err_not_configurable_setting));
                    }

                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives as android.R.id.home and simply closes this
        // screen.
        if(id==android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful language change is passed back to the caller
        if(requestCode == 600){
            // -1 is the value of RESULT_OK; a cancelled language screen leaves this one open and
            // unchanged.
            if(resultCode == -1){
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        else{
            // Reached for request 601 whatever its result code, and for any request other than
            // 600, so the OTP entry's text is rebuilt from the stored setting.
            setDataToList();
        }

    }

    private void setDataToList(){
        // Cleared first so that repeated calls replace the two entries instead of appending
        // duplicates.
        settingItems.clear();
        // Any language value other than en, ignoring case, takes the second branch, whose labels
        // pass through changeLang; there the OTP subtitle is appended without it.
        if(trueSetting.getLanguage().equalsIgnoreCase("en")){
            settingItems.add(new SettingModel(1, ResourcesCompat.getDrawable(getResources(), R.drawable.e4_ic_language_128px, null), context.getString(R.string.language_setting), context.getString(R.string.current_english)+" "+context.getString(R.string.sub_current_language)));

            if(trueSetting.getOtpSetting().equalsIgnoreCase("Y")){
                settingItems.add(new SettingModel(2, ResourcesCompat.getDrawable(getResources(), R.drawable.e4_ic_otp_128px, null), context.getString(R.string.otp_setting),  context.getString(R.string.current_otp)+context.getString(R.string.activated_otp)+" "+context.getString(R.string.sub_current_otp)));
            }
            else{
                settingItems.add(new SettingModel(2, ResourcesCompat.getDrawable(getResources(), R.drawable.e4_ic_otp_128px, null), context.getString(R.string.otp_setting), context.getString(R.string.current_otp)+context.getString(R.string.disable_otp)+" "+context.getString(R.string.sub_current_otp)));
            }
        }
        else{
            settingItems.add(new SettingModel(1, ResourcesCompat.getDrawable(getResources(), R.drawable.e4_ic_language_128px, null), changeLang(context.getString(R.string.language_setting)), changeLang(context.getString(R.string.current_english))+" "+changeLang(context.getString(R.string.khmer_current_language))));

            if(trueSetting.getOtpSetting().equalsIgnoreCase("Y")){
                settingItems.add(new SettingModel(2, ResourcesCompat.getDrawable(getResources(), R.drawable.e4_ic_otp_128px, null),  changeLang(context.getString(R.string.otp_setting)), changeLang(context.getString(R.string.current_otp))+changeLang(context.getString(R.string.activated_otp))+" "+context.getString(R.string.sub_current_otp)));
            }
            else{
                settingItems.add(new SettingModel(2, ResourcesCompat.getDrawable(getResources(), R.drawable.e4_ic_otp_128px, null),  changeLang(context.getString(R.string.otp_setting)), changeLang(context.getString(R.string.current_otp))+changeLang(context.getString(R.string.disable_otp))+" "+context.getString(R.string.sub_current_otp)));
            }
        }

        // A new adapter is built and set on every call, so the list view shows the rebuilt
        // entries.
        settingListViewAdapter = new SettingListViewAdapter(getApplicationContext(), settingItems);
        settingListViewAdapter.notifyDataSetChanged();
        listViewSetting.setAdapter(settingListViewAdapter);
    }

    private String changeLang(String str){
        // The typeface is loaded from the app's assets on every call, so once for each wrapped
        // string.
        Typeface tf = Typeface.createFromAsset(context.getAssets(),  "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");
        SpannableStringBuilder cs = new SpannableStringBuilder(str);
        // The span covers the whole text, from index 0 to its length.
        cs.setSpan(new CustomTypefaceSpan("", tf), 0, cs.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return cs.toString();
    }
}
