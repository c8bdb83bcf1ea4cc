/*
 * Advances the theater slide pager one page at a time, wrapping to the first page after the last,
 * and reschedules itself on Theater's handler every 3000 ms.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

class SlideRunnable implements Runnable {

    private Theater theater;

    SlideRunnable(Theater theater) {
        this.theater = theater;
    }


    @Override
    public void run() {
        // With pageCount 3, currentPage runs 0, 1, 2, 0.
        if (theater.currentPage == theater.pageCount - 1) {
            theater.currentPage = 0;
        } else {
            theater.currentPage = theater.currentPage + 1;
        }
        theater.SlideviewPager.setCurrentItem(theater.currentPage, true);
        theater.handler.postDelayed(theater.slideRunnable, 3000);
    }

}
