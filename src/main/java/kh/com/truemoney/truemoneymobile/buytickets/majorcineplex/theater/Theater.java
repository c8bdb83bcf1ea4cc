/*
 * Shows the cinema theater screen as a fragment. When the view is created, it sizes the slider
 * area, starts an auto-advancing image pager and sends the theater list request through a session
 * request. SlideResponseListener and SlideErrorListener then write into package-visible fields of
 * this fragment: they fill the pager, its indicator and a horizontal theater list, and may trigger
 * CancelOrderRequest. The handler and slideRunnable share currentPage and pageCount with the
 * response listener, which sets them once images arrive, and onDestroyView removes pending slide
 * callbacks.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

public class Theater extends Fragment {

    private static final String TAG = Theater.class.getSimpleName();
    /**
     * Loading dialog shown while the theater list loads; the slide listeners dismiss it.
     */
    ProgressDialog progressDialog1;

    String theaterName;

    /**
     * SlideErrorListener replaces these with one-element arrays holding defaults when the list
     * request fails.
     */
    String[] stringArray1 = null;
    String[] stringArray2 = null;
    String[] stringArray3 = null;
    boolean[]stringArray5 = null;
    int[] intArray = null;
    String []stringArray6 = null;

    /**
     * SlideResponseListener appends to both lists and hands them to RecycleViewAdapter; nothing
     * here clears them.
     */
    ArrayList<SlideTheaterModel> theaterModels = new ArrayList<>();
    ArrayList<takeSlidTitle> slideTitles = new ArrayList<>();
    RecycleViewAdapter adapter;
    ViewPager SlideviewPager;
    CirclePageIndicator pageIndicator;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    LinearLayoutManager linearLayoutManager;
    /**
     * currentPage is the visible slide index and pageCount the slide total. SlideRunnable wraps
     * currentPage back to 0 once it reaches pageCount - 1.
     */
    int currentPage, pageCount;

    private CardView mCardView;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    final Handler handler = new Handler();
    List<String> slideImages = new ArrayList<>();


    public static Theater newInstance() {
        return new Theater();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Built in onCreate, after the fragment is attached, because the dialog needs the activity
        // as its context.
        progressDialog1 = new ProgressDialog(getActivity());

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getActivity().getString(R.string.theaters));

        View view = inflater.inflate(R.layout.major_nav_map, container, false);

        SlideviewPager = view.findViewById(R.id.major_cineplex_Slide_ViewPager);
        recyclerView = view.findViewById(R.id.major_cineplex_Recycleview);
        layoutManager = new LinearLayoutManager(getActivity());
        // Looked up in the host activity's views, not in the layout inflated above.
        mCardView = getActivity().findViewById(R.id.Layout_Description);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Physical diagonal in inches from pixels over dpi on each axis. For example, 1600 by 2560
        // pixels at 320 dpi gives 5 and 8 inches, and sqrt(25 + 64) is about 9.4, above 7, so the
        // slider area gets a fixed height of 850 pixels.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

        double screenInches = Math.sqrt(x + y);

        LinearLayout.LayoutParams lp;

        if (screenInches > 7) {

            LinearLayout linearLayout = view.findViewById(R.id.layout_wrap_content);

            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 850);

            linearLayout.setLayoutParams(lp);


        }

        // SliderMethod

        handler.removeCallbacks(slideRunnable);

        // The removal above keeps a recreated view from running two slide chains at once. The
        // first slide advance comes one second after the view is built.
        handler.postDelayed(slideRunnable, 1000);


        pageIndicator = view.findViewById(R.id.major_cineplex_indicator);

        //Request APIs

        progressDialog1.setMessage(getActivity().getString(R.string.msg_loading));
        progressDialog1.setCancelable(false);
        // The dialog cannot be cancelled; SlideResponseListener or SlideErrorListener dismisses it
        // when the response or error arrives.
        progressDialog1.show();

        // Exceptions thrown while building or queuing the request are caught and printed, and the
        // view is still returned.
        try {
            requestSlide();

        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;

    }

    /**
     * SlideRunnable reposts this same instance, so removeCallbacks with it stops the whole loop.
     */
    Runnable slideRunnable = new SlideRunnable(this);


    /**
     * Builds the theater-list RequestModel and serialises it with Gson. It then queues a
     * SessionRequest whose next request is the SlideRequest carrying that body and the two slide
     * listeners.
     */
    public void requestSlide() {

        String Tag_Serive_id = "list_major_theater";

        String IMEI = MobilePhone.getIMEI(getActivity());

        TrueToken trueToken = new TrueToken(getActivity());
        TrueProfile trueProfile = new TrueProfile(getActivity());
        // If reading the token or profile throws, any value not yet read keeps these defaults;
        // Gson by default leaves null fields out of the JSON.
        String accessToken = "", accountId = null, cardId = null;

        try {
            accessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
            accountId = trueProfile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        SessionRequest sessionRequest;

        RequestModel requestModel = new RequestModel();

        requestModel.setCardId(cardId);
        requestModel.setAccountId(accountId);
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(IMEI);
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setServiceId(Tag_Serive_id);

        String requestbody = new Gson().toJson(requestModel);

        SlideRequest jSonRequest = new SlideRequest(true, getActivity(), getActivity().getString(R.string.msg_wait), Tag_Serive_id, accessToken, false,
                new SlideResponseListener(this), new SlideErrorListener(this), requestbody);

        sessionRequest = new SessionRequest(getActivity());

        sessionRequest.setNextRequest(jSonRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);

        // Closes the progress dialog held by TrueApiRequest right after queuing; the fragment's
        // own dialog stays until a slide listener runs.
        DismissProgressDialogHelper.safeDismissProgressDailog(TrueApiRequest.getProgressDialog());

    }

    @Override
    public void onDestroyView() {
        // Stops the auto-slide before the view goes away, so SlideRunnable does not keep touching
        // a destroyed pager.
        handler.removeCallbacks(slideRunnable);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host activity to be HomeMajor; the item at index 2 of its bottom
        // navigation is unchecked.
        BottomNavigationView navigationView = ((HomeMajor) getActivity()).findViewById(R.id.bottom_navigation);
        Menu menu = navigationView.getMenu();
        MenuItem menuItem = menu.getItem(2);
        menuItem.setChecked(false);

    }


    /**
     * Sends a cancel request for the given user session: userSessionId goes in the data map,
     * requestId on the model itself, and the reply goes to the two cancel-order listeners. Unlike
     * requestSlide, it passes true for isMSISDNRequired and sets no app version.
     */
    public void CancelOrderRequest(Context context, String userSessionId, String requestId) {

        String Tag_Serive_id = "CancelOrderRequest";
        String IMEI = MobilePhone.getIMEI(context);

        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String accessToken = "", cardId = null;

        try {
            accessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel model = new RequestModel();
        model.setCardId(cardId);
        model.setAccountId(trueProfile.getuserAccountId());
        model.setRequestGateWay("mobile");
        model.setAppId("easy");
        model.setDeviceId(IMEI);
        model.setServiceId(Tag_Serive_id);


        HashMap<String, Object> data = new HashMap<>();
        data.put("userSessionId", userSessionId);

        model.setData(data);
        model.setRequestId(requestId);


        String requestbody = new Gson().toJson(model);

        CancelOrderApiRequest jSonRequest = new CancelOrderApiRequest(true, context, context.getString(2131821554),
                "service_checkbalance", accessToken, true,
                new CancelOrderResponseListener(this), new CancelOrderErrorListener(this), requestbody);


        SessionRequest sessionRequest = new SessionRequest(context);

        sessionRequest.setNextRequest(jSonRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }

}
