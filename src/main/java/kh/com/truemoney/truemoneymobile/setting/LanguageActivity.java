/*
 * Lets the user pick English or Khmer from a two-row list and saves the choice through
 * TrueSetting. onCreate builds the rows with the stored language checked and sets a click
 * listener. A tap on an unchecked row calls saveLanguage, which stores the code, rebuilds the list
 * and opens a confirmation dialog through oneButtonDialog. Confirming stores the code again and
 * starts Home; cancelling stores the other language. The checkBox field, set by the click
 * listener, is shared state read by saveLanguage and both dialog buttons, so a tap must assign it
 * before either runs.
 */
package kh.com.truemoney.truemoneymobile.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.adapters.LanguageListViewAdapter;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.LanguageModel;

public class LanguageActivity extends TrueActivity {
    Context context;

    ListView listViewlanguage;
    List<LanguageModel> languageModels;
    LanguageListViewAdapter languageListViewAdapter;
    TrueSetting trueSetting;
    /**
     * Checkbox of the most recently tapped row; it is null until the first tap.
     */
    private CheckBox checkBox;
    /**
     * One builder reused by every oneButtonDialog call, so each call replaces the previous title,
     * message and buttons.
     */
    private AlertDialog.Builder alertDialogBuilder;

    /**
     * Clears and refills both rows, then installs a new adapter; English is checked when isCheck
     * is true, otherwise Khmer. Ids 1 and 2 are what onItemClick maps to "en" and "km".
     */
    private void resetEnglishList(boolean isCheck) {
        languageModels.clear();
        Integer index1 = 1;
        Integer index2 = 2;
        if (isCheck) {
            languageModels.add(new LanguageModel(index1, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_en, null), context.getString(R.string.english_lan), true));
            languageModels.add(new LanguageModel(index2, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_kh, null), context.getString(R.string.khmer_lan), false));
        } else {
            languageModels.add(new LanguageModel(index1, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_en, null), context.getString(R.string.english_lan), false));
            languageModels.add(new LanguageModel(index2, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_kh, null), context.getString(R.string.khmer_lan), true));
        }
        languageListViewAdapter = new LanguageListViewAdapter(getApplicationContext(), languageModels);
        listViewlanguage.setAdapter(languageListViewAdapter);
    }

    /**
     * Mirror of resetEnglishList: isCheck true checks Khmer and false checks English, so
     * resetKhmerList(x) builds the same list as resetEnglishList(!x).
     */
    private void resetKhmerList(boolean isCheck) {
        languageModels.clear();
        Integer index1 = 1;
        Integer index2 = 2;
        if (isCheck) {
            languageModels.add(new LanguageModel(index1, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_en, null), context.getString(R.string.english_lan), false));
            languageModels.add(new LanguageModel(index2, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_kh, null), context.getString(R.string.khmer_lan), true));
        } else {
            languageModels.add(new LanguageModel(index1, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_en, null), context.getString(R.string.english_lan), true));
            languageModels.add(new LanguageModel(index2, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_kh, null), context.getString(R.string.khmer_lan), false));
        }
        languageListViewAdapter = new LanguageListViewAdapter(getApplicationContext(), languageModels);
        listViewlanguage.setAdapter(languageListViewAdapter);
    }

    /**
     * The language is saved before any UI change; if TrueSetting reports failure, only an error
     * dialog is shown and the rows stay as the click listener toggled them.
     */
    private void saveLanguage(String lan) {
        if (!trueSetting.saveLanguage(lan)) {
            DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), context.getString(R.string.can_not_change_language));
        } else {

            // Each reset call clears and rebuilds the list, so the second call sets the result:
            // the tapped checkbox is checked at this point, so the English row ends up checked.
            if (lan.equalsIgnoreCase("en")) {

                resetKhmerList(!checkBox.isChecked());
                resetEnglishList(checkBox.isChecked());

                oneButtonDialog(context, context.getString(R.string.message_ok_button), context.getString(R.string.msg_your_mobile_app_will_change_to) + " " + context.getString(R.string.english_lan), "en");

            } else {


                // Same pattern for Khmer: the later resetKhmerList call leaves the Khmer row
                // checked, and the dialog is given "km".
                resetEnglishList(!checkBox.isChecked());
                resetKhmerList(checkBox.isChecked());



                oneButtonDialog(context, context.getString(R.string.message_ok_button), context.getString(R.string.msg_your_mobile_app_will_change_to) + " " + context.getString(R.string.khmer_lan), "km");
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        context = this;

        Integer index1 = 1;
        Integer index2 = 2;
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        trueSetting = new TrueSetting(context);


        alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

        languageModels = new ArrayList<>();
        trueSetting.getLanguage();
        // Only a case-insensitive "en" checks English; any other stored value, "km" included,
        // starts with Khmer checked.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            languageModels.add(new LanguageModel(index1, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_en, null), context.getString(R.string.english_lan), true));
            languageModels.add(new LanguageModel(index2, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_kh, null), context.getString(R.string.khmer_lan), false));
        } else {
            languageModels.add(new LanguageModel(index1, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_en, null), context.getString(R.string.english_lan), false));
            languageModels.add(new LanguageModel(index2, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_kh, null), context.getString(R.string.khmer_lan), true));
        }

        languageListViewAdapter = new LanguageListViewAdapter(getApplicationContext(), languageModels);
        listViewlanguage = (ListView) findViewById(R.id.listViewlanguage);
        listViewlanguage.setAdapter(languageListViewAdapter);

        listViewlanguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Taken from the tapped row's own view and kept in the field so saveLanguage and
                // the dialog buttons can read its state later.
                checkBox = (CheckBox) view.findViewById(R.id.rb_language);
                checkBox.setChecked(!checkBox.isChecked());

                // After the toggle, checked means the row was unchecked before the tap, so a
                // different language was chosen.
                if (checkBox.isChecked()) {
                    if (languageModels.get(position).getId() == 1) {

                        // save language and show dialog restart
                        saveLanguage("en");


                    } else if (languageModels.get(position).getId() == 2) {

                        saveLanguage("km");

                    }

                } else {
                    // Tapping the row that is already selected unchecked it; it is checked again
                    // and nothing is saved, so the current language stays selected.
                    if (languageModels.get(position).getId() == 1) {
                        checkBox.setChecked(true);
                    } else if (languageModels.get(position).getId() == 2) {
                        checkBox.setChecked(true);
                    }
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar Up button closes this screen without touching the stored language.
            case android.R.id.home:

                finish();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * message is the positive button's label, bodyText the dialog body, and lan picks what each
     * button does. Because the dialog is not cancelable, back and outside taps do not close it;
     * only a button does.
     */
    public void oneButtonDialog(final Context _context, String message, String bodyText, final String lan) {
        alertDialogBuilder.setTitle(getString(R.string.allert_title));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(bodyText);
        alertDialogBuilder.setPositiveButton(message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (lan.equalsIgnoreCase("en")) {
                    resetEnglishList(checkBox.isChecked());
                    trueSetting.saveLanguage("en");

                } else if (lan.equalsIgnoreCase("km")) {
                    resetKhmerList(checkBox.isChecked());
                    trueSetting.saveLanguage("km");
                }
                // CLEAR_TOP removes any activities stacked above an existing Home instance;
                // NO_ANIMATION suppresses the transition.
                Intent startHome = new Intent(LanguageActivity.this, Home.class);
                startHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startHome.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(startHome);
            }
        });
        alertDialogBuilder.setNegativeButton(_context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // revert to the previously selected language
                if (lan.equalsIgnoreCase("km")) {
                    // Example: tapping Khmer while English is active saves "km"; Cancel then runs
                    // this branch, and since the tapped checkbox is still checked,
                    // resetEnglishList(true) checks English and "en" is stored again.
                    resetEnglishList(checkBox.isChecked());
                    trueSetting.saveLanguage("en");
                } else if (lan.equalsIgnoreCase("en")) {
                    // With only two languages, undoing "en" writes "km" back rather than reading
                    // an earlier stored value.
                    resetKhmerList(checkBox.isChecked());
                    trueSetting.saveLanguage("km");
                }
            }
        });
        alertDialogBuilder.show();
    }
}
