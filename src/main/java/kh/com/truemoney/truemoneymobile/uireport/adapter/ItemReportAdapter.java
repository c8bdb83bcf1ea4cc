/*
 * Shows a scrollable list of report entries, one row per ReportModel, and opens a detail screen
 * when a row is tapped. onBindViewHolder fills a row's views from the model at its position and
 * stores that position as the row view's tag. Each ViewHolder looks up its views once and installs
 * a click listener that reads the tag back to find the model. The listener builds an Intent for
 * ReportNewDetail from both displayed text and model fields. The adapter keeps the context and
 * list it was given and reads them on every bind and click.
 */
package kh.com.truemoney.truemoneymobile.uireport.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.ReportModel;
import kh.com.truemoney.truemoneymobile.uireport.ReportNewDetail;

public class ItemReportAdapter extends RecyclerView.Adapter<ItemReportAdapter.ViewHolder> {
    private Context context;
    private List<ReportModel> models;

    /**
     * Static accessors let the inner ViewHolder's click listener reach the adapter's context and
     * list through ItemReportAdapter.this.
     */
    public static Context getContext(ItemReportAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the list as a raw List, so callers cast each element back to ReportModel.
     */
    public static List getModels(ItemReportAdapter adapter)
    {
        return adapter.models;
    }

    public ItemReportAdapter(Context context, List<ReportModel> models) {
        this.context = context;
        this.models = models;
    }


    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener reads this tag as the index into models, so it must hold the position
        // from the latest bind of this row.
        holder.itemView.setTag(position);
        // The language is read from settings on every bind, so a language change shows up the next
        // time a row is rebound.
        TrueSetting settingData = new TrueSetting(context);

        final String language = settingData.getLanguage();
        // Only "en", ignoring case, shows getLableName; any other language shows getKhmer.
        if (language.equalsIgnoreCase("en")) {
            ViewHolder.getTitleView(holder).setText(models.get(position).getLableName());

        } else {
            ViewHolder.getTitleView(holder).setText(models.get(position).getKhmer());

        }
        // An IllegalArgumentException from the image request is caught so that binding goes on to
        // set the remaining text fields.
        try {

            Picasso.with(context).load(models.get(position).getImage()).placeholder(R.drawable.ice_placeholder).into(ViewHolder.getLogoView(holder));
        } catch (IllegalArgumentException e) {
            String errorImg = e.toString();
        }
        ViewHolder.getGateWayView(holder).setText(models.get(position).getGeteWay());
        ViewHolder.getServiceTypeView(holder).setText(models.get(position).getServiceName());
        ViewHolder.getTxnView(holder).setText(models.get(position).getTransactionId());
        ViewHolder.getDateReportView(holder).setText(models.get(position).getDateTime());

        // Amount and currency go to the formatter together, so the shown price depends on both
        // model fields.
        ViewHolder.getPriceReportView(holder).setText(GetFormatCurrencys.getFormatCurrencys(models.get(position).getAmount(), models.get(position).getCurrency()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report, parent, false);


        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDateReport, tvServiceType, tvGetWay, tvPriceReport, tvTxn, tvTitleReport;
        private ImageView imgLogoReport;

        public static TextView getTitleView(ViewHolder holder) {
            return holder.tvTitleReport;
        }

        public static ImageView getLogoView(ViewHolder holder) {
            return holder.imgLogoReport;
        }

        public static TextView getGateWayView(ViewHolder holder) {
            return holder.tvGetWay;
        }

        public static TextView getServiceTypeView(ViewHolder holder) {
            return holder.tvServiceType;
        }

        public static TextView getTxnView(ViewHolder holder) {
            return holder.tvTxn;
        }

        public static TextView getDateReportView(ViewHolder holder) {
            return holder.tvDateReport;
        }

        public static TextView getPriceReportView(ViewHolder holder) {
            return holder.tvPriceReport;
        }


        /**
         * Views are looked up once here and reused for every position this holder is later bound
         * to.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvDateReport = itemView.findViewById(R.id.tv_date);
            tvServiceType = itemView.findViewById(R.id.tv_service_type);
            tvTxn = itemView.findViewById(R.id.tv_txn);
            tvGetWay = itemView.findViewById(R.id.tv_get_way);
            tvPriceReport = itemView.findViewById(R.id.tv_price);
            tvTitleReport = itemView.findViewById(R.id.tv_title);
            imgLogoReport = itemView.findViewById(R.id.img_logo);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position comes from the tag set in onBindViewHolder, not from the
                    // holder, so it matches the model that filled these views.
                    int positionIndex = (int) v.getTag();
                    Intent intent = new Intent(ItemReportAdapter.getContext(ItemReportAdapter.this), ReportNewDetail.class);
                    // txn, serviceType and title are taken from the displayed text, so title
                    // reaches the detail screen in the language chosen at bind time; the remaining
                    // extras come straight from the model.
                    intent.putExtra("txn", ViewHolder.getTxnView(ViewHolder.this).getText().toString());
                    intent.putExtra("gateWay", ((ReportModel) ItemReportAdapter.getModels(ItemReportAdapter.this).get(positionIndex)).getGeteWay());
                    intent.putExtra("serviceType", ViewHolder.getServiceTypeView(ViewHolder.this).getText().toString());
                    intent.putExtra("title", ViewHolder.getTitleView(ViewHolder.this).getText().toString());
                    intent.putExtra("image", ((ReportModel) ItemReportAdapter.getModels(ItemReportAdapter.this).get(positionIndex)).getImage());
                    intent.putExtra("orderId", ((ReportModel) ItemReportAdapter.getModels(ItemReportAdapter.this).get(positionIndex)).getTransactionId());
                    intent.putExtra("serviceGroupId", ((ReportModel) ItemReportAdapter.getModels(ItemReportAdapter.this).get(positionIndex)).getServiceGroupId());
                    intent.putExtra("serviceName", ((ReportModel) ItemReportAdapter.getModels(ItemReportAdapter.this).get(positionIndex)).getService_name());
                    intent.putExtra("total_amout", ((ReportModel) ItemReportAdapter.getModels(ItemReportAdapter.this).get(positionIndex)).getAmount());
                    intent.putExtra("currency", ((ReportModel) ItemReportAdapter.getModels(ItemReportAdapter.this).get(positionIndex)).getCurrency());
                    intent.putExtra("dateReport", ((ReportModel) ItemReportAdapter.getModels(ItemReportAdapter.this).get(positionIndex)).getDateTime());

                    // NEW_TASK lets startActivity run even when the stored context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ItemReportAdapter.getContext(ItemReportAdapter.this).startActivity(intent);
                }

            });


        }
    }
}
