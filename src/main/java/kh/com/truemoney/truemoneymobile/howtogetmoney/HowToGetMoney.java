/*
 * Shows a static screen from the how-to-get-money layout under a toolbar whose title comes from a
 * string resource. A helper sets up the toolbar and takes a ClickonActionBar callback. Of its
 * three actions only close does anything, by finishing the activity; back and cancel have empty
 * bodies.
 */
package kh.com.truemoney.truemoneymobile.howtogetmoney;

import android.content.Context;
import android.os.Bundle;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class HowToGetMoney extends BaseActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_get_money);
        context = this;
        ToolBarHelper.setActionBariconnew(this, getSupportActionBar(), 2, context.getString(R.string.how_to_get_money), new ClickonActionBar() {
            @Override
            public void clickBack() {

            }

            @Override
            public void clickClose() {
                finish();
            }

            @Override
            public void clickCancel() {

            }
        });
    }
}
