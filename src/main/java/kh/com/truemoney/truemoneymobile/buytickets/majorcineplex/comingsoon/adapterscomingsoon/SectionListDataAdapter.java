/*
 * Fills one section's horizontal row of movie cards with a title, a formatted date and a poster
 * loaded through PicassoTrustAll. Each bind copies the item's fields into a new ModelMovie that
 * also carries the account id, and the poster's click listener captures that copy. A click needs
 * the adapter's context to be a HomeMajor. It first tries to pop the back stack to an existing
 * "SelectLocation" entry, and otherwise replaces main_container with a new SelectLocation for the
 * captured movie and the image URL.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.comingsoon.adapterscomingsoon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.SelectLocation;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;

public class SectionListDataAdapter extends RecyclerView.Adapter<SectionListDataAdapter.SingleItemRowHolder> {

    private ArrayList<ModelMovie> itemsList;
    private SingleItemRowHolder singleItemRowHolder;
    /**
     * A single FormatDate is shared by every bind of this adapter.
     */
    private FormatDate formatDate = new FormatDate();
    String imgUrlChooseCompany;
    Context mContext;
    private String userAccountId;

    public SectionListDataAdapter(Context context, ArrayList<ModelMovie> itemsList, String userAccountId, String imgUrlChooseCompany) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.userAccountId = userAccountId;
        this.imgUrlChooseCompany = imgUrlChooseCompany;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_card_movies, null);
        // The holder is given the inflated view's own context.
        singleItemRowHolder = new SingleItemRowHolder(view,view.getContext());
        return singleItemRowHolder;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        ModelMovie dateSingle = itemsList.get(i);


        String titleMovie = dateSingle.getTitleMovie();
        String imgeUrl = dateSingle.getImgeUrl();
        // The date carried by selectedMovie is the already formatted text, not the raw value from
        // the model.
        String date = formatDate.formatdateshows(dateSingle.getDate());
        String movie_id = dateSingle.getMovie_id();
        String movie_Rating = dateSingle.getMovie_Rating();
        String movie_intDuration = dateSingle.getMovie_intDuration();
        String directors = dateSingle.getDirectors();
        String trailer = dateSingle.getTrailer();
        String descriptionTitle = dateSingle.getGenres();
        String synopsis_en = dateSingle.getSynopsis_en();
        String title_kh = dateSingle.getTitle_kh();
        String actors = dateSingle.getActors();
        String movie_type = dateSingle.getMovie_type();
        // The first constructor argument is always the fixed string "1", whichever item is bound.
        String titleInt = "1";

        // Because the movie is rebuilt and captured on each bind, a click on a recycled holder
        // uses the item currently shown, not an earlier one.
        final ModelMovie selectedMovie = new ModelMovie(titleInt,titleMovie,imgeUrl,date,movie_id,movie_Rating,movie_intDuration,directors,trailer,descriptionTitle,synopsis_en,title_kh,actors,movie_type, userAccountId);


        holder.titleText.setText(dateSingle.getTitleMovie());

        // The date shown uses the same formatting as the date stored in selectedMovie.
        holder.dateText.setText(formatDate.formatdateshows(dateSingle.getDate()));
        String.format("%s", dateSingle.getDate() + " ");

        // The placeholder drawable stays in the image view until the poster URL finishes loading.
        PicassoTrustAll.getInstance(mContext)
                .load(dateSingle.getImgeUrl())
                .placeholder(R.drawable.spongebob)
                .into(holder.imageView);


        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast throws ClassCastException if mContext is not a HomeMajor, so this
                // adapter must be created with that activity as its context.
                FragmentManager fragmentManager = ((HomeMajor) mContext).getSupportFragmentManager();
                // Flag 0 pops the entries above the named one and leaves it on the stack. A false
                // result means nothing was popped, and the branch below then adds a new
                // SelectLocation.
                boolean popupFragment = fragmentManager.popBackStackImmediate("SelectLocation", 0);

                String.format("popupFragment: %s", popupFragment+"");
                if (!popupFragment) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Replace removes whatever fragment is currently in main_container before
                    // SelectLocation is added.
                    fragmentTransaction.replace(R.id.main_container,
                            SelectLocation.newInstance(2, selectedMovie,imgUrlChooseCompany));
                    // The name matches the one used by popBackStackImmediate above, so a later
                    // click can find this entry.
                    fragmentTransaction.addToBackStack("SelectLocation");
                    fragmentTransaction.commit();
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero cards.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView dateText;

        protected TextView titleText;

        protected ImageView imageView;
        private Context mContext;

        public SingleItemRowHolder(View view, Context context) {
            super(view);
            this.mContext = context;
            this.titleText = view.findViewById(R.id.tv_title);
            this.imageView =  view.findViewById(R.id.imageView);
            this.dateText =  view.findViewById(R.id.tv_date);
        }

    }
}
