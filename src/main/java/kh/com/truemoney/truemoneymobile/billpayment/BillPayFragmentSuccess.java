/*
 * Fragment that shows a bill-payment result as a list of key and value rows built in code from
 * JSON strings passed in its arguments. onCreateView inflates the layout, init looks up the views,
 * then setup deserializes three parallel ListBillPay lists (row keys, row remark flags, row
 * values) plus an optional total. setup sizes the detail container from whether a total is present
 * and from the row count. It then splits that height evenly into one RelativeLayout row per key,
 * with the key on the left and the value aligned right.
 */
package kh.com.truemoney.truemoneymobile.billpayment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.model.ListBillPay;
import kh.com.truemoney.truemoneymobile.component.AcledaCustomTextView;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.ui.base.BaseFragment;

public class BillPayFragmentSuccess extends BaseFragment {

    public View rootView;
    public RelativeLayout totalLayout;
    public TextView totalPaymentText;
    public TextView totalKeyText;
    public LinearLayout reportDetailLayout;

    /**
     * init must run before setup, because setup writes to the view fields that init fills in from
     * rootView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_billerpay_fragmentsuccess, container, false);
        init();
        setup();
        return rootView;
    }

    private void init() {
        reportDetailLayout = (LinearLayout) rootView.findViewById(R.id.layout_report_detail);
        LinearLayout mlayout = (LinearLayout) rootView.findViewById(R.id.layout_detail_top);
        totalLayout = (RelativeLayout) rootView.findViewById(R.id.layout_total);
        totalPaymentText = (TextView) rootView.findViewById(R.id.tv_total_payment);
        totalKeyText = (TextView) rootView.findViewById(R.id.tv_key_total_payment);
    }

    private void setup() {
        // getArguments() must be non-null and hold all three JSON strings. The remark and value
        // lists are indexed by the key list's positions, so each must be at least as long as the
        // key list or the loop below throws.
        ListBillPay remarkKey = new Gson().fromJson(getArguments().getString("arrayKeyRemark"), ListBillPay.class);
        ListBillPay listKey = new Gson().fromJson(getArguments().getString("arrayKey"), ListBillPay.class);
        ListBillPay listValue = new Gson().fromJson(getArguments().getString("arrayValue"), ListBillPay.class);
        String totalPaymentString = getArguments().getString("totalKey");
        String totalPaymentValue = getArguments().getString("totalValue");

        // Height in dp: 150 when a total is shown and 200 when not. A row count of exactly 3 or 2
        // then overrides this to 120 or 80 whether or not a total is present. For example, a total
        // with 4 rows stays at 150.
        int maxheight;
        if (totalPaymentString != null) {
            totalLayout.setVisibility(View.VISIBLE);
            totalPaymentText.setText(GetFormatCurrency.getFormatCurrencysmall(totalPaymentValue));
            totalKeyText.setText(totalPaymentString);
            maxheight = 150;
        } else {
            totalLayout.setVisibility(View.GONE);
            maxheight = 200;
        }

        int totalRow = listKey.getList().size();
        if (totalRow == 3)
            maxheight = 120;
        if (totalRow == 2)
            maxheight = 80;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) reportDetailLayout.getLayoutParams();
        // Converts the dp value to pixels for the current screen density, so 150 dp at density 2.0
        // becomes 300 px.
        lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxheight, getResources().getDisplayMetrics());
        reportDetailLayout.setLayoutParams(lp);

        for (int i = 0; i < totalRow; i++) {

            RelativeLayout relativeLayout = new RelativeLayout(rootView.getContext());
            // Each row gets an equal integer share of the container height. 300 px over 4 rows
            // gives 75 px each, and any remainder from the division is left as empty space.
            relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (lp.height / totalRow)));
            relativeLayout.setBackgroundColor(Color.WHITE);

            TextView textViewKey = new TextView(rootView.getContext());
            // The id lets the value view be placed RIGHT_OF this key. The same ids repeat from row
            // to row, but each row is its own RelativeLayout, so the rule resolves within that
            // row.
            textViewKey.setId(i);
            textViewKey.setText(listKey.getList().get(i));
            textViewKey.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textViewKey.setLayoutParams(layoutParams);
            relativeLayout.addView(textViewKey);

            // A row whose remark is "secure_id" (in any letter case) shows its value in an
            // AcledaCustomTextView that copies the key's text colour. This branch shows the value
            // as given, with no "N/A" substitute.
            if ("secure_id".equalsIgnoreCase(remarkKey.getList().get(i))) {
                AcledaCustomTextView textViewValueCustom = new AcledaCustomTextView(rootView.getContext());
                textViewValueCustom.setText(listValue.getList().get(i));
                textViewValueCustom.setTextColor(textViewKey.getCurrentTextColor());
                textViewValueCustom.setGravity(Gravity.RIGHT);
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams1.addRule(RelativeLayout.RIGHT_OF, i);
                textViewValueCustom.setLayoutParams(layoutParams1);
                relativeLayout.addView(textViewValueCustom);
            } else {
                TextView textViewValue = new TextView(rootView.getContext());
                textViewValue.setText(listValue.getList().get(i));
                // A null or empty value is shown as "N/A".
                textViewValue.setText(StringNullChecker.isNullOrEmpty(listValue.getList().get(i)) ? "N/A" : listValue.getList().get(i));
                textViewValue.setGravity(Gravity.RIGHT);
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams1.addRule(RelativeLayout.RIGHT_OF, i);
                textViewValue.setLayoutParams(layoutParams1);
                relativeLayout.addView(textViewValue);
            }

            reportDetailLayout.addView(relativeLayout);
        }
    }
}
