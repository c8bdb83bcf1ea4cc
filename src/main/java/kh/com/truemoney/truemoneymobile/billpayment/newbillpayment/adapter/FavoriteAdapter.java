/*
 * Shows the user's saved favorites as rows with a label and a logo, and turns a tap into a lookup
 * of the biller behind that favorite. Tapping a row shows a loading dialog, then posts the
 * favorite's partnerType, uniqueId and subGroupName to the additional-info service. From the
 * response's partner object it picks the next screen: InputFieldCheckAccountFirstStep for
 * billerType 5 or 8, InputField otherwise. Before navigating it writes the biller name into
 * SuccessBillPaymentActivity's static categoryNames field and into its shared instance. A failed
 * call ends in a session-expired dialog or the common error handler.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillPaymentActivity;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.FavoriteModel;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.Lang;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter keeps the caller's list by reference, so changes to that list show only after the
 * owner calls one of the notify methods.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private List<FavoriteModel> operatorModels;

    /**
     * Used for the loading dialog, token and settings storage, the request and starting screens;
     * started screens get FLAG_ACTIVITY_NEW_TASK, which Android needs when this is not an Activity
     * context.
     */
    private Context context;



    public FavoriteAdapter(Context context, List<FavoriteModel> operatorModels) {
        this.operatorModels = operatorModels;
        this.context = context;
    }

    @NonNull
    @Override
    public FavoriteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.operator_data_list,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteAdapter.ViewHolder holder, int position) {
        // The model is captured as final so the click lambda below uses this row's favorite, not
        // whatever the recycled view shows later.
        final FavoriteModel model = operatorModels.get(position);

        // The label prefers the user's own note and falls back to the title when the note is null
        // or empty; for example, a note of "" shows the title.
        if (StringNullChecker.isNullOrEmpty(model.getInitiatorNote()))
        {
            holder.uniqueId.setText(model.getTitle());
        }
        else
        {
            holder.uniqueId.setText(model.getInitiatorNote());
        }

        // An empty URL sets the placeholder directly without calling Picasso; otherwise the same
        // placeholder is shown while loading and on error.
        if (model.getImageUrl().equalsIgnoreCase("")){
            holder.circleImageView.setImageResource(R.drawable.ic_placeholder_logo_truemoney);
        }else {
            Picasso.with(FacebookSdk.getApplicationContext())
                    .load(model.getImageUrl())
                    .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                    .error(R.drawable.ic_placeholder_logo_truemoney)
                    .into(holder.circleImageView);
        }

        // A new listener is set on every bind, replacing the old one, so a recycled row always
        // opens the favorite it currently shows.
        holder.cilck.setOnClickListener(v -> onItemClick(model,v));



    }

    /**
     * A JSONException from building the request body is caught here, and then no request is sent.
     */
    private void onItemClick(final FavoriteModel model, View v) {
        try {
            requestAdditional(model);
        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * If reading the SC code or token throws GeneralSecurityException, both stay null and the
     * request is still sent with null credentials.
     */
    private void requestAdditional(final FavoriteModel model) throws JSONException {
        final Dialog dialog = new Dialog(context);
        DialogLoad.load(context,dialog);
        String sccode = null;
        String token = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            sccode = trueToken.getSCCode();
            token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // Example body: {"partnerType":…,"uniqueId":…,"subGroupName":…}, taken straight from the
        // model.
        JSONObject jsonObject = new JSONObject();
        final TrueSetting trueSetting = new TrueSetting(context);
        jsonObject.put("partnerType", model.getPartnerType());
        jsonObject.put("uniqueId", model.getUniqueId());
        jsonObject.put("subGroupName", model.getSubGroupName());

        final String body = String.valueOf(jsonObject);
        RequestConfig requestConfig = new RequestConfig(context);
        // Posts to the path stored in the path_transfer_additonal string resource; exactly one of
        // onSuccess or onFail is expected to run.
        new TrueRequestSDK(context,requestConfig.requestModelMap).requestService(context.getString(R.string.path_transfer_additonal),
                body,sccode,token,new Responses(){

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Dismissing first means the loading dialog closes whatever branch
                        // follows, including a JSON error.
                        DialogLoad.dismiss(dialog);
                        try {
                            // Only a status.code equal to "success", ignoring case, continues; any
                            // other code shows the server message in the saved language and closes
                            // the screen.
                            if (jsonObject.getJSONObject("status").getString("code").equalsIgnoreCase("success")){
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                                JSONObject jsonObject2 = jsonObject1.getJSONObject("partner");
                                String typeBiller = jsonObject2.getString("billerType");
                                // Stored before any screen starts so the success screen can show
                                // which biller was paid.
                                SuccessBillPaymentActivity.categoryNames = jsonObject2.getString("billerName");
                                // Lang.translate picks between the English and Khmer names; the
                                // result goes out as the "name" extra.
                                String names = Lang.translate(context,jsonObject2.getString("billerName"),jsonObject2.getString("billerNameKh"));

                                SuccessBillPaymentActivity.getInstance().setBillerName(jsonObject2.getString("billerName"));

                                JSONObject dataDetail = null;
                                JSONArray dataDetails = null;
                                // The type of dataDetail depends on billerType: an array for 5 or
                                // 8, an object otherwise; a mismatch throws JSONException, which
                                // ends in the toast below.
                                if (typeBiller != null && (typeBiller.equalsIgnoreCase("5") || typeBiller.equalsIgnoreCase("8"))){
                                    dataDetails = jsonObject1.getJSONArray("dataDetail");
                                }else {
                                    dataDetail = jsonObject1.getJSONObject("dataDetail");
                                }
                                // Same test as above but on a fresh read of billerType, so
                                // dataDetails is the array filled in that branch.
                                if (jsonObject2.getString("billerType") != null && (jsonObject2.getString("billerType").equalsIgnoreCase("5") || jsonObject2.getString("billerType").equalsIgnoreCase("8"))){
                                    Intent intent = new Intent(context, InputFieldCheckAccountFirstStep.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("name", names);
                                    intent.putExtra("code",jsonObject2.getString("billerCode"));
                                    intent.putExtra("img",jsonObject2.getString("billerNameLogo"));
                                    // The check-account screen gets the partner id but no
                                    // biller_type; the InputField branch gets biller_type instead.
                                    intent.putExtra("partnerId",jsonObject2.getString("id"));
                                    intent.putExtra("dataDetail",dataDetails.toString());
                                    try {
                                        context.startActivity(intent);
                                    }catch (Exception e){
                                        e.toString();
                                    }
                                }else {
                                    Intent intent = new Intent(context, InputField.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("name",names);
                                    intent.putExtra("code", jsonObject2.getString("billerCode"));
                                    intent.putExtra("img",jsonObject2.getString("billerNameLogo"));
                                    intent.putExtra("biller_type",jsonObject2.getString("billerType"));
                                    intent.putExtra("dataDetail",dataDetail.toString());
                                    try {
                                        context.startActivity(intent);
                                    }catch (Exception e){
                                        e.toString();
                                    }

                                }


                            }else {
                                DialogHelper.showMessageResponseFailCloseScreen(context,context.getString(R.string.message_ok_button),MessageError.messages(jsonObject,trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            // A missing or wrongly typed field in the response shows the exception
                            // text to the user as a short toast.
                            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
                            e.toString();
                        }
                    }

                    @Override
                    public void onFail(JSONObject jsonObject) {
                        DialogLoad.dismiss(dialog);
                        // An expired token opens the session-expired dialog with request code 100;
                        // every other failure goes to HandlerErrors.
                        if (AccessTokenExpire.accessTokenExpire(jsonObject)){
                            DialogHelper.One_Button_Dialog_expire(context,context.getString(R.string.message_ok_button),context.getString(R.string.your_session_is_expire),100);
                        }else {
                            HandlerErrors.HandlerErrors(context,jsonObject);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // The count comes from the live list, so it must match what the owner last notified.
        return operatorModels.size();
    }

    /**
     * Binds only the logo, the label view (Sub_title) held in uniqueId, and the clickable
     * container cilck.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public  View layout;
        public  TextView title,serviceGroup;
        public  TextView uniqueId;
        public CircleImageView circleImageView;
        public  RelativeLayout cilck;
        private ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView;
            circleImageView = (CircleImageView) itemView.findViewById(R.id.img);
            uniqueId = (TextView) itemView.findViewById(R.id.Sub_title);

            cilck = (RelativeLayout) itemView.findViewById(R.id.cilck);
        }
    }
}
