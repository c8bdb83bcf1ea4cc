/*
 * Shows bill-payment categories in a RecyclerView and, on a click, asks the server for that
 * category's billers before choosing the next screen. Each row shows the English or Khmer name
 * according to the saved language, a Glide-loaded icon, and a click handler bound to its
 * CategoryModel. The click logs an analytics event, then requestListBiller posts the category id
 * and shows a loading dialog until the reply arrives. Exactly one biller opens its input screen
 * directly, while any other count opens ListBillerByCategory. An expired token raises a session
 * dialog; other failures go to HandlerErrors or an error dialog.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.ListBillerByCategory;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillPaymentActivity;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.BillerModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.CategoryModel;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.Lang;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemRowHolder> {

    /**
     * Request code handed to the expired-session dialog to identify this biller-list request.
     */
    private static final int REQUEST_LIST_BILLER_CODE = 40001;
    private TrueSetting trueSetting;
    private List<CategoryModel> models;
    private Context mContext;
    private ProgressDialog progressDialog;
    /**
     * Partner list passed in whole; here it is only serialized, as an analytics value and as an
     * extra for ListBillerByCategory, and never read field by field.
     */
    private JSONArray billPayPartners;

    public CategoryAdapter(Context context, List<CategoryModel> models, JSONArray mbillPayPartners) {
        trueSetting = new TrueSetting(context);
        this.models = models;
        billPayPartners = mbillPayPartners;
        mContext = context;
    }

    /**
     * Handles a click on a category item.
     */
    private void handleItemClick(CategoryModel categoryModel, View view) {
        // The full partner array string is sent as the event value on every category click, before
        // the network request starts.
        GGAppEventHelper.cX_Tag_Master_KH_sub(mContext, "billpay_billerCategory", "billerCategory", billPayPartners.toString());
        try {
            // The id is turned to text and parsed as an int; a non-numeric id throws
            // NumberFormatException, which this catch does not cover. A JSONException from
            // building the request is swallowed and shows no message.
            requestListBiller(Integer.parseInt(categoryModel.getId().toString()), categoryModel);
        } catch (JSONException e) {
            String err = e.toString();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows instead of failing.
        return (models != null ? models.size() : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder ItemRowHolder, int i) {
        final CategoryModel categoryModel = models.get(i);
        // Any saved language other than "en", case ignored, shows the Khmer name.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            ItemRowHolder.itemTitle.setText(categoryModel.getName());
        } else {
            ItemRowHolder.itemTitle.setText(categoryModel.getNameKh());

        }

        // The memory cache is skipped but the disk cache keeps both source and decoded images, so
        // once an icon is cached a rebound row reloads it from disk rather than the network.
        Glide.with(mContext)
                .load(categoryModel.getIcon())
                .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ItemRowHolder.imageView.setImageDrawable(resource);
                        return false;
                    }
                })
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ItemRowHolder.imageView);
        // The lambda captures this position's model, so a recycled holder gets a fresh listener on
        // each bind.
        ItemRowHolder.lnlAll.setOnClickListener(view -> handleItemClick(categoryModel, view));
    }

    @Override
    @NonNull
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.service_item_bille, null);
        ItemRowHolder mh = new ItemRowHolder(view);
        return mh;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        private TextView itemTitle;
        private CircleImageView imageView;
        private LinearLayout lnlAll;

        public ItemRowHolder(View view) {
            super(view);
            this.itemTitle = view.findViewById(R.id.txv_nameservice);
            this.imageView = view.findViewById(R.id.imv_serviceimg);
            this.lnlAll = view.findViewById(R.id.lnl_all);
        }
    }

    /**
     * Sends the category id to the list_partner endpoint and handles the reply in callbacks; the
     * loading dialog shown first is dismissed at the start of both onFail and onSuccess. For id 3
     * the body is the string {"billerTypeId":3}.
     */
    private void requestListBiller(int billerTypeId, CategoryModel categoryModel) throws JSONException {
        final Dialog loadingDialog = new Dialog(mContext);
        DialogLoad.load(mContext, loadingDialog);
        TrueToken trueToken = new TrueToken(mContext);

        String accessToken = null;
        try {
            // On GeneralSecurityException the token stays null and the request is still sent with
            // it.
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            String err = e.toString();
        }

        JSONObject params = new JSONObject();
        params.put("billerTypeId", billerTypeId);
        String data = String.valueOf(params);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap);

        trueRequestSDK.requestServicesMethodPOSTNoSignature(mContext.getString(R.string.list_partner), data, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject jsonObject) {
                DialogLoad.dismiss(loadingDialog);
                try {
                    String err = jsonObject.toString();
                    // An expired token shows the session dialog with REQUEST_LIST_BILLER_CODE; any
                    // other failure is handed to HandlerErrors with the raw reply. Exceptions in
                    // either path are swallowed.
                    boolean is_expire = AccessTokenExpire.accessTokenExpire(jsonObject);

                    if (is_expire) {
                        DialogHelper.One_Button_Dialog_expire(
                                mContext,
                                mContext.getString(R.string.message_ok_button),
                                mContext.getString(R.string.your_session_is_expire),
                                REQUEST_LIST_BILLER_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext, jsonObject);
                    }
                } catch (Exception e) {
                    String err = e.toString();
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                DialogLoad.dismiss(loadingDialog);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                /*
                 * If status success open the biller input screen or the biller list
                 * else show alert the error message
                 */

                Intent intent = null;
                try {
                    JSONObject status = jsonObject.getJSONObject("status");
                    // The status code is compared ignoring case; any other code shows the server's
                    // localized message in a one-button dialog.
                    if ("success".equalsIgnoreCase(status.getString("code"))) {
                        //start activity
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject dataDetail = data.getJSONObject("dataDetail");
                        JSONArray jsonArray = dataDetail.getJSONArray("billerListByType");
                        // Exactly one biller skips the list screen; zero billers and two or more
                        // both go to ListBillerByCategory with the raw array.
                        if (jsonArray.length() == 1) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                            BillerModel billerModel = new BillerModel();
                            // Each getString throws JSONException on a missing key and jumps to
                            // the catch below, so one absent field opens no screen and shows the
                            // exception message instead.
                            billerModel.setBillerTypeId(jsonObject1.getString("billerTypeId"));
                            billerModel.setBillerNameKh(jsonObject1.getString("billerNameKh"));
                            billerModel.setBillerType(jsonObject1.getString("billerType"));
                            billerModel.setBillerNameLogo(jsonObject1.getString("billerNameLogo"));


                            String billerType = jsonObject1.getString("billerType");
                            String billerNameLogo = jsonObject1.getString("billerNameLogo");
                            String billerCode = jsonObject1.getString("billerCode");
                            // Only one biller exists in this branch, and its sequence number is
                            // set to 1.
                            int seqNumber = 1;
                            billerModel.setSeqNumber(seqNumber);
                            billerModel.setId(jsonObject1.getString("id"));
                            billerModel.setBillerName(jsonObject1.getString("billerName"));
                            billerModel.setCategoryName(jsonObject1.getString("categoryName"));
                            billerModel.setCategoryNameKh(jsonObject1.getString("categoryNameKh"));
                            billerModel.setBillerCode(jsonObject1.getString("billerCode"));
                            // The biller name is stored in static state on
                            // SuccessBillPaymentActivity and on its current instance before
                            // navigation. getInstance() must not return null at this point, since
                            // its result is dereferenced and only JSONException is caught.
                            SuccessBillPaymentActivity.categoryNames = jsonObject1.getString("billerName");

                            // The analytics event and the next screen's "name" extra use the name
                            // Lang.translate picks from the English and Khmer forms, while
                            // setBillerName gets the English billerName.
                            String billerNameDisplay = Lang.translate(mContext, billerModel.getBillerName(), billerModel.getBillerNameKh());
                            SuccessBillPaymentActivity.getInstance().setBillerName(billerModel.getBillerName());

                            //google analytics
                            GGAppEventHelper.cX_Tag_Master_KH_sub(mContext, "billpay_billerName", "billerName", billerNameDisplay);

                            // Biller types "5" and "8" go to the account-check flow, which also
                            // receives the biller id as partnerId. Every other type, null
                            // included, goes to InputField with its type as biller_type.
                            if (billerModel.getBillerType() != null && (billerModel.getBillerType().equalsIgnoreCase("5") ||
                                    billerModel.getBillerType().equalsIgnoreCase("8"))) {

                                intent = new Intent(mContext, InputFieldCheckAccountFirstStep.class);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is
                                // not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("name", billerNameDisplay);
                                intent.putExtra("code", billerModel.getBillerCode());
                                intent.putExtra("img", billerModel.getBillerNameLogo());
                                intent.putExtra("partnerId", billerModel.getId());

                                // A failed start is swallowed, so the click then does nothing
                                // visible.
                                try {
                                    mContext.startActivity(intent);
                                } catch (Exception e) {
                                    String err = e.toString();
                                }

                            } else {
                                intent = new Intent(mContext, InputField.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("name", billerNameDisplay);
                                intent.putExtra("code", billerModel.getBillerCode());
                                intent.putExtra("img", billerModel.getBillerNameLogo());
                                intent.putExtra("biller_type", billerModel.getBillerType());
                                try {
                                    mContext.startActivity(intent);
                                } catch (Exception e) {
                                    String err = e.toString();
                                }
                            }
                        } else {
                            intent = new Intent(mContext, ListBillerByCategory.class);
                            // The list screen gets the whole array as a JSON string, plus the
                            // category id, the category name in the saved language, and the
                            // partner array.
                            intent.putExtra("billerListByType", jsonArray.toString());
                            intent.putExtra("id", categoryModel.getId().toString());
                            if ("en".equalsIgnoreCase(trueSetting.getLanguage())) {
                                intent.putExtra("category_name", categoryModel.getName());
                            } else {
                                intent.putExtra("category_name", categoryModel.getNameKh());
                            }
                            intent.putExtra("billPayPartners", billPayPartners.toString());
                            try {
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                String err = e.toString();
                            }

                        }


                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), MessageError.messages(jsonObject, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {

                    // Missing or mistyped keys anywhere in the reply land here and show the
                    // exception message in a closing dialog.
                    DialogHelper.One_Button_Dialog_close(mContext, mContext.getString(R.string.button_ok), e.getMessage());

                }
            }
        });
    }
}
