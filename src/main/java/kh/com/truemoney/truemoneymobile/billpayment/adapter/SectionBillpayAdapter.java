package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * One row per category key in models. Each row has a nested list of that category's billers, which
 * shows or hides on click.
 */
public class SectionBillpayAdapter extends RecyclerView.Adapter<SectionBillpayAdapter$ViewHolder> {

    private ListBillpaymentAdapter mAdapter;
    private Context mContecx;
    Map<ModelBillpay, List<BillerListModel>> models;
    BillPayListenner mBillPayListenner;

    public SectionBillpayAdapter(Context mContecx, Map<ModelBillpay, List<BillerListModel>> models, BillPayListenner mBillPayListenner) {
        this.models = models;
        this.mContecx = mContecx;
        this.mBillPayListenner = mBillPayListenner;
    }

    @NonNull
    @Override
    public SectionBillpayAdapter$ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_billpay, viewGroup, false);
        return new SectionBillpayAdapter$ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionBillpayAdapter$ViewHolder viewHolder, int position) {

        // Position maps to a key by the map's iteration order, copied on every bind. Rows line up
        // with positions only while that order stays the same.
        ArrayList<ModelBillpay> keyArray = new ArrayList<>(models.keySet());
        ModelBillpay key = keyArray.get(position);
        // A nested adapter is built once per row holder and reused on later binds. mAdapter holds only the last one bound.
        if (viewHolder.recyclerView.getAdapter() instanceof ListBillpaymentAdapter) {
            mAdapter = (ListBillpaymentAdapter) viewHolder.recyclerView.getAdapter();
        } else {
            mAdapter = new ListBillpaymentAdapter(mContecx, null);
        }
        mAdapter.categoryBilpaymentAdapter(models.get(key));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContecx);

        viewHolder.recyclerView.setLayoutManager(layoutManager);
        viewHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        viewHolder.recyclerView.setAdapter(mAdapter);

        viewHolder.itemView.setTag(position);
        viewHolder.group_billpay.setText(key.getTitle());
        Picasso.with(mContecx).load(key.getImgbill()).placeholder(R.drawable.icon_placeholder).into(viewHolder.img_logo);

        // The listener keeps the key and position from this bind.
        viewHolder.itemView.setOnClickListener(new SectionBillpayAdapter$1(this, key, viewHolder, position));
    }

    @Override
    public int getItemCount() {
        // One row per key, so models must not be null.
        return models.size();
    }
}
