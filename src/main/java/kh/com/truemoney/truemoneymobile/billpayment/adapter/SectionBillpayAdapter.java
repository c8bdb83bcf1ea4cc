/*
 * Shows bill categories as expandable rows. Each row has a title, a logo, an arrow and a nested
 * RecyclerView that lists the category's billers through a ListBillpaymentAdapter. Rows come from
 * the keys of the models map: each bind copies keySet into a list and indexes it by position. Each
 * key's getSow flag decides whether its nested list and hide arrow show. ExpandClickListener flips
 * the flag and, when expanding, reports the category id and row position to BillPayListenner.
 */
package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.listener.BillPayListenner;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;
import kh.com.truemoney.truemoneymobile.billpayment.model.ModelBillpay;

public class SectionBillpayAdapter extends RecyclerView.Adapter<SectionBillpayAdapter.ViewHolder> {

    private ListBillpaymentAdapter mAdapter;
    private Context mContecx;
    /**
     * The expanded state lives on each ModelBillpay key, and the value is that category's billers.
     */
    Map<ModelBillpay, List<BillerListModel>> models;
    BillPayListenner mBillPayListenner;

    public SectionBillpayAdapter(Context mContecx, Map<ModelBillpay, List<BillerListModel>> models, BillPayListenner mBillPayListenner) {
        this.models = models;
        this.mContecx = mContecx;
        this.mBillPayListenner = mBillPayListenner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_billpay, viewGroup, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // The key set is copied on every bind, so row order is the map's iteration order. That
        // order must stay the same between binds for a position to keep meaning the same category.
        ArrayList<ModelBillpay> keyArray = new ArrayList<>(models.keySet());
        ModelBillpay key = keyArray.get(position);
        // A nested adapter is built once per row holder and reused on later binds. mAdapter holds only the last one bound.
        if (viewHolder.recyclerView.getAdapter() instanceof ListBillpaymentAdapter) {
            mAdapter = (ListBillpaymentAdapter) viewHolder.recyclerView.getAdapter();
        } else {
            mAdapter = new ListBillpaymentAdapter(mContecx, null);
        }
        // Sets this category's billers on every bind, which also clears any filter the nested
        // adapter had.
        mAdapter.categoryBilpaymentAdapter(models.get(key));

        // Each bind gives the nested list a new vertical layout manager and animator before the
        // adapter is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContecx);

        viewHolder.recyclerView.setLayoutManager(layoutManager);
        viewHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        viewHolder.recyclerView.setAdapter(mAdapter);

        viewHolder.itemView.setTag(position);
        viewHolder.group_billpay.setText(key.getTitle());
        // A reused holder may still show another key's state, so the arrow and nested list follow this key's flag.
        viewHolder.img_next.setImageResource(key.getSow() ? R.drawable.btn_hide : R.drawable.go_icon);
        viewHolder.recyclerView.setVisibility(key.getSow() ? View.VISIBLE : View.GONE);
        Picasso.with(mContecx).load(key.getImgbill()).placeholder(R.drawable.icon_placeholder).into(viewHolder.img_logo);

        // A new listener per bind captures this bind's key, holder and position.
        viewHolder.itemView.setOnClickListener(new ExpandClickListener(this, key, viewHolder, position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class ExpandClickListener implements View.OnClickListener {
        private SectionBillpayAdapter adapter;
        private ModelBillpay key;
        private ViewHolder viewHolder;
        private int position;

        ExpandClickListener(SectionBillpayAdapter adapter, ModelBillpay key, ViewHolder viewHolder, int i) {
            this.adapter = adapter;
            this.key = key;
            this.viewHolder = viewHolder;
            this.position = i;
        }

        @Override
        public void onClick(View view) {
            // put stores the same list under the same key, so the map's entries do not change. The
            // state that matters is the flag set on the key object.
            List list = this.adapter.models.get(this.key);
            this.viewHolder.recyclerView.setVisibility(View.GONE);
            // Example: a shown key is collapsed to the go arrow with its list hidden. A hidden key
            // is marked shown, reported to the listener, and gets the hide arrow with its list
            // visible.
            if (this.key.getSow()) {
                this.key.setSow(false);
                this.adapter.models.put(this.key, list);
                this.viewHolder.img_next.setImageResource(R.drawable.go_icon);
                this.viewHolder.recyclerView.setVisibility(View.GONE);
            } else {
                this.key.setSow(true);
                this.adapter.models.put(this.key, list);
                // Only expanding notifies the listener. It passes the key's id and the position
                // captured when the row was bound.
                this.adapter.mBillPayListenner.onClickCellRecyclerView(this.key.getId(), this.position);
                this.viewHolder.img_next.setImageResource(R.drawable.btn_hide);
                this.viewHolder.recyclerView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Holds the row's title, arrow, logo and nested biller list views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView group_billpay;
        ImageView img_next;
        RecyclerView recyclerView;
        ImageView img_logo;
        private SectionBillpayAdapter adapter;

        public ViewHolder(SectionBillpayAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.group_billpay = itemView.findViewById(R.id.group_billpay);
            this.img_next = itemView.findViewById(R.id.img_next);
            this.img_logo = itemView.findViewById(R.id.icon_category);
            this.recyclerView = itemView.findViewById(R.id.rei);
        }
    }
}
