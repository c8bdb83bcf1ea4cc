/*
 * Lets the user switch the app language between Khmer and English through a two-row checkbox list.
 * onCreate builds the rows from the stored language, and tapping a row toggles its checkbox. A row
 * that becomes checked goes through saveLanguage, which stores the code, rebuilds both rows,
 * reloads the locale and sets a new toolbar title. Tapping the selected row again cannot uncheck
 * it, and leaving with Back always reopens Home.
 */
package kh.com.truemoney.truemoneymobile.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.LanguageModelnew;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class ChangeLanguage extends BaseActivity {
    private TrueSetting trueSetting;
    private Context context;
    List<LanguageModelnew> languageModels;
    LanguageListMerchAdapter languageListMerchAdapter;
    ListView listViewLanguage;
    /**
     * Holds the checkbox of the last tapped row. The click listener sets it and saveLanguage then
     * reads it, so saveLanguage relies on the listener having assigned it first.
     */
    private CheckBox checkBox;

    /**
     * super finishes this screen through the default Back handling. Home is then started with
     * CLEAR_TOP, which removes activities above an existing Home, and with NO_ANIMATION, which
     * suppresses the transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Activity mContext = (Activity) context;
        Intent intent = new Intent(mContext, Home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mContext.startActivity(intent);
        mContext.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        context = this;
        ToolBarHelper.setActionBar(this,
                getSupportActionBar(), true,true , context.getString(R.string.language));
        trueSetting = new TrueSetting(context);
        languageModels = new ArrayList<LanguageModelnew>();
        trueSetting.getLanguage();
        // Any stored value other than "en" (case ignored), "km" included, marks Khmer as selected.
        // Row id 2 is Khmer, id 1 is English, and Khmer is always the first row.
        boolean bol = trueSetting.getLanguage().equalsIgnoreCase("en");
        if(bol){
            languageModels.add(new LanguageModelnew(Integer.valueOf(2),"ខ្មែរ",false));
            languageModels.add(new LanguageModelnew(Integer.valueOf(1),"English",true));
        }else{
            languageModels.add(new LanguageModelnew(Integer.valueOf(2),"ខ្មែរ",true));
            languageModels.add(new LanguageModelnew(Integer.valueOf(1),"English",false));
        }

        languageListMerchAdapter = new LanguageListMerchAdapter(getApplicationContext(), languageModels);
        listViewLanguage = (ListView) findViewById(R.id.listViewlanguage);
        listViewLanguage.setAdapter(languageListMerchAdapter);
        listViewLanguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checkBox = (CheckBox) view.findViewById(R.id.rb_language);
                // Tapping toggles the box first, and the branch below reads the new state.
                checkBox.setChecked(!checkBox.isChecked());

                // A row that was unchecked becomes checked, and its id is mapped to a code, 1 to
                // "en" and 2 to "km". A row that was already checked is forced back on and nothing
                // is saved.
                if(checkBox.isChecked()){
                    if(languageModels.get(position).getId() == 1){
                        saveLanguage("en");
                    }else if(languageModels.get(position).getId() == 2){
                        saveLanguage("km");
                    }

                }else{
                    // the selected language cannot be unchecked
                    if(languageModels.get(position).getId() == 1){
                       checkBox.setChecked(true);
                    }else if(languageModels.get(position).getId() == 2) {
                        checkBox.setChecked(true);
                    }
                }

            }
        });
    }
    private void saveLanguage(String pLanguage) {
        // TrueSetting.saveLanguage returns whether the code was stored. On false, only a dialog is
        // shown, and the rows, locale and title stay as they were.
        boolean isAvailable = trueSetting.saveLanguage(pLanguage);
        if(!isAvailable){
            DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button),
                    context.getString(R.string.can_not_change_language));
        }else{
            // Both reset calls clear and rebuild the same shared list, so only the second call
            // decides the result. checkBox is checked whenever this runs, so "en" ends with Khmer
            // off and English on, and "km" ends with Khmer on and English off.
            if(pLanguage.equalsIgnoreCase("en")){
                resetKhmerList(!checkBox.isChecked());
                resetEnglishList(checkBox.isChecked());
                pLanguage = "en";
                // Stores the same code a second time, after the rows are rebuilt.
                trueSetting.saveLanguage(pLanguage);
            }else{
                resetEnglishList(!checkBox.isChecked());
                resetKhmerList(checkBox.isChecked());
                pLanguage = "km";
                trueSetting.saveLanguage(pLanguage);
            }
            // The locale is reloaded before the title is set, but the title is passed as a literal
            // in the new language rather than read from resources.
            TrueActivity.loadLocale(context);
            if (pLanguage.equalsIgnoreCase("en")) {
                ToolBarHelper.setActionBar(context,
                        getSupportActionBar(), true, true , "Language");
            }else{
                ToolBarHelper.setActionBar(context,
                        getSupportActionBar(), true, true , "ភាសា");
            }
        }
    }
    /**
     * Replaces the rows with Khmer selected when checked and English selected otherwise, then
     * binds a new adapter so the ListView redraws.
     */
    private void resetKhmerList(boolean checked) {
        languageModels.clear();
        if(checked){
            languageModels.add(new LanguageModelnew(Integer.valueOf(2),"ខ្មែរ",true));
            languageModels.add(new LanguageModelnew(Integer.valueOf(1),"English",false));
        }else{
            languageModels.add(new LanguageModelnew(Integer.valueOf(2),"ខ្មែរ",false));
            languageModels.add(new LanguageModelnew(Integer.valueOf(1),"English",true));
        }

        languageListMerchAdapter = new LanguageListMerchAdapter(getApplicationContext(), languageModels);
        listViewLanguage.setAdapter(languageListMerchAdapter);
    }
    /**
     * Replaces the rows with English selected when checked and with neither row selected
     * otherwise. languageModels is cleared first, so rows built by the other reset method are
     * discarded.
     */
    private void resetEnglishList(boolean checked) {
        languageModels.clear();
        if(checked){
            languageModels.add(new LanguageModelnew(Integer.valueOf(2),"ខ្មែរ",false));
            languageModels.add(new LanguageModelnew(Integer.valueOf(1),"English",true));
        }else{
            languageModels.add(new LanguageModelnew(Integer.valueOf(2),"ខ្មែរ",false));
            languageModels.add(new LanguageModelnew(Integer.valueOf(1),"English",false));
        }

        languageListMerchAdapter = new LanguageListMerchAdapter(getApplicationContext(), languageModels);
        listViewLanguage.setAdapter(languageListMerchAdapter);
    }

}
