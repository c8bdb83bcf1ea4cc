/*
 * Builds a report detail panel at run time from arguments passed to the fragment. The "array"
 * argument holds JSON for a ListReportDetail; each entry becomes a white row with a label on the
 * left and a selectable value on the right. An optional total row is shown when a "totalKey"
 * argument is present. The panel height is chosen from whether a total is shown and how many
 * entries there are, and that height is shared evenly among the rows.
 */
package kh.com.truemoney.truemoneymobile.uireport.fragment;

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
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.ui.base.BaseFragment;
import kh.com.truemoney.truemoneymobile.uireport.model.ListReportDetail;
import kh.com.truemoney.truemoneymobile.uireport.model.ReportDetailModel;

public class FragmentReport extends BaseFragment {

    public LinearLayout reportDetailLayout;
    public RelativeLayout totalLayout;
    public TextView totalPaymentText,totalKeyText;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init must run before setup, because setup uses the views that init looks up.
        rootView = inflater.inflate(R.layout.fragment_report,container,false);
        init();
        setup();
        return rootView;
    }

    private void init() {
        reportDetailLayout =  rootView.findViewById(R.id.layout_report_detail);
        LinearLayout detailTopLayout =  rootView.findViewById(R.id.layout_detail_top);
        totalLayout = rootView.findViewById(R.id.layout_total);
        totalPaymentText = rootView.findViewById(R.id.tv_total_payment);
        totalKeyText = rootView.findViewById(R.id.tv_key_total_payment);
    }

    private void setup() {
        totalLayout.setVisibility(View.GONE);
        // Detail area height in dp, reduced when a total row is shown or the list is short
        int layout_HeightDP200 = 200;
        // setup expects arguments carrying the JSON list under "array"; "totalKey" and
        // "totalValue" are optional.
        ListReportDetail reportDetail = new Gson().fromJson(getArguments().getString("array"), ListReportDetail.class);
        String totalAmountKey = getArguments().getString("totalKey");
        String totalAmountValue = getArguments().getString("totalValue");
        // The total row is shown and filled only when a key is given; the value is then formatted
        // even if it is absent.
        if (totalAmountKey != null) {
            totalLayout.setVisibility(View.VISIBLE);
            totalPaymentText.setText(GetFormatCurrency.getFormatCurrencysmall(totalAmountValue));
            totalKeyText.setText(totalAmountKey);
            layout_HeightDP200 = 150;
        } else {
            totalLayout.setVisibility(View.GONE);

        }
        // The count overrides any earlier height: 3 entries give 120dp and 2 give 80dp even when a
        // total is shown, while 1 or 4 and more keep 200dp, or 150dp with a total.
        int count = reportDetail.getModelList().size();
        if(count == 3) layout_HeightDP200 = 120;
        else if(count == 2) layout_HeightDP200 = 80;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)reportDetailLayout.getLayoutParams();
        // Converts dp to pixels for the current screen, e.g. 200dp at density 2.0 gives 400px.
        int layout_HeightPX200 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout_HeightDP200, getResources().getDisplayMetrics());

        layoutParams.height = layout_HeightPX200;
        reportDetailLayout.setLayoutParams(layoutParams);

        for (int i = 0 ; i<count; i++){
            RelativeLayout relativeLayout = new RelativeLayout(rootView.getContext());
            // Each row gets an equal share of the panel, e.g. 400px over 4 entries is 100px per
            // row; with no entries the loop never runs, so nothing is divided.
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, layout_HeightPX200/count);
            relativeLayout.setLayoutParams(tvParams);
            relativeLayout.setBackgroundColor(Color.WHITE);
            TextView tv = new TextView(rootView.getContext());
            // The label's id is the loop index, which the value view's RIGHT_OF rule refers to.
            tv.setId(i);
            TrueSetting settingData = new TrueSetting(rootView.getContext());
            final String language = settingData.getLanguage();
            // Only "en", ignoring case, uses the English field name; any other language uses the
            // Khmer one.
            if (language.equalsIgnoreCase("en")) {
                tv.setText(reportDetail.getModelList().get(i).getFieldName());
            } else {
                tv.setText(reportDetail.getModelList().get(i).getFieldNameKh());
            }
            tv.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            relativeLayout.addView(tv);

            TextView tv1 = new TextView(rootView.getContext());
            tv1.setText(reportDetail.getModelList().get(i).getFieldValue());
            tv1.setGravity(Gravity.RIGHT);
            RelativeLayout.LayoutParams tvParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            tvParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvParams1.addRule(RelativeLayout.RIGHT_OF, i);
            tv1.setLayoutParams(tvParams1);
            tv1.setTextIsSelectable(true);
            relativeLayout.addView(tv1);
          reportDetailLayout.addView(relativeLayout);
        }
    }
}
