/*
 * Renders one section of a transaction summary from a JSON object, one row per key/value pair,
 * inside the inflated group layout. generate() turns the JSON into two parallel lists of labels
 * and values. gernerateView() then walks those lists and picks a row style for each pair: a
 * localized total with a currency prefix, a hand-built secure row whose value text is also kept in
 * a static field, or a generic ItemCustomView. The section at index 0 also gets a logo on its
 * first row and a divider after its last.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.ItemCustomView;
import kh.com.truemoney.truemoneymobile.component.acledacustomview.AcledaCustomTextView;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupCustomView extends LinearLayout {

    private Context mContext;
    private LinearLayout lytRoot;
    /**
     * Defaults to an empty object, so the XML constructors, which never set it, produce no rows
     * rather than failing.
     */
    private org.json.JSONObject mSection = new JSONObject();
    /**
     * Position of this section among its siblings. Only 0 changes the output, adding the logo and
     * the trailing divider.
     */
    private int mSectionIndex;
    private List<String> lsValue;
    private List<String> lsKey;
    private String mCurrency;
    /**
     * Any value other than "success" (case ignored) gets the plain grey divider.
     */
    private String mStepType = "confirm"; //confirm,success
    private String mImageLogo;

    //acleda
    private static String acledaSecureText;

    /**
     * Inflation constructor: mContext, mCurrency and mImageLogo stay null and mSection stays
     * empty, so the row loop runs zero times and never touches them.
     */
    public GroupCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All fields are set before init(), because init() builds the rows from them at once.
     */
    public GroupCustomView(Context context, JSONObject groups, String currency, int index, String type, String imageLogo) {
        super(context);
        mContext = context;
        mSection = groups;
        mCurrency = currency;
        mSectionIndex = index;
        mStepType = type;
        mImageLogo = imageLogo;
        init();
    }

    /**
     * Inflation must come first, since gernerateView() adds every row to lytRoot.
     */
    private void init(){
        inflate(getContext(), R.layout.group_custom_view, this);
        lytRoot = (LinearLayout) findViewById(R.id.lyt_group_custom);
        gernerateView();
    }

    /**
     * Rebuilds lsKey and lsValue as parallel lists, where entry i of one belongs to entry i of the
     * other. The "currency" key (any case) is skipped; the shown currency comes from mCurrency
     * instead.
     */
    private void generate(){
        lsKey = new ArrayList<>();
        lsValue = new ArrayList<>();
        try {
            Iterator<String> jsonkeys = mSection.keys();
            while(jsonkeys.hasNext()) {
                String key = jsonkeys.next();
                if(!key.equalsIgnoreCase("currency")){
                    String value = mSection.getString(key);
                    if("total".equalsIgnoreCase(key)){
                        if(key.contains("#")){
                            lsKey.add(key.split("#")[1]);
                        }else{
                            lsKey.add(key);
                        }
                        // Only the total goes through the currency formatter. Other values are
                        // shown as given.
                        value = GetFormatCurrencys.formatamout(value);
                        lsValue.add(value);
                    }else{
                        // Keeps only the second "#" segment, e.g. "2#Amount" becomes "Amount" and
                        // "a#b#c" becomes "b".
                        if(key.contains("#")){
                            lsKey.add(key.split("#")[1]);
                        }else{
                            lsKey.add(key);
                        }
                        lsValue.add(value);
                    }
                }
            }
        } catch (org.json.JSONException e) {
            // A failing getString ends the loop. Pairs read so far stay in the lists and are still
            // rendered.
            e.printStackTrace();
        }
    }

    private void gernerateView(){
        generate();

        // Both lists always grow together in generate(), so lsKey.get(i) is in range for every i
        // below lsValue.size().
        for (int i = 0; i < lsValue.size(); i++){
            //acleda custom
            if(lsKey.get(i).equalsIgnoreCase("total")){
                JSONObject json = new JSONObject();
                try {
                    json.put("name", mContext.getResources().getString(R.string.total));
                    // Value is the currency, a space, then the formatted amount, e.g. "USD" and
                    // "10.00" give "USD 10.00".
                    json.put("value", mCurrency + " " + lsValue.get(i));
                    ItemCustomView itemCustomView = new ItemCustomView(getContext(), json, "");
                    lytRoot.addView(itemCustomView);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if(lsKey.get(i).contains("-") && lsKey.get(i).split("-")[1].equalsIgnoreCase("secure")){
                RelativeLayout relativeLayout = new RelativeLayout(mContext);
                relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
                relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                relativeLayout.setBackgroundColor(Color.WHITE);
                relativeLayout.setPadding(0,10,0,10);

                TextView fontTextView = new TextView(mContext);
                fontTextView.setBackgroundColor(Color.WHITE);
                // The loop index serves as the view id so the value's RIGHT_OF rule below can
                // point at this label. It only has to be unique inside this one RelativeLayout.
                fontTextView.setId(i);
                fontTextView.setText(lsKey.get(i).split("-")[0]);
                fontTextView.setGravity(Gravity.CENTER_VERTICAL);
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                fontTextView.setLayoutParams(rel_btn);
                relativeLayout.addView(fontTextView);

                AcledaCustomTextView acledaCustomTextView = new AcledaCustomTextView(mContext);
                acledaCustomTextView.setText(lsValue.get(i));
                acledaCustomTextView.setTextColor(Color.BLACK);
                acledaCustomTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                RelativeLayout.LayoutParams newtxt = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                newtxt.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                newtxt.addRule(RelativeLayout.RIGHT_OF, i);
                acledaCustomTextView.setLayoutParams(newtxt);
                relativeLayout.addView(acledaCustomTextView);

                lytRoot.addView(relativeLayout);
                // Kept in a static field, so the text of the last secure row built by any instance
                // overwrites earlier ones.
                acledaSecureText = acledaCustomTextView.getText().toString();
            } else{
                try {
                    JSONObject json = new JSONObject();
                    json.put("name", lsKey.get(i));
                    json.put("value", lsValue.get(i));
                    // Only the first row of the first section gets mImageLogo. All other rows pass
                    // an empty string.
                    if(i == 0 && mSectionIndex == 0){
                        ItemCustomView itemCustomView = new ItemCustomView(getContext(), json, mImageLogo);
                        lytRoot.addView(itemCustomView);
                    }else{
                        ItemCustomView itemCustomView = new ItemCustomView(getContext(), json, "");
                        lytRoot.addView(itemCustomView);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Closes the first section with a divider after its last row. Other sections get none.
            if(mSectionIndex == 0){
                if(i == lsValue.size() - 1){
                    LinearLayout view = new LinearLayout(mContext);
                    // The success step uses a 5 px dotted drawable. Any other step uses a 2 px
                    // solid #dfe0e4 line. Both have a 10 px top margin.
                    if("success".equalsIgnoreCase(mStepType)){
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, 5);
                        layoutParams.setMargins(0, 10, 0, 0);
                        view.setLayoutParams(layoutParams);
                        Drawable drawable = getResources().getDrawable(R.drawable.dotted_divider);
                        // setBackground exists only from API 16, so older devices use
                        // setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT < 16) {
                            view.setBackgroundDrawable(drawable);
                        } else {
                            view.setBackground(drawable);
                        }
                    }else{
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, 2);
                        layoutParams.setMargins(0, 10, 0, 0);
                        view.setLayoutParams(layoutParams);
                        view.setBackgroundColor(Color.parseColor("#dfe0e4"));
                    }

                    lytRoot.addView(view);
                }
            }

        }
    }

    /**
     * Returns the value text of the most recent secure row built by any GroupCustomView, or null
     * if none has been built yet.
     */
    public static String getAcledaSecureText() {
        return acledaSecureText;
    }
}
