/*
 * Shows the result screen for a completed transfer, built from the JSON string passed in the
 * "money_transfer_success" extra. onCreate sets the layout and toolbar, then runs init to bind the
 * views and setup to fill them. The "modelType" extra chooses the logo and title. "T-T" and "T-NT"
 * also send an analytics event with the amount in USD, and any other value is handled as fund in
 * or fund out according to the "service_name" extra. setupViewPager then makes the same choice
 * again to fill a swipeable pager with detail fragments, each given the same JSON string and model
 * type.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.truetransfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.helper.ViewPagerMoneyTransferAdapter;
import kh.com.truemoney.truemoneymobile.moneytransfer.fragment.FragmentSucessFirst;
import kh.com.truemoney.truemoneymobile.moneytransfer.fragment.FragmentSucessFundInFirst;
import kh.com.truemoney.truemoneymobile.moneytransfer.fragment.FragmentSucessFundInSecond;
import kh.com.truemoney.truemoneymobile.moneytransfer.fragment.FragmentSucessFundOut;
import kh.com.truemoney.truemoneymobile.moneytransfer.fragment.FragmentSucessSecond;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSuccess extends TrueActivityNoActionBar {

    /**
     * Parsed once in setup and turned back into a string for every fragment that setupViewPager
     * creates.
     */
    private JSONObject jsonObject;
    private Context context;
    private Intent intent;
    private String currency;
    /**
     * Kept as text and parsed with Double.parseDouble only when an analytics event is logged.
     */
    private String amount;
    private ImageView imgLogo;
    private TextView tvTime;
    private ViewPager viewPager;
    private CirclePageIndicator circlePageIndicator;
    private TextView txvTypetrueMoney;
    /**
     * Read from the intent extras and checked again in setupViewPager, so the header and the pager
     * pages always follow the same branch.
     */
    private String modelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_sucess);
        context = this;
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, true, context.getString(R.string.order_sucess));
        // init must run before setup, because setup writes into tvTime, imgLogo, txvTypetrueMoney
        // and the pager.
        init();
        setup();
    }

    private void init() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        imgLogo = (ImageView) findViewById(R.id.imgLogo);
        tvTime = (TextView) findViewById(R.id.tvTime);
        txvTypetrueMoney = (TextView)findViewById(R.id.txvTypetrueMoney);
        circlePageIndicator= (CirclePageIndicator) findViewById(R.id.indicator);
    }

    private void setup(){
        intent = getIntent();
        modelType = intent.getStringExtra("modelType");
        try {
            jsonObject = new JSONObject(intent.getStringExtra("money_transfer_success"));
            currency = jsonObject.getString("currency");
            amount = jsonObject.getString("totalAmount");
            // The timestamp is shown exactly as the JSON gives it, with no formatting.
            tvTime.setText(jsonObject.getString("timestamp"));
        } catch (JSONException e) {
            // Fields read before the failing key keep their values; for example, a payload without
            // "timestamp" still sets currency and amount.
            e.printStackTrace();
        }
        if ("T-T".equalsIgnoreCase(modelType)){
            imgLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.amp));
            txvTypetrueMoney.setText(context.getText(R.string.True_to_TrueMoney));
            // KHR amounts are converted to USD at a fixed rate for analytics
            if("KHR".equalsIgnoreCase(currency)){

                // Worked example: an amount of "20000" in KHR is logged as 5.0 USD. For T-T the
                // Google helper gets true, while T-NT further down passes false.
                FBAppEventHelper.logAddToCardEvent(this, "USD", Double.parseDouble(amount) / 4000);
                GGAppEventHelper.logMoneyTransfer(context,true,Double.parseDouble(amount) / 4000);
            } else if("USD".equalsIgnoreCase(currency)){
                FBAppEventHelper.logAddToCardEvent(this, "USD", Double.parseDouble(amount));
                GGAppEventHelper.logMoneyTransfer(context,true,Double.parseDouble(amount) );
            }
        }else if ("T-NT".equalsIgnoreCase(modelType)){
            imgLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.cashout));
            txvTypetrueMoney.setText(context.getText(R.string.True_to_Cash));
            if("KHR".equalsIgnoreCase(currency)){
                // The cash path logs a wishlist event, where the T-T path logs an add-to-cart
                // event.
                FBAppEventHelper.logAddToWishlistEvent(this, "USD", Double.parseDouble(amount) / 4000);
                GGAppEventHelper.logMoneyTransfer(context,false,Double.parseDouble(amount) / 4000);
            } else if("USD".equalsIgnoreCase(currency)){
                FBAppEventHelper.logAddToWishlistEvent(this, "USD", Double.parseDouble(amount));
                GGAppEventHelper.logMoneyTransfer(context,false,Double.parseDouble(amount));
            }
        }
        else{
            imgLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.sale_out_success));
            // The comparison ignores case, and a missing extra compares as false, so anything
            // other than "fund_in" shows the fund-out title.
            if ("fund_in".equalsIgnoreCase(intent.getStringExtra("service_name")))
                txvTypetrueMoney.setText(context.getText(R.string.fund_in_title));
            else txvTypetrueMoney.setText(context.getText(R.string.fund_out_title));
        }

        // Converts 30dp to pixels for the screen density, for example 90 px at density 3.0.
        int marginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, getResources().getDisplayMetrics());
        // A negative page margin makes neighbouring pages overlap by that many pixels.
        viewPager.setPageMargin(-marginBottom);
        setupViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerMoneyTransferAdapter adapter;
        adapter = new ViewPagerMoneyTransferAdapter(getSupportFragmentManager());
        // Transfer results get two pages, fund in gets two of its own, and fund out gets a single
        // page.
        if ("T-T".equalsIgnoreCase(modelType) || "T-NT".equalsIgnoreCase(modelType) ) {
            adapter.addFrag(FragmentSucessFirst.newInstance(jsonObject.toString(),modelType), "");
            adapter.addFrag(FragmentSucessSecond.newInstance(jsonObject.toString(),modelType), "");
        }else{
            if ("fund_in".equalsIgnoreCase(intent.getStringExtra("service_name"))) {
                adapter.addFrag(FragmentSucessFundInFirst.newInstance(jsonObject.toString(), modelType), "");
                adapter.addFrag(FragmentSucessFundInSecond.newInstance(jsonObject.toString(), modelType), "");
            }else{
                adapter.addFrag(FragmentSucessFundOut.newInstance(jsonObject.toString(), modelType), "");

            }

        }
        viewPager.setAdapter(adapter);
        // The indicator is bound after the adapter is set, so it can read the page count.
        circlePageIndicator.setViewPager(viewPager);
    }
}
