/*
 * Shows bill-payment categories as rows, each with a localized name and a icon loaded from a
 * remote source. Tapping a row calls requestListBiller, which shows a loading dialog, reads the
 * stored access token and posts {"billerTypeId": id} to the endpoint named by the list_partner
 * string resource. When the response reports success and holds exactly one biller, the app goes
 * straight to an input screen chosen by that biller's type. Zero or several billers open
 * ListBillerByCategory with the raw array instead. Failures lead to a session-expiry dialog or to
 * the shared error handlers. The TrueSetting language decides between English and Khmer names,
 * both in the rows and in the intent extras.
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
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.TopCategoryModel;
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

public class TopCategoryAdapter extends RecyclerView.Adapter<TopCategoryAdapter.ItemRowHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * asked for an index.
     */
    private List<TopCategoryModel> models;
    private ProgressDialog progressDialog;
    /**
     * Never changed here; its string form is sent as the analytics value on each tap and forwarded
     * to ListBillerByCategory.
     */
    private JSONArray billPayPartners;
    private TrueSetting trueSetting;
    private Context mContext;
    /**
     * Passed to One_Button_Dialog_expire when the server response signals an expired session.
     */
    private static final int REQUEST_LIST_BILLER_CODE = 40001;

    /**
     * The context is kept for Glide, dialogs, the request SDK and starting activities.
     */
    public TopCategoryAdapter(Context context, List<TopCategoryModel> list,JSONArray  billPayPartners) {
        trueSetting = new TrueSetting(context);

        this.models = list;
        this.billPayPartners =billPayPartners;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return models != null ? models.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int i) {
        final TopCategoryModel categoryModel = models.get(i);

        // Any language value other than "en" (case-insensitive) shows the Khmer name.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")){
            holder.itemTitle.setText(categoryModel.getName());
        }else {
            holder.itemTitle.setText(categoryModel.getNameKh());
        }


        // The placeholder shows until the icon arrives. Skipping the memory cache makes every bind
        // reload from the disk cache (DiskCacheStrategy.ALL) or from the network.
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
                        holder.imageView.setImageDrawable(resource);
                        return false;
                    }
                })
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);

        // The listener captures the categoryModel of this bind, so a recycled holder gets a fresh
        // listener each time.
        holder.lnlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into text and then parsed with Integer.parseInt, so it must be
                // a decimal int. A NumberFormatException is not covered by the JSONException catch
                // below.
                String categoryCode = categoryModel.getId().toString();

                // Logs the tap with the whole partners array as its value, before the request is
                // sent.
                GGAppEventHelper.cX_Tag_Master_KH_sub(mContext, "billpay_billerCategory", "billerCategory", billPayPartners.toString());
                try {
                    // A JSONException can only come from building the request body inside
                    // requestListBiller.
                    requestListBiller(Integer.parseInt(categoryCode), categoryModel);
                } catch (JSONException e) {

                }
            }
        });

    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing a null parent means inflate ignores the layout_* attributes of the XML root.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.service_item_bille, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    /**
     * Caches the title, icon and clickable container views of one row.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {

        private TextView itemTitle;
        private View viewLine;
        private CircleImageView imageView;
        private LinearLayout lnlAll;

        public ItemRowHolder(View view) {
            super(view);
            itemTitle = (TextView) view.findViewById(R.id.txv_nameservice);
            imageView = (CircleImageView) view.findViewById(R.id.imv_serviceimg);
            lnlAll = (LinearLayout) view.findViewById(R.id.lnl_all);
        }
    }

    /**
     * Sends the category id as the request body. It then navigates or shows errors from the
     * asynchronous Responses callbacks, not from this method's return.
     */
    private void requestListBiller(int billerTypeId, TopCategoryModel categoryModel) throws JSONException {
        final TopCategoryModel categoryModel1 = categoryModel;
        // A new loading dialog is made for each request; both callbacks dismiss it.
        final Dialog dialog = new Dialog(mContext);
        DialogLoad.load(mContext, dialog);
        TrueToken accessTokenData = new TrueToken(mContext);
        String getAccessToken = null;
        // If reading the token store throws, getAccessToken stays null and the request is still
        // sent with it.
        try {
            String getClientId = accessTokenData.getSCCode();
            getAccessToken = accessTokenData.getAccessToken();
            String getRefreshToken = accessTokenData.getRefreshToken();
        } catch (GeneralSecurityException e) {
            String getCause = e.toString();
        }
        JSONObject jsonObject = new JSONObject();
        // For example, billerTypeId 3 gives the body {"billerTypeId":3}.
        jsonObject.put("billerTypeId", billerTypeId);
        String bodyPayload = String.valueOf(jsonObject);
        final RequestConfig requestConfig = new RequestConfig(mContext);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, requestConfig.requestModelMap);


        // An unsigned POST to the path held in the list_partner resource; exactly one of onFail or
        // onSuccess handles the outcome.
        trueRequestSDK.requestServicesMethodPOSTNoSignature(mContext.getString(R.string.list_partner), bodyPayload, getAccessToken, new Responses() {
            @Override
            public void onFail(JSONObject response) {

                try {
                    DialogLoad.dismiss(dialog);
                    String res = response.toString();

                    // AccessTokenExpire inspects the failure body. A true result shows the expiry
                    // dialog tagged with REQUEST_LIST_BILLER_CODE; anything else goes to
                    // HandlerErrors.
                    boolean isTrue = AccessTokenExpire.accessTokenExpire(response);


                    if (isTrue) {
                        DialogHelper.One_Button_Dialog_expire(mContext, mContext.getString(R.string.message_ok_button), mContext.getString(R.string.your_session_is_expire), REQUEST_LIST_BILLER_CODE);

                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext, response);


                    }
                } catch (Exception e) {
                    String json = e.toString();
                }

            }

            @Override
            public void onSuccess(JSONObject response) {
                // Both dialogs are dismissed before parsing, so the loader also goes away when the
                // body is malformed or reports failure.
                DialogLoad.dismiss(dialog);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try { // check status success
                    // Expects status.code. Any value other than "success" (case-insensitive) shows
                    // the localized server message.
                    String code = response.getJSONObject("status").getString("code");
                    if ("success".equalsIgnoreCase(code)) {
                        JSONObject resData = response.getJSONObject("data");
                        // Reads data.dataDetail.billerListByType. A missing key throws
                        // JSONException and ends in the dialog at the bottom.
                        JSONArray listBillerByTypeArray = resData.getJSONObject("dataDetail").getJSONArray("billerListByType");
                        // With exactly one biller the list screen is skipped and the app goes
                        // straight to that biller's input form.
                        if (listBillerByTypeArray.length() == 1) {
                            JSONObject object = listBillerByTypeArray.getJSONObject(0);
                            BillerModel model = new BillerModel();
                            model.setBillerTypeId(object.getString("billerTypeId"));
                            model.setBillerNameKh(object.getString("billerNameKh"));
                            model.setBillerType(object.getString("billerType"));
                            model.setBillerNameLogo(object.getString("billerNameLogo"));

                            // The sequence number is fixed at 1 for this single biller.
                            model.setSeqNumber(1);
                            model.setId(object.getString("id"));
                            model.setBillerName(object.getString("billerName"));
                            model.setCategoryName(object.getString("categoryName"));
                            model.setCategoryNameKh(object.getString("categoryNameKh"));
                            model.setBillerCode(object.getString("billerCode"));

                            // Stores the English biller name in SuccessBillPaymentActivity's
                            // static field and in its getInstance() object before navigating.
                            SuccessBillPaymentActivity.categoryNames = object.getString("billerName");
                            // Lang.translate picks the English or Khmer biller name. The result is
                            // both the analytics value and the "name" extra.
                            String name = Lang.translate(mContext,model.getBillerName(),model.getBillerNameKh());
                            SuccessBillPaymentActivity.getInstance().setBillerName(model.getBillerName());
                            GGAppEventHelper.cX_Tag_Master_KH_sub(mContext, "billpay_billerName", "billerName", name);
                            // Compares the string biller type. "5" or "8" opens the check-account
                            // flow, which receives partnerId. Every other type, null included,
                            // opens InputField, which receives biller_type instead.
                            if (model.getBillerType() != null && (model.getBillerType().equalsIgnoreCase("5") || model.getBillerType().equalsIgnoreCase("8"))){
                                Intent intentInputFieldCheckAccount = new Intent(mContext, InputFieldCheckAccountFirstStep.class);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is
                                // not an Activity context.
                                intentInputFieldCheckAccount.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentInputFieldCheckAccount.putExtra("name", name);
                                intentInputFieldCheckAccount.putExtra("code", model.getBillerCode());
                                intentInputFieldCheckAccount.putExtra("img", model.getBillerNameLogo());
                                intentInputFieldCheckAccount.putExtra("partnerId", model.getId());
                                try {
                                    mContext.startActivity(intentInputFieldCheckAccount);
                                } catch (Exception e) {
                                    String message = e.toString();
                                }
                            }else {
                                Intent intentInputField = new Intent(mContext, InputField.class);
                                intentInputField.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentInputField.putExtra("name", name);
                                intentInputField.putExtra("code", model.getBillerCode());
                                intentInputField.putExtra("img", model.getBillerNameLogo());
                                intentInputField.putExtra("biller_type",model.getBillerType());

                                try {
                                    mContext.startActivity(intentInputField);
                                } catch (Exception e) {
                                    String message = e.toString();
                                }
                            }
                        } else {
                            // Covers zero billers as well as several. The whole array goes as a
                            // JSON string, along with the category id, the localized category name
                            // and the partners array.
                            Intent intent = new Intent(mContext, ListBillerByCategory.class);
                            intent.putExtra("billerListByType", listBillerByTypeArray.toString());
                            intent.putExtra("id", categoryModel1.getId().toString());
                            if ("en".equalsIgnoreCase(trueSetting.getLanguage())){
                                intent.putExtra("category_name", categoryModel1.getName().toString());
                            }else {
                                intent.putExtra("category_name", categoryModel1.getNameKh().toString());
                            }
                            intent.putExtra("billPayPartners",billPayPartners.toString());
                            try {
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                String message = e.toString();
                            }
                        }
                    } else {
                        // Status is present but not success: MessageError builds the text in the
                        // current language.
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), MessageError.messages(response, trueSetting.getLanguage()));
                    }

                } catch (JSONException e) {

                    // Parsing failures show the exception message in a one-button dialog.
                    DialogHelper.One_Button_Dialog_close(mContext, mContext.getString(R.string.button_ok), e.getMessage());
                }
            }

        });
    }
}
