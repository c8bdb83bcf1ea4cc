/*
 * Runnable that moves the pager one page forward, or back to page 0 from the last page. With 3
 * pages, index 1 goes to 2 and index 2 goes to 0.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

class HomeCustomer$29 implements Runnable {
    private HomeCustomer homeCustomer;

    HomeCustomer$29(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public void run() {
        try {
            if (homeCustomer.viewPager.getCurrentItem() != homeCustomer.viewPager.getAdapter().getCount() - 1) {
                // currentPosition is written only on forward moves, so after a wrap it still holds
                // the last index.
                homeCustomer.currentPosition = homeCustomer.viewPager.getCurrentItem() + 1;
                homeCustomer.viewPager.setCurrentItem(homeCustomer.currentPosition, true);
                return;
            }
            // wrap around to the first slide
            homeCustomer.viewPager.setCurrentItem(0, true);
        } catch (Exception e) {
            // A pager with no adapter throws NullPointerException at getCount, which lands here.
            e.printStackTrace();
        }
    }
}
