/*
 * Shows feature tiles in a RecyclerView, each with a title, a logo loaded through PicassoTrustAll,
 * and a click that opens the item's app link through InappLink. The title language follows the
 * TrueSetting language, which is read again on every bind.
 */
package kh.com.truemoney.truemoneymobile.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class MainFeatureHomeAdapter extends RecyclerView.Adapter<MainFeatureHomeAdapter.ViewHolder> {
    private ArrayList<MainFeatureHomeModel> highlightsModelArrayList;
    /**
     * Holds only the item from the most recent bind, because each onBindViewHolder call overwrites
     * it.
     */
    private MainFeatureHomeModel highlightsModel;
    private Context context;
    private TrueSetting trueSetting;

    public MainFeatureHomeAdapter(Context context, ArrayList<MainFeatureHomeModel> highlightsModelArrayList) {
        this.context = context;
        this.highlightsModelArrayList = highlightsModelArrayList;
        trueSetting = new TrueSetting(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself, and parent is
        // passed only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txv_title;
        public LinearLayout btn_click;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            txv_title = (TextView) itemView.findViewById(R.id.text_bill);
            btn_click = (LinearLayout) itemView.findViewById(R.id.bill_payment);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }


    @Override
    public int getItemCount() {
        // The caller's list is read directly, so changes to it are shown only after the adapter is
        // notified.
        return highlightsModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        highlightsModel = highlightsModelArrayList.get(position);
        int size = highlightsModelArrayList.size();


        String applink = highlightsModel.getAppLink();

        // Only the language value en, ignoring case, shows getTitle. Any other value shows
        // getTitleKh.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            holder.txv_title.setText(highlightsModel.getTitle());
        } else {
            holder.txv_title.setText(highlightsModel.getTitleKh());
        }

        PicassoTrustAll.getInstance(context)
                .load(highlightsModel.getLogo())
                .into(holder.imageView);

        holder.btn_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is fetched again by the position bound earlier rather than from
                // highlightsModel, which later binds replace, so the click opens this row's link.
                MainFeatureHomeModel listData = highlightsModelArrayList.get(position);
                InappLink inappLink = new InappLink();
                inappLink.internalLink(context, listData.getAppLink());
            }
        });


    }


}
