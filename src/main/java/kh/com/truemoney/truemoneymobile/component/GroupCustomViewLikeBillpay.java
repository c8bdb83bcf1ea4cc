/*
 * Renders a receipt-style block of label and value rows from a fixed JSON bill-payment sample
 * embedded in the code. init inflates the group layout and calls gernerateView. gernerateView
 * first runs generate to parse the sample and fill the parallel lsKey and lsValue lists, then adds
 * one white row, 150 pixels high, per entry to lytRoot. The row labeled Total Payment gets a gray
 * divider above it and a bold, larger value. Each constructor sets mContext before init, because
 * the row building reads it.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupCustomViewLikeBillpay extends LinearLayout {
    private LinearLayout lytRoot;
    private Context mContext;
    /**
     * billRef supplies the keys and raw values that are shown, dataDetail supplies the currency
     * code, and jsonlabel maps each billRef key to its display label.
     */
    private JSONObject billRef, dataDetail, jsonlabel;
    /**
     * Parallel lists: entry i of lsKey is the label and entry i of lsValue is the text for the
     * same row. Both are filled together in generate.
     */
    private List<String> lsKey, lsValue;

    public GroupCustomViewLikeBillpay(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Parses the embedded sample and turns each billRef entry into a label and value pair. Any
     * parse failure is caught and dropped.
     */
    private void generate(){

        try {
            JSONObject jsonObject = new JSONObject("{\n" +
                    "  \"customerType\": \"T\",\n" +
                    "  \"isPromotion\": \"N\",\n" +
                    "  \"isReInputAmount\": \"N\",\n" +
                    "  \"dataDetail\": {\n" +
                    "    \"customerCardId\": \"201600042\",\n" +
                    "    \"customerComm\": \"0.000\",\n" +
                    "    \"discount\": \"0.000\",\n" +
                    "    \"isOtpCheck\": \"N\",\n" +
                    "    \"totalServiceCharge\": \"0.500\",\n" +
                    "    \"customerName\": \"Jane Sample\",\n" +
                    "    \"token\": \"null\",\n" +
                    "    \"totalAmount\": \"20.000\",\n" +
                    "    \"customerDebitAmt\": \"20.000\",\n" +
                    "    \"customerAccountId\": 10004310,\n" +
                    "    \"promotionAmt\": \"0.000\",\n" +
                    "    \"currency\": \"USD\",\n" +
                    "    \"customerCharge\": \"0.000\"\n" +
                    "  },\n" +
                    "  \"customerIsCrossCurrency\": \"N\",\n" +
                    "  \"billRef\": {\n" +
                    "    \"amount\": \"20\",\n" +
                    "    \"code\": \"111111\",\n" +
                    "    \"phone\": \"012345678\",\n" +
                    "    \"name\": \"LANBILLING\",\n" +
                    "    \"customerdebitamt\": \"200.000\"\n" +
                    "  }\n" +
                    "}");
            billRef = jsonObject.getJSONObject("billRef");
            dataDetail = jsonObject.getJSONObject("dataDetail");

            jsonlabel = new JSONObject("{\n" +
                    "  \"code\": \"Agreement ID\",\n" +
                    "  \"amount\": \"Amount\",\n" +
                    "  \"phone\": \"Phone\",\n" +
                    "  \"name\": \"Full Name\",\n" +
                    "  \"customerdebitamt\": \"Total Payment\"\n" +
                    "}");
        } catch (JSONException e) {
            e.toString();
        }


        lsKey = new ArrayList<>();
        lsValue = new ArrayList<>();

        // Row order follows the order that keys() yields. A billRef key missing from jsonlabel
        // makes getString throw. Because the catch sits outside the loop, that key and all later
        // ones are dropped, while rows added earlier stay.
        try {
            Iterator<String> iterator = billRef.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A currency key is never shown as its own row; the currency is appended to the
                // money values instead.
                if (key.equalsIgnoreCase("currency")) {
                    continue;
                }
                String value = billRef.getString(key);
                String lbl = jsonlabel.getString(key);

                // Money keys are formatted with dataDetail's currency and then suffixed with it.
                // For example, amount 20 with currency USD becomes GetFormatCurrency's result for
                // 20 and USD, followed by a space and USD. Other keys show their raw string.
                if (key.equalsIgnoreCase("amount") || key.equalsIgnoreCase("customerdebitamt")) {
                    lsKey.add(lbl);
                    lsValue.add(GetFormatCurrency.getFormatCurrency(value, dataDetail.getString("currency")) + " " + dataDetail.getString("currency"));
                } else {

                    lsKey.add(lbl);
                    lsValue.add(value);
                }
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Runs generate, then adds views for each index of lsValue, reading lsKey at the same index.
     */
    private void gernerateView() {
        generate();
        for (int i = 0; i < lsValue.size(); i++) {
            // Matches on the display label, not the key, so it depends on jsonlabel mapping
            // customerdebitamt to Total Payment.
            if(lsKey.get(i).equalsIgnoreCase("Total Payment")){
                View view = new View(mContext);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.color_gray_light));
                // A divider 2 pixels high, with 10 pixels above and 50 below, separates the total
                // from the rows before it.
                LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 2);
                params1.setMargins(0, 10, 0, 50);
                view.setLayoutParams(params1);
                lytRoot.addView(view);

                RelativeLayout group = new RelativeLayout(mContext);
                group.setGravity(Gravity.CENTER_VERTICAL);
                LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 150);
                group.setLayoutParams(params);
                group.setBackgroundColor(Color.WHITE);

                TextView lbl = new TextView(mContext);
                // The label's id is its row index, so the value can be placed with RIGHT_OF
                // against it within the same RelativeLayout.
                lbl.setId(i);
                lbl.setText(lsKey.get(i));
                lbl.setTextColor(mContext.getResources().getColor(R.color.black));
                lbl.setGravity(Gravity.CENTER_VERTICAL);
                RelativeLayout.LayoutParams paramsLbl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                lbl.setLayoutParams(paramsLbl);
                group.addView(lbl);

                TextView lblValue = new TextView(mContext);
                lblValue.setText(lsValue.get(i));
                lblValue.setTypeface(null, Typeface.BOLD);
                lblValue.setTextColor(mContext.getResources().getColor(R.color.black));
                // setTextSize with a bare float uses scaled pixels, so the total value is drawn at
                // 20sp.
                lblValue.setTextSize(20);
                lblValue.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                RelativeLayout.LayoutParams paramsValue = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                // The value is aligned to the parent's right edge and placed to the right of the
                // label.
                paramsValue.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                paramsValue.addRule(RelativeLayout.RIGHT_OF, i);
                lblValue.setLayoutParams(paramsValue);
                group.addView(lblValue);

                lytRoot.addView(group);


            }else{
                RelativeLayout group = new RelativeLayout(mContext);
                LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 150);
                group.setLayoutParams(params);
                group.setBackgroundColor(Color.WHITE);

                TextView lbl = new TextView(mContext);
                lbl.setId(i);
                lbl.setText(lsKey.get(i));
                lbl.setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams paramsLbl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lbl.setLayoutParams(paramsLbl);
                group.addView(lbl);

                TextView lblValue = new TextView(mContext);
                lblValue.setText(lsValue.get(i));
                lblValue.setGravity(Gravity.RIGHT);
                RelativeLayout.LayoutParams paramsValue = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                paramsValue.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                paramsValue.addRule(RelativeLayout.RIGHT_OF, i);
                lblValue.setLayoutParams(paramsValue);
                group.addView(lblValue);

                lytRoot.addView(group);
            }



        }

    }

    /**
     * Inflates the shared group layout into this view and builds every row right away, so the rows
     * exist as soon as construction ends.
     */
    private void init() {
        View.inflate(getContext(), R.layout.group_custom_view_layout, this);
        lytRoot = findViewById(R.id.lyt_root);
        gernerateView();
    }

    public GroupCustomViewLikeBillpay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public GroupCustomViewLikeBillpay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }
}
