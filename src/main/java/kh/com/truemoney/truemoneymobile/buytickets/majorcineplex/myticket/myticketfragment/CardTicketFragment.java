/*
 * Shows one purchased movie ticket as a card. getInstance keeps the whole ticket list on the new
 * instance and also puts the position and the chosen ticket, as Gson JSON, into the arguments.
 * onCreateView fills the text views from that ticket, loads its poster and draws a QR code of its
 * ticket ID. If the instance was recreated without the in-memory list, onCreateView rebuilds a
 * one-element list from the JSON and reads from index 0. getCardView returns the card only after
 * onCreateView has run.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketfragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketmoviemodel.ModelMyTicketMovie;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class CardTicketFragment extends Fragment {
    private TextView txvMovieTitle,txvReleaseDate, txvMovieRating, txvMovieDuration,txvTicketType, txvTime, txvCinemaName, txvTheater, txvSeats, txvDate, txvPrice;
    private TextView txvDiscount, txvTotalPrice, txvTicketID;
    private ImageView imgQrcode, imgMovie;
    private CardView cardView;
    private TrueSetting trueSetting;
    private int post;
    private String timeframe;
    /**
     * Held only in memory, not in the arguments, so it is null on an instance the system recreated
     * from the arguments alone.
     */
    private ArrayList<ModelMyTicketMovie> modelMovie;


    public static CardTicketFragment getInstance(int position, ArrayList<ModelMyTicketMovie> movieModeList){
        CardTicketFragment f = new CardTicketFragment();
        Bundle b = new Bundle();
        f.modelMovie = movieModeList;
        b.putInt("position", position);

        // Only the selected ticket is serialized, so a restored fragment can see just that one
        // ticket, not the rest of the list.
        String json = new Gson().toJson(movieModeList.get(position));
        b.putString("moviemodel", json);
        f.setArguments(b);
        return f;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        trueSetting = new TrueSetting(getActivity());
        View view = inflater.inflate(R.layout.fragment_card_ticket, container, false);
        post = getArguments().getInt("position", 0);
        // Example: after getInstance(3, list), a recreated fragment has modelMovie null. It gets a
        // list holding only that ticket, so post must drop from 3 to 0 or every get(post) below
        // would go out of range.
        if (modelMovie == null) {
            modelMovie = new ArrayList<>();
            modelMovie.add(new Gson().fromJson(getArguments().getString("moviemodel"), ModelMyTicketMovie.class));
            post = 0;
        }
        cardView = view.findViewById(R.id.cardView_card);
        imgMovie = view.findViewById(R.id.img_movievideo);
        txvMovieTitle = view.findViewById(R.id.txv_movietitle);
        txvReleaseDate = view.findViewById(R.id.txv_releasedate);
        txvMovieRating = view.findViewById(R.id.txv_rating);
        txvMovieDuration = view.findViewById(R.id.txv_duration_time);
        txvTicketType = view.findViewById(R.id.txv_tickettype);
        txvTime = view.findViewById(R.id.txv_time);
        txvDate = view.findViewById(R.id.txv_date);
        txvCinemaName = view.findViewById(R.id.txv_cinema_name);
        txvTheater = view.findViewById(R.id.txv_theater_room);
        txvSeats = view.findViewById(R.id.txv_seats);
        txvPrice = view.findViewById(R.id.txv_price);
        txvDiscount = view.findViewById(R.id.txv_discount);
        txvTotalPrice = view.findViewById(R.id.txv_totalprice);
        txvTicketID = view.findViewById(R.id.txv_ticket_id);


        // Any saved language other than "en", in any letter case, gets the Khmer minute label.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")){
            timeframe = "Min";
        }else {
            timeframe = "នាទី";
        }
        txvMovieTitle.setText(modelMovie.get(post).getMovieTitle());
        txvReleaseDate.setText(modelMovie.get(post).getReleaseDate());
        txvMovieRating.setText(modelMovie.get(post).getMovieRating());
        // The duration is shown with a leading space and the unit, e.g. a duration of "120" in
        // English shows as " 120 Min".
        txvMovieDuration.setText(" "+modelMovie.get(post).getMovieDuration()+" "+timeframe);
        txvTicketType.setText(modelMovie.get(post).getTicketType());
        txvTime.setText(modelMovie.get(post).getTime());
        txvDate.setText(modelMovie.get(post).getDate());
        txvCinemaName.setText(modelMovie.get(post).getCinemaName());
        txvTheater.setText(modelMovie.get(post).getTheater());
        txvSeats.setText(modelMovie.get(post).getSeats());
        txvPrice.setText(modelMovie.get(post).getPrice());
        txvDiscount.setText(modelMovie.get(post).getDiscount());
        txvTotalPrice.setText(modelMovie.get(post).getTotalPrice());
        txvTicketID.setText(modelMovie.get(post).getTicketID());
        // The loading drawable stays in the image view until the poster download finishes.
        PicassoTrustAll.getInstance(getActivity()).load(modelMovie.get(post).getImgeUrl()).placeholder(R.drawable.true_loading).into(imgMovie);

        String Id = modelMovie.get(post).getTicketID();
        imgQrcode = view.findViewById(R.id.img_qrcode);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // The QR code encodes the ticket ID on a 350 by 350 matrix. BarcodeEncoder is used
            // here only to turn that matrix into a bitmap.
            BitMatrix bitMatrix = multiFormatWriter.encode(Id, BarcodeFormat.QR_CODE,350, 350);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder(this);
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            imgQrcode.setImageBitmap(bitmap);
        }catch (Exception e){
            // the QR image stays empty if the ticket ID cannot be encoded
        }

        // The maximum elevation becomes ten times the current one; for example, an elevation of 4
        // gives a maximum of 40.
        cardView.setMaxCardElevation(cardView.getCardElevation() * 10);

        return view;
    }
    /**
     * Returns null if called before onCreateView has run.
     */
    public CardView getCardView() {
        return cardView;
    }
}
