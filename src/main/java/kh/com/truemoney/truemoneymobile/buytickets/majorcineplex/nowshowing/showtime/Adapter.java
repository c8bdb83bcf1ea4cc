/*
 * Binds a list of movie showtimes to clickable text rows and, on a tap, opens the seat-selection
 * fragment for a showtime that has not started yet. Both binding and clicking format the device's
 * current time with the pattern yyyy-MM-dd'T'HH:mm:ssZ and pass it, with the row's time string, to
 * compareDatesIsNotTimeOver, which reparses both and compares them. The view holder reaches back
 * into its adapter for the list, the context and the ids given to the constructor, so the context
 * must be a HomeMajor activity.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.ListLocationMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.SeatType;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;

/**
 * Adapter that displays the showtimes of a movie.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    private static final String TAG = "Adapter";
    /**
     * Each holder keeps its adapter so a click can read the tapped row's showtime and the movie,
     * cinema, session and location data shared by all rows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Adapter adapter;
        TextView nameTextView;

        public ViewHolder(Adapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            nameTextView = (TextView) itemView.findViewById(R.id.textitem);
            itemView.setOnClickListener(this);




        }

        @Override
        public void onClick(View view) {

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            String currentDate = sdf1.format(Calendar.getInstance().getTime());
            try {
                // A showtime equal to or before now makes the tap do nothing, and so does a
                // ParseException from either string.
                boolean testdate = adapter.compareDatesIsNotTimeOver(currentDate,adapter.mApps.get(getLayoutPosition()).getTimes());
                if(testdate) {

                    FragmentManager fm = ((HomeMajor)adapter.context).getSupportFragmentManager();

                    // Popping with flag 0 returns to an existing "seatType" entry and drops
                    // anything above it; a new SeatType fragment is added only when no such entry
                    // exists, so repeated taps don't stack copies.
                    boolean fragmentPopped = fm.popBackStackImmediate ("seatType", 0);

                    if (!fragmentPopped) {
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        // The cinema and session ids passed here come from the adapter's
                        // constructor, not from the tapped row's model.
                        fragmentTransaction.replace(R.id.fragment_model_major,SeatType.newInstance(adapter.mApps.get(getLayoutPosition()),adapter.modelMovie,adapter.cinemaId,adapter.sessionId,adapter.locationMovieModel));

                        // Naming the entry "seatType" is what lets the pop above find it on a
                        // later tap.
                        fragmentTransaction.addToBackStack("seatType");

                        fragmentTransaction.commit();
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


    }
    private boolean mHorizontal;
    private boolean mPager;
    Context context;
    String cinemaId;
    String sessionId;
    List<ListtimeMovieModel> mApps;
    ModelMovie modelMovie;
    ListLocationMovieModel locationMovieModel;

    public Adapter(boolean horizontal, boolean pager, List<ListtimeMovieModel> apps,Context context,ModelMovie modelMovie,String cinemaId,String sessionId, ListLocationMovieModel locationMovieModel) {
        this.mHorizontal = horizontal;
        this.mApps = apps;
        this.mPager = pager;
        this.context = context;
        this.modelMovie = modelMovie;
        this.cinemaId = cinemaId;
        this.sessionId = sessionId;
        this.locationMovieModel = locationMovieModel;
    }

    private boolean testdate;

    /**
     * True when a showtime before the row being bound is not over yet. Such rows get
     * button_clicked, whether they are past or future.
     */
    private boolean isSetbackground = false;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.sub_item_showtime, parent, false);
        return new ViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListtimeMovieModel app = mApps.get(position);
        FormatDate format = new FormatDate();
        holder.nameTextView.setText(format.formatTime( app.getTimes()));

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

        String currentDate = sdf1.format(Calendar.getInstance().getTime());
        try {
            testdate = compareDatesIsNotTimeOver(currentDate,app.getTimes());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reset for each bind; the scan then stops at the first earlier row whose time is still
        // ahead of now.
        isSetbackground = false;
        for (int i = 0; i < position && !isSetbackground; i++) {
            try {
                isSetbackground = compareDatesIsNotTimeOver(currentDate, mApps.get(i).getTimes());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Example with times 10:00, 14:00, 18:00 and now 13:00: row 0 is over with no earlier
        // rows, so it gets mbutton_active; row 1 is upcoming with only a past row before it, so it
        // gets custombutworked; row 2 finds row 1 upcoming and gets button_clicked.
        if (!isSetbackground && testdate) {

            holder.nameTextView.setBackgroundResource(R.drawable.custombutworked);

            isSetbackground = true;

            // Only the first showtime that is not over yet gets this background.

        }else
        if(!isSetbackground && !testdate) {
            holder.nameTextView.setBackgroundResource(R.drawable.mbutton_active);
        }else {
            holder.nameTextView.setBackgroundResource(R.drawable.button_clicked);
        }

    }

    /**
     * Returns the base default, so every row uses the single layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    /**
     * Parses both strings with the same pattern and returns true only when dateEnd is strictly
     * later than dateStart, so equal instants give false; a string that doesn't match the pattern
     * throws ParseException to the caller.
     */
    public boolean compareDatesIsNotTimeOver(String dateStart, String dateEnd) throws ParseException
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        boolean x;

        Date d1 = format.parse(dateStart);
        Date d2 = format.parse(dateEnd);

        if(d2.after(d1)){
             x = true;

        }
        else{
             x = false;

        }

    return x;

    }


}
