/*
 * Feeds an outer RecyclerView with one row per map key, where each key is a date string shown as
 * the section title. Each key's list of ReportModel items goes to a nested ItemReportAdapter in
 * that row's own RecyclerView. Row order follows the map's key iteration order, so the TreeMap
 * passed to filterList gives sorted sections. filterList swaps in a new map and clear empties the
 * current one, and both notify the RecyclerView.
 */
package kh.com.truemoney.truemoneymobile.uireport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.models.ReportModel;

public class SectionReportAdapter extends RecyclerView.Adapter<SectionReportAdapter.ViewHolder> {

    private Context context;
    private Map<String, List<ReportModel>> models;

    public SectionReportAdapter(Context context, Map<String, List<ReportModel>> models) {
        this.models = models;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_section_layout, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The keys are copied into a list on every bind so they can be indexed by position;
        // position 0 is the map's first key.
        String section = new ArrayList<>(models.keySet()).get(position);

        Object[] logArgs = new Object[] { position + "  " + section };


        // A new inner adapter and layout manager are built on each bind, so a recycled row never
        // keeps another section's items.
        ItemReportAdapter itemAdapter = new ItemReportAdapter(context, models.get(section));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        holder.recyclerView.setLayoutManager(layoutManager);

        holder.recyclerView.setItemAnimator(new DefaultItemAnimator());

        holder.recyclerView.setAdapter(itemAdapter);

        holder.itemView.setTag(position);

        FormatDate formatDate = new FormatDate();
        // The key is passed to FormatDate with the source pattern MM dd yyyy and the target
        // pattern dd MMMM yyyy, so keys are expected in the first form.
        String nDate = formatDate.formateDateTime(section,"MM dd yyyy","dd MMMM yyyy");

        holder.sectionTitle.setText(nDate);

    }

    @Override
    public int getItemCount() {
        // A null map gives zero rows instead of a crash.
        try {
            return this.models.size();
        }catch (NullPointerException nullPointerException){
            nullPointerException.printStackTrace();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView sectionTitle;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.sectionTitle = (TextView) itemView.findViewById(R.id.itemTitle);
            this.recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

        }
    }

    public void filterList(TreeMap<String, List<ReportModel>> filterdNames) {
        // The given map is kept by reference, not copied, so later changes the caller makes to it
        // show up here after the next notify.
        this.models = filterdNames;
        notifyDataSetChanged();
    }

    public void clear() {
        // The size is read before clearing so that notifyItemRangeRemoved reports how many rows
        // went. Clearing also empties the map that was passed in, because the adapter holds that
        // same object.
        int size = this.models.size();
        this.models.clear();
        notifyItemRangeRemoved(0, size);
    }
}
