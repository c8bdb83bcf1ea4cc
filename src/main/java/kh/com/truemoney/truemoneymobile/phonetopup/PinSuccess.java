/*
 * Shows the receipt after a successful PIN top-up. It reads the "response" and "Slug1" extras
 * passed by PinConfirm. The operator name and printed date come from the response's "data" object,
 * and the face value is logged as a purchase to both analytics helpers. The operator logo is
 * chosen from the slug. A ViewPager with a circle indicator then holds two receipt fragments, both
 * built from the same raw response string.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.helper.ViewPagerMoneyTransferAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class PinSuccess extends TrueActivityNoActionBar {
    private Intent intent;
    private Context context;
    private CirclePageIndicator circlePageIndicator;
    private ViewPager viewPager;
    private String json,Slug1;
    private TextView shopname,date;
    private ImageView imageView;
    private HashMap<String, Integer> operator_img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_success);
        intent=getIntent();
        context=PinSuccess.this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, true, context.getString(R.string.text_card_Information));
        try{
            circlePageIndicator=findViewById(R.id.indicator);
            shopname=findViewById(R.id.shopname);
            date=findViewById(R.id.date);
            // The raw response string is kept in the json field because setupViewPager later hands
            // it to both receipt fragments.
            json=intent.getStringExtra("response");
            Slug1=intent.getStringExtra("Slug1");
            JSONObject getjson=new JSONObject(json);
            JSONObject getdata=getjson.getJSONObject("data");
            shopname.setText(getdata.getString("operator"));
            date.setText(getdata.getString("printed_date"));
            // "face" is parsed as a double and logged in USD, together with the deeplink source,
            // medium and campaign held statically on SplashActivity.
            FBAppEventHelper.logPurchasedEvent(context, "USD", Double.parseDouble(getdata.getString("face")));
            GGAppEventHelper.logPTU(context, "ptu",Double.parseDouble(getdata.getString("face")),
                    SplashActivity.deeplinkSource, SplashActivity.deeplinkMedium, SplashActivity.deeplinkCampaign);
        }catch (JSONException e){
            // A JSON failure shows the exception text as a short toast, and setup still continues
            // below.
            Toast.makeText(context,""+e.toString(),Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        imageView = findViewById(R.id.txp_item_user);
        operator_img = new HashMap<>();
        operator_img.put("smart", R.drawable.slug_smart);
        operator_img.put("metfone", R.drawable.slug_metfone);
        operator_img.put("qb", R.drawable.slug_qb);
        operator_img.put("seatel", R.drawable.slug_seatel);
        operator_img.put("cellcard", R.drawable.slug_cellcard);
        operator_img.put("cootel", R.drawable.slug_cootel);
        operator_img.put("defaltoperator", R.drawable.slug_homenetwork);

        // Slug1 picks the logo the same way as in PinConfirm, with unknown slugs falling back to
        // the home-network image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), operator_logo(Slug1));
        imageView.setImageBitmap(bitmap);
        // init must run before setup, because setup uses the viewPager that init assigns.
        init();
        setup();
    }

    /**
     * Maps a slug to a drawable id. The listed operators map to their own images, while "beeline"
     * and any other value map to "defaltoperator".
     */
    private int operator_logo(String txt_icon) {
        int spiner;
        switch (txt_icon) {
            case "smart":
                spiner = operator_img.get(txt_icon);
                break;
            case "metfone":
                spiner = operator_img.get(txt_icon);
                break;
            case "beeline":
                spiner = operator_img.get("defaltoperator");
                break;
            case "qb":
                spiner = operator_img.get(txt_icon);
                break;
            case "seatel":
                spiner = operator_img.get(txt_icon);
                break;
            case "cellcard":
                spiner = operator_img.get(txt_icon);
                break;
            case "cootel":
                spiner = operator_img.get(txt_icon);
                break;
            default:
                spiner = operator_img.get("defaltoperator");
                break;
        }
        return spiner;
    }

    private void init() {
        viewPager = findViewById(R.id.viewPager_onlineTopup);

    }
    private void setup() {
        // Converts 30dp to pixels and applies it as a negative page margin, so adjacent pages
        // overlap. For example, at density 2.0 this gives 60px and a margin of -60.
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        viewPager.setPageMargin(-pixel);
        setupViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerMoneyTransferAdapter adapter = new ViewPagerMoneyTransferAdapter(getSupportFragmentManager());
        // Both pages receive the identical response JSON; the first shows the refill code and
        // amounts, and the second shows the instruction, serial, expiry and txn.
        adapter.addFrag(FragmentSucessPinone.newInstance(json),"");
        adapter.addFrag(FragmentSucessPintwo.newInstance(json),"");
        viewPager.setAdapter(adapter);
        // The indicator was found in onCreate, and it is attached only after the adapter is set so
        // it can read the page count.
        circlePageIndicator.setViewPager(viewPager);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
