package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Category row with a title, a logo, an arrow icon and a nested RecyclerView for its billers.
 */
public class SectionBillpayAdapter$ViewHolder extends RecyclerView.ViewHolder {
   TextView group_billpay;
   ImageView img_next;
   RecyclerView recyclerView;
   ImageView img_logo;
   private SectionBillpayAdapter adapter;

   public SectionBillpayAdapter$ViewHolder(SectionBillpayAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      this.group_billpay = (TextView)itemView.findViewById(R.id.group_billpay);
      this.img_next = (ImageView)itemView.findViewById(R.id.img_next);
      this.img_logo = (ImageView)itemView.findViewById(R.id.icon_category);
      // The nested list's adapter and layout manager are set in onBindViewHolder, not here.
      this.recyclerView = (RecyclerView)itemView.findViewById(R.id.rei);
   }
}
