package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Iterator;

import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;

/**
 * Rebuilds filterList from mModels for the given search text.
 */
class ListBillpaymentAdapter$2 implements Runnable {
   final ListBillpaymentAdapter adapter;
   private String val$text;

   ListBillpaymentAdapter$2(ListBillpaymentAdapter adapter, String text) {
      this.val$text = text;
      this.adapter = adapter;
   }

   @Override
   public void run() {
      try {
         // Does nothing before the first categoryBilpaymentAdapter call. mContext must be an
         // Activity, because the redraw is posted with runOnUiThread.
         if (this.adapter.filterList != null) {
            this.adapter.filterList.clear();
            // Null or empty text restores every model.
            if (TextUtils.isEmpty(this.val$text)) {
               this.adapter.filterList.addAll(this.adapter.mModels);
            } else {
               Iterator<BillerListModel> iterator = this.adapter.mModels.iterator();

               while (iterator.hasNext()) {
                  BillerListModel model = iterator.next();
                  // This is a case-insensitive substring match on the English name or the code, so
                  // "ele" matches "Electricity". Khmer names are not searched.
                  if (model.getBillerName().toLowerCase().contains(this.val$text.toLowerCase()) || model.getBillerCode().toLowerCase().contains(this.val$text.toLowerCase())) {
                     this.adapter.filterList.add(model);
                  }
               }
            }

            ((Activity)this.adapter.mContext).runOnUiThread(new ListBillpaymentAdapter$2$1(this));
         }

      } catch (NullPointerException e) {
         // A null name or code ends the pass here, and the list is then not redrawn.
         e.printStackTrace();
      }
   }
}
