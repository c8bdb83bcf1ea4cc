package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillpayment;
import kh.com.truemoney.truemoneymobile.billpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;

/**
 * Click handler for a search row. It opens the same screens as the biller list.
 */
class SearchBillpayAdapter$ViewHolder$1 implements View.OnClickListener {
   private SearchBillpayAdapter$ViewHolder holder;
   private SearchBillpayAdapter searchAdapter;

   SearchBillpayAdapter$ViewHolder$1(SearchBillpayAdapter$ViewHolder holder, SearchBillpayAdapter searchAdapter) {
      this.holder = holder;
      this.searchAdapter = searchAdapter;
   }

   @Override
   public void onClick(View view) {
      // The position comes from the view tag, so it is the position as of the last bind.
      int position = (Integer)view.getTag();
      Object[] logArgs = new Object[]{"" + position};
      SuccessBillpayment successBillpayment = SuccessBillpayment.getInstance();
      // The name is stored on the SuccessBillpayment singleton for later steps.
      successBillpayment.setBillerName(((BillpaymentModel)this.holder.adapter.models.get(position)).getName());
      Intent checkAccountIntent;
      // Types "5" and "8", compared ignoring case, go to the check-account flow. A null type or
      // any other type goes to InputField, which also receives "biller_type".
      if (((BillpaymentModel)this.holder.adapter.models.get(position)).getBillerType() != null && (((BillpaymentModel)this.holder.adapter.models.get(position)).getBillerType().equalsIgnoreCase("5") || ((BillpaymentModel)this.holder.adapter.models.get(position)).getBillerType().equalsIgnoreCase("8"))) {
         checkAccountIntent = new Intent(this.holder.adapter.context, InputFieldCheckAccountFirstStep.class);
         // The model name is passed unchanged, with no language lookup as in
         // ListBillpaymentAdapter.
         checkAccountIntent.putExtra("name", ((BillpaymentModel)this.holder.adapter.models.get(position)).getName());
         checkAccountIntent.putExtra("code", ((BillpaymentModel)this.holder.adapter.models.get(position)).getCode());
         checkAccountIntent.putExtra("img", ((BillpaymentModel)this.holder.adapter.models.get(position)).getImage_url());
         this.holder.adapter.context.startActivity(checkAccountIntent);
      } else {
         Intent inputIntent = new Intent(this.holder.adapter.context, InputField.class);
         inputIntent.putExtra("name", ((BillpaymentModel)this.holder.adapter.models.get(position)).getName());
         inputIntent.putExtra("code", ((BillpaymentModel)this.holder.adapter.models.get(position)).getCode());
         inputIntent.putExtra("img", ((BillpaymentModel)this.holder.adapter.models.get(position)).getImage_url());
         inputIntent.putExtra("biller_type", ((BillpaymentModel)this.holder.adapter.models.get(position)).getBillerType());
         this.holder.adapter.context.startActivity(inputIntent);
      }

   }
}
