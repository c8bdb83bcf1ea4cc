/*
 * Shows denomination strings as tappable text rows and highlights one row at a time. selected_item
 * holds the highlighted index, starting at 0. Tapping a row's text stores its position there and
 * tells the optional ItemClickListener set through setClickListener. It then calls
 * notifyDataSetChanged so every visible row rebinds and onBindViewHolder repaints the old and new
 * selection. getItem lets the listener turn a reported position back into its string.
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

public class PinDenoLIstAdapter extends RecyclerView.Adapter<PinDenoLIstAdapter.ViewHolder> {

    private ArrayList<String> arrayList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Index of the highlighted row. It is public, so a caller may set it, but rows only repaint
     * when they are next bound.
     */
    public int selected_item = 0;

    // data is passed into the constructor
    public PinDenoLIstAdapter(Context context, ArrayList<String> data) {
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.pin_deno_list, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        String animal = arrayList.get(position);
        holder.denoText.setText(animal);

        holder.denoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is stored before the listener runs, so the listener sees the same
                // index as selected_item. The full refresh that follows clears the old highlight;
                // for example, tapping row 2 while row 0 is selected repaints row 0 plain and row
                // 2 highlighted.
                selected_item = position;
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, selected_item);
                }
                notifyDataSetChanged();
            }
        });

        // Both branches set background and text colour because a recycled holder can still carry
        // the highlighted look from a row bound earlier.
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
            denoText = itemView.findViewById(R.id.pin_deno1);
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
        // Can be called at any time; later taps report to the newest listener, and null stops
        // reporting.
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        return arrayList.get(id);
    }
}
