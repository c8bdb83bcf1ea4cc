package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.view.View;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.model.ModelBillpay;

/**
 * Toggles a category row between expanded and collapsed.
 */
class SectionBillpayAdapter$1 implements View.OnClickListener {
    private SectionBillpayAdapter adapter;
    private ModelBillpay key;
    private SectionBillpayAdapter$ViewHolder viewHolder;
    private int position;

    SectionBillpayAdapter$1(SectionBillpayAdapter adapter, ModelBillpay key, SectionBillpayAdapter$ViewHolder viewHolder, int i) {
        this.adapter = adapter;
        this.key = key;
        this.viewHolder = viewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        List list = (List) this.adapter.models.get(this.key);
        this.viewHolder.recyclerView.setVisibility(View.GONE);
        // The expanded flag lives on the key itself.
        if (this.key.getSow()) {
            this.key.setSow(false);
            this.adapter.models.put(this.key, list);
            this.viewHolder.img_next.setImageResource(R.drawable.go_icon);
            this.viewHolder.recyclerView.setVisibility(View.GONE);
        } else {
            this.key.setSow(true);
            this.adapter.models.put(this.key, list);
            // The listener is told only on expanding, with the key id and the row position
            // captured at bind time.
            this.adapter.mBillPayListenner.onClickCellRecyclerView(this.key.getId(), this.position);
            this.viewHolder.img_next.setImageResource(R.drawable.btn_hide);
            this.viewHolder.recyclerView.setVisibility(View.VISIBLE);
        }

    }
}
