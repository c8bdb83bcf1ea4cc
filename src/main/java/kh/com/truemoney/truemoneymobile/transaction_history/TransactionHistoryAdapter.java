/*
 * Shows a list of transaction history records as rows, plus one trailing footer row, all inflated
 * from the same row layout. Binding switches each row between the transaction content and the "no
 * more transaction" footer. Tapping a transaction row opens a share bottom sheet for that record.
 * Before showing it, the sheet code copies the row's image URL into a static field of
 * OrderHistoryListAdapter. The holder's context is cast to TransactionHistoryActivity, so the list
 * must be shown inside that activity.
 */
package kh.com.truemoney.truemoneymobile.transaction_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.OrderHistoryListAdapter;
import kh.com.truemoney.truemoneymobile.component.share_bottom_sheet.ShareBottomSheetFragment;
import kh.com.truemoney.truemoneymobile.helper.GlideHelper;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {
    public ArrayList<TransactionHistory> transactions;
    public static String imageLogos;

    public TransactionHistoryAdapter(ArrayList<TransactionHistory> transactions) {
        this.transactions = transactions;
    }

    // One extra row at the end shows the "no more transactions" footer
    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so the footer never appears alone; with 3 transactions
        // there are 4 rows, positions 0 to 2 being records and position 3 the footer.
        return transactions.size() == 0 ? 0 : transactions.size() + 1;
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent's context is kept by the holder and is later cast to the hosting activity to
        // show the share sheet.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_row, viewGroup, false);
        return new TransactionViewHolder(v, viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder viewHolder, int i) {
        // The footer is the position equal to the list size. Both branches set both views'
        // visibility because holders are recycled, and a reused footer holder must show its
        // transaction row again.
        if (viewHolder.getBindingAdapterPosition() == transactions.size()) {
            viewHolder.transactionRow.setVisibility(View.GONE);
            viewHolder.noMoreTransaction.setVisibility(View.VISIBLE);
        } else {
            TransactionHistory transaction = transactions.get(viewHolder.getBindingAdapterPosition());
            viewHolder.noMoreTransaction.setVisibility(View.GONE);
            viewHolder.transactionRow.setVisibility(View.VISIBLE);


            //Set Title
            String title = transaction.getTitle();
            viewHolder.title.setText(title);

            //Set SubTitle
            String subTitle = transaction.getSubTitle();
            viewHolder.subTitle.setText(subTitle);

            //Set Date
            viewHolder.date.setText(transaction.getDateDisplay(viewHolder.context));

            //Set Amount
            viewHolder.amount.setText(transaction.getAmount());

            //Set Amount Icon
            String amount = transaction.getAmount();
            // The sign in the amount text picks the icon, for example "+10.00" gives fund-in and
            // "-5.00" gives fund-out. Since "+" is tested first, text containing both signs gets
            // fund-in.
            if (amount != null) {

                if (amount.contains("+")) {
                    viewHolder.overlayIcon.setImageDrawable(ContextCompat.getDrawable(viewHolder.context, R.drawable.ic_fund_in));
                } else if (amount.contains("-")) {
                    viewHolder.overlayIcon.setImageDrawable(ContextCompat.getDrawable(viewHolder.context, R.drawable.ic_fund_out));
                } else {
                    viewHolder.overlayIcon.setVisibility(View.GONE);
                }
            }

            //Set Avatar

            if (!transaction.getImageUrl().isEmpty()) {
                // An empty URL clears the drawable so a recycled holder does not keep the previous
                // row's avatar.
                GlideHelper.loadImage(viewHolder.context, viewHolder.profileImage, transaction.getImageUrl());
            } else {
                viewHolder.profileImage.setImageDrawable(null);
            }


            //Set Note if present
            if (transaction.getInitiatorNote().isEmpty() || "null".equals(transaction.getInitiatorNote())) {
                // A note that is empty or the literal text "null" counts as absent.
                viewHolder.note.setVisibility(View.GONE);
            } else {
                viewHolder.note.setVisibility(View.VISIBLE);
                viewHolder.note.setText(transaction.getInitiatorNote());
            }

            // The subtitle text was already set above; here only its visibility follows whether it
            // is empty.
            if (transaction.getSubTitle().equals("")) {
                viewHolder.subTitle.setVisibility(View.GONE);
            } else {
                viewHolder.subTitle.setVisibility(View.VISIBLE);
            }

            try {
                // The listener is set again on every bind so that it captures the record now bound
                // to this holder, not one from an earlier bind.
                viewHolder.itemView.setOnClickListener(view -> viewHolder.showShareSheet(transaction, view));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    static public class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView profileImage;
        public final ImageView overlayIcon;
        public final TextView title;
        public final TextView subTitle;
        public final TextView date;
        public final TextView amount;
        public final TextView note;
        public final LinearLayout transactionRow;
        public final TextView noMoreTransaction;

        /**
         * Used to load drawables and images and to reach the activity's fragment manager when the
         * share sheet opens.
         */
        public final Context context;

        public TransactionViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            profileImage = itemView.findViewById(R.id.img_profile);
            overlayIcon = itemView.findViewById(R.id.overlay_icon);
            title = itemView.findViewById(R.id.header_1);
            subTitle = itemView.findViewById(R.id.header_2);
            date = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.amount);
            note = itemView.findViewById(R.id.note);
            transactionRow = itemView.findViewById(R.id.transaction_row_item);
            noMoreTransaction = itemView.findViewById(R.id.no_more_transaction);

        }


        private void showShareSheet(TransactionHistory transactionHistory, View view) {

            if (!transactionHistory.getImageUrl().isEmpty()) {
                String imgUrl = transactionHistory.getImageUrl();
                // This static field is shared state; when the URL is empty it is left unchanged
                // and keeps whatever value it had before.
                OrderHistoryListAdapter.imageLogo = imgUrl;
            }

            ShareBottomSheetFragment fragment = ShareBottomSheetFragment.newInstance(transactionHistory);
            // A context that is not a TransactionHistoryActivity makes this cast throw
            // ClassCastException.
            TransactionHistoryActivity activity = (TransactionHistoryActivity) context;
            fragment.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");

        }

    }
}
