/*
 * Shows the receipt for a completed pinless top-up from the "jsonSPTU" JSON string that the
 * confirmation screen passes, holding the operator, transaction id, timestamp, amounts, discount
 * and cross-currency text. After the fields are filled it logs a purchase event and a top-up
 * event, both carrying the parsed amount. The operator logo is then picked from the slug through
 * the same slug-to-drawable table the confirmation screen uses. The map must be filled before
 * operator_logo runs.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PinlessSuccess extends TrueActivityNoActionBar {
    private TextView shopname_1, corss_currency, txn, discount_1, amount_confirmpay, total_Amount, date;
    private LinearLayout lnl_discont;
    private HashMap<String, Integer> operator_img;
    private ImageView imageView;
    private JSONObject jsonObject;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pinless_success);
        Intent intent = getIntent();
        context = PinlessSuccess.this;
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, true, context.getString(R.string.pinless_success_label));
        shopname_1 = findViewById(R.id.shopname_1);
        discount_1 = findViewById(R.id.discount_1);
        txn = findViewById(R.id.txn);
        lnl_discont = findViewById(R.id.lnl_discont);
        txn = findViewById(R.id.txn);
        amount_confirmpay = findViewById(R.id.amount_confirmpay);
        corss_currency = findViewById(R.id.corss_currency);
        total_Amount = findViewById(R.id.total_Amount);
        imageView = findViewById(R.id.imgOperator);
        date = findViewById(R.id.date);
        try {
            // Any missing key throws and skips the remaining fields and both analytics events,
            // since they all sit in this one try block.
            jsonObject = new JSONObject(intent.getStringExtra("jsonSPTU"));
            shopname_1.setText(jsonObject.getString("operator"));
            txn.setText(jsonObject.getString("txn"));
            date.setText(jsonObject.getString("timestamp"));
            // Same rule as the confirmation screen: the discount row is hidden only when the
            // formatted discount reads "0.00".
            if (GetFormatCurrencys.formatamout(jsonObject.getString("discount")).equalsIgnoreCase("0.00")) {
                lnl_discont.setVisibility(View.GONE);
            }
            discount_1.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"), "USD"));
            amount_confirmpay.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), "USD"));
            total_Amount.setText(GetFormatCurrencys.getFormatCurrencysmalls(jsonObject.getString("totalPayment"), "USD"));
            corss_currency.setText(jsonObject.getString("is_crossed"));

            // Both events parse the raw "amount" string as a double, so a value like "5" is logged
            // as 5.0. The top-up event also carries the deeplink source, medium and campaign
            // stored statically on SplashActivity.
            FBAppEventHelper.logPurchasedEvent(context, "USD", Double.parseDouble(jsonObject.getString("amount")));
            GGAppEventHelper.logPTU(context,"pinless",Double.parseDouble(jsonObject.getString("amount")), SplashActivity.deeplinkSource ,SplashActivity.deeplinkMedium,SplashActivity.deeplinkCampaign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The map is filled after the JSON block, so it is ready before operator_logo is called
        // below.
        operator_img = new HashMap<>();
        operator_img.put("smart", R.drawable.ic_smart);
        operator_img.put("metfone", R.drawable.ic_metfone);
        operator_img.put("qb", R.drawable.ic_qb);
        operator_img.put("seatel", R.drawable.ic_seatel);
        operator_img.put("cellcard", R.drawable.ic_cellcard);
        operator_img.put("cootel", R.drawable.ic_cootel);
        operator_img.put("defaltoperator", R.drawable.ic_default_operator);
        Bitmap decodeResource = null;
        try {
            // If jsonObject failed to parse or has no "slug", the bitmap stays null and the logo
            // view is cleared.
            decodeResource = BitmapFactory.decodeResource(getResources(), operator_logo(jsonObject.getString("slug")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        imageView.setImageBitmap(decodeResource);
    }

    // Maps an operator slug to its logo drawable, falling back to the default logo.
    private int operator_logo(String slug) {
        int logo;
        switch (slug) {
            case "smart":
                logo = operator_img.get(slug);
                break;
            case "metfone":
                logo = operator_img.get(slug);
                break;
            // "beeline" maps to the default logo, just as every slug outside the listed cases
            // does.
            case "beeline":
                logo = operator_img.get("defaltoperator");
                break;
            case "qb":
                logo = operator_img.get(slug);
                break;
            case "seatel":
                logo = operator_img.get(slug);
                break;
            case "cellcard":
                logo = operator_img.get(slug);
                break;
            case "cootel":
                logo = operator_img.get(slug);
                break;
            default:
                logo = operator_img.get("defaltoperator");
                break;
        }
        return logo;
    }
}
