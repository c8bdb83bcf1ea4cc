/*
 * newInstance puts the account id into the arguments, and onCreateView starts the request at once.
 * The ticket request is not queued directly: it is handed to a SessionRequest as its next request,
 * and that SessionRequest is queued. The success listener and the error listener both end in
 * showTickets. showTickets returns early once onDestroyView has cleared the binding. A failed
 * call, or an answer whose status is neither T nor S, leads to the same no-ticket state as an
 * empty list.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketadapter.CardTicketFragmentPagerAdapter;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketadapter.SlideViewTicketAdapter;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketmoviemodel.ModelMyTicketMovie;
import kh.com.truemoney.truemoneymobile.databinding.FragmentMyTicketBinding;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONObject;

/**
 * The my-ticket tab of HomeMajor: asks the cinema service, in the form of the other ticket
 * requests, for the tickets of the account it was opened for, and shows them as cards in the pager,
 * or the no-ticket text when there are none.
 */
public class MyTicket extends Fragment {

    /**
     * Argument key shared by newInstance and requestMyTickets; the two must match or the account
     * id comes back null.
     */
    private static final String USER_ACCOUNT_ID = "userAccountId";
    /**
     * Sent both as the serviceId in the body and as the service argument of the TrueApiRequest.
     */
    private static final String SERVICE_ID = "GetMyTicketListRequest";

    private FragmentMyTicketBinding binding;

    public static MyTicket newInstance(String userAccountId) {
        MyTicket fragment = new MyTicket();
        Bundle args = new Bundle();
        args.putString(USER_ACCOUNT_ID, userAccountId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyTicketBinding.inflate(inflater, container, false);
        // Hidden until showTickets decides between the pager and the no-ticket text.
        binding.txvNoTicket.setVisibility(View.GONE);
        requestMyTickets(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a response arriving after the view is gone is dropped by the null check
        // in showTickets.
        binding = null;
    }

    private void requestMyTickets(Context context) {
        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String accessToken = "";
        String cardIdNumber = null;
        // If either read throws, the request is still sent, with an empty token and a null card
        // id, or with whichever value was read before the throw.
        try {
            accessToken = trueToken.getAccessToken();
            cardIdNumber = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            // values that could not be read stay at their defaults
        }
        RequestModel requestModel = new RequestModel();
        requestModel.setCardId(cardIdNumber);
        // Relies on the fragment having been made through newInstance, which is what sets the
        // arguments.
        requestModel.setAccountId(getArguments().getString(USER_ACCOUNT_ID));
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(MobilePhone.getIMEI(context));
        requestModel.setServiceId(SERVICE_ID);
        // Serialized once here; getBody reuses this string whenever the queue asks for the body.
        final String requestJson = new Gson().toJson(requestModel);

        TrueApiRequest request = new TrueApiRequest(context, context.getString(R.string.truePayBaseURL), SERVICE_ID,
                accessToken, false,
                (Response.Listener<JSONObject>) response -> {
                    ArrayList<ModelMyTicketMovie> tickets = new ArrayList<>();
                    String status = response.optString("status");
                    // Either T or S counts as success, in any case. A missing status gives an
                    // empty string and fails. Example: {"status":"s","data":[...]} is parsed,
                    // while {"status":"F"} or a missing data array leaves the list empty.
                    if ((status.equalsIgnoreCase("T") || status.equalsIgnoreCase("S")) && response.optJSONArray("data") != null) {
                        tickets = new Gson().fromJson(response.optJSONArray("data").toString(),
                                new TypeToken<ArrayList<ModelMyTicketMovie>>() { }.getType());
                    }
                    showTickets(tickets);
                },
                error -> showTickets(new ArrayList<>())) {

            @Override
            public byte[] getBody() {
                // The body is the request JSON passed through getJWT, as in the other ticket requests.
                try {
                    // The JSON is passed through getJWT, and the result is sent as UTF-8 bytes.
                    return getJWT(requestJson).getBytes("utf-8");
                } catch (Exception e) {
                    // Any failure sends an empty body instead of throwing out of the request
                    // queue.
                    return new byte[0];
                }
            }
        };
        // The SessionRequest is what enters the queue; the ticket request travels inside it as its
        // next request.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(request);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    private void showTickets(ArrayList<ModelMyTicketMovie> tickets) {
        // The response can arrive after onDestroyView, when there are no views left to update.
        if (binding == null) {
            return;
        }
        if (tickets.isEmpty()) {
            binding.txvNoTicket.setVisibility(View.VISIBLE);
            binding.viewpagerTicket.setVisibility(View.GONE);
            return;
        }
        binding.txvNoTicket.setVisibility(View.GONE);
        binding.viewpagerTicket.setVisibility(View.VISIBLE);
        // The adapter receives twice the screen density, for example 6.0 on a screen of density
        // 3.0.
        CardTicketFragmentPagerAdapter adapter = new CardTicketFragmentPagerAdapter(getChildFragmentManager(),
                getResources().getDisplayMetrics().density * 2, tickets);
        // Built around the same pager and adapter that are set below. The false argument is
        // ViewPager's reverse-drawing-order flag.
        SlideViewTicketAdapter transformer = new SlideViewTicketAdapter(getActivity(), binding.viewpagerTicket, adapter);
        binding.viewpagerTicket.setAdapter(adapter);
        binding.viewpagerTicket.setPageTransformer(false, transformer);
    }
}
