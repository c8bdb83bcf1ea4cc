/*
 * Supplies a grid or list with one tile per entry of an int amount array. Each tile shows its
 * amount in dollars or, after setIsKH(true), that amount times 4000 passed through
 * GetFormatCurrency with "KHR" and a fixed symbol appended. The tile at selectedPosition is drawn
 * with white text on the primary color, and the others use the opposite scheme. Tapping a tile
 * stores its position as the selection and reports it to the MoneyTransferListenner, while setP
 * and getP let callers set or read it.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.adapter;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.moneytransfer.listener.MoneyTransferListenner;

public class AmountMoneyTransferAdapter extends BaseAdapter {
    private Context context;
    private int[] arrayAmount;
    MoneyTransferListenner mMoneyTransferListenner;
    /**
     * Index of the highlighted tile; it starts at the first amount and is read on every getView.
     */
    int selectedPosition = 0;
    /**
     * Picks the text format in getView; rows already on screen keep their old text until they are
     * bound again.
     */
    private boolean isKH = false;
    public AmountMoneyTransferAdapter(Context context, int[] arrayAmount, MoneyTransferListenner moneyTransferListenner){
        this.context = context;
        this.arrayAmount = arrayAmount;
        this.mMoneyTransferListenner = moneyTransferListenner;
    }
    public void setIsKH(boolean isKH){
        this.isKH=isKH;
    }

    public int getP() {
        return selectedPosition;
    }

    public void setP(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return arrayAmount.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_amount_recharge, null);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Sizing is applied only to a freshly inflated view, and a recycled convertView keeps
            // those params. Width is a third of the display width minus 60 pixels, e.g. 1080 / 3 -
            // 60 = 300, and height is fixed at 155 pixels.
            int width = display.getWidth()/3-60;
            int height = 155;
            convertView.setLayoutParams(new AbsListView.LayoutParams(width, height));
        }
        // The tag is set on every bind, so a recycled view hands its current position to the click
        // handler below.
        convertView.setTag(position);
        TMView tmView = convertView.findViewById(R.id.tmView);
        TextView textView = convertView.findViewById(R.id.tvAmountMoney_Rc);
        if(isKH) {
            // Example: an amount of 5 is formatted from 5 * 4000 = 20000.
            textView.setText(GetFormatCurrency.getFormatCurrency(String.valueOf(Integer.valueOf(arrayAmount[position])*4000), "KHR") + " \u17db");
        }
        else {
            textView.setText("$ " + String.valueOf(arrayAmount[position]));
        }
        if (selectedPosition == position) {
            textView.setTextColor(context.getResources().getColor(R.color.white));
            tmView.setColorRadius(context.getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.momo_text_color));
            tmView.setColorRadius(context.getResources().getColor(R.color.white));
        }

        convertView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The stored selection is shown only when rows are next rebound through getView.
                selectedPosition = (int)v.getTag();
                mMoneyTransferListenner.onClickAmountMoneyTransfer(selectedPosition);
            }});

        return convertView;
    }
}
