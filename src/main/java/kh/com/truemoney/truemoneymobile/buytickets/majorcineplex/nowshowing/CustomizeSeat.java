/*
 * Adapter for the seat-type list, where each row shows one SeatModelType with its price, an icon
 * and a plus/minus counter. The plus and minus buttons change the row's chair number in the model
 * and also a total, seatCountNum, that all rows of this adapter share. The first entry's limit
 * caps that total. The buttons also enable or disable the continue button of the hosting activity.
 * The context must be an Activity whose layout contains btn_continue, because getView casts it and
 * looks that button up.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;

public class CustomizeSeat extends BaseAdapter {
    private ArrayList<SeatModelType> seatModels = new ArrayList<SeatModelType>();
    /**
     * Total seats chosen across all rows. It starts at 0, is raised only while below the limit and
     * is lowered only while above 0.
     */
    int seatCountNum = 0;
    private Context context;

    /**
     * The caller's list is kept as given, so the chair numbers set here are visible to whoever
     * else holds the same models.
     */
    List<SeatModelType> chairModelList;


    public CustomizeSeat(FragmentActivity context2, List<SeatModelType> chairModelList) {

        context = context2;
        this.chairModelList=chairModelList;


    }


    /**
     * getItemViewType returns the position, so a recycled row view is only handed back for the
     * same position and its counter text belongs to that row. Math.max keeps the count at least 1,
     * since an adapter must report at least one type and an empty list would otherwise give 0.
     */
    @Override

    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    public int getCount() {

        return chairModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return chairModelList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Builds or reuses a row, then sets its price, description and icon from the model at pos and
     * wires its counter buttons to that same position.
     */
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ImageView imagechair;
        final ViewHolderItems items;
        LayoutInflater li;
        if (convertView == null) {
            li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with no parent, so the layout's root parameters are not applied
            // from a container.
            convertView = li.inflate(R.layout.list_row_menu_seat, null);
            items = new ViewHolderItems();
            items.btnSeatCount = convertView.findViewById(R.id.btnSeatCount);
            items.txvDescription = convertView.findViewById(R.id.txv_des);
            items.txvPrice = convertView.findViewById(R.id.txv_price);
            convertView.setTag(items);

        } else {
            items = (ViewHolderItems) convertView.getTag();
        }

        // The chair icon is not cached in the holder, so it is looked up again on every call.
        imagechair = convertView.findViewById(R.id.img_chair);


        // The price string is in cents. For example, "1250" becomes 12.5, which is formatted as
        // currency and then shown with " USD" appended. A price string that is not a number throws
        // NumberFormatException.
        double dbChairType = Double.parseDouble(chairModelList.get(pos).getChairPrice()) / 100;
        String chairprice = GetFormatCurrency.getFormatCurrency(dbChairType + "", "USD");

        items.txvDescription.setText(chairModelList.get(pos).getChairDes());
        items.txvPrice.setText(chairprice + " USD");


        // Type names are matched ignoring case. Several types share one icon, and any name not
        // listed falls through to the sofa icon.
        if (chairModelList.get(pos).getChairType().equalsIgnoreCase("Ultra")) {
            imagechair.setImageResource(R.drawable.icon_amc_bed);
        } else if (chairModelList.get(pos).getChairType().equalsIgnoreCase("Opera Chair")) {
            imagechair.setImageResource(R.drawable.icon_amc_bed);
        } else if (chairModelList.get(pos).getChairType().equalsIgnoreCase("Large Day Bed")) {
            imagechair.setImageResource(R.drawable.icon_amc_bed);
        } else if (chairModelList.get(pos).getChairType().equalsIgnoreCase("Untimate")) {
            imagechair.setImageResource(R.drawable.icon_amc_bed);
        } else if (chairModelList.get(pos).getChairType().equalsIgnoreCase("Privilege")) {
            imagechair.setImageResource(R.drawable.icon_loveseat);

        } else if (chairModelList.get(pos).getChairType().equalsIgnoreCase("Premium")) {
            imagechair.setImageResource(R.drawable.icon_comfortable_240);

        } else if (chairModelList.get(pos).getChairType().equalsIgnoreCase("Normal")) {
            imagechair.setImageResource(R.drawable.icon_sofa);

        } else if (chairModelList.get(pos).getChairType().equalsIgnoreCase("Honeymoon")) {
            imagechair.setImageResource(R.drawable.icon_sofa);
        } else {
            imagechair.setImageResource(R.drawable.icon_sofa);
        }

        // keep the model's seat count in step with the counter shown on the button
        items.btnSeatCount.addTextChangedListener(new TextWatcher() {

            // Every change to the counter text writes its integer value back into the model, so
            // the text must always be a whole number.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                chairModelList.get(pos).setChairnumber(Integer.parseInt(items.btnSeatCount.getText().toString()));


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        Button btnSeatMinus = convertView.findViewById(R.id.btnMinus);
        Button btnSeatPlus = convertView.findViewById(R.id.btnPlus);
        // The continue button is looked up in the hosting activity, not in the row, so one button
        // is shared by every row.
        final Button buttonContinue = ((Activity) context).findViewById(R.id.btn_continue);
        btnSeatPlus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                int chairnumber = chairModelList.get(pos).getChairnumber();

                chairnumber += 1;

                // The continue button is enabled on every press, even when the limit is already
                // reached and no seat gets added.
                buttonContinue.setAlpha(1.0f);
                buttonContinue.setEnabled(true);
                buttonContinue.setBackgroundResource(R.drawable.bg_button_orange);

                // the booking limit is carried by the first seat type
                if (seatCountNum < Integer.parseInt(chairModelList.get(0).getLimite())) {
                    // Example: with a limit of "3", the total goes 0, 1, 2, 3, and a fourth press
                    // on any row changes nothing.
                    seatCountNum += 1;

                    chairModelList.get(pos).setChairnumber(chairnumber);
                    items.btnSeatCount.setText(chairModelList.get(pos).getChairnumber() + "");

                }

            }
        });

        btnSeatMinus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // A seat is removed only if the shared total is above 0 and the row's counter is
                // not "0", so neither the total nor the row count goes negative.
                int chairnumber = chairModelList.get(pos).getChairnumber();
                chairnumber -= 1;
                if (seatCountNum > 0 && !items.btnSeatCount.getText().toString().equalsIgnoreCase("0")) {
                    seatCountNum -= 1;

                    if (chairModelList.get(pos).getChairnumber() != 0) {
                        chairModelList.get(pos).setChairnumber(chairnumber);
                        items.btnSeatCount.setText(chairModelList.get(pos).getChairnumber() + "");
                        // The continue button is disabled only when the shared total returns to 0,
                        // for example when the single chosen seat is removed.
                        if (seatCountNum == 0) {

                            buttonContinue.setEnabled(false);
                            buttonContinue.setAlpha(0.5f);
                            buttonContinue.setBackgroundResource(R.drawable.bg_button_disable);
                        }
                    }

                }
            }
        });
        return convertView;
    }
}
