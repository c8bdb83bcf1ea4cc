/*
 * Builds a vertical list of label and value rows from one JSON section. The six-argument
 * constructor stores the section, currency, section index, step type and logo, then init inflates
 * the layout. Only when a section is set, gernerateView calls generate to turn the JSON keys into
 * two parallel lists and adds one row view per entry to lytRoot, in list order. A row is a plain
 * ItemCustomView, a total row or a hand-built secure row, and the first section also gets a
 * divider after its last row. The text of the most recently built secure row is kept in a static
 * field shared by all instances.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.AcledaCustomTextView;
import kh.com.truemoney.truemoneymobile.component.ItemCustomView;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupCustomView extends LinearLayout {

    /**
     * Set only by the six-argument constructor; the XML constructors leave it null, which does no
     * harm there because mSection is also null and no rows are built.
     */
    private Context mContext;
    private JSONObject mSection;
    private String mCurrency;
    private LinearLayout lytRoot;
    private int mSectionIndex;
    /**
     * Compared case-insensitively with "success" to choose the divider style; any other value,
     * including this default, gives the thin grey line.
     */
    private String mStepType = "confirm";
    /**
     * Parallel lists filled by generate: the value at each index of lsValue belongs to the label
     * at the same index of lsKey, and the row loop relies on both having the same length.
     */
    private List<String> lsKey, lsValue;
    private String mImageLogo;

    public GroupCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GroupCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Fields are assigned before init because init builds the rows at once from mSection and reads
     * the other fields while doing so.
     */
    public GroupCustomView(Context context, JSONObject section, String currency, int sectionIndex, String stepType, String imageLogo) {
        super(context);
        this.mContext = context;
        this.mSection = section;
        this.mCurrency = currency;
        this.mSectionIndex = sectionIndex;
        this.mStepType = stepType;
        this.mImageLogo = imageLogo;
        init();
    }

    /**
     * Walks the section keys in the JSONObject's own iteration order and skips "currency" in any
     * case. A key "N#label" asks for 1-based position N: the label is inserted at N-1 when that
     * index is within the list, otherwise appended. For example, with keys "2#Fee" then
     * "1#Amount", Fee targets index 1, past the empty list, so it is appended; Amount then goes in
     * at 0, giving [Amount, Fee]. The prefix must parse as an integer, because a
     * NumberFormatException is not caught here.
     */
    private void generate() {
        lsKey = new ArrayList<>();
        lsValue = new ArrayList<>();
        try {
            Iterator<String> keys = mSection.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!key.equalsIgnoreCase("currency")) {
                    String value = mSection.getString(key);
                    if (key.contains("#")) {
                        int index = Integer.parseInt(key.split("#")[0]) - 1;
                        if (index <= lsKey.size()) {
                            lsKey.add(index, key.split("#")[1]);
                        } else {
                            lsKey.add(key.split("#")[1]);
                        }
                    } else {
                        lsKey.add(key);
                    }
                    // Only a key that is exactly "total", in any case, is formatted; a numbered
                    // key such as "3#Total" falls through to the positional branch with its raw
                    // value.
                    if (("total").equalsIgnoreCase(key)) {
                        lsValue.add(GetFormatCurrencys.formatamout(value));
                    } else if (key.contains("#")) {
                        // Same index test as for the label, on a list of the same length, so the
                        // value lands at the same position as its label.
                        int index = Integer.parseInt(key.split("#")[0]) - 1;
                        if (index <= lsValue.size()) {
                            lsValue.add(index, value);
                        } else {
                            lsValue.add(value);
                        }
                    } else {
                        lsValue.add(value);
                    }
                }

            }

        } catch (JSONException e) {
            // A JSON failure stops the walk, but the rows gathered so far are still shown.
            e.toString();
        }
    }

    /**
     * Static, so each secure row built by any instance overwrites it; it stays null until the
     * first secure row is built.
     */
    private static String acledaSecureText;

    /**
     * Runs only after lytRoot has been found in init, since every row is appended to it.
     */
    private void gernerateView() {
        generate();
        for (int i = 0; i < lsValue.size(); i++) {
            if (lsKey.get(i).equalsIgnoreCase("total")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", mContext.getResources().getString(R.string.total_payment));
                    // mCurrency must not be null. An empty currency shows the formatted total
                    // alone; otherwise "USD" and "12.50" give "USD 12.50".
                    jsonObject.put("value", mCurrency.isEmpty() ? lsValue.get(i) : mCurrency + " " + lsValue.get(i));
                    ItemCustomView itemCustomView = new ItemCustomView(
                            getContext(),
                            jsonObject,
                            ""
                    );
                    lytRoot.addView(itemCustomView);
                } catch (JSONException e) {
                    e.toString();
                }
            } else if (lsKey.get(i).contains("-") && lsKey.get(i).split("-")[1].equalsIgnoreCase("secure")) {
                // Reached for keys shaped "label-secure" (the second '-' segment, in any case).
                // The part before the first '-' becomes the label, and the value goes in an
                // AcledaCustomTextView pinned to the right.
                RelativeLayout relativeLayout = new RelativeLayout(mContext);
                relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
                relativeLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
                relativeLayout.setBackgroundColor(Color.WHITE);
                relativeLayout.setPadding(0,10,0,10);
                TextView tv = new TextView(mContext);
                tv.setBackgroundColor(Color.WHITE);
                // The label's id is the row index so that the RIGHT_OF rule below can point at it;
                // each secure row has its own RelativeLayout, so ids cannot clash inside one.
                tv.setId(i);
                tv.setText(lsKey.get(i).split("-")[0]);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                relativeLayout.addView(tv);
                AcledaCustomTextView acledaCustomTextView = new AcledaCustomTextView(mContext);
                acledaCustomTextView.setText(lsValue.get(i));
                acledaCustomTextView.setTextColor(Color.BLACK);
                acledaCustomTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, i);
                acledaCustomTextView.setLayoutParams(layoutParams);
                relativeLayout.addView(acledaCustomTextView);

                lytRoot.addView(relativeLayout);
                acledaSecureText = acledaCustomTextView.getText().toString();
            } else {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", lsKey.get(i));
                    jsonObject.put("value", lsValue.get(i));

                    // Only the very first row of the first section carries the logo; every other
                    // plain row passes an empty logo.
                    if (i == 0 && mSectionIndex == 0) {
                        ItemCustomView itemCustomView = new ItemCustomView(
                                getContext(),
                                jsonObject,
                                mImageLogo
                        );
                        lytRoot.addView(itemCustomView);
                    } else {
                        ItemCustomView itemCustomView = new ItemCustomView(
                                getContext(),
                                jsonObject,
                                ""
                        );
                        lytRoot.addView(itemCustomView);
                    }

                } catch (JSONException e) {
                    e.toString();
                }
            }

            // Runs after the last row of section 0 only; a section with no rows gets no divider
            // because the loop body never runs.
            if (mSectionIndex == 0 && i == lsValue.size() - 1) {
                LinearLayout lysRuler = new LinearLayout(mContext);
                if (("success").equalsIgnoreCase(mStepType)) {
                    // Sizes are raw pixels: a 5 px dotted strip for the success step, otherwise a
                    // 2 px grey line, both set 10 px below the last row.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 5);
                    layoutParams.setMargins(0, 10, 0, 0);
                    lysRuler.setLayoutParams(layoutParams);
                    lysRuler.setBackground(getResources().getDrawable(R.drawable.shape_dot_rular_ptu));
                } else {

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
                    layoutParams.setMargins(0, 10, 0, 0);
                    lysRuler.setLayoutParams(layoutParams);
                    lysRuler.setBackgroundColor(Color.parseColor("#dfe0e4"));
                }
                lytRoot.addView(lysRuler);
            }

        }
    }

    public static String getAcledaSecureText () {
        return acledaSecureText;
    }

    private void init() {
        // Inflates into this view itself, so lyt_root becomes a descendant of this LinearLayout.
        inflate(getContext(), R.layout.group_custom_view_layout, this);
        lytRoot = findViewById(R.id.lyt_root);
        // Null for the XML constructors, which therefore show only the empty inflated layout.
        if (mSection != null) {
            gernerateView();
        }
    }
}
