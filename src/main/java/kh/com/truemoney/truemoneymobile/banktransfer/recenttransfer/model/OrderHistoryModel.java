/*
 * Read-only recent-transfer row of title, subtitle, time and amount as text; with no constructor
 * or setters, its fields stay null unless filled reflectively.
 */
package kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer.model;

public class OrderHistoryModel {
    private String title;
    private String subTitle;
    private String time;
    private String amount;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTime() {
        return time;
    }

    public String getAmount() {
        return amount;
    }
}
