/*
 * Shows a ticket-purchase confirmation screen built from a JSON response string and the movie,
 * showtime and cinema models handed to newInstance. onCreateView parses the response's "data"
 * object and reports the spent amount to the FBAppEventHelper and GGAppEventHelper loggers. It
 * then fills the text views, draws "qrCodeContent" as a QR image through the inner BarcodeEncoder,
 * and starts a ten-second timer that finishes the host activity. onStop and onDestroy cancel that
 * timer, so leaving the screen early stops the auto-close. onActivityCreated unchecks the first
 * item of the HomeMajor host's bottom bar.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.checkBuyTicket;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.ListLocationMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.SelecetSeat;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime.ListtimeMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyTicketSuccessfully extends Fragment {
    private static final String TAG = BuyTicketSuccessfully.class.getSimpleName();
    private ImageView imv_movie_succesfully, imgQrcode;
    private TextView txv_total_price, txv_price, txv_timemovie, txv_time, txv_type_move, txv_discount, txv_resolution_type,
            txv_date, txv_theatre, txv_namemovie, txv_cinemalocate, txv_theatre_id, txv_cross_currency_status, txv_release_date,
            txv_cross_currency_check,tv_ticket_id;
    private RelativeLayout lyt_exchangerate_info;

    /**
     * response is the raw JSON text parsed in onCreateView, text2Qr holds its qrCodeContent and is
     * what the QR image encodes, and sessionAttributes is a ';'-separated string of which only the
     * first part is shown.
     */
    private String response, text2Qr, timeframe, sessionAttributes, screenName, ticketSeat;
    private ModelMovie modelMovie;
    private ListtimeMovieModel mlisttimeMovieModel;
    private ListLocationMovieModel listLocationMovieModel;
    /**
     * Stays null until onCreateView gets past QR drawing, which is why cancelTimer checks for null
     * before cancelling.
     */
    private CountDownTimer cTimer = null;
    private String currency = "USD";
    private TrueSetting trueSetting;

    /**
     * This is the only place the fields read by onCreateView are set, so the fragment must be
     * created through this factory. It also calls SelecetSeat.setSuceec(true) as soon as the
     * fragment is built, before it is shown.
     */
    public static BuyTicketSuccessfully newInstance(String response,
                                                    ListtimeMovieModel listtimeMovieModel,
                                                    ModelMovie modelMovie, String sessionAttributes,
                                                    ListLocationMovieModel listLocationMovieModel, String screenName, String ticketSeat) {
        BuyTicketSuccessfully buyTicketSuccessfully = new BuyTicketSuccessfully();
        buyTicketSuccessfully.response = response;
        buyTicketSuccessfully.modelMovie = modelMovie;
        buyTicketSuccessfully.screenName = screenName;
        buyTicketSuccessfully.ticketSeat = ticketSeat;
        SelecetSeat.setSuceec(true);
        buyTicketSuccessfully.mlisttimeMovieModel = listtimeMovieModel;
        buyTicketSuccessfully.sessionAttributes = sessionAttributes;
        buyTicketSuccessfully.listLocationMovieModel = listLocationMovieModel;
        return buyTicketSuccessfully;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_buy_ticket_succeesfully, container, false);
        // Runs on every view creation before the response is parsed, so it happens even if parsing
        // later fails.
        HomeMajor.getInstance().setNotCancelOrder(true);
        FormatDate fm = new FormatDate();
        trueSetting = new TrueSetting(getActivity());

        imv_movie_succesfully = view.findViewById(R.id.imv_movie_succesfully);
        txv_namemovie = (TextView) view.findViewById(R.id.txv_namemovie);
        txv_release_date = (TextView) view.findViewById(R.id.txv_release_date);
        txv_timemovie = (TextView) view.findViewById(R.id.txv_timemovie);
        txv_type_move = (TextView) view.findViewById(R.id.txv_type_move);
        txv_resolution_type = (TextView) view.findViewById(R.id.txv_resolution_type);
        txv_cross_currency_status = (TextView) view.findViewById(R.id.txv_cross_currency_status);
        txv_theatre = (TextView) view.findViewById(R.id.txv_theatre);
        txv_theatre_id = (TextView) view.findViewById(R.id.txv_theatre_id);
        txv_price = (TextView) view.findViewById(R.id.txv_price);
        txv_discount = (TextView) view.findViewById(R.id.txv_discount);
        txv_total_price = (TextView) view.findViewById(R.id.txv_total_price);
        txv_date = (TextView) view.findViewById(R.id.txv_date);
        txv_time = (TextView) view.findViewById(R.id.txv_time);
        txv_cinemalocate = (TextView) view.findViewById(R.id.txv_cinemalocate);
        lyt_exchangerate_info = view.findViewById(R.id.lyt_exchangerate_info);
        txv_cross_currency_check = view.findViewById(R.id.txv_cross_currency_check);
        tv_ticket_id=view.findViewById(R.id.tv_ticket_id);

        try {
            JSONObject reponseqrcode = new JSONObject(response);
            JSONObject dataitem = reponseqrcode.getJSONObject("data");
            // The currency check ignores case, so "usd" also logs totalAmount unchanged. Any other
            // currency logs the divided value, e.g. "40000" becomes 10.0. Both branches pass the
            // same English location name to the Google-side logger.
            if ("USD".equalsIgnoreCase(dataitem.getString("currency"))) {
                FBAppEventHelper.logSpentCredits(getActivity(), dataitem.getString("currency"), Double.parseDouble(dataitem.getString("totalAmount")));
                double amount = Double.parseDouble(dataitem.getString("totalAmount"));
                GGAppEventHelper.logMajorTicketing(getActivity(), listLocationMovieModel.getLocationEn(), amount);
            } else {
                // non-USD amounts are converted at a fixed rate of 4000 per USD
                double amount = Double.parseDouble(dataitem.getString("totalAmount")) / 4000.0;
                FBAppEventHelper.logSpentCredits(getActivity(), dataitem.getString("currency"), amount);
                GGAppEventHelper.logMajorTicketing(getActivity(), listLocationMovieModel.getLocationEn(), amount);
            }


            // Each amount is shown as the raw string from the response followed by a space and the
            // currency code, with no reformatting, e.g. "5.00 USD".
            txv_total_price.setText(dataitem.getString("totalAmount") + " " + dataitem.getString("currency"));
            txv_price.setText(dataitem.getString("amount") + " " + dataitem.getString("currency"));
            txv_discount.setText(dataitem.getString("discount") + " " + dataitem.getString("currency"));
            // The same value fills the ticket-id text and, further down, the QR image. If parsing
            // threw before this line, text2Qr stays null.
            text2Qr = dataitem.getString("qrCodeContent");
            tv_ticket_id.setText(text2Qr);
            // throws when the field is missing, which skips the rest of this block
            dataitem.getString("crossCurrencyInfo");

            // Reached only when the key exists. An explicit JSON null hides the exchange-rate row
            // with INVISIBLE, so the row still takes up layout space, and the status reads "No".
            if (dataitem.isNull("crossCurrencyInfo")) {
                lyt_exchangerate_info.setVisibility(View.INVISIBLE);
                txv_cross_currency_status.setText("No");

            } else {
                txv_cross_currency_status.setText("Yes");
                lyt_exchangerate_info.setVisibility(View.VISIBLE);
                JSONObject crossObj = dataitem.getJSONObject("crossCurrencyInfo");
                // The parts are joined without spaces next to the currencies, so oneOfCurrency
                // "A", exchangeRateConvert "2.5" and exchangeCurrency "B" display as "1A = 2.5B".
                txv_cross_currency_check.setText("1" + crossObj.getString("oneOfCurrency") + " = " + crossObj.getString("exchangeRateConvert") + crossObj.getString("exchangeCurrency"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The check ignores case, and any language setting other than "en" gets the non-English
        // minute label.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            timeframe = "Min";
        } else {
            timeframe = "នាទី";
        }
        PicassoTrustAll.getInstance(getActivity()).load(modelMovie.getImgeUrl())
                .placeholder(R.drawable.loadimg)
                .into(imv_movie_succesfully);
        txv_namemovie.setText(modelMovie.getTitleMovie());
        txv_release_date.setText(fm.formatdateshows(modelMovie.getDate()));
        // The text is a leading space, then the duration, then the unit, e.g. duration 120 in
        // English gives " 120 Min".
        txv_timemovie.setText(" " + modelMovie.getMovie_intDuration() + " " + timeframe);
        txv_type_move.setText(modelMovie.getMovie_Rating());

        // Only the text before the first ';' is shown, and a string with no ';' is shown whole.
        // sessionAttributes must be non-null here.
        String[] colorSession = sessionAttributes.split(";");
        txv_resolution_type.setText(colorSession[0]);
        txv_theatre.setText(screenName);
        txv_theatre_id.setText(ticketSeat);
        // Date and time both come from the same showtime value, formatted two ways by FormatDate.
        txv_date.setText(fm.formatdateshows(mlisttimeMovieModel.getTimes()));
        txv_time.setText(fm.formatTime(mlisttimeMovieModel.getTimes()));
        txv_cinemalocate.setText(listLocationMovieModel.getLocationEn());
        imgQrcode = view.findViewById(R.id.imgQrcode);


        MultiFormatWriter mw = new MultiFormatWriter();

        try {
            // Requests a 350 by 350 QR matrix. Any exception thrown while encoding or drawing
            // lands in the catch below and leaves both the image and the timer unset.
            BitMatrix matrix = mw.encode(text2Qr, BarcodeFormat.QR_CODE, 350, 350);
            BarcodeEncoder encoder = new BarcodeEncoder();
            Bitmap bit = encoder.createBitmap(matrix);
            imgQrcode.setImageBitmap(bit);
            // Runs for ten seconds with one-second ticks that do nothing. Only onFinish acts, and
            // it closes the whole host activity rather than just this fragment.
            cTimer = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    getActivity().finish();
                }
            };
            cTimer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the host activity to be HomeMajor with a bottom_bar view. It unchecks menu item
        // 0 each time the host activity is created.
        BottomNavigationView bottomNavigationView = ((HomeMajor) getActivity()).findViewById(R.id.bottom_bar);
        Menu menu = bottomNavigationView.getMenu();
        MenuItem menuItem = menu.getItem(0);
        menuItem.setChecked(false);
    }
    /**
     * Builds the same ten-second auto-close timer as onCreateView and stores it in cTimer.
     */
    private void startTimer() {
        cTimer = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                getActivity().finish();
            }
        };
        cTimer.start();
    }

    /**
     * The null check covers the case where QR drawing failed and no timer was ever created.
     */
    private void cancelTimer() {
        if(cTimer!=null)
            cTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here means that sending the app to the background stops the auto-close, and
        // no shown code starts the timer again when the fragment returns.
        cancelTimer();
    }

    /**
     * Inner, non-static class, so it can only be created through an instance of this fragment. It
     * turns ZXing bit matrices into bitmaps and wraps MultiFormatWriter encoding.
     */
    public class BarcodeEncoder {
        private static final int WHITE = 0xFFFFFFFF;
        private static final int BLACK = 0xFF000000;

        public BarcodeEncoder(){
        }

        public Bitmap createBitmap(BitMatrix matrix) {
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Fills a row-major buffer in which cell (x, y) lands at y * width + x, so in a
            // 350-wide matrix cell (2, 1) goes to index 352.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
                }
            }
            // ARGB_8888 keeps the fully opaque 0xFF-alpha colours written above. setPixels copies
            // the whole buffer with a stride equal to width.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }

        public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
            // any encoder failure is reported as a WriterException
            try {
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                return multiFormatWriter.encode(contents, format, width, height);
            } catch (WriterException e) {
                throw e;
            } catch (Exception e) {
                // Wrapping keeps the original exception as the cause, so callers only need to
                // catch WriterException.
                throw new WriterException(e);
            }
        }

        /**
         * Works like the four-argument version but forwards the hints map to the writer, and
         * handles both kinds of failure the same way.
         */
        public BitMatrix encode(String contents, BarcodeFormat format, int img_width, int img_height, Map<EncodeHintType, ?> hints) throws WriterException {
            try {
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                return multiFormatWriter.encode(contents, format, img_width, img_height, hints);
            } catch (WriterException e) {
                throw e;
            } catch (Exception e) {
                throw new WriterException(e);
            }
        }

        /**
         * Encodes and draws in one call. A WriterException from encode propagates before any
         * bitmap is allocated.
         */
        public Bitmap encodeBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
            return createBitmap(encode(contents, format, img_width, img_height));
        }

        public Bitmap encodeBitmap(String contents, BarcodeFormat format, int img_width, int img_height, Map<EncodeHintType, ?> hints) throws WriterException {
            return createBitmap(encode(contents, format, img_width, img_height, hints));
        }

    }
}
