package kh.com.truemoney.truemoneymobile.billpayment.adapter;

/**
 * Redraws the list after a filter pass. RecyclerView adapters must be notified on the UI thread.
 */
class ListBillpaymentAdapter$2$1 implements Runnable {
    private ListBillpaymentAdapter$2 task;

    ListBillpaymentAdapter$2$1(ListBillpaymentAdapter$2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.adapter.notifyDataSetChanged();
    }
}
