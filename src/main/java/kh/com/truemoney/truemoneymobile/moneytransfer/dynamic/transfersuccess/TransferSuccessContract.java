/*
 * Defines what the transfer-success view must offer: filling the header, building the pages from
 * the JSON, and packing one section into a fragment; the Presenter side declares no methods.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfersuccess;

import java.util.List;

import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.fragment.TransferFragmentSuccess;

import org.json.JSONObject;

public interface TransferSuccessContract {

    interface View{
        void setUpHeaderData(JSONObject data);
        void generateUI(JSONObject data);
        TransferFragmentSuccess sendDataToFragment(List<String> lsKey, List<String> lsValue,String currency);
    }
    interface Presenter{

    }
}
