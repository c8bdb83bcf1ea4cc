/*
 * Shows one movie poster as a card in the now-showing pager and routes taps either to paging or to
 * the location-selection screen. getInstance keeps the movie both in a field and as Gson JSON in
 * the arguments, so onCreateView can rebuild it when the framework recreates the fragment without
 * those fields. A tap on a card that is not the pager's current page, as tracked by
 * ListMovie.currenPositions, scrolls the pager to it. A tap on the current card returns to or
 * opens a SelectLocation screen. getCardView hands the card to the pager adapter so
 * ShadowTransformer can change its elevation and scale.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.ListMovie;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.SelectLocation;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;

public class CardFragment extends Fragment {
    private static final String TAG = "CardFragment";
    private ImageView imv_movie;
    private CardView cardView;
    /**
     * Set directly by getInstance and null again after the framework recreates the fragment, in
     * which case onCreateView restores them from the arguments.
     */
    String companyImgUrl;
    ModelMovie movie;

    /**
     * position must be a valid index into movies, or movies.get throws; the image URL and date are
     * also stored as separate argument keys.
     */
    public static Fragment getInstance(int position,ArrayList<ModelMovie>movies,String companyImgUrl) {
        CardFragment f = new CardFragment();
        f.companyImgUrl=companyImgUrl;
        Bundle args = new Bundle();
        args.putString("companyImgUrl", companyImgUrl);
        args.putInt("position", position);
        args.putString("ImgeUrl", movies.get(position).getImgeUrl());
        args.putString("date", movies.get(position).getDate());
        args.putString("moviemodel",new Gson().toJson(movies.get(position)));
        f.setArguments(args);
        f.movie=movies.get(position);

        return f;
    }

    @SuppressLint("DefaultLocale")
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.buytickets_nowshow_list_movie_viewpager_card_fragment, container, false);
        // A null movie means the fragment was rebuilt from saved state, so the Gson copy in the
        // arguments is the only source left.
        if (movie == null) {
            movie = new Gson().fromJson(getArguments().getString("moviemodel"), ModelMovie.class);
            companyImgUrl = getArguments().getString("companyImgUrl");
        }
        cardView = (CardView) view.findViewById(R.id.cardView);
        imv_movie = (ImageView) view.findViewById(R.id.imv_movie);
        // The poster comes from the separate "ImgeUrl" argument, not from movie, and the no-image
        // drawable shows while it loads.
        PicassoTrustAll.getInstance(getActivity()).load(getArguments().getString("ImgeUrl")).placeholder(R.drawable.tmg_img_no_img_available).into(imv_movie);
        ViewPager pager = (ViewPager) getActivity().findViewById(R.id.view_pager);
        // Raising the maximum to ten times the layout elevation gives the CardView room for the
        // higher elevations ShadowTransformer sets while scrolling.
        cardView.setMaxCardElevation(cardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches below scroll to this card with animation.
                if(getArguments().getInt("position")!=ListMovie.currenPositions){
                    if(getArguments().getInt("position")==ListMovie.currenPositions-1){
                        pager.setCurrentItem(getArguments().getInt("position"),true);
                    }else {
                        pager.setCurrentItem(getArguments().getInt("position"),true);
                    }

                }else {
                    FragmentManager fragmentManager= getActivity().getSupportFragmentManager();
                    // With flags 0 this pops down to an existing "SelectLocation" entry and keeps
                    // it; it returns false when no such entry exists, and only then is a new
                    // screen pushed.
                    boolean fragmentPopped = fragmentManager.popBackStackImmediate ("SelectLocation", 0);
                    if(fragmentPopped==false){
                        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.list_weebView, SelectLocation.newInstance(2,movie,companyImgUrl));
                        fragmentTransaction.addToBackStack("SelectLocation");
                        fragmentTransaction.commit();
                    }

                }
            }
        });
        return view;
    }

    public CardView getCardView() {
        return cardView;
    }
}
