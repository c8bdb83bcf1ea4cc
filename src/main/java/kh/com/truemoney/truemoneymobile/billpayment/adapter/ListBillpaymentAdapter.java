package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.utils.Lang;
import kh.com.truemoney.truemoneymobile.utils.LruBitmapCache;

/**
 * Shows billers as name and logo. filterList is the visible subset of mModels and is rebuilt by
 * filter().
 */
public class ListBillpaymentAdapter extends RecyclerView.Adapter<ListBillpaymentAdapter$BillpaymentCustomViewHolder> {
    List<BillerListModel> mModels;
    List<BillerListModel> filterList;
    Context mContext;
    private ImageLoader imageLoader;
    private View rootViwe;
    String selectedBillerName = "";
    private TrueSetting trueSetting;

    public ListBillpaymentAdapter(Context mContext, ArrayList<BillerListModel> mModel) {
        this.mContext = mContext;
        trueSetting = new TrueSetting(this.mContext);
    }

    /**
     * Replaces the source list and resets the visible list to all of it. The image loader is built
     * only on the first call, so later calls reuse its request queue and cache.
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
    public ListBillpaymentAdapter$BillpaymentCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rootViwe = LayoutInflater.from(parent.getContext()).inflate(R.layout.listbillpayment_lay, parent, false);
        return new ListBillpaymentAdapter$BillpaymentCustomViewHolder(this, rootViwe);
    }

    @Override
    public void onBindViewHolder(ListBillpaymentAdapter$BillpaymentCustomViewHolder holder, int position) {

        String biller_name_en = filterList.get(position).getBillerName();
        String biller_name_kh = filterList.get(position).getBillerNameKh();

        // The label comes from Lang.translate, given both the English and the Khmer name.
        holder.name.setText(Lang.translate(mContext, biller_name_en, biller_name_kh));
        holder.imageView.setImageUrl(filterList.get(position).getBillerNameLogo(), imageLoader);
        // The listener finds the row from the position the holder passes at click time, not from
        // the position bound here.
        holder.setItemClickListener(new ListBillpaymentAdapter$1(this));
    }

    @Override
    public int getItemCount() {

        // Zero until categoryBilpaymentAdapter has run, because filterList is still null before
        // then.
        return filterList == null ? 0 : filterList.size();
    }

    /**
     * The filtering runs on a new thread, and the list is redrawn afterwards on the UI thread.
     */
    public void filter(String text) {

        Thread thread = new Thread(new ListBillpaymentAdapter$2(this, text));

        thread.start();
    }

}
