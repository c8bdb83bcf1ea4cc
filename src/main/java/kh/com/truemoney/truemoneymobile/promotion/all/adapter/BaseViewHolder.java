package kh.com.truemoney.truemoneymobile.promotion.all.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the promotion lists; onBind remembers the position it was last bound to.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private int currentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
