/*
 * Triggers loading of further pages as a RecyclerView is scrolled toward its end. On each scroll
 * event it reads counts from the given LinearLayoutManager. If the subclass reports no load in
 * progress and no last page, it calls loadNextPage once the final item is in view. Subclasses own
 * the paging state behind isLoading and isLastPage.
 */
package kh.com.truemoney.truemoneymobile.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

       StringBuilder size = new StringBuilder().append(visibleItemCount)
                                             .append(" ")
                                             .append(totalItemCount)
                                             .append(" ")
                                             .append(firstVisibleItemPosition);

        // isLoading must turn true inside loadNextPage, because onScrolled fires again on every
        // scroll step while the end stays in view.
        if (!isLoading() && !isLastPage()) {
            // Example: 10 children visible from position 40 of 50 items gives 50 >= 50, so a page
            // loads; an empty list reports -1 as the first position and is skipped.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadNextPage();
            }
        }
    }

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void loadNextPage();

}
