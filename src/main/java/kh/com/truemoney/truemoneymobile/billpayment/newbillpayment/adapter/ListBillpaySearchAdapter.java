/*
 * Shows billers as a searchable RecyclerView list and remembers the last three billers the user
 * tapped as "recent" searches. The constructor and the Filter fill mBillerModelListFilter, the
 * list that is actually displayed. An empty query shows the saved recents and a non-empty query
 * matches against the full biller list. Each time the visible list changes, a heading is sent to
 * the host through ListBillpaySearchAdapterSetTitleListener. Tapping a row saves that biller to
 * the recents in SharedPreferencesFileHelper. It then opens either the check-account entry screen
 * or the plain input-field screen, chosen by biller type.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillPaymentActivity;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.BillerModel;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.utils.Lang;

public class ListBillpaySearchAdapter extends RecyclerView.Adapter<ListBillpaySearchAdapter.ViewHolder> implements Filterable {

    /**
     * Full catalogue that non-empty queries scan; the adapter only reads it and never changes it.
     */
    private List<BillerModel> mBillerModelList = new ArrayList<>();
    /**
     * Rows currently bound; getItemCount and onBindViewHolder read only this list, so replacing it
     * plus notifyDataSetChanged is how the shown rows change.
     */
    private List<BillerModel> mBillerModelListFilter = new ArrayList<>();
    /**
     * Recents read once at construction and not reloaded after a click, so publishResults falls
     * back to this snapshot rather than to what is saved now.
     */
    private List<BillerModel> mBillerRecentFilter = new ArrayList<>();
    private int lastPosition = 0;
    public final ListBillpaySearchAdapterSetTitleListener titleListener;
    private TrueSetting trueSetting;
    private Context context;

    /**
     * Starts by displaying the stored recents before any query runs, and picks the first heading:
     * recent_search when at least one recent exists, otherwise your_search_result (including when
     * the stored list is null).
     */
    public ListBillpaySearchAdapter(Context context, List<BillerModel> list, ListBillpaySearchAdapterSetTitleListener titleListener) {
        trueSetting = new TrueSetting(context);
        mBillerModelList = list;
        this.titleListener = titleListener;
        mBillerModelListFilter = SharedPreferencesFileHelper.newInstance(context).getRecentFilter();
        mBillerRecentFilter = SharedPreferencesFileHelper.newInstance(context).getRecentFilter();
        this.context = context;
        if (mBillerRecentFilter != null) {
            if (mBillerRecentFilter.size() >= 1) {
                titleListener.setTitle(context.getString(R.string.recent_search));
            } else {
                titleListener.setTitle(context.getString(R.string.your_search_result));
            }
        }else {
            titleListener.setTitle(context.getString(R.string.your_search_result));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private LinearLayout tmView;
        private TextView tvTransferType;
        private TextView tv_category;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tmView = itemView.findViewById(R.id.layout_background);
            tvTransferType = itemView.findViewById(R.id.tv_title_transfer_type);
            tv_category = itemView.findViewById(R.id.tv_category);
        }
    }

    @Override
    public Filter getFilter() {
        // A fresh Filter is built on every call. It keeps no state of its own and reads and writes
        // the adapter's fields.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the Filter's worker thread, so any titles set here are only posted to
                // the main looper. The later post from publishResults for the same query overrides
                // them.
                String charString = charSequence.toString();
                ArrayList<BillerModel> filteredList = new ArrayList<>();
                List<BillerModel> resultList = filteredList;

                // An empty query returns the freshly loaded recents instead of the constructor
                // snapshot, so billers tapped during this session show up.
                if (charString.isEmpty()) {
                    // Show recent search if available
                    List<BillerModel> recentFilter = SharedPreferencesFileHelper
                            .newInstance(context).getRecentFilter();
                    if (recentFilter.size() >= 1) {
                        setTitle(context.getString(R.string.recent_search));
                        resultList = recentFilter;
                    } else {
                        filteredList.clear();
                        setTitle(context.getString(R.string.your_search_result));
                    }
                } else {
                    // The English name matches case-insensitively, but the Khmer name and the
                    // biller code need the exact case. For example, "wat" finds a biller named
                    // "Water", while a code is only found by typing it with the same case.
                    for (BillerModel row : mBillerModelList) {
                        if (row.getBillerName().toLowerCase().contains(charString.toLowerCase())
                                || row.getBillerNameKh().contains(charString)
                                || row.getBillerCode().contains(charString)) {
                            filteredList.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread, after performFiltering has finished.
                mBillerModelListFilter = (ArrayList<BillerModel>) filterResults.values;

                // Refresh the adapter
                notifyDataSetChanged();

                if (mBillerModelListFilter != null) {
                    // Any non-empty result, recents included, sets the heading to searchresult.
                    // The recent_search title posted from performFiltering is therefore replaced
                    // by this later post.
                    if (mBillerModelListFilter.size() >= 1) {
                        setTitle(context.getString(R.string.searchresult));
                    } else {
                        // Reached only with zero rows. An empty query means neither the fresh
                        // recents nor anything else was found, so the constructor snapshot of
                        // recents is tried before showing an empty list.
                        if (charSequence.toString().isEmpty()) {
                            // When biller not available, Show Recent Filter first before empty search
                            if (mBillerRecentFilter.size() >= 1) {
                                setTitle(context.getString(R.string.recent_search));
                                mBillerModelListFilter = mBillerRecentFilter;
                                notifyDataSetChanged();
                            } else {
                                mBillerModelListFilter.clear();
                                setTitle(context.getString(R.string.your_search_result));
                            }
                        } else {
                            setTitle(context.getString(R.string.no_result));
                        }
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the stored recents came back null, so the list can still be drawn.
        if (mBillerModelListFilter != null) {
            return mBillerModelListFilter.size();
        }
        return 0;
    }

    /**
     * widget is a drawable resource id that is shown while loading and used when the path fails.
     * Disk caching keeps both the original and transformed logo.
     */
    public void glide(Context context, int widget, String filepath, ImageView imgView) {
        Glide.with(context)
                .load(filepath)  //initial the path
                .placeholder(widget)  //initial default photo
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgView);
    }

    // Pass the title to the listener after a short delay
    public void setTitle(final String title) {
        // The Handler posts to the main thread's Looper. Titles posted in sequence arrive in
        // that order, so the last call decides the heading after 100 ms.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                titleListener.setTitle(title);
            }

        }, 100);  // Delay for 100 milliseconds
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.itemView.setTag(position);
        // position indexes the displayed list, not mBillerModelList, so the bound row always
        // matches what the last filter published.
        final BillerModel billerModel = mBillerModelListFilter.get(position);

        // Any language setting other than "en" falls back to the Khmer name and category.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            holder.tvTransferType.setText(billerModel.getBillerName());
            holder.tv_category.setText(billerModel.getCategoryName());
        }else {
            holder.tvTransferType.setText(billerModel.getBillerNameKh());
            holder.tv_category.setText(billerModel.getCategoryNameKh());
        }
        glide(context, R.drawable.ic_placeholder_logo_truemoney, billerModel.getBillerNameLogo(), holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keyboard is hidden before the screen changes, so it does not stay open over
                // the next activity.
                hideSoftKeyBoard();
                List<BillerModel> recentSearchList = new ArrayList<>();
                // Reads the saved recents again at click time so this tap builds on the latest
                // stored list.
                if (SharedPreferencesFileHelper.newInstance(context).getRecentFilter() != null) {
                    recentSearchList = SharedPreferencesFileHelper.newInstance(context).getRecentFilter();
                }

                recentSearchList.add(billerModel);
                // The newest tap is added at the end and duplicates are dropped keeping the first
                // copy. Re-tapping B in [A,B,C] gives [A,B,C,B], which becomes [A,B,C], so B keeps
                // its old place.
                removeDuplicates(recentSearchList);

                if ((recentSearchList.size() > 3)) {
                    // Only one item is ever removed, the one just before the last three. For
                    // example, [A,B,C] plus a tap on D gives [A,B,C,D], which removes index 0 and
                    // saves [B,C,D].
                    int latestIndex = recentSearchList.size() - 3 - 1; //check latest index
                    recentSearchList.remove(latestIndex);
                    SharedPreferencesFileHelper.newInstance(context).saveRecentFilter(recentSearchList);
                } else {
                    SharedPreferencesFileHelper.newInstance(context).saveRecentFilter(recentSearchList);
                }

                // The screen title uses the name for the current language, while
                // SuccessBillPaymentActivity gets the English name through both its instance
                // setter and its static field.
                String name = Lang.translate(context, billerModel.getBillerName(), billerModel.getBillerNameKh());
                SuccessBillPaymentActivity.getInstance().setBillerName(billerModel.getBillerName());
                SuccessBillPaymentActivity.categoryNames = billerModel.getBillerName();

                // A null biller type goes to the InputField branch. Only types "5" and "8" open
                // the check-account flow, which gets partnerId instead of biller_type.
                if (billerModel.getBillerType() != null
                        && (billerModel.getBillerType().equalsIgnoreCase("5") || billerModel.getBillerType().equalsIgnoreCase("8"))) {
                    Intent intent = new Intent(context, InputFieldCheckAccountFirstStep.class);
                    // FLAG_ACTIVITY_NEW_TASK allows startActivity to work even when the context
                    // passed in is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name", name);
                    intent.putExtra("code", billerModel.getBillerCode());
                    intent.putExtra("img", billerModel.getBillerNameLogo());
                    intent.putExtra("partnerId", billerModel.getId());

                    // If starting the activity fails, the exception is caught and the click does
                    // nothing visible.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.toString();
                    }
                } else {
                    Intent intent = new Intent(context, InputField.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name", name);
                    intent.putExtra("code", billerModel.getBillerCode());
                    intent.putExtra("img", billerModel.getBillerNameLogo());
                    intent.putExtra("biller_type", billerModel.getBillerType());

                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.toString();
                    }
                }

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_biller, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Expects the adapter's context to be an Activity with a focused view. isAcceptingText is used
     * as the sign that the keyboard is showing.
     */
    private void hideSoftKeyBoard() {
        Context actionBarContext = context;
        final Activity act = (Activity) actionBarContext;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) { // verify if the soft keyboard is open
            imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Compares biller codes pairwise and removes later matches, so the first copy of each code
     * stays where it was.
     */
    private void removeDuplicates(List<BillerModel> list) {
        int count = list.size();

        for (int i = 0; i < count; i++) {
            for (int j = i + 1; j < count; j++) {
                if (list.get(i).getBillerCode().equals(list.get(j).getBillerCode())) {
                    list.remove(j);
                    // When an element is removed, the bound is reduced and j is stepped back, so
                    // the element that slid into slot j is checked too.
                    count--;
                    j--;
                }
            }
        }
    }

    /**
     * The host implements this to update the heading above the list. Calls made through the
     * adapter's setTitle reach it about 100 ms later on the main thread.
     */
    public interface ListBillpaySearchAdapterSetTitleListener {
        void setTitle(String title);
    }

}
