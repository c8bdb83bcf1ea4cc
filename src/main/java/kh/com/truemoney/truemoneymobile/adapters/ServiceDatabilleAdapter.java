/*
 * Shows bill-payment billers as RecyclerView cards, each with a circular logo and a shortened,
 * language-dependent name. A tapped card leads to one of two bill input screens. For each
 * position, onBindViewHolder takes the BillerListModel and chooses its English or Khmer name based
 * on the language in TrueSetting. It then loads the logo and sets a click handler. On a tap, the
 * handler logs an event and records the biller's English name in the SuccessBillpayment singleton.
 * It then starts InputFieldCheckAccountFirstStep for biller types 5 and 8, or InputField for any
 * other type, passing the name, code and logo as extras.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillpayment;
import kh.com.truemoney.truemoneymobile.billpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.utils.Lang;

public class ServiceDatabilleAdapter extends RecyclerView.Adapter<ServiceDatabilleAdapter.ItemRowHolder> {
    private BillerListModel sectionName;
    List<BillerListModel> models;
    Context mContext;
    private String ruleConfigs;
    private Boolean isShowPackage,ishavePackage;
    private TrueSetting trueSetting;
    /**
     * Keeps a reference to the caller's list rather than a copy. Unlike the package adapter, it
     * takes no rule configuration.
     */
    public ServiceDatabilleAdapter(Context context, List<BillerListModel> models){
        trueSetting = new TrueSetting(context);
        this.models = models;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_service_bills, null);
        ItemRowHolder theHolder = new ItemRowHolder(this,view);
        return theHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
           sectionName = models.get(position);
           // The tag holds the bound position, and the click handler reads it back instead of
           // capturing the position.
           holder.itemView.setTag(position);


        if(trueSetting.getLanguage().equalsIgnoreCase("en")){
            // Drops the last seven characters of the English name. For example, a 12-character
            // name shows its first 5 characters, and a name shorter than 7 characters makes
            // substring throw StringIndexOutOfBoundsException.
            String name = models.get(position).getBillerName().substring(0,models.get(position).getBillerName().length() - 7);
            // For biller code 1366, a fixed title replaces the trimmed name.
            if (models.get(position).getBillerCode().equalsIgnoreCase("1366")) {
                name = "AEON Spec- ialized Bank";
            }
            holder.itemTitle.setText(name);
        }else {
            // Any language other than "en" ends up in this branch, which trims the Khmer name by
            // the same seven characters and has its own fixed title for code 1366.
            String name = models.get(position).getBillerNameKh().substring(0, models.get(position).getBillerNameKh().length() - 7);
            if (models.get(position).getBillerCode().equalsIgnoreCase("1366")) {
                name = "ធនាគារឯកទេស\nអុីអន";
            }
            holder.itemTitle.setText(name);
        }

        // The logo comes from sectionName, which at this point is still the model for this
        // position.
        PicassoTrustAll.getInstance(mContext).load(sectionName.getBillerNameLogo())
                .into(holder.imageView);

        holder.lnl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gets the position from the clicked view's tag. The cast to int assumes that an
                // Integer was stored there.
                final int position = (int) view.getTag();
                Object[] DataArray = new Object[]{
                        "" + position
                };
                // The analytics event always carries the English biller name, whatever the display
                // language.
                GGAppEventHelper.cX_Tag_Master_KH_sub(mContext,"home_billpayshortcut_click","packageName",models.get(position).getBillerName());
                // Both names are passed to Lang.translate to build the title shown on the next
                // screen.
                String billerName = Lang.translate(mContext, models.get(position).getBillerName(), models.get(position).getBillerNameKh());
                // The English name is stored in the shared SuccessBillpayment instance before
                // either screen starts.
                SuccessBillpayment.getInstance().setBillerName(models.get(position).getBillerName());
                // Biller types 5 and 8 need an account check first; all others, including a missing type, go to the input form
                if (models.get(position).getBillerType() != null
                        && (models.get(position).getBillerType().equalsIgnoreCase("5") || models.get(position).getBillerType().equalsIgnoreCase("8"))) {
                    Intent intent = new Intent(mContext, InputFieldCheckAccountFirstStep.class);
                    // FLAG_ACTIVITY_NEW_TASK allows startActivity to work when mContext is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name", billerName);
                    intent.putExtra("code", models.get(position).getBillerCode());
                    intent.putExtra("img", models.get(position).getBillerNameLogo());
                    // If the activity fails to start, the error is only printed, so the tap has no
                    // further effect.
                    try {
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Object[] DataArray3 = new Object[]{
                            models.get(position).getBillerType()
                    };
                    Intent intent = new Intent(mContext, InputField.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name", billerName);
                    intent.putExtra("code", models.get(position).getBillerCode());
                    intent.putExtra("img", models.get(position).getBillerNameLogo());
                    // Only this branch forwards the biller type, which may be null when the model
                    // has none.
                    intent.putExtra("biller_type", models.get(position).getBillerType());
                    try {
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (null != models ? models.size() : 0);
    }

    /**
     * Finds the title, circular logo and clickable row once per inflated card. Later binds only
     * update their contents.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {
        TextView itemTitle;
        CircleImageView imageView;
        private View viewLine;
        LinearLayout lnl_all;
        private ServiceDatabilleAdapter adapter;

        public ItemRowHolder(ServiceDatabilleAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            itemTitle = view.findViewById(R.id.itemTitle);
            imageView = view.findViewById(R.id.imageView);
            lnl_all = view.findViewById(R.id.linearLayoutbills);

        }

    }
}
