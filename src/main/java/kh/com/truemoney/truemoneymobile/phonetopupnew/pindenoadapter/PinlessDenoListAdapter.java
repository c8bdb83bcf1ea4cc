/*
 * Shows denomination strings as tappable text rows, highlighting one row at a time, with the click
 * listener supplied to the constructor. selected_item starts at 0, so the first row is highlighted
 * before any tap. Tapping a row's text records its position, reports it to the listener, then
 * calls notifyDataSetChanged so every visible row rebinds and onBindViewHolder repaints the old
 * and new selection. setClickListener can replace the listener later, and getItem maps a reported
 * position back to its string.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew.pindenoadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;

public class PinlessDenoListAdapter extends RecyclerView.Adapter<PinlessDenoListAdapter.ViewHolder> {

    /**
     * Index of the highlighted row. It is public, so a caller may change it, but rows only repaint
     * when they are next bound.
     */
    public int selected_item = 0;
    private ArrayList<String> arrayList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public PinlessDenoListAdapter(Context context, ArrayList<String> data, ItemClickListener itemClickListener1) {
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = data;
        // May be null; each tap checks it before calling, so the selection still moves without a
        // listener.
        this.mClickListener = itemClickListener1;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public PinlessDenoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.pinless_deno_list, parent, false);
        return new PinlessDenoListAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull final PinlessDenoListAdapter.ViewHolder holder, final int position) {
        String animal = arrayList.get(position);
        holder.denoText.setText(animal);

        holder.denoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Updating selected_item first means the listener receives the new index. The full
                // refresh then clears the previous highlight; for example, with row 0 selected,
                // tapping row 3 repaints row 0 plain and row 3 highlighted.
                selected_item = position;
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, selected_item);
                }
                notifyDataSetChanged();
            }
        });

        // Both branches set background and text colour, since a recycled holder may still show the
        // highlighted look of a row bound earlier.
        if (position == selected_item) {
            holder.denoText.setBackground(context.getResources().getDrawable(R.drawable.shape_eitd_txt_blue_amount_new));
            holder.denoText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.denoText.setBackground(context.getResources().getDrawable(R.drawable.shape_eitd_txt_blue_new));
            holder.denoText.setTextColor(context.getResources().getColor(R.color.black_less));
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView denoText;

        public ViewHolder(View itemView) {
            super(itemView);
            denoText = itemView.findViewById(R.id.pinless_deno1);
            // The whole row is registered for clicks, but its handler does nothing; only a tap on
            // the text view changes the selection.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        // Indexes straight into the list, so an id outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return arrayList.get(id);
    }
}
