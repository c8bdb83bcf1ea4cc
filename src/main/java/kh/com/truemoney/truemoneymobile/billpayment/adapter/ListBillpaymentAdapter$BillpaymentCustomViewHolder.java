package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.listener.ItemClickListener;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;

/**
 * Row holding a biller name and logo. The whole row is clickable.
 */
public class ListBillpaymentAdapter$BillpaymentCustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   TextView name;
   private ItemClickListener itemClickListener;
   NetworkImageView imageView;
   private ListBillpaymentAdapter adapter;

   public ListBillpaymentAdapter$BillpaymentCustomViewHolder(ListBillpaymentAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      this.name = (TextView)itemView.findViewById(R.id.billpayment_name);
      this.imageView = (NetworkImageView)itemView.findViewById(R.id.img);
      // Clicks go to whatever listener onBindViewHolder last set.
      itemView.setOnClickListener(this);
   }

   public void setItemClickListener(ItemClickListener itemClickListener) {
      this.itemClickListener = itemClickListener;
   }

   @Override
   public void onClick(View v) {
      try {
         // getLayoutPosition gives the position as currently drawn, which is the row the user
         // tapped.
         this.itemClickListener.onItemClick(v, this.getLayoutPosition());
      } catch (Exception e) {
         // Any error from the click, including a missing listener, is shown in a one-button dialog
         // titled with the app name.
         DialogHelper.One_Button_Dialog(this.adapter.mContext, this.adapter.mContext.getString(R.string.app_name), e.getMessage());
      }

   }
}
