/*
 * Shows notifications in a RecyclerView. Each title is split into an amount line and a second line
 * depending on which separator it holds, and the body text and a formatted time are filled in
 * after that. When a view holder is created, it records the amount view's default typeface and
 * colours, so every bind can restore them before a branch changes them. removeAt drops an entry
 * and tells the RecyclerView which rows have moved.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.models.NotificationModel;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private List<NotificationModel> notificationModelList;
    private Activity mContext;

    public NotificationAdapter(Activity mcontext,List<NotificationModel> notificationModelList) {
        this.notificationModelList = notificationModelList;
        mContext=mcontext;
    }

    @Override
    public int getItemCount() {
        return notificationModelList.size();
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.MyViewHolder holder, int position) {
        NotificationModel notificationModel = notificationModelList.get(position);
        String notify_title=notificationModel.getNotify_title();
        // String.split drops trailing empty pieces, so a title that ends in '-' still gives length
        // 1 here.
        String[] currencyvalue=notify_title.split("-");
        // Concatenating an empty string leaves the title unchanged, so this is a plain split on
        // the double vertical bar character.
        String[] curre=notify_title.concat("").split("\u2551");
        // Visibility, typeface and colour are reset first, because a recycled holder may still
        // carry changes made by an earlier branch.
        holder.getTxtNotifiyAmount().setVisibility(View.VISIBLE);
        holder.getTxtNotifiyDatetime().setVisibility(View.VISIBLE);
        holder.getTxtNotifiyAmount().setTypeface(holder.defaultAmountTypeface);
        holder.getTxtNotifiyAmount().setTextColor(holder.defaultAmountColors);
        // The title's separators ("-" or "\u2551") decide how it is split across the two text views.
        if (currencyvalue.length == 1 && curre.length == 1) {
            // With no separator, e.g. the title 'Welcome', the amount line is hidden and the whole
            // title is shown bold in the second view.
            holder.getTxtNotifiyAmount().setVisibility(View.GONE);
            holder.getTxtNotifiyDatetime().setText(notify_title);
            holder.getTxtNotifiyDatetime().setTypeface(null, Typeface.BOLD);
        } else if (currencyvalue.length == 1) {
            // With only the bar separator, e.g. 'Promo║New offer', the amount view shows bold
            // 'Promo' followed by ' New offer' in the blue notification colour, and the second
            // view is hidden.
            String[] title = notify_title.split("\u2551");
            String at = "<b>" + title[0] + "</b>";
            holder.getTxtNotifiyAmount().setText(Html.fromHtml(at));
            holder.getTxtNotifiyAmount().append(" " + title[1]);
            holder.getTxtNotifiyAmount().setTextColor(mContext.getResources().getColor(R.color.blue_notification_title));
            holder.getTxtNotifiyDatetime().setVisibility(View.GONE);
        } else {
            // The dash branch also wins when both separators appear. For example, '10.00
            // USD-Received' shows '10.00 USD' bold and '-Received' bold, and any text after a
            // second dash is not shown.
            holder.getTxtNotifiyAmount().setText(currencyvalue[0]);
            holder.getTxtNotifiyAmount().setTypeface(null, Typeface.BOLD);
            holder.getTxtNotifiyDatetime().setText("-" + currencyvalue[1]);
            holder.getTxtNotifiyDatetime().setTypeface(null, Typeface.BOLD);
        }

        // Set message body
        FormatDate formatDate=new FormatDate();
        holder.getTxtNotifiyContent().setText(notificationModel.getNotify_cotent());
       holder.getTime().setText(formatDate.formateDateTime(notificationModel.getTime(),"dd/MM/yyyy' | 'HH:mm:ss","yyyy/MM/dd' | 'HH:mm:ss a"));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_row, parent, false);
        return new MyViewHolder (v);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never hands a
        // row a holder created for a different position.
        return position;
    }

    public void removeAt(int position) {
        // position must be a valid index into the list, or remove throws.
        notificationModelList.remove(position);
        notifyItemRemoved(position);
        // After the removal, the rows from position onward have each moved up by one, so they are
        // rebound to show their new content.
        notifyItemRangeChanged(position, notificationModelList.size());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {
        private TextView txtNotifiyAmount;
        private TextView txtNotifiyDatetime;
        private TextView txtNotifiyContent;
        private ImageView optionClick;
        private TextView time;
        private Typeface defaultAmountTypeface;
        private ColorStateList defaultAmountColors;

        public MyViewHolder(View view) {
            super(view);
            txtNotifiyAmount = (TextView) view.findViewById(R.id.txt_notifiy_amount);
            txtNotifiyDatetime = (TextView) view.findViewById(R.id.txt_notifiy_datetime);
            txtNotifiyContent = (TextView) view.findViewById(R.id.txt_notifiy_content);
            time = (TextView) view.findViewById(R.id.time);
            // These defaults are captured before any bind changes the view, and onBindViewHolder
            // restores them each time.
            defaultAmountTypeface = txtNotifiyAmount.getTypeface();
            defaultAmountColors = txtNotifiyAmount.getTextColors();
        }

        public TextView getTime() {
            return time;
        }

        public TextView getTxtNotifiyAmount() {
            return txtNotifiyAmount;
        }


        public TextView getTxtNotifiyDatetime() {
            return txtNotifiyDatetime;
        }

        public TextView getTxtNotifiyContent() {
            return txtNotifiyContent;
        }
    }

}
