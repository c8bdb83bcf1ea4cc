/*
 * Lays out a grid of text labels in a RecyclerView, one cell per LabelModel. The constructor
 * stores the row and column counts, and onCreateViewHolder uses them to split the parent's
 * measured size into equal cells. getItemViewType picks the holder type, and onBindViewHolder
 * writes each label into that holder's button. Both holder types inflate the same item_label
 * layout and differ only in cell sizing and in whether the button is shown.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.itemtype.AbstractItems;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener.OnSeatSelected;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model.LabelModel;

public class LabelAdapter extends SelectableAdapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<LabelModel> mItems;
    /**
     * Used only as divisors of the parent's measured height and width when holders are created.
     */
    private int row_count, column_count;
    private OnSeatSelected mOnSeatSelected;

    public LabelAdapter(Context context, List<LabelModel> items, int rowCount, int columnCount) {
        // Only a non-positive row count ends up being reset to zero
        if (rowCount > 0 && rowCount < 15) {
            int value = 1;
        } else if ((rowCount < 15 || rowCount > 16) && (rowCount <= 16 || rowCount >= 18)) {
            if (rowCount >= 18 && rowCount < 20) {
                int value2 = 4;
            } else if (rowCount < 20) {
                rowCount = 0;
            }
        }
        this.row_count = rowCount;
        this.column_count = columnCount;
        mContext = context;
        // The inflater is created once here and reused for every holder.
        mLayoutInflater = LayoutInflater.from(mContext);
        mItems = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == AbstractItems.TYPE_SEAT) {
            View v = mLayoutInflater.inflate(R.layout.item_label, parent, false);
            // The cast relies on the parent RecyclerView using a GridLayoutManager, whose layout
            // params the inflate call with this parent attaches.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
            // Integer division truncates: a 610 px tall parent with 12 rows gives 50 px cells and
            // leaves 10 px unused. Seat cells keep the width set in the layout.
            lp.height = parent.getMeasuredHeight() / row_count;

            return new SeatViewHolder(v);
        } else {
            View v = mLayoutInflater.inflate(R.layout.item_label, parent, false);

            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
            lp.height = parent.getMeasuredHeight() / row_count;
            // Empty cells fix both sides, e.g. a 400 px wide parent with 8 columns gives 50 px
            // wide cells.
            lp.width = parent.getMeasuredWidth() / column_count;


            return new EmptyViewHolder(v);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below matches getItemViewType, which returns TYPE_SEAT for every position, so
        // each holder that reaches here is a SeatViewHolder.
        String label = mItems.get(position).getLabel();
        ((SeatViewHolder) holder).btn_seat.setText(label);

    }


    @Override
    public int getItemCount() {
        int itemCount = mItems.size();
        return itemCount;
    }


    @Override
    public int getItemViewType(int position) {

        return AbstractItems.TYPE_SEAT;
    }

    static class SeatViewHolder extends RecyclerView.ViewHolder {
        final Button btn_seat;

        public SeatViewHolder(View itemView) {
            super(itemView);
            btn_seat = itemView.findViewById(R.id.btn_seat);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        private Button btn_seat;

        public EmptyViewHolder(View itemView) {
            super(itemView);


            btn_seat = itemView.findViewById(R.id.btn_seat);
            // INVISIBLE rather than GONE keeps the button's space, so the empty cell still fills
            // its grid slot.
            btn_seat.setVisibility(View.INVISIBLE);
        }

    }
}
