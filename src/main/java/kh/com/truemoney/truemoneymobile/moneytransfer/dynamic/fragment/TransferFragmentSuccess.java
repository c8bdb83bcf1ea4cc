/*
 * Builds a transfer result screen from two JSON lists in the fragment arguments, labels under
 * "arrayKey" and matching values under "arrayValue", adding one row per label to a detail
 * container. onCreateView inflates the layout, init looks up the container, and setup then fills
 * it, so init must run first. setup picks a container height in dp from the label count and
 * whether a "total" argument exists, then gives every row an equal share of that height. Labels
 * and values are paired by index, so the value list must be at least as long as the label list. A
 * row is drawn in one of three styles: a total row, a "secure" row or a plain row.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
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
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.model.ListBillPay;
import kh.com.truemoney.truemoneymobile.component.acledacustomview.AcledaCustomTextView;

public class TransferFragmentSuccess extends Fragment {

    /**
     * Inflated root of the fragment; plain and secure rows take their Context from it.
     */
    private View view;
    private LinearLayout layoutReportDetail;
    /**
     * Currency text from the arguments, shown after the amount in the total row only.
     */
    private String currency;

    public TransferFragmentSuccess() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        view = inflater.inflate(R.layout.fragment_transfer_status, container, false);
        init();
        // setup reads layoutReportDetail, so it must follow init.
        setup();
        return view;
    }

    private void init() {
        layoutReportDetail = view.findViewById(R.id.ll_report_detail);
    }

    private void setup() {

        // All argument reads dereference getArguments() directly, so the fragment must be given
        // arguments before its view is created.
        currency = getArguments().getString("currency");

        String json = getArguments().getString("arrayKey");
        Gson gson = new Gson();
        // Both lists are parsed into ListBillPay objects; the label list drives the loop and the
        // value list is read at the same index.
        ListBillPay billKey = gson.fromJson(json, ListBillPay.class);

        json = getArguments().getString("arrayValue");
        gson = new Gson();
        ListBillPay billValue = gson.fromJson(json, ListBillPay.class);

        // Heights are in dp and the size checks below override the total check. With a total and 4
        // labels the height is 150; with a total and 3 labels it is 120.
        int report_detail_height = 200;

        if (getArguments().getString("total") != null) {
            report_detail_height = 150;
        }

        // Lists of 3 or 2 labels get fixed heights; any other count keeps 200 or 150.
        if (billKey.getList().size() == 3) {

            report_detail_height = 120;

        } else if (billKey.getList().size() == 2) {

            report_detail_height = 80;

        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutReportDetail.getLayoutParams();
        // Converts dp to pixels with the display density: 120 dp at density 2.0 gives 240 px, and
        // with 3 labels each row gets 240 / 3 = 80 px.
        int height_display = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, report_detail_height, this.getResources().getDisplayMetrics());
        params.height = height_display;
        layoutReportDetail.setLayoutParams(params);

        for (int a = 0; a < billKey.getList().size(); a++) {
            // A label equal to "total" in any case is shown as the R.string.total text instead of
            // the label itself.
            if (billKey.getList().get(a).equalsIgnoreCase("total")) {

                // Separator line above the total row
                View view = new View(getContext());
                // This local view shadows the field inside this branch; the separator is 2 px tall
                // with 10 px margins above and below.
                view.setBackgroundColor(getContext().getResources().getColor(R.color.light));
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 2);
                params1.setMargins(0, 10, 0, 10);
                view.setLayoutParams(params1);
                layoutReportDetail.addView(view);

                RelativeLayout linearLayout = new RelativeLayout(getContext());
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                // Row height is the container height divided by the label count, with integer
                // division.
                LinearLayout.LayoutParams para4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (height_display / billKey.getList().size()));
                linearLayout.setLayoutParams(para4);
                linearLayout.setBackgroundColor(Color.WHITE);

                TextView lblView2 = new TextView(getContext());
                // The index is used as the view id so the amount layout can be placed RIGHT_OF it.
                lblView2.setId(a);
                lblView2.setText(getContext().getResources().getString(R.string.total));
                lblView2.setBackgroundColor(Color.WHITE);
                lblView2.setTextColor(getContext().getResources().getColor(R.color.darkgrey));
                lblView2.setGravity(Gravity.CENTER_VERTICAL);
                RelativeLayout.LayoutParams parama = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                lblView2.setLayoutParams(parama);
                linearLayout.addView(lblView2);

                // Amount and currency on the right side
                LinearLayout ll = new LinearLayout(getContext());
                // Amount and currency sit at the end and bottom of the row, lifted by 30 px of
                // bottom padding.
                ll.setGravity(Gravity.END | Gravity.BOTTOM);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setPadding(0, 0, 0, 30);
                RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                param3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                param3.addRule(RelativeLayout.RIGHT_OF, a);
                ll.setLayoutParams(param3);
                ll.setBackgroundColor(Color.WHITE);

                TextView lblView = new TextView(getContext());
                lblView.setText(billValue.getList().get(a));
                lblView.setTypeface(null, Typeface.BOLD);
                lblView.setPadding(0, 0, 10, 0);
                lblView.setTextColor(getContext().getResources().getColor(R.color.darkgrey));
                // The single-argument setTextSize uses sp, so the amount is 20 sp and the currency
                // 15 sp.
                lblView.setTextSize(20);
                lblView.setGravity(Gravity.END | Gravity.BOTTOM);
                RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                param2.setMargins(0, 0, 20, 0);
                lblView.setLayoutParams(param2);

                ll.addView(lblView);

                TextView lblView3 = new TextView(getContext());
                lblView3.setText(currency);
                lblView3.setTextColor(getContext().getResources().getColor(R.color.darkgrey));
                lblView3.setTextSize(15);
                lblView3.setPadding(0, 0, 0, 0);
                lblView3.setGravity(Gravity.BOTTOM);
                RelativeLayout.LayoutParams paramb = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lblView3.setLayoutParams(paramb);

                ll.addView(lblView3);
                linearLayout.addView(ll);
                layoutReportDetail.addView(linearLayout);

            } else {

                // A label such as "Account-secure" is a secure row: only the second piece of a
                // split on "-" is checked, case-sensitively, so "a-b-secure" does not match.
                if (billKey.getList().get(a).contains("-") && billKey.getList().get(a).split("-")[1].equals("secure")) {
                    // Parent layout
                    RelativeLayout linearLayout = new RelativeLayout(view.getContext());
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams para4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (height_display / billKey.getList().size()));
                    linearLayout.setLayoutParams(para4);
                    linearLayout.setBackgroundColor(Color.WHITE);

                    TextView lblView = new TextView(view.getContext());
                    lblView.setId(a);
                    // Only the text before the first dash is shown, so "Account-secure" displays
                    // "Account".
                    lblView.setText(billKey.getList().get(a).split("-")[0]);
                    lblView.setGravity(17);
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lblView.setLayoutParams(param);
                    linearLayout.addView(lblView);

                    // The value goes into the custom text view, aligned to the parent's right and
                    // to the right of the label whose id is a.
                    AcledaCustomTextView lblView2 = new AcledaCustomTextView(view.getContext());
                    lblView2.setText(billValue.getList().get(a));
                    // Copies the label's default text color so both sides of the row match.
                    lblView2.setTextColor(lblView.getTextColors().getDefaultColor());
                    lblView2.setGravity(8388629);
                    RelativeLayout.LayoutParams parama = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    parama.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    parama.addRule(RelativeLayout.RIGHT_OF, a);
                    lblView2.setLayoutParams(parama);
                    linearLayout.addView(lblView2);
                    layoutReportDetail.addView(linearLayout);

                    // Skips the plain-row code below for secure rows.
                    continue;
                }

                // Parent layout
                RelativeLayout linearLayout = new RelativeLayout(view.getContext());
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams para4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (height_display / billKey.getList().size()));
                linearLayout.setLayoutParams(para4);
                linearLayout.setBackgroundColor(Color.WHITE);

                TextView lblView = new TextView(view.getContext());
                lblView.setId(a);
                lblView.setText(billKey.getList().get(a));
                lblView.setGravity(17);
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lblView.setLayoutParams(param);
                linearLayout.addView(lblView);

                TextView lblView2 = new TextView(view.getContext());
                String formattedCategory = billValue.getList().get(a);
                lblView2.setText(formattedCategory);
                lblView2.setGravity(5);
                // The value gets a fixed width of 500 px and the full row height, anchored to the
                // right edge.
                RelativeLayout.LayoutParams parama = new RelativeLayout.LayoutParams(500, RelativeLayout.LayoutParams.MATCH_PARENT);
                parama.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                parama.addRule(RelativeLayout.RIGHT_OF, a);
                lblView2.setLayoutParams(parama);
                linearLayout.addView(lblView2);

                layoutReportDetail.addView(linearLayout);
            }
        }
    }
}
