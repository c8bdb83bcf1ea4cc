/*
 * Shows a list of billers in a RecyclerView, each row with the name returned by Lang.translate and
 * a logo loaded through Volley, and opens a bill payment input screen when a row is tapped. The
 * full list arrives through categoryBilpaymentAdapter, which copies it into filterList. Binding,
 * item count and clicks all read filterList, so a filter changes both what is shown and what a
 * tapped position points to. filter rebuilds filterList on a new thread and posts
 * notifyDataSetChanged to the UI thread through the context cast to Activity.
 */
package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.listener.ItemClickListener;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillpayment;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.utils.Lang;
import kh.com.truemoney.truemoneymobile.utils.LruBitmapCache;

public class ListBillpaymentAdapter extends RecyclerView.Adapter<ListBillpaymentAdapter.BillpaymentCustomViewHolder> {
    /**
     * mModels is the unfiltered source; filterList is the shown subset, cleared and rebuilt from
     * mModels on every filter.
     */
    List<BillerListModel> mModels;
    List<BillerListModel> filterList;
    Context mContext;
    /**
     * Created on the first categoryBilpaymentAdapter call and kept afterwards, so one request
     * queue and bitmap cache serve every later list given to this adapter.
     */
    private ImageLoader imageLoader;
    private View rootViwe;
    /**
     * Set on each tap to the Lang.translate result for the tapped biller, then sent as the "name"
     * extra.
     */
    String selectedBillerName = "";
    private TrueSetting trueSetting;

    /**
     * The list argument is not stored, so getItemCount returns 0 until categoryBilpaymentAdapter
     * supplies data.
     */
    public ListBillpaymentAdapter(Context mContext, ArrayList<BillerListModel> mModel) {
        this.mContext = mContext;
        trueSetting = new TrueSetting(this.mContext);
    }

    /**
     * Replaces the source list and starts a fresh filterList copy, which drops any earlier filter.
     * The argument must be non-null, since addAll reads it.
     */
    public void categoryBilpaymentAdapter(List<BillerListModel> mModels) {
        this.mModels = mModels;
        filterList = new ArrayList<>();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(Volley.newRequestQueue(mContext), new LruBitmapCache());
        }
        filterList.addAll(this.mModels);
        notifyDataSetChanged();
    }

    @Override
    public BillpaymentCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // rootViwe only ever holds the most recently inflated row.
        rootViwe = LayoutInflater.from(parent.getContext()).inflate(R.layout.listbillpayment_lay, parent, false);
        return new BillpaymentCustomViewHolder(this, rootViwe);
    }

    @Override
    public void onBindViewHolder(BillpaymentCustomViewHolder holder, int position) {

        String biller_name_en = filterList.get(position).getBillerName();
        String biller_name_kh = filterList.get(position).getBillerNameKh();

        // Both the English and Khmer names go to Lang.translate, and its result is what the row
        // shows.
        holder.name.setText(Lang.translate(mContext, biller_name_en, biller_name_kh));
        holder.imageView.setImageUrl(filterList.get(position).getBillerNameLogo(), imageLoader);
        // A new listener is set on every bind. It gets its position at click time from the holder,
        // so it indexes filterList as it is when tapped.
        holder.setItemClickListener(new BillerClickListener(this));
    }

    @Override
    public int getItemCount() {

        // filterList is null until categoryBilpaymentAdapter runs, which shows an empty list.
        return filterList == null ? 0 : filterList.size();
    }

    /**
     * Returns at once. Each call starts its own thread, and the rows change only after that thread
     * posts the redraw.
     */
    public void filter(String text) {

        Thread thread = new Thread(new FilterTask(this, text));

        thread.start();
    }

    static class BillerClickListener implements ItemClickListener {
        private ListBillpaymentAdapter adapter;

        BillerClickListener(ListBillpaymentAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(View v, int pos) {
            // Biller type "5" or "8", compared ignoring case, opens the check-account first step
            // with name, code and img extras. Any other type, null included, opens InputField,
            // which also gets biller_type. For example, "8" goes to
            // InputFieldCheckAccountFirstStep, while "3" or null goes to InputField.
            this.adapter.selectedBillerName = Lang.translate(this.adapter.mContext, this.adapter.filterList.get(pos).getBillerName(), this.adapter.filterList.get(pos).getBillerNameKh());
            SuccessBillpayment successBillpayment = SuccessBillpayment.getInstance();
            // The singleton keeps the English name, while the "name" extra carries the translated
            // one.
            successBillpayment.setBillerName(this.adapter.filterList.get(pos).getBillerName());
            Intent checkAccountIntent;
            if (this.adapter.filterList.get(pos).getBillerType() != null && (this.adapter.filterList.get(pos).getBillerType().equalsIgnoreCase("5") || this.adapter.filterList.get(pos).getBillerType().equalsIgnoreCase("8"))) {
                checkAccountIntent = new Intent(this.adapter.mContext, InputFieldCheckAccountFirstStep.class);
                checkAccountIntent.putExtra("name", this.adapter.selectedBillerName);
                checkAccountIntent.putExtra("code", this.adapter.filterList.get(pos).getBillerCode());
                checkAccountIntent.putExtra("img", this.adapter.filterList.get(pos).getBillerNameLogo());
                this.adapter.mContext.startActivity(checkAccountIntent);
            } else {
                Object[] logArgs = new Object[]{this.adapter.filterList.get(pos).getBillerType()};
                Intent intent = new Intent(this.adapter.mContext, InputField.class);
                intent.putExtra("name", this.adapter.selectedBillerName);
                intent.putExtra("code", this.adapter.filterList.get(pos).getBillerCode());
                intent.putExtra("img", this.adapter.filterList.get(pos).getBillerNameLogo());
                intent.putExtra("biller_type", this.adapter.filterList.get(pos).getBillerType());
                this.adapter.mContext.startActivity(intent);
            }

        }
    }

    static class FilterTask implements Runnable {
        final ListBillpaymentAdapter adapter;
        private String text;

        FilterTask(ListBillpaymentAdapter adapter, String text) {
            this.text = text;
            this.adapter = adapter;
        }

        @Override
        public void run() {
            try {
                // A null filterList means no data has been supplied yet, so nothing is filtered or
                // redrawn. The redraw step needs mContext to be an Activity.
                if (this.adapter.filterList != null) {
                    this.adapter.filterList.clear();
                    // Null or empty text restores every model.
                    if (TextUtils.isEmpty(this.text)) {
                        this.adapter.filterList.addAll(this.adapter.mModels);
                    } else {
                        Iterator<BillerListModel> iterator = this.adapter.mModels.iterator();

                        while (iterator.hasNext()) {
                            BillerListModel model = iterator.next();
                            // Case-insensitive substring match on the English name or the code
                            // only; the Khmer name is not searched. For example, text "ele" keeps
                            // a biller named "Electricity" and also one whose code contains "ELE".
                            if (model.getBillerName().toLowerCase().contains(this.text.toLowerCase()) || model.getBillerCode().toLowerCase().contains(this.text.toLowerCase())) {
                                this.adapter.filterList.add(model);
                            }
                        }
                    }

                    ((Activity)this.adapter.mContext).runOnUiThread(new RedrawTask(this));
                }

            } catch (NullPointerException e) {
                // A NullPointerException, for example from a model with a null name or code, ends
                // the scan here. filterList is left partly built and no redraw is posted.
                e.printStackTrace();
            }
        }

        /**
         * Runs on the UI thread. It reports a full data change because a filter can change the row
         * count by any amount.
         */
        static class RedrawTask implements Runnable {
            private FilterTask task;

            RedrawTask(FilterTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                this.task.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Forwards row clicks to the listener set at bind time, passing getLayoutPosition.
     */
    public static class BillpaymentCustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        private ItemClickListener itemClickListener;
        NetworkImageView imageView;
        private ListBillpaymentAdapter adapter;

        public BillpaymentCustomViewHolder(ListBillpaymentAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.name = itemView.findViewById(R.id.billpayment_name);
            this.imageView = itemView.findViewById(R.id.img);
            itemView.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            try {
                // Any exception here, including one from an unset listener or a failed
                // startActivity, is shown through DialogHelper with the app name and the exception
                // message, so the tap does not crash the screen.
                this.itemClickListener.onItemClick(v, this.getLayoutPosition());
            } catch (Exception e) {
                DialogHelper.One_Button_Dialog(this.adapter.mContext, this.adapter.mContext.getString(R.string.app_name), e.getMessage());
            }

        }
    }
}
