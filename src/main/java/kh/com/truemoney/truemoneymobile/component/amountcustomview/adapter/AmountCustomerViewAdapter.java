/*
 * Feeds a list or grid of preset amounts, drawing each cell as either a riel or a dollar value and
 * highlighting one selected cell. The currency choice is a static flag set through setKH, so it
 * applies to every adapter instance and decides both the row count and the text of each row.
 * Tapping a cell stores its position as the selection and forwards it to AmountCustomViewListener.
 * setP lets the owner set the selection from outside. The highlight is applied only in getView, so
 * a new selection appears once the list rebinds its views.
 */
package kh.com.truemoney.truemoneymobile.component.amountcustomview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.listener.AmountCustomViewListener;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;

public class AmountCustomerViewAdapter extends BaseAdapter {
    public final Context context;
    private int[] arrayAmountKHR;
    private int[] arrayAmountUSD;
    /**
     * Static, so one value is shared by every adapter; getCount and getView both read it to pick
     * which array backs the rows.
     */
    private static Boolean isKH = false;
    /**
     * Position drawn highlighted; starts at the first cell and changes on a tap or through setP.
     */
    private int selectedIndex = 0;
    public final AmountCustomViewListener listener;

    public AmountCustomerViewAdapter(Context context, int[] arrayAmountUSD, int[] arrayAmountKHR, AmountCustomViewListener listener) {
        this.context = context;
        this.arrayAmountUSD = arrayAmountUSD;
        this.arrayAmountKHR = arrayAmountKHR;
        this.listener = listener;

    }

    public static void setKH(Boolean isKHParam) {
        isKH = isKHParam;
    }

    @Override
    public int getCount() {
        if (isKH) {
            return arrayAmountKHR.length;
        } else {
            return arrayAmountUSD.length;
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = this.context;

        // A view is inflated only when no recycled one is offered; the MATCH_PARENT params make
        // each cell fill its slot in the parent.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_amount_custom_view, null);

            LinearLayout.LayoutParams layout_grid = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            convertView.setLayoutParams(new AbsListView.LayoutParams(layout_grid));
        }

        // The click handler reads the position back from this tag, which is rewritten each time a
        // recycled view is bound to a new position.
        convertView.setTag(new Integer(position));

        TMView tvBG = convertView.findViewById(R.id.tm_view);
        TextView tvNumber = convertView.findViewById(R.id.tv_number);
        if (isKH) {
            // Riel amounts go through the shared currency formatter and get the riel sign
            // appended, while dollar amounts are shown unformatted, so 5 becomes "$ 5".
            tvNumber.setText(GetFormatCurrency.getFormatCurrency(String.valueOf(arrayAmountKHR[position]), "KHR") + " ៛");
        } else {
            tvNumber.setText("$ " + String.valueOf(arrayAmountUSD[position]));
        }

        // Selected cell gets white text on the brand blue; every other cell gets black text on
        // white.
        if (selectedIndex == position) {
            tvNumber.setTextColor(context.getResources().getColor(R.color.white));
            tvBG.setColorRadius(context.getResources().getColor(R.color.colorBlueBrand));
        } else {
            tvNumber.setTextColor(context.getResources().getColor(R.color.black));
            tvBG.setColorRadius(context.getResources().getColor(R.color.white));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (Integer) v.getTag();
                // Only the stored index changes here; the colors follow when getView runs again
                // for these rows.
                selectedIndex = tag;
                listener.onClickAmountItem(selectedIndex);
            }
        });
        return convertView;
    }

    /**
     * Sets the highlighted position without calling the listener; it shows only after the list
     * redraws.
     */
    public void setP(int p) {
        selectedIndex = p;
    }
}
