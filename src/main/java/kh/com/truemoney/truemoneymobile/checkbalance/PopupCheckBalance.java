/*
 * Balance screen that only switches the visibility of its views and loads no data itself. One
 * toggle pair, made of white and orange "show" and "hide" labels, switches between the
 * shown-balance and hidden-balance views for KHR and USD, and the orange label marks the active
 * option. A second pair, hideKHR and hideUSD, flips a separate set of four views between two
 * states. The toolbar's close action finishes the activity.
 */
package kh.com.truemoney.truemoneymobile.checkbalance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class PopupCheckBalance extends BaseActivity {
    private Context context;

    private TextView txtHideOrange;
    private TextView txtHideWhite;
    private TextView txtShowOrange;
    private TextView txtShowWhite;

    private TextView showBalanceKHR;
    private TextView hideBalanceKHR;

    private TextView showBalanceUSD;
    private TextView hideBalanceUSD;

    private TextView showKHR;
    private TextView hideKHR;

    private TextView showUSD;
    private TextView hideUSD;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_check_balance);
        context= this;
        // Every view must be found before the initial visibility and the listeners below are set,
        // or those calls fail on null.
        txtHideOrange = (TextView) findViewById(R.id.txt_hide_orange);
        txtHideWhite =(TextView) findViewById(R.id.txt_hide_white);
        txtShowOrange = (TextView) findViewById(R.id.txt_show_orange);
        txtShowWhite = (TextView) findViewById(R.id.txt_show_white);
        showBalanceKHR =(TextView) findViewById(R.id.show_balanceKHR);
        hideBalanceKHR =(TextView) findViewById(R.id.hide_balanceKHR);
        showBalanceUSD =(TextView) findViewById(R.id.show_balanceUSD);
        hideBalanceUSD =(TextView) findViewById(R.id.hide_balanceUSD);
        showKHR =(TextView) findViewById(R.id.show_khr);
        hideKHR =(TextView) findViewById(R.id.hide_khr);
        showUSD =(TextView) findViewById(R.id.show_usd);
        hideUSD =(TextView) findViewById(R.id.hide_usd);


        // Initial state is balances shown: the show views are visible and the hide views hidden,
        // "show" is orange and "hide" white, and in the second set hideKHR and showUSD are
        // visible.
        txtShowWhite.setVisibility(View.INVISIBLE);
        txtHideOrange.setVisibility(View.INVISIBLE);
        hideBalanceUSD.setVisibility(View.INVISIBLE);
        hideBalanceKHR.setVisibility(View.INVISIBLE);
        showKHR.setVisibility(View.INVISIBLE);
        hideUSD.setVisibility(View.INVISIBLE);


        // Close finishes the screen, while back and cancel are left empty and do nothing.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2,
                context.getString(R.string.true_balance),
                new ClickonActionBar() {
                    @Override
                    public void clickClose() {
                        finish();
                    }
                    @Override
                    public void clickBack() {
                    }

                    @Override
                    public void clickCancel() {

                    }
                });

        //for handle click on txtShowWhite
        txtShowWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the shown state: "show" becomes orange and "hide" white, and the
                // show balances replace the hide balances for both currencies.
                txtShowWhite.setVisibility(View.INVISIBLE);
                txtShowOrange.setVisibility(View.VISIBLE);
                txtHideWhite.setVisibility(View.VISIBLE);
                txtHideOrange.setVisibility(View.INVISIBLE);
                hideBalanceKHR.setVisibility(View.INVISIBLE);
                hideBalanceUSD.setVisibility(View.INVISIBLE);
                showBalanceKHR.setVisibility(View.VISIBLE);
                showBalanceUSD.setVisibility(View.VISIBLE);
            }
        });

        txtHideWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the show handler: "hide" becomes orange and "show" white, and the hide
                // balances replace the show balances.
                txtHideOrange.setVisibility(View.VISIBLE);
                txtHideWhite.setVisibility(View.INVISIBLE);
                txtShowWhite.setVisibility(View.VISIBLE);
                txtShowOrange.setVisibility(View.INVISIBLE);
                hideBalanceKHR.setVisibility(View.VISIBLE);
                hideBalanceUSD.setVisibility(View.VISIBLE);
                showBalanceKHR.setVisibility(View.INVISIBLE);
                showBalanceUSD.setVisibility(View.INVISIBLE);


            }
        });

    // Tapping hideKHR makes showKHR and hideUSD visible and hides itself and showUSD, so hideUSD
    // becomes the next tappable view.
    hideKHR.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showKHR.setVisibility(View.VISIBLE);
            hideUSD.setVisibility(View.VISIBLE);
            hideKHR.setVisibility(View.INVISIBLE);
            showUSD.setVisibility(View.INVISIBLE);
        }
    });
    // Reverses the hideKHR handler and restores the initial state in which hideKHR can be tapped
    // again; showKHR and showUSD have no listeners.
    hideUSD.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showKHR.setVisibility(View.INVISIBLE);
            hideUSD.setVisibility(View.INVISIBLE);
            hideKHR.setVisibility(View.VISIBLE);
            showUSD.setVisibility(View.VISIBLE);
        }
    });



    }



}
