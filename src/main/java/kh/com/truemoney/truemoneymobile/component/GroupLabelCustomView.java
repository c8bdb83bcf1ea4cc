/*
 * Stacks one item view per element of a JSONArray inside the inflated group layout. The two data
 * constructors inflate first, store the logo string, then loop over the array. The plain one
 * creates ItemCustomView rows, and the one with a boolean creates ItemCustomViewhavelang rows.
 * Only the element at index 0 receives the logo string; every other element gets an empty string.
 * The AttributeSet constructors only inflate and add no items.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupLabelCustomView extends LinearLayout {
    private LinearLayout lytRoot;
    private String mCompanyLogo;
    private TrueSetting trueSetting;

    public GroupLabelCustomView(Context context) {
        super(context);
        init();
    }

    private void generatelabel( JSONArray dataResponse){
        // Each element has its own try, so an element that is not an object is skipped and the
        // loop goes on. If the skipped element is at index 0, no item receives the logo.
        for (int i = 0; i < dataResponse.length(); i++) {
            try {
                 JSONObject jsonObject = dataResponse.getJSONObject(i);
                if (i == 0){
                    ItemCustomView layoutItem = new ItemCustomView(getContext(), jsonObject, mCompanyLogo);
                    lytRoot.addView(layoutItem);
                }else {
                    ItemCustomView layoutItem = new ItemCustomView(getContext(), jsonObject, "");
                    lytRoot.addView(layoutItem);
                }

            } catch (JSONException e) {
               e.toString();
            }
        }
    }

    /**
     * Same loop as generatelabel, but it creates ItemCustomViewhavelang rows instead.
     */
    private void generatelabels( JSONArray dataResponse){
        for (int i = 0; i < dataResponse.length(); i++) {
            try {
                JSONObject jsonObject = dataResponse.getJSONObject(i);
                if (i == 0){

                        ItemCustomViewhavelang layoutItem = new ItemCustomViewhavelang(getContext(), jsonObject, mCompanyLogo);
                        lytRoot.addView(layoutItem);
                }else {

                        ItemCustomViewhavelang layoutItem = new ItemCustomViewhavelang(getContext(), jsonObject, "");
                        lytRoot.addView(layoutItem);

                }

            } catch (JSONException e) {
                e.toString();
            }
        }
    }

    private void init() {
        View.inflate(getContext(), R.layout.group_custom_view_layout, this);
        lytRoot = findViewById(R.id.lyt_root);
    }

    /**
     * init must run first so that lytRoot exists, and mCompanyLogo must be set before the loop
     * reads it.
     */
    public GroupLabelCustomView(Context context, JSONArray dataResponse, String imgLogo) {
        super(context);
        init();
        trueSetting = new TrueSetting(context);
        mCompanyLogo = imgLogo;
        generatelabel(dataResponse);
    }

    /**
     * The value of haveLanguage is never read; choosing this overload is what selects the
     * generatelabels path.
     */
    public GroupLabelCustomView(Context context, JSONArray dataResponse, String CompanyLogo, boolean haveLanguage) {
        super(context);
        init();
        trueSetting = new TrueSetting(context);
        mCompanyLogo = CompanyLogo;
        generatelabels(dataResponse);
    }

    public GroupLabelCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupLabelCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
