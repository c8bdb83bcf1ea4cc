/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<BillerListModel> at runtime, so a
 * JSON array can be read into that list type.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;

class HomeCustomer$37$1 extends TypeToken<ArrayList<BillerListModel>> {
    private HomeCustomer$37 parent;

    HomeCustomer$37$1(HomeCustomer$37 parent) {
        this.parent = parent;
    }
}
