/*
 * Outer list adapter that shows one section per key of a sorted map of notifications loaded from
 * DbNotifications. Each section row holds a heading and a nested RecyclerView driven by
 * NotificationAdapter. Data is read only in the constructor, so callers build a new instance to
 * show fresh rows.
 */
package kh.com.truemoney.truemoneymobile.notification;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.NotificationAdapter;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbNotifications;
import kh.com.truemoney.truemoneymobile.models.NotificationModel;

public class SectionNotificationAdapter extends RecyclerView.Adapter<SectionNotificationAdapter.ViewHolder> {
    public final Activity activity;
    public final List<String> dateList;
    private NotificationAdapter mAdapter;
    private String TAG = "SectionReportAdapter";
    /**
     * A TreeMap keeps section keys in ascending string order, and positions map onto that order.
     */
    private TreeMap<String, List<NotificationModel>> models;

    public SectionNotificationAdapter(Activity activity) {

        this.activity = activity;

        DbNotifications dbNotifications = new DbNotifications(activity);
        dateList = dbNotifications.getLsDate();

        // If loading fails, models stays null and getItemCount reports zero rows.
        try {
            models = dbNotifications.getListnotifications();
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_section, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The keys are copied into a list on each bind so the key at this position can be looked
        // up by index.
        Set<String> keys = models.keySet();
        List<String> keylist = new ArrayList<String>(keys);
        String key = keylist.get(position);
        List<NotificationModel> list = models.get(key);
        mAdapter = new NotificationAdapter(activity,list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        ViewHolder.getRecyclerView(holder).setLayoutManager(mLayoutManager);
        ViewHolder.getRecyclerView(holder).setItemAnimator(new DefaultItemAnimator());
        ViewHolder.getRecyclerView(holder).setAdapter(mAdapter);
        holder.itemView.setTag(position);

        // The key is parsed with the "yyyy MM" pattern and reformatted as the full month name
        // followed by the year.
        String mDate = new FormatDate().formateDateTime(key, "yyyy MM", "MMMM yyyy");

        SimpleDateFormat df = new SimpleDateFormat("yyyy MM dd");
        String testDate = df.format(Calendar.getInstance().getTime());

        String date = "";
        // Relies on dateList having at least as many entries as models, in matching order;
        // otherwise get(position) throws. The heading reads "today" only when that entry equals
        // today's date formatted as "yyyy MM dd".
        if (dateList.get(position).equalsIgnoreCase(testDate)) {
            date = activity.getString(R.string.today);
        } else {
            date = mDate;
        }
        ViewHolder.getSectionTitle(holder).setText(date);

    }

    @Override
    public int getItemCount() {
        return (models == null) ? 0 : models.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionTitle;
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            sectionTitle = (TextView) itemView.findViewById(R.id.tv_section_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rlv_section);
        }

        public static TextView getSectionTitle(ViewHolder holder) {
            return holder.sectionTitle;
        }

        public static RecyclerView getRecyclerView(ViewHolder holder) {
            return holder.recyclerView;
        }
    }

}
