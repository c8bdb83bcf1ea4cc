/*
 * Wraps a list of texts; getList returns the very list passed to the constructor, not a copy.
 */
package kh.com.truemoney.truemoneymobile.billpayment.model;

import java.util.List;

public class ListBillPay {
    private List<String> list;

    public ListBillPay(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
