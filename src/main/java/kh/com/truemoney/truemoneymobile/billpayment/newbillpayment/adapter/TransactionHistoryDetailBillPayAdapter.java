/*
 * Lays out one order's details as a vertical list: one row per field model, followed by a footer
 * row with the payment id and the date and time. Each bind empties the holder's container and adds
 * a freshly built custom row view. Fields with an app link get a click action that either shares
 * the decoded link text through a chooser or hands the link to the in-app link handler. Values are
 * shown as plain text, or as HTML when the empty value falls back to the remark.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter;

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
import kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer.model.OrderHistoryIistFieldModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.OrderHistoryModel;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.row.TransactionDetailRowType1;
import kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.custom_view.row.TransactionDetailRowType3;

public class TransactionHistoryDetailBillPayAdapter extends RecyclerView.Adapter<TransactionHistoryDetailBillPayAdapter.TransactionDetailViewHolder> {
    /**
     * Supplies both the field list and the footer's order id, date and time.
     */
    public final OrderHistoryModel orderHistory;


    public TransactionHistoryDetailBillPayAdapter(OrderHistoryModel orderHistory) {
        this.orderHistory = orderHistory;

    }

    @Override
    public int getItemCount() {
        // One extra item for the footer. For example, 4 fields give 5 items: positions 0–3 are
        // fields and 4 is the footer.
        return orderHistory.getOrderHistoryIistFieldModel().size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionDetailViewHolder holder, int position) {
        // Recycled holders still hold the views added in an earlier bind; clearing stops rows from
        // piling up.
        holder.detailContainer.removeAllViews();
        // The last position always shows the footer, never a field.
        if (position == getItemCount() - 1) {
            holder.setLastItem();
        } else {
            final OrderHistoryIistFieldModel model = orderHistory.getOrderHistoryIistFieldModel().get(position);
            holder.bind(model, position);
        }
    }

    @NonNull
    @Override
    public TransactionDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false keeps the parent's layout params
        // without adding the view yet.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_detail_row, parent, false);
        // The parent's context is stored so the holder can build row views and start activities.
        return new TransactionDetailViewHolder(view, parent.getContext());
    }

    public class TransactionDetailViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout detailContainer;
        public final Context context;

        public TransactionDetailViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            detailContainer = (LinearLayout) itemView.findViewById(R.id.transaction_detail_row);
            this.context = context;
        }

        /**
         * The branch depends on whether the app link equals "". A null link also takes the link
         * branch, where the click handler returns early.
         */
        public void bind(OrderHistoryIistFieldModel model, int position) {

            if (!"".equals(model.getAppLink())) {
                TransactionDetailRowType1 transactionDetailRowType1 = new TransactionDetailRowType1(context);
                transactionDetailRowType1.getTxtTitle().setText(model.getFieldName());
                transactionDetailRowType1.getAppLinks().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (model.getAppLink() == null) {
                            return;
                        }
                        boolean contain = model.getAppLink().contains("tmncustomerkh://share/");
                        if (contain == true) {
                            String url = model.getAppLink();
                            String uRL = null;
                            try {
                                uRL = URLDecoder.decode(url, "UTF-8");
                                String fileUrl = uRL.replaceAll("tmncustomerkh://share/", "");
                                Intent share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                share.putExtra(Intent.EXTRA_TEXT, fileUrl);
                                context.startActivity(Intent.createChooser(share, "Share"));
                            } catch (UnsupportedEncodingException e) {
                                String message = e.toString();
                            }
                        } else {
                            // Any other link goes to InappLink for internal navigation.
                            new InappLink().internalLink(context, model.getAppLink());

                        }

                    }
                });

                // Bold values get 19sp bold text with no colour change. Non-bold values get 16sp
                // normal black text, and their newlines become <br/> before HTML rendering.
                if (model.isBold() == true) {
                    transactionDetailRowType1.getImgShare().setVisibility(View.GONE);
                    transactionDetailRowType1.getTxtValue().setText(model.getFieldValue());
                    transactionDetailRowType1.getTxtValue().setTextSize(19);
                    transactionDetailRowType1.getTxtValue().setTypeface(transactionDetailRowType1.getTxtValue().getTypeface(), Typeface.BOLD);
                } else {
                    transactionDetailRowType1.getImgShare().setVisibility(View.GONE);
                    transactionDetailRowType1.getTxtValue().setTypeface(transactionDetailRowType1.getTxtValue().getTypeface(), Typeface.NORMAL);
                    transactionDetailRowType1.getTxtValue().setTextColor(Color.BLACK);
                    transactionDetailRowType1.getTxtValue().setTextSize(16);
                    String stringValue = model.getFieldValue();
                    // An exception here, such as from a null value or remark, is caught and leaves
                    // the value text unset.
                    try {
                        if (model.getFieldValue().equalsIgnoreCase("")) {
                            stringValue = model.getRemark();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            transactionDetailRowType1.getTxtValue().setText(Html.fromHtml(stringValue.replaceAll("\n", "<br/>")), TextView.BufferType.SPANNABLE);

                        } else {
                            transactionDetailRowType1.getTxtValue().setText(Html.fromHtml(stringValue.replaceAll("\n", "<br/>")), TextView.BufferType.SPANNABLE);

                        }
                    } catch (Exception e) {

                        String message = e.toString();
                    }

                }

                // hasBr decides whether the separator image shows under this row.
                if (model.isHasBr() == true) {
                    transactionDetailRowType1.getImgBr().setVisibility(View.VISIBLE);
                } else {
                    transactionDetailRowType1.getImgBr().setVisibility(View.GONE);
                }

                detailContainer.addView(transactionDetailRowType1);
            } else if (position != getItemCount() - 1) {
                TransactionDetailRowType1 transactionDetailRowType1 = new TransactionDetailRowType1(context);
                // Rows without a link: bold changes only size and style, and the separator is
                // hidden unless hasBr is set.
                if (model.isBold() == true) {
                    transactionDetailRowType1.getTxtValue().setTextSize(19);
                    transactionDetailRowType1.getTxtValue().setTypeface(transactionDetailRowType1.getTxtValue().getTypeface(), Typeface.BOLD);
                }
                if (!model.isHasBr()) {
                    transactionDetailRowType1.getImgBr().setVisibility(View.GONE);
                }

                // A non-empty value is shown as plain text. An empty one uses the remark rendered
                // as HTML, in 16sp normal black.
                if (!model.getFieldValue().equalsIgnoreCase("")) {
                    transactionDetailRowType1.getTxtValue().setText(model.getFieldValue());
                } else {
                    transactionDetailRowType1.getTxtValue().setTypeface(transactionDetailRowType1.getTxtValue().getTypeface(), Typeface.NORMAL);

                    transactionDetailRowType1.getTxtValue().setTextColor(Color.BLACK);
                    transactionDetailRowType1.getTxtValue().setTextSize(16);

                    String stringValue = model.getRemark();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        transactionDetailRowType1.getTxtValue().setText(Html.fromHtml(stringValue.replaceAll("\n", "<br/>")), TextView.BufferType.SPANNABLE);

                    } else {
                        transactionDetailRowType1.getTxtValue().setText(Html.fromHtml(stringValue.replaceAll("\n", "<br/>")), TextView.BufferType.SPANNABLE);
                    }

                }
                transactionDetailRowType1.getTxtTitle().setText(model.getFieldName());
                detailContainer.addView(transactionDetailRowType1);
            }

        }

        /**
         * Builds the footer: the payment id label followed by the short order id, and the
         * transaction date label followed by "date - time".
         */
        public void setLastItem() {
            TransactionDetailRowType3 transactionDetailRowType3 = new TransactionDetailRowType3(context);
            transactionDetailRowType3.getTxttransactionDate().setText(orderHistory.getDate());
            transactionDetailRowType3.getTxttransactionID().setText(context.getString(R.string.payment_id) + " " + orderHistory.getShortOrderId());
            transactionDetailRowType3.getTxttransactionDate().setText(context.getString(R.string.transaction_date) + " " + orderHistory.getDate() + " - " + orderHistory.getTime());
            detailContainer.addView(transactionDetailRowType3);

        }
    }
}
