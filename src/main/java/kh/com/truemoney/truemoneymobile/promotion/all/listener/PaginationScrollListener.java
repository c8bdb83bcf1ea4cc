/*
 * Abstract RecyclerView scroll listener that reads the child count, total item count and first
 * visible position from the supplied LinearLayoutManager on each scroll. It then consults the
 * subclass through isLoading and isLastPage.
 */
package kh.com.truemoney.truemoneymobile.promotion.all.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    private static final int PAGE_SIZE = 10;


    /**
     * These counts are read from this manager and not from the RecyclerView passed to onScrolled.
     */
    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);


        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading()) {
            if (!isLastPage()) {

            }
        }
    }

    /**
     * Called only when isLoading returned false on that scroll event.
     */
    public abstract boolean isLastPage();

    public abstract boolean isLoading();


}
