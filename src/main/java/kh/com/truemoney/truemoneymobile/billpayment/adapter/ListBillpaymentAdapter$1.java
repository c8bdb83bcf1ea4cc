package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillpayment;
import kh.com.truemoney.truemoneymobile.billpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.billpayment.listener.ItemClickListener;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;
import kh.com.truemoney.truemoneymobile.utils.Lang;

/**
 * Opens the input screen for the clicked biller, choosing the screen by biller type.
 */
class ListBillpaymentAdapter$1 implements ItemClickListener {
    private ListBillpaymentAdapter adapter;

    ListBillpaymentAdapter$1(ListBillpaymentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // The translated name is kept for the next screen's "name" extra. SuccessBillpayment gets
        // the untranslated English name.
        this.adapter.selectedBillerName = Lang.translate(this.adapter.mContext, ((BillerListModel)this.adapter.filterList.get(pos)).getBillerName(), ((BillerListModel)this.adapter.filterList.get(pos)).getBillerNameKh());
        SuccessBillpayment successBillpayment = SuccessBillpayment.getInstance();
        successBillpayment.setBillerName(((BillerListModel)this.adapter.filterList.get(pos)).getBillerName());
        Intent checkAccountIntent;
        // Types "5" and "8", compared ignoring case, go to the check-account flow. A null type or
        // any other type goes to InputField.
        if (((BillerListModel)this.adapter.filterList.get(pos)).getBillerType() != null && (((BillerListModel)this.adapter.filterList.get(pos)).getBillerType().equalsIgnoreCase("5") || ((BillerListModel)this.adapter.filterList.get(pos)).getBillerType().equalsIgnoreCase("8"))) {
            // This path sends name, code and logo only, with no "biller_type" extra.
            checkAccountIntent = new Intent(this.adapter.mContext, InputFieldCheckAccountFirstStep.class);
            checkAccountIntent.putExtra("name", this.adapter.selectedBillerName);
            checkAccountIntent.putExtra("code", ((BillerListModel)this.adapter.filterList.get(pos)).getBillerCode());
            checkAccountIntent.putExtra("img", ((BillerListModel)this.adapter.filterList.get(pos)).getBillerNameLogo());
            this.adapter.mContext.startActivity(checkAccountIntent);
        } else {
            Object[] logArgs = new Object[]{((BillerListModel)this.adapter.filterList.get(pos)).getBillerType()};
            Intent intent = new Intent(this.adapter.mContext, InputField.class);
            intent.putExtra("name", this.adapter.selectedBillerName);
            intent.putExtra("code", ((BillerListModel)this.adapter.filterList.get(pos)).getBillerCode());
            intent.putExtra("img", ((BillerListModel)this.adapter.filterList.get(pos)).getBillerNameLogo());
            // Only the InputField path passes the type on, and the type may be null here.
            intent.putExtra("biller_type", ((BillerListModel)this.adapter.filterList.get(pos)).getBillerType());
            this.adapter.mContext.startActivity(intent);
        }

    }
}
