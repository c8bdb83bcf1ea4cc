/*
 * Lists biller search results as rows with a name and a Picasso-loaded logo, and opens a bill
 * payment input screen when a row is tapped. addAdapter replaces the whole list. Each bind stores
 * the row position as the view tag, and the holder's click listener reads that tag back to find
 * the tapped model. Routing follows the biller type: "5" or "8" goes to the check-account first
 * step, and anything else goes to InputField.
 */
package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillpayment;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;

public class SearchBillpayAdapter extends RecyclerView.Adapter<SearchBillpayAdapter.ViewHolder> {
    ArrayList<BillpaymentModel> models;
    Context context;

    public SearchBillpayAdapter(Context mContect) {
        this.context = mContect;
    }

    /**
     * Stores the caller's list itself rather than a copy, then redraws every row.
     */
    public void addAdapter(ArrayList<BillpaymentModel> models) {
        this.models = models;
        notifyDataSetChanged();
        Object[] logArgs = new Object[]{models.size() + "  " + this.models.size()};
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag must be rewritten on every bind because holders are recycled. The click
        // listener, created once per holder, relies on it to know the current position.
        holder.itemView.setTag(position);
        holder.namebillpay.setText(this.models.get(position).getName());
        // The placeholder shows until Picasso finishes loading the logo URL.
        Picasso.with(this.context).load(this.models.get(position).getImage_url()).placeholder(R.drawable.icon_placeholder).into(holder.img_logo);
        Object[] logArgs = new Object[]{"" + this.models.get(position).getName()};
    }

    @Override
    public int getItemCount() {
        // models is null until addAdapter runs, which gives an empty list.
        return this.models == null ? 0 : this.models.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView namebillpay;
        ImageView img_logo;
        final SearchBillpayAdapter adapter;

        public ViewHolder(SearchBillpayAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.namebillpay = itemView.findViewById(R.id.text_namebillpay);
            this.img_logo = itemView.findViewById(R.id.icon_billpay);
            // Built once per holder rather than per bind, so it holds no position of its own.
            itemView.setOnClickListener(new BillerClickListener(this, adapter));
        }

        static class BillerClickListener implements View.OnClickListener {
            private ViewHolder holder;
            private SearchBillpayAdapter searchAdapter;

            BillerClickListener(ViewHolder holder, SearchBillpayAdapter searchAdapter) {
                this.holder = holder;
                this.searchAdapter = searchAdapter;
            }

            @Override
            public void onClick(View view) {
                // The tag from the latest bind. For example, a holder rebound from row 2 to row 7
                // yields 7.
                int position = (Integer)view.getTag();
                Object[] logArgs = new Object[]{"" + position};
                SuccessBillpayment successBillpayment = SuccessBillpayment.getInstance();
                // Stores the tapped biller's name in the shared singleton before the next screen
                // starts.
                successBillpayment.setBillerName(this.holder.adapter.models.get(position).getName());
                Intent checkAccountIntent;
                // Type "5" or "8", compared ignoring case, needs the check-account step. A null
                // type falls through to InputField.
                if (this.holder.adapter.models.get(position).getBillerType() != null && (this.holder.adapter.models.get(position).getBillerType().equalsIgnoreCase("5") || this.holder.adapter.models.get(position).getBillerType().equalsIgnoreCase("8"))) {
                    checkAccountIntent = new Intent(this.holder.adapter.context, InputFieldCheckAccountFirstStep.class);
                    checkAccountIntent.putExtra("name", this.holder.adapter.models.get(position).getName());
                    checkAccountIntent.putExtra("code", this.holder.adapter.models.get(position).getCode());
                    checkAccountIntent.putExtra("img", this.holder.adapter.models.get(position).getImage_url());
                    this.holder.adapter.context.startActivity(checkAccountIntent);
                } else {
                    // Only this path passes biller_type, alongside name, code and img.
                    Intent inputIntent = new Intent(this.holder.adapter.context, InputField.class);
                    inputIntent.putExtra("name", this.holder.adapter.models.get(position).getName());
                    inputIntent.putExtra("code", this.holder.adapter.models.get(position).getCode());
                    inputIntent.putExtra("img", this.holder.adapter.models.get(position).getImage_url());
                    inputIntent.putExtra("biller_type", this.holder.adapter.models.get(position).getBillerType());
                    this.holder.adapter.context.startActivity(inputIntent);
                }

            }
        }
    }
}
