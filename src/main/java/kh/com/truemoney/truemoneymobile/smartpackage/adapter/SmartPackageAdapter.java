/*
 * Binds the package list to RecyclerView rows, each showing the package image and a title. Rows
 * are inflated from item_datapackage, and ItemRowHolder looks up their views once. Tapping a row
 * opens BuyPackageConfirm with the chosen model only when CheckSIMOperatorName accepts the
 * device's SIM operator for "smart"; otherwise an information dialog is shown.
 */
package kh.com.truemoney.truemoneymobile.smartpackage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.CheckSIMOperatorName;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.helper.TranslateHelper;
import kh.com.truemoney.truemoneymobile.smartpackage.BuyPackageConfirm;

public class SmartPackageAdapter extends RecyclerView.Adapter<SmartPackageAdapter.ItemRowHolder> {

    Context mContext;

    /**
     * Held by reference, not copied, so the activity's in-place sort is reflected here after
     * notifyDataSetChanged.
     */
    ArrayList<DataPackageModel> dataList;
    /**
     * Reassigned on each bind; the click handler reads dataList.get(i) instead, so it does not
     * depend on this field.
     */
    private DataPackageModel sectionName;

    public SmartPackageAdapter(Context context, ArrayList<DataPackageModel> dataList, String key) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datapackage,
                null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, final int i) {
        sectionName = dataList.get(i);

        PicassoTrustAll.getInstance(mContext)
                .load(sectionName.getImageUrl())
                .into(itemRowHolder.imageView);

        // TranslateHelper chooses between the English and Khmer titles, and the result is parsed
        // as HTML so that markup in the title renders.
        itemRowHolder.itemTitle.setText(Html.fromHtml(TranslateHelper.translateHelper(mContext, sectionName.getTitleEn(), sectionName.getTitleKh())));

        itemRowHolder.itemView.setTag(i);
        itemRowHolder.lytItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase flow runs only when this check returns true for "smart": it logs an
                // analytics event with the English name, then starts the confirm screen.
                if (CheckSIMOperatorName.CheckSIMOperator(mContext, "smart")) {

                    //Add event
                    GGAppEventHelper.cX_Tag_Master_KH_sub(mContext,
                            "home_telcoPackage_click",
                            "packageName",
                            dataList.get(i).getNameEn());

                    Intent objDataplan = new Intent(mContext, BuyPackageConfirm.class);
                    // The cast is needed because putExtra takes a Serializable; if
                    // DataPackageModel does not implement it, the cast fails at runtime.
                    objDataplan.putExtra("buyplanitem", (Serializable) dataList.get(i));
                    Object[] objects = {
                            dataList.get(i).getNameEn()
                    };
                    mContext.startActivity(objDataplan);

                } else {
                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.dialog_information), mContext.getString(R.string.support_smart_only));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing when no list was given.
        return (null != dataList ? dataList.size() : 0);
    }

    public static class ItemRowHolder extends RecyclerView.ViewHolder {

        TextView itemTitle;
        ImageView imageView;
        LinearLayout lytItem;

        public ItemRowHolder(View itemView) {
            super(itemView);

            // Views are found once per holder and reused every time the row is rebound.
            this.itemTitle = (TextView) itemView.findViewById(R.id.itemTitle);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.lytItem = itemView.findViewById(R.id.lyt_item);

        }

    }
}
