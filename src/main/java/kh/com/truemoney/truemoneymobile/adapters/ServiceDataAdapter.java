/*
 * Shows a list of purchasable packages as RecyclerView cards, each with an image and a title, and
 * decides on a tap whether to open the purchase confirmation screen or show a notice dialog.
 * onCreateViewHolder inflates each card, and ItemRowHolder finds its title, image and clickable
 * row. onBindViewHolder fills these from the BuyplanMode at that position and attaches the click
 * handler. The handler branches on the Boolean flags isShowPackage and ishavePackage, and it reads
 * its dialog texts from the ruleConfig JSON. It picks the English or Khmer key from the language
 * in TrueSetting.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.BuyplanMode;
import kh.com.truemoney.truemoneymobile.smartpackage.BuyPackageConfirm;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDataAdapter extends RecyclerView.Adapter<ServiceDataAdapter.ItemRowHolder> {
    TrueSetting trueSetting;
    private String ruleConfigs;
    private BuyplanMode sectionName;
    ArrayList<BuyplanMode> dataList;
    Context mContext;
    JSONObject ruleConfig;
    Boolean isShowPackage,ishavePackage;
    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * appear after a notifyDataSetChanged call.
     */
    public ServiceDataAdapter(Context context, ArrayList<BuyplanMode> dataList,String ruleConfigs) {
        trueSetting = new TrueSetting(context);
        this.dataList = dataList;
        this.mContext = context;
        this.ruleConfigs = ruleConfigs;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_smart_package, null);
        ItemRowHolder theHolder = new ItemRowHolder(this,view);
        return theHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        sectionName = dataList.get(position);
        PicassoTrustAll.getInstance(mContext).load(sectionName.getImg())
                .into(holder.imageView);
        // The title is parsed as HTML, so markup in getTitle() is rendered instead of being shown
        // as raw text.
        holder.itemTitle.setText(Html.fromHtml(sectionName.getTitle()));
        holder.itemView.setTag(position);
        Object[] DataArray = new Object[]{
                sectionName.getList_benefits()
        };

        // A new listener replaces the old one on each bind and captures this bind's position. It
        // reads dataList at that position instead of sectionName, because sectionName is
        // overwritten by every later bind.
        holder.lnl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // There are three outcomes: with both flags true the purchase screen opens;
                    // with isShowPackage true but ishavePackage false a carrier-mismatch notice
                    // appears; with isShowPackage false an operator-mismatch notice appears.
                    if (isShowPackage){
                        if (ishavePackage){
                            GGAppEventHelper.cX_Tag_Master_KH_sub(mContext,"home_telcoPackage_click","packageName",dataList.get(position).getName());
                            Intent intent = new Intent(mContext, BuyPackageConfirm.class);
                            // The cast requires BuyplanMode to be Serializable; otherwise the tap
                            // fails with a ClassCastException before any screen starts.
                            intent.putExtra("buyplanitem", (Serializable) dataList.get(position));
                            Object[] DataArray = new Object[]{
                                    dataList.get(position)
                            };
                            mContext.startActivity(intent);
                        }else {
                            // Carrier-mismatch texts sit under the nested "rule" object. Any
                            // language other than "en" gets the Kh key.
                            JSONObject jsonObject = ruleConfig.getJSONObject("rule");
                            if(!trueSetting.getLanguage().equalsIgnoreCase("en"))
                                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.tmn_notification), jsonObject.getString("messageCarrierNotMatchKh"));
                            else
                                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.tmn_notification), jsonObject.getString("messageCarrierNotMatchEn"));
                        }
                    }else{
                        // Operator-mismatch texts are read from the top level of ruleConfig. Here
                        // too, every language except "en" falls back to the Kh key.
                        if(trueSetting.getLanguage().equalsIgnoreCase("en"))
                            DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.tmn_notification), ruleConfig.getString("messageBindingOperatorNotMatchEn"));
                        else
                            DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.tmn_notification), ruleConfig.getString("messageBindingOperatorNotMatchKh"));
                    }
                }catch (JSONException je){
                    // A missing key or object throws JSONException. The exception text is then
                    // shown as a short toast, and no dialog opens.
                    Toast.makeText(mContext, ""+je, Toast.LENGTH_SHORT).show();
                    je.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return (null != dataList ? dataList.size() : 0);
    }

    /**
     * Looks up the card's views once per inflated view, so rebinding for another position only
     * sets their content. R.id.linearLayoutbills is the row that receives taps.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {
        TextView itemTitle;
        ImageView imageView;
        LinearLayout lnl_all;
        private ServiceDataAdapter adapter;
        public ItemRowHolder(ServiceDataAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            itemTitle = view.findViewById(R.id.itemTitle);
            imageView = view.findViewById(R.id.imageView);
            lnl_all = view.findViewById(R.id.linearLayoutbills);

        }

    }
}
