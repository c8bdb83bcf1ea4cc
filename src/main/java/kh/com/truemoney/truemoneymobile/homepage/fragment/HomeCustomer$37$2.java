/*
 * Parses the string response as a JSON object. A non-empty object has its image_url loaded into
 * img_logo through Glide, with a placeholder drawable shown meanwhile. An empty object hides
 * txvMoneyTitle and layoutBillerList.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import com.android.volley.Response;
import com.bumptech.glide.Glide;

import kh.com.truemoney.truemoneymobile.R;

import org.json.JSONException;
import org.json.JSONObject;

class HomeCustomer$37$2 implements Response.Listener<String> {
    private HomeCustomer$37 parent;

    HomeCustomer$37$2(HomeCustomer$37 parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String Response) {
        try {
            JSONObject jsonObject = new JSONObject(Response);
            if (jsonObject.length() > 0) {
                // A non-empty object without image_url throws JSONException, which is printed and
                // leaves every view unchanged.
                Glide.with(this.parent.homeCustomer.context).load(jsonObject.getString("image_url")).placeholder(R.drawable.true_money_110px).into(this.parent.homeCustomer.img_logo);
            } else {
                this.parent.homeCustomer.txvMoneyTitle.setVisibility(8);
                this.parent.homeCustomer.layoutBillerList.setVisibility(8);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
