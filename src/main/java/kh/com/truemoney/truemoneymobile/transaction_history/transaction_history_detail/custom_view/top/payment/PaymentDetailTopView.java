/*
 * Builds the top part of a payment history detail screen. The constructor inflates a layout into
 * this LinearLayout, then looks up an amount text, a service title text and a service icon, and
 * callers fill these through the getters. The setters only replace the stored references and leave
 * the inflated view tree as it is, so a view passed in is not displayed by this layout.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.top.payment;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;

public class PaymentDetailTopView extends LinearLayout {

    TextView txtAmount;
    TextView txtServiceTitle;
    ImageView imgServiceIco;
    Runnable myRunnable;
    Handler handler;
    Context mContext;

    public PaymentDetailTopView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below must run after it or they return null.
        View.inflate(getContext(), R.layout.history_payment_top, this);

        handler = new Handler();

        // The amount view uses the same id name as the phone top-up layout, but the lookup
        // searches only this view's own children.
        txtAmount = findViewById(R.id.phone_topup_amount);
        txtServiceTitle = findViewById(R.id.history_detail_service_title);
        imgServiceIco = findViewById(R.id.history_detail_service_image);
    }

    // Getter
    public ImageView getImgServiceIco() {
        return imgServiceIco;
    }

    public TextView getTxtAmount() {
        return txtAmount;
    }

    public TextView getTxtServiceTitle() {
        return txtServiceTitle;
    }

    // setter


    public void setImgServiceIco(ImageView imgServiceIco) {
        this.imgServiceIco = imgServiceIco;
    }

    public void setTxtAmount(TextView txtAmount) {
        this.txtAmount = txtAmount;
    }

    public void setTxtServiceTitle(TextView txtServiceTitle) {
        this.txtServiceTitle = txtServiceTitle;
    }
}
