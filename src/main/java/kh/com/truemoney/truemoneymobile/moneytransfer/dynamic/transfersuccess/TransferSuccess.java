/*
 * Shows the result of a finished transfer from a JSON string passed in the launching intent under
 * "data". onCreate parses it, fills the header from the "title" object and the time, then
 * generateUI turns each entry of "sections" into key and value lists that sendDataToFragment packs
 * into one TransferFragmentSuccess page of a ViewPager with a circle indicator. The top-level
 * currency is read before the sections loop, so every page formats totals with it. Back navigation
 * returns to MainMoneyTransfer, and onDestroy calls unLoadSDK on that class's instance.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfersuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillpayment;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.moneytransfer.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.helper.ViewPagerMoneyTransferAdapter;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.fragment.TransferFragmentSuccess;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model.ListTransferModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferSuccess extends AppCompatActivity implements TransferSuccessContract.View{


    private static final String TAG = SuccessBillpayment.class.getSimpleName();
    private Intent intent;
    private Context mContext;
    @BindView(2131362284)
    ImageView imgLogoPartner;
    @BindView(2131363198)
    TextView txvPartner;
    @BindView(2131363220)
    TextView txvServiceName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    /**
     * Parsed form of the intent's "data" extra; it stays null when the extra is missing or empty
     * or fails to parse.
     */
    private JSONObject data;
    private String currency;
    private ViewPagerMoneyTransferAdapter adapter;
    private CirclePageIndicator circlePageIndicator;
    /**
     * Rebuilt for each section inside generateUI, so after the loop these hold only the rows of
     * the last section processed.
     */
    private List<String> lsKey;
    private List<String> lsValue;
    private ViewPager viewPager;
    private JSONArray sections;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;
        ToolBarHelper.setActionBar(mContext, getSupportActionBar(),
                true, true, mContext.getString(R.string.blank));
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_transfer_success);
        // Binding must follow setContentView because the bound views are looked up in the window's
        // view hierarchy set there.
        ButterKnife.bind(this);
        intent = getIntent();
        viewPager = (ViewPager) findViewById(R.id.pager);
        circlePageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        String dataJSON = intent.getStringExtra("data");

        // With no data the header and pager stay empty; a parse error is only printed.
        if (!StringNullChecker.isNullOrEmpty(dataJSON)) {

            try {
                data = new JSONObject(dataJSON);
                // A missing "time" key throws here and skips both the header and the pages.
                tvTime.setText(data.getString("time"));
                setUpHeaderData(data);
                generateUI(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // set margin on view pager
        int pxMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        // 30dp becomes 60px at density 2.0, and the negative margin of -60 lets neighbouring pages
        // overlap into view.
        viewPager.setPageMargin(-pxMargin);
    }

    // manage toolbar button in action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing MainMoneyTransfer in the
        // task, this one included.
        Intent i = new Intent(mContext, MainMoneyTransfer.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // clear activities above it
        startActivity(i);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destruction, configuration changes included, so the unload repeats
        // whenever the activity is recreated.
        MainMoneyTransfer.getInstance().unLoadSDK(mContext);
    }

    @Override
    public void setUpHeaderData(JSONObject data) {
        try {
            // A missing key throws and leaves the later header views unset; for example, with no
            // "company" the logo still loads but neither text is set.
            JSONObject jsonTitle = data.getJSONObject("title");
            String logoUrl = jsonTitle.getString("image");
            // DiskCacheStrategy.ALL keeps both the downloaded image and its resized form on disk,
            // so the logo can be shown again without refetching.
            Glide.with(mContext).load(logoUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgLogoPartner);

            String partnerName = jsonTitle.getString("company");
            String serviceName = jsonTitle.getString("title");

            txvPartner.setText(partnerName);
            txvServiceName.setText(serviceName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void generateUI(JSONObject data) {

        try {
            currency = data.getString("currency");
            sections = data.getJSONArray("sections");
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning before the adapter is created leaves the pager with no adapter and no
            // pages.
            return;
        }


        // add fragment to view pager
        adapter = new ViewPagerMoneyTransferAdapter(getSupportFragmentManager());

        for (int i = 0; i < sections.length(); i++) {
            try {
                // Fresh lists for each section, so each page carries only its own rows.
                lsKey = new ArrayList<>();
                lsValue = new ArrayList<>();
                JSONObject jsonFragmentData = sections.getJSONObject(i);
                Iterator<?> keysItr = jsonFragmentData.keys();
                while (keysItr.hasNext()) {
                    String key = (String) keysItr.next();

                    // The per-section "currency" key is dropped; formatting uses the top-level
                    // currency read above.
                    if (!key.equalsIgnoreCase("currency")) {

                        String value = jsonFragmentData.getString(key);

                        // A "total" value is formatted with the currency and then skips the
                        // generic branch below, so it is not added a second time unformatted.
                        if ("total".equalsIgnoreCase(key)) {

                            if (key.contains("#")) {
                                String newKey = key.split("#")[1];

                                lsKey.add(newKey);
                            } else {
                                lsKey.add(key);
                            }

                            lsValue.add(GetFormatCurrencys.getFormatCurrencys(value, currency));

                            continue;
                        }


                        // A key such as "2#Fee" is shown as "Fee", the text after the first '#';
                        // keys without '#' pass through unchanged.
                        if (key.contains("#")) {

                            String newKey = key.split("#")[1];
                            lsKey.add(newKey);
                            lsValue.add(value);

                        } else {
                            lsKey.add(key);
                            lsValue.add(value);
                        }

                    }


                }

                // Read for every section, so if the top-level "total" is missing, every section
                // throws, shows a toast and adds no page.
                String amoutGeneralKey = data.getString("total");

                // Only the first page gets the overall total row, added after that section's own
                // rows and formatted without a currency.
                if (i == 0) {

                    lsKey.add("total");
                    lsValue.add(GetFormatCurrencys.formatamout(amoutGeneralKey));

                }

                // A section that threw above never reaches this line, so it gets no page and the
                // later pages move up one position.
                adapter.addFrag(this.sendDataToFragment(lsKey, lsValue, currency), "");
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
            }
        }

        viewPager.setAdapter(adapter);
        // The indicator is attached after setAdapter so that it reads the final page count.
        circlePageIndicator.setViewPager(viewPager);
    }

    @Override
    public TransferFragmentSuccess sendDataToFragment(List<String> lsKey, List<String> lsValue, String cur) {
        // Both lists are wrapped in ListTransferModel and turned into JSON with Gson under
        // "arrayKey" and "arrayValue", next to "currency"; the fragment must read them back under
        // these same names.
        TransferFragmentSuccess frag = new TransferFragmentSuccess();
        // send data list through Bundle
        Bundle bundle = new Bundle();
        ListTransferModel listKeyObj = new ListTransferModel(lsKey);
        ListTransferModel listValueObj = new ListTransferModel(lsValue);
        Gson gKey = new Gson();
        Gson gValue = new Gson();
        String jsonKey = gKey.toJson(listKeyObj);
        String jsonValue = gValue.toJson(listValueObj);
        bundle.putString("arrayKey", jsonKey);
        bundle.putString("arrayValue", jsonValue);
        bundle.putString("currency", cur);
        frag.setArguments(bundle);
        return frag;
    }


}
