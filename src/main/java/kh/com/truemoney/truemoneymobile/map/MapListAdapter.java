/*
 * RecyclerView adapter that lists agent locations. Each row shows a title prefixed by agent type,
 * a name chosen by the stored language setting, and the address with a distance in metres or
 * kilometres. A business-schedule row appears only when schedule text exists. Two tappable areas
 * per row report the bound position to the OnItemClickfromMap callback. The list is stored by
 * reference, so callers change it and then notify the adapter.
 */
package kh.com.truemoney.truemoneymobile.map;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ListModelmap> listModelmapArrayList;
    private TrueSetting trueSetting;
    private OnItemClickfromMap OnItemClickfromMap;
    private boolean  allow;


    public MapListAdapter(Context context, ArrayList<ListModelmap> listModelmapArrayList, boolean allow, OnItemClickfromMap OnItemClickfromMap) {
        this.context = context;
        this.listModelmapArrayList = listModelmapArrayList;
        // The language is read from this TrueSetting on every bind, so a language change shows up
        // on the next rebind.
        this.trueSetting = new TrueSetting(context);
        this.OnItemClickfromMap = OnItemClickfromMap;
        this.allow = allow;
    }

    @Override
    public int getItemCount() {
        return listModelmapArrayList.size();
    }

    @Override
    @NonNull
    public MapListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_in_list_item, parent, false);
        return new MapListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        final ListModelmap listModelmap = listModelmapArrayList.get(position);

        // Only "en", in any case, uses agent_name; every other language uses agent_name_local. The
        // address and distance code is the same in both branches.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {

            // Type "paygo", in any case, gets the paygo prefix string; any other type gets the
            // trues prefix.
            if (listModelmap.getType().equalsIgnoreCase("paygo")) {
                holder.title.setText( context.getString(R.string.paygo)+" " +listModelmap.getAgent_name());
            }else {
                holder.title.setText(context.getString(R.string.trues)+" " +listModelmap.getAgent_name());
            }


            // Values of 1000 or more pass to appendFormattedRatio with divisor 1000, a pattern of
            // at most two decimals, comma and dot separators, the address with an opening tag as
            // prefix and " KM" as suffix. A value such as 999 instead goes to the plain branch and
            // shows as "999 M".
            if(listModelmap.getNer() >= 1000)
            {
                DecimalFormat decim = new DecimalFormat("#.##");
                holder.address.setText(BankTransferHelpers.appendFormattedRatio(listModelmap.getNer(), 1000.0d, decim, ",", ".", new StringBuilder().append(listModelmap.getAddress()).append("<big><b> . "), " KM</b></big>"));
            }else {
                // Html.fromHtml renders the <big><b> markup, so the distance after the dot appears
                // larger and bold.
                holder.address.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b> . " + listModelmap.getNer() + " M</b></big>"));

            }

        } else {

            if (listModelmap.getType().equalsIgnoreCase("paygo")) {
                holder.title.setText( context.getString(R.string.paygo)+" " +listModelmap.getAgent_name_local());
            }else {
                holder.title.setText(context.getString(R.string.trues) +" " + listModelmap.getAgent_name_local());
            }



            if(listModelmap.getNer() >= 1000)
            {
                DecimalFormat decim = new DecimalFormat("#.##");
                holder.address.setText(BankTransferHelpers.appendFormattedRatio(listModelmap.getNer(), 1000.0d, decim, ",", ".", new StringBuilder().append(listModelmap.getAddress()).append("<big><b> . "), " KM</b></big>"));
            }else {
                holder.address.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b> . " + listModelmap.getNer() + " M</b></big>"));

            }
        }

        // The literal text "null" and the empty string both count as no schedule and hide the
        // whole row.
        if (listModelmap.getBusiness_schedule().equalsIgnoreCase("null") || listModelmap.getBusiness_schedule().equalsIgnoreCase("")) {
            holder.lnl_business_schedule.setVisibility(View.GONE);
        } else {
            holder.lnl_business_schedule.setVisibility(View.VISIBLE);
            holder.business_schedule.setText(listModelmap.getBusiness_schedule());
        }

        // The click handlers capture the position given at bind time, and the callback resolves
        // the item from that index.
        holder.lnl_direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapListAdapter.this.OnItemClickfromMap.ondirectionClick(position);
            }
        });


        holder.lnl_cashinPopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapListAdapter.this.OnItemClickfromMap.onItemClick(position);
            }
        });
    }

    /**
     * Looks up the row views once per holder and makes the title bold over whatever typeface the
     * layout sets.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, address, ner, business_schedule, province;
        public LinearLayout lnl_cashinPopUp, lnl_business_schedule, lnl_direction;

        public ViewHolder(View view) {
            super(view);

            lnl_cashinPopUp = view.findViewById(R.id.lnl_cashinPopUp);

            title = (TextView) view.findViewById(R.id.title);
            address = (TextView) view.findViewById(R.id.address);
            business_schedule = (TextView) view.findViewById(R.id.business_schedule);
            lnl_business_schedule = view.findViewById(R.id.lnl_business_schedule);
            lnl_direction = view.findViewById(R.id.lnl_direction);

            title.setTypeface(title.getTypeface(), Typeface.BOLD);

        }

    }

}
