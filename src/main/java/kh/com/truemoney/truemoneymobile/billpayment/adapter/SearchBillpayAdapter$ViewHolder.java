package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Holder for one search row.
 */
public class SearchBillpayAdapter$ViewHolder extends RecyclerView.ViewHolder {
   TextView namebillpay;
   ImageView img_logo;
   final SearchBillpayAdapter adapter;

   public SearchBillpayAdapter$ViewHolder(SearchBillpayAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      this.namebillpay = (TextView)itemView.findViewById(R.id.text_namebillpay);
      this.img_logo = (ImageView)itemView.findViewById(R.id.icon_billpay);
      // The holder builds one listener, once. The listener finds its row by the view tag, so
      // rebinding needs no new listener.
      itemView.setOnClickListener(new SearchBillpayAdapter$ViewHolder$1(this, adapter));
   }
}
