package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the seat-map adapters: a RecyclerView adapter for the seat and label grids.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
