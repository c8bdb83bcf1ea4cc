/*
 * Wraps a list of strings set once by the constructor; no accessor reads it.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model;

import java.util.List;

public class ListTransferModel {
    private List<String> list;

    public ListTransferModel(List<String> list) {
        this.list = list;
    }
}
