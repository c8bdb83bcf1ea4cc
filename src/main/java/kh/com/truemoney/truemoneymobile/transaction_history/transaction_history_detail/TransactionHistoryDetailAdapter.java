/*
 * Turns one TransactionHistory into a RecyclerView list with one item per entry of getListField
 * plus one trailing footer item. Every item inflates the same transaction_detail_row container,
 * and onBindViewHolder clears it and adds a newly built row view: TransactionDetailRowType3 at the
 * last position for the payment id and date-time, TransactionDetailRowType1 everywhere else. Rows
 * with a non-empty app link get a click handler that either shares decoded text through a chooser
 * or passes the link to InappLink. The view holder keeps the parent's Context, and all row
 * construction and intents use it.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistoryList;
import kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.row.TransactionDetailRowType1;
import kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.row.TransactionDetailRowType3;

/**
 * Transaction history detail adapter class
 */
public class TransactionHistoryDetailAdapter extends RecyclerView.Adapter<TransactionHistoryDetailAdapter.TransactionDetailViewHolder> {

    /**
     * Both getItemCount and every bind read this history directly, so the list size and the field
     * entries are taken from it on each call.
     */
    public final TransactionHistory transactionHistory;


    public TransactionHistoryDetailAdapter(TransactionHistory transactionHistory) {
        this.transactionHistory = transactionHistory;

    }

    /**
     * viewType is ignored and every holder gets the same empty container, because the row content
     * is built later in onBindViewHolder; attachToRoot is false because RecyclerView adds the view
     * itself.
     */
    @NonNull
    @Override
    public TransactionDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        v = inflater.inflate(R.layout.transaction_detail_row, parent, false);

        // The parent's Context is stored in the holder so binding can build row views and start
        // activities without reaching back to the RecyclerView.
        return new TransactionDetailViewHolder(v,parent.getContext());

    }

    @Override
    public void onBindViewHolder(@NonNull TransactionDetailViewHolder holder, int position) {

        // Holders are recycled, so without this a reused container would keep the row view from
        // its last position and stack the new one under it.
        holder.transactionDetailRow.removeAllViews();
        // The last row holds the payment id and the transaction date
        if (position == this.getItemCount() - 1) {
            TransactionDetailRowType3 row3 = new TransactionDetailRowType3(holder.context);
            row3.getTxttransactionDate().setText(transactionHistory.getDate());
            // The text is the payment_id string, a space, then the short order id.
            row3.getTxttransactionID().setText(holder.context.getString(R.string.payment_id) + " " + transactionHistory.getShortOrderId());
            // This final text is the transaction_date string, a space, the date, " - " and the
            // time, for example "<label> <date> - <time>".
            row3.getTxttransactionDate()
                    .setText(holder.context.getString(R.string.transaction_date) + " "
                    + transactionHistory.getDate() + " - " + transactionHistory.getTime());
            holder.transactionDetailRow.addView(row3);

        } else {
            // Positions map straight onto list indexes because the last index (equal to the list
            // size) is taken by the footer above; with 3 fields, positions 0 to 2 read entries 0
            // to 2 and position 3 is the footer.
            final TransactionHistoryList list = transactionHistory.getListField().get(position);
            // A row counts as linked whenever getAppLink is anything other than the empty string,
            // and only linked rows get a click listener.
            if (!"".equals(list.getAppLink())) {
                TransactionDetailRowType1 customView = new TransactionDetailRowType1(holder.context);
                customView.getTxtTitle().setText(list.getFieldName());
                customView.getAppLinks().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Links containing the share prefix are shared as plain text, and every
                        // other link goes unchanged to InappLink.internalLink.
                        if(list.getAppLink().contains("tmncustomerkh://share/")){
                            String urlDecode = list.getAppLink();
                            try {
                                urlDecode = URLDecoder.decode(urlDecode, "UTF-8");
                                urlDecode = urlDecode.replaceAll("tmncustomerkh://share/", "");
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, urlDecode);
                                // Wrapping the ACTION_SEND intent in a chooser titled "Share"
                                // makes the user pick a target app each time.
                                holder.context.startActivity(Intent.createChooser(sendIntent, "Share"));
                            } catch (UnsupportedEncodingException e) {
                                e.toString();
                            }

                        }else {
                            String appLink = list.getAppLink();
                            InappLink inappLink = new InappLink();
                            inappLink.internalLink(holder.context,appLink);
                        }
                    }
                });
                // Bold rows show the share image and put the value in as plain text at 19sp,
                // keeping the current font family in bold style.
                if (list.isBold()) {
                    customView.getImgShare().setVisibility(View.VISIBLE);
                    customView.getTxtValue().setText(list.getFieldValue());
                    customView.getTxtValue().setTextSize(19f);
                    customView.getTxtValue().setTypeface(customView.getTxtValue().getTypeface(),Typeface.BOLD);

                } else {
                    // Non-bold rows hide the share image, show the value in grey at 12sp, and
                    // render it as HTML.
                    customView.getImgShare().setVisibility(View.GONE);
                    customView.getTxtValue().setTypeface(customView.getTxtValue().getTypeface(), Typeface.NORMAL);
                    customView.getTxtValue().setTextColor(Color.GRAY);
                    customView.getTxtValue().setTextSize(12f);
                    String fieldValue = list.getFieldValue();
                    // An empty field value falls back to the remark, so the row still shows some
                    // text.
                    if(list.getFieldValue().equalsIgnoreCase("")) {
                        fieldValue = list.getRemark();
                    }
                    // On API 24 and above the text goes through htmlToSpanned; older devices use
                    // the single-argument Html.fromHtml.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        customView.getTxtValue().setText(FutureUtilsKt.htmlToSpanned(fieldValue));
                    } else {
                        customView.getTxtValue().setText(Html.fromHtml(fieldValue));
                    }
                }

                if (list.isHasBr()) {
                    customView.getImgBr().setVisibility(View.VISIBLE);

                } else {
                    customView.getImgBr().setVisibility(View.GONE);
                }

                holder.transactionDetailRow.addView(customView);

            } else if (position != getItemCount() - 1) {
                TransactionDetailRowType1 customView = new TransactionDetailRowType1(holder.context);
                if (list.isBold()) {
                    customView.getTxtValue().setTextSize(19f);
                    customView.getTxtValue().setTypeface(customView.getTxtValue().getTypeface(),Typeface.BOLD);

                }
                // imgBr is only hidden when the entry has no br flag; otherwise it keeps its
                // layout default.
                if (!list.isHasBr()) {
                    customView.getImgBr().setVisibility(View.GONE);

                }

                // A non-empty value is set as plain text and keeps any bold styling applied above;
                // an empty one switches to the remark in grey 12sp normal style, which overrides
                // that bold styling.
                if (!list.getFieldValue().equalsIgnoreCase("")){
                    customView.getTxtValue().setText(list.getFieldValue());
                }else{
                    customView.getTxtValue().setTypeface(customView.getTxtValue().getTypeface(), Typeface.NORMAL);
                    customView.getTxtValue().setTextColor(Color.GRAY);
                    customView.getTxtValue().setTextSize(12f);
                    String remark = list.getRemark();
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // Newlines become <br/> because HTML rendering collapses line breaks, so a
                        // remark "Fee\nPaid" shows on two lines.
                        customView.getTxtValue().setText(Html.fromHtml(remark.replaceAll("\n","<br/>")), TextView.BufferType.SPANNABLE);
                    } else {
                        customView.getTxtValue().setText(Html.fromHtml(remark.replaceAll("\n","<br/>")), TextView.BufferType.SPANNABLE);
                    }
                }
                customView.getTxtTitle().setText(list.getFieldName());
                holder.transactionDetailRow.addView(customView);

            }
        }
    }


    /**
     * The extra 1 is the footer, so an empty field list still gives one item, the payment id and
     * date row.
     */
    @Override
    public int getItemCount() {
        return transactionHistory.getListField().size() + 1;
    }

    /**
     * Transaction detail view holder
     */
    public class TransactionDetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the container that each bind empties and then fills with exactly one row view.
         */
        public final LinearLayout transactionDetailRow;

        public final Context context;

        public TransactionDetailViewHolder(@NonNull View itemView,Context mContext) {
            super(itemView);
            transactionDetailRow = itemView.findViewById(R.id.transaction_detail_row);
            context = mContext;
        }
    }

}
