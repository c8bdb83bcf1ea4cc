/*
 * A compound row view that inflates transaction_detail_row_type1 into itself and keeps references
 * to its title text, value text, imgBr image, share image and app-link container. The adapter
 * styles and fills the row only through these getters. The setters swap the stored reference and
 * leave the inflated layout unchanged.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.row;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;

public class TransactionDetailRowType1 extends LinearLayout {

    LinearLayout appLinks;
    ImageView imgShare;
    TextView txtTitle,txtValue;
    ImageView imgBr;

    public TransactionDetailRowType1(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's views as children, which is what lets the
        // findViewById lookups below find them; the lookups only work after this call.
        inflate(getContext(), R.layout.transaction_detail_row_type1, this);

        txtTitle    =   (TextView)  findViewById(R.id.row_type_title);
        txtValue    =   (TextView)  findViewById(R.id.row_type_value);
        imgBr       =   (ImageView) findViewById(R.id.row_type_br);
        imgShare    =   (ImageView) findViewById(R.id.img_share);
        appLinks    =   (LinearLayout) findViewById(R.id.row_type_applink);

    }

    /**
     * This container is the click target the adapter uses for app links.
     */
    public LinearLayout getAppLinks() {
        return appLinks;
    }

    /**
     * Only the field changes; the view that was inflated stays in the layout and is not replaced.
     */
    public void setAppLinks(LinearLayout appLinks) {
        this.appLinks = appLinks;
    }

    public ImageView getImgBr() {
        return imgBr;
    }

    public void setImgBr(ImageView imgBr) {
        this.imgBr = imgBr;
    }

    public ImageView getImgShare() {
        return imgShare;
    }

    public void setImgShare(ImageView imgShare) {
        this.imgShare = imgShare;
    }

    public TextView getTxtTitle() {
        return txtTitle;
    }

    public void setTxtTitle(TextView txtTitle) {
        this.txtTitle = txtTitle;
    }

    public TextView getTxtValue() {
        return txtValue;
    }

    public void setTxtValue(TextView txtValue) {
        this.txtValue = txtValue;
    }

}
