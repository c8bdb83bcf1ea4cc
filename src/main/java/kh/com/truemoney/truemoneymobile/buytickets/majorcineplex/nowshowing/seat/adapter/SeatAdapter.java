/*
 * Draws a cinema seat map as a grid of buttons, lets the user move an existing seat selection, and
 * sends the chosen seats for a ticket purchase check. The constructor adjusts the grid size, and
 * onCreateViewHolder uses it to size every cell. On binds before the first click, onBindViewHolder
 * colours seats by description and records the preselected seats from seatDatas into seatposition
 * and the per-area hashMap. A click on a free seat swaps it for the seat at the head of its area's
 * list, or swaps whole seat groups for group packages. click() then runs TicketingCheck, which
 * turns seatposition into a JSON request, sends it behind a SessionRequest, and on success opens
 * the CheckBuyTicket fragment.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.ListLocationMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.SeatModelType;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.checkBuyTicket.CheckBuyTicket;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.itemtype.AbstractItems;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.itemtype.SeatItem;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model.SeatModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime.ListtimeMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatAdapter extends SelectableAdapter<RecyclerView.ViewHolder> {

    /**
     * Pieces of ticketTypes split on ";". Only the first piece is sent, as the ticket type in
     * TicketingCheck.
     */
    private String[] parts;
    private LayoutInflater mLayoutInflater;
    private String totalPrice;
    /**
     * Grid size after the constructor's adjustment. onCreateViewHolder divides the parent's
     * measured height and width by these, so both must be non-zero when cells are created.
     */
    private int row_count, column_count;
    List<AbstractItems> mItems;
    /**
     * Keys of the selected seats, each the seat's physical name followed by its id; for example
     * "A" and "7" give "A7". Click handling edits this list in place.
     */
    List<String> seatDatas;
    ArrayList<SeatModelType> seatModelTypes;
    /**
     * Adapter positions of the selected seats; TicketingCheck reads the seats to book from here.
     * The click handler changes this list at the same index it changes in seatDatas, so it relies
     * on both lists naming the same seat at each index.
     */
    List<Integer> seatposition = new ArrayList<>();
    /**
     * Selected seats grouped by area category code, in the order they were recorded or swapped in.
     * The entry at index 0 of a list is the one the next click in that area replaces.
     */
    HashMap<String, List<SeatModel>> hashMap = new HashMap<>();
    ListtimeMovieModel showTimeMovieModel;
    ModelMovie movieModel;
    ListLocationMovieModel locationModel;
    /**
     * statusPackage is written by each seat click from the matching seat type. "T" together with a
     * quantity above 1 turns on group selection.
     */
    String statusPackage, ticketTypes, userSessionId, screenName, extraInfo;
    /**
     * Package quantity of the clicked seat's type, or 0 when the type gives a null or empty value.
     */
    int statusPackageintQuantity;
    Context mContext;
    /**
     * Stays false until the first seat click. While it is false, binding records preselected seats
     * into seatposition and hashMap; afterwards, rebinds caused by notifyItemChanged no longer add
     * them.
     */
    Boolean isRefresh = false;


    /**
     * Stores the show, movie, location and ticket data used later by TicketingCheck, and widens
     * the column count for some row counts before saving the grid size.
     */
    public SeatAdapter(Context context, List<AbstractItems> mItems, int row, int column, List<String> seatDatas,
                       ArrayList<SeatModelType> seatModelTypes, ListtimeMovieModel showTimeMovieModel, ModelMovie movieModel,
                       String userSessionId, String totalPrice, ListLocationMovieModel locationModel, String screenName,
                       String ticketTypes, String extraInfo) {
        this.seatModelTypes = seatModelTypes;
        this.showTimeMovieModel = showTimeMovieModel;
        this.movieModel = movieModel;
        this.userSessionId = userSessionId;
        this.totalPrice = totalPrice;
        this.screenName = screenName;
        this.locationModel = locationModel;
        this.ticketTypes = ticketTypes;
        this.extraInfo = extraInfo;


        // Example: 10 rows and 15 columns become 10 by 17. The next test then sees 17, which is
        // not below 17, so it does not fire as well. In this band only 16 columns reach the
        // widening to 20.
        if (row > 0 && row < 15) {
            if (column == 15) {
                column = 17;
            }
            if (column > 15 && column < 17) {
                column = 20;
            }
        } else if (row >= 15 && row <= 16) {
            // For 15 or 16 rows, 11 to 16 columns become 20; other column counts are kept.
            if (column > 10 && column <= 16) {
                column = 20;
            }
        } else if (row > 16 && row < 18) {
            // row 17 keeps its size
        } else if (row >= 18 && row < 20) {
            // For 18 or 19 rows, 11 to 21 columns become 23. Row counts of 20 or more skip every
            // branch and keep both values.
            if (column > 10 && column <= 21) {
                column = 23;
            }
        }else if (row < 20) {
            // Reached only for a row count of 0 or less, since every positive count below 20 is
            // caught above.
            row = 0;
        }
        row_count = row;
        column_count = column;
        this.seatDatas = seatDatas;
        // ticketTypes must not be null here; for example "A;B" gives the parts "A" and "B".
        parts = ticketTypes.split(";");
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mItems = mItems;
    }

    /**
     * Entry point for the booking action. All the work happens in TicketingCheck, which books
     * whatever seatposition holds at that moment.
     */
    public void click() {
        //onclick booking
        TicketingCheck();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout and get the same cell size; only the holder
        // differs. Example: a parent 1000 px wide with column_count 20 gives cells 50 px wide.
        if (viewType == 1) {
            View view = mLayoutInflater.inflate(2131558732, parent, false);
            // The cast assumes the RecyclerView uses a GridLayoutManager. The params are changed
            // in place before the view is attached.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            params.height = parent.getMeasuredHeight() / row_count;
            params.width = parent.getMeasuredWidth() / column_count;
            return new SeatViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(2131558732, parent, false);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            params.height = parent.getMeasuredHeight() / row_count;
            params.width = parent.getMeasuredWidth() / column_count;
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only type 1 items are bound, and the cast on the next line relies on those items being
        // SeatItem. Other items keep the invisible button set up by EmptyViewHolder.
        if (mItems.get(position).getType() == 1) {
            final SeatItem item = (SeatItem) mItems.get(position);
            final SeatViewHolder seatHolder = (SeatViewHolder) holder;

            // Only RESERVED and EMPTY statuses get a click handler. Any other status falls to the
            // sold branch at the end.
            if ("RESERVED".equalsIgnoreCase(item.getSeatModel().getSeat_status()) ||
                    ("EMPTY").equalsIgnoreCase(item.getSeatModel().getSeat_status())) {
                seatHolder.btn_seat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting isRefresh first means the notifyItemChanged calls below redraw
                        // seats without recording them again.
                        isRefresh = true;

                        // Finds the seat type whose area code matches the clicked seat and copies
                        // its package type and quantity. If none matches, the values from the
                        // previous click remain.
                        for (int i = 0; i < seatModelTypes.size(); i++) {
                            if (seatModelTypes.get(i).getAreaCatStrCode().equalsIgnoreCase(mItems.get(position).getSeatModel().getAreaCategoryCode())) {
                                statusPackage = seatModelTypes.get(i).getPPackStrType();
                                if (seatModelTypes.get(i).getPPackIntQuantity() == null || seatModelTypes.get(i).getPPackIntQuantity().isEmpty()) {
                                    statusPackageintQuantity = 0;
                                } else {
                                    statusPackageintQuantity = Integer.parseInt(seatModelTypes.get(i).getPPackIntQuantity());
                                }
                                break;
                            }
                        }

                        // i holds the position of the seat that is swapped out, for the redraw
                        // after the loop; it stays 0 when no swap happens.
                        int i = 0;
                        for (Map.Entry<String, List<SeatModel>> entry : hashMap.entrySet()) {
                            String key = entry.getKey();
                            List<SeatModel> listModel = entry.getValue();
                            // Only an area that already has recorded seats reacts; clicking a seat
                            // in an area with no entry in hashMap changes no list.
                            if (key.equalsIgnoreCase(mItems.get(position).getSeatModel().getAreaCategoryCode())) {
                                // key_seatName is the key of the seat at the head of this area's
                                // list, the one a single-seat click replaces. groupSeatId is that
                                // seat's group.
                                String key_seatName = mItems.get(listModel.get(0).getPosition()).getSeatModel().getPhysicalName() +
                                        mItems.get(listModel.get(0).getPosition()).getSeatModel().getId();
                                String realSeatName = mItems.get(position).getSeatModel().getPhysicalName() + mItems.get(position).getSeatModel().getId();
                                String groupSeatId = mItems.get(listModel.get(0).getPosition()).getSeatModel().getSeatsInGroup();
                                // Group branch: with a "T" package of more than one seat and a
                                // grouped head seat, every selected seat of the old group is
                                // deselected and every seat in the clicked seat's group is
                                // selected.
                                if (statusPackage.equalsIgnoreCase("T") && !"no".equals(groupSeatId) && (statusPackageintQuantity>1)) {
                                    String seatIndexCheck = mItems.get(position).getSeatModel().getSeatsInGroup();
                                    for (int x = 0; x < mItems.size(); x++) {
                                        String keyData = mItems.get(x).getSeatModel().getPhysicalName() +
                                                mItems.get(x).getSeatModel().getId();
                                        String groupKeyCheck = mItems.get(x).getSeatModel().getSeatsInGroup();
                                        if (groupSeatId.equalsIgnoreCase(groupKeyCheck)){
                                            // seatDatas.indexOf gives an int, so
                                            // seatposition.remove here removes by index, taking
                                            // out the entry paired with keyData.
                                            if (seatDatas.contains(keyData)) {
                                                seatposition.remove(seatDatas.indexOf(keyData));
                                                seatDatas.remove(seatDatas.indexOf(keyData));
                                                notifyItemChanged(x);
                                            }
                                        }

                                        // Each seat added from the new group removes the head of
                                        // the area list and appends itself, so the area list keeps
                                        // its length.
                                        if (seatIndexCheck.equalsIgnoreCase(groupKeyCheck)) {
                                            seatDatas.add(keyData);
                                            seatposition.add(x);
                                            listModel.remove(0);
                                            listModel.add(new SeatModel(mItems.get(x).getSeatModel(), x, groupKeyCheck));
                                            notifyItemChanged(x);
                                        }
                                    }
                                } else {
                                    // Single-seat branch: the clicked button is shown as selected
                                    // right away, without waiting for a rebind.
                                    seatHolder.btn_seat.setText("");
                                    seatHolder.btn_seat.setBackgroundResource(2131230941);

                                    for (int x = 0; x < seatDatas.size(); x++) {
                                        // The replacement happens only while the clicked seat is
                                        // not yet selected. After the first swap the remaining
                                        // iterations do nothing, and clicking a seat that is
                                        // already selected changes no list.
                                        if (!seatDatas.contains(realSeatName)) {

                                            if (seatDatas.get(x).equalsIgnoreCase(key_seatName)) {
                                                // Example: with seatDatas ["A5","A6"] and head seat
                                                // A5, clicking A8 gives ["A8","A6"]. The paired
                                                // position becomes the clicked one, A5 leaves the
                                                // area list, and A8 is appended at its end.
                                                seatDatas.set(x, realSeatName);
                                                seatposition.set(x, position);
                                                i = listModel.get(0).getPosition();
                                                listModel.remove(0);
                                                listModel.add(new SeatModel(mItems.get(position).getSeatModel(), position, ""));
                                            }
                                        }
                                    }
                                    // Redraws the released seat so that it rebinds with its normal
                                    // background.
                                    notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
                seatHolder.btn_seat.setText(mItems.get(position).getSeatModel().getRowIndex());
                // The row index text set above is replaced by the seat id further down. The
                // background is picked by seat description; Normal, Honeymoon and any unmatched
                // description share one resource.
                if (mItems.get(position).getSeatModel().getDescriptionSeat().equalsIgnoreCase("Premium")) {
                    seatHolder.btn_seat.setBackgroundResource(2131231030);
                } else if (mItems.get(position).getSeatModel().getDescriptionSeat().equalsIgnoreCase("Privilege")) {
                    seatHolder.btn_seat.setBackgroundResource(2131230859);
                } else if ((mItems.get(position).getSeatModel().getDescriptionSeat().equalsIgnoreCase("Normal")) ||
                        (mItems.get(position).getSeatModel().getDescriptionSeat().equalsIgnoreCase("Honeymoon"))) {
                    seatHolder.btn_seat.setBackgroundResource(2131230999);
                } else if ((mItems.get(position).getSeatModel().getDescriptionSeat().equalsIgnoreCase("Ultra")) ||
                        (mItems.get(position).getSeatModel().getDescriptionSeat().equalsIgnoreCase("Opera Chair")) ||
                        (mItems.get(position).getSeatModel().getDescriptionSeat().equalsIgnoreCase("Untimate")) ||
                        (mItems.get(position).getSeatModel().getDescriptionSeat().equalsIgnoreCase("Large Day Bed"))) {
                    seatHolder.btn_seat.setBackgroundResource(2131231433);
                } else {
                    seatHolder.btn_seat.setBackgroundResource(2131230999);
                }
                seatHolder.btn_seat.setText(item.getSeatModel().getId());

                // A seat whose key is in seatDatas is drawn with the same selected background the
                // click handler uses. The break stops after the first matching key.
                for (int x = 0; x < seatDatas.size(); x++) {
                    if (seatDatas.get(x).equalsIgnoreCase(mItems.get(position).getSeatModel().getPhysicalName() +
                            mItems.get(position).getSeatModel().getId())) {
                        seatHolder.btn_seat.setBackgroundResource(2131230941);
                        seatHolder.btn_seat.setText("");
                        String InGroup = mItems.get(position).getSeatModel().getSeatsInGroup();


                        SeatModel seatModel = new SeatModel(mItems.get(position).getSeatModel(), position, InGroup);
                        // Before the first click, every bind of a selected seat appends its
                        // position, and appends a SeatModel to its area's list, creating that list
                        // on first use.
                        if (!isRefresh) {
                            seatposition.add(position);
                            if (!hashMap.containsKey(mItems.get(position).getSeatModel().getAreaCategoryCode())) {
                                List<SeatModel> list = new ArrayList<>();
                                list.add(seatModel);
                                hashMap.put(mItems.get(position).getSeatModel().getAreaCategoryCode(), list);
                            } else {
                                hashMap.get(mItems.get(position).getSeatModel().getAreaCategoryCode()).add(seatModel);
                            }
                        }
                        break;
                    }
                }

            } else {
                // Clearing the listener matters because holders are recycled; a holder last bound
                // to a free seat would otherwise keep that seat's click handler.
                seatHolder.btn_seat.setOnClickListener(null);
                seatHolder.btn_seat.setText("");
                seatHolder.btn_seat.setBackgroundResource(2131231334); // Sold Seat
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a seat; all other types are drawn as empty cells with a hidden button.
        return mItems.get(position).getType();
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private Button btn_seat;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            btn_seat = itemView.findViewById(R.id.btn_seat);
            // The button stays in the layout but is invisible, so the cell still takes up its
            // space in the grid.
            btn_seat.setVisibility(View.INVISIBLE);
        }
    }

    static class SeatViewHolder extends RecyclerView.ViewHolder {
        final Button btn_seat;

        public SeatViewHolder(View itemView) {
            super(itemView);
            btn_seat = itemView.findViewById(R.id.btn_seat);
        }
    }

    /**
     * Shows a non-cancelable dialog whose single button acts on the activity argument. "reload"
     * starts intent for a result through mContext, which must be an Activity. "forbidden" restarts
     * at SplashActivity in a new task with the old task cleared, and any other value just closes
     * the dialog.
     */
    public void One_Button_Dialog(final Context context, String btn_ok, String message, final Intent intent,
                                  final Integer requestCode, final String activity) {
        AlertDialog.Builder customBuilder = new AlertDialog.Builder(context, 2131886082);
        customBuilder.setTitle(context.getString(2131820625));
        customBuilder.setCancelable(false);
        customBuilder.setMessage(message);
        customBuilder.setPositiveButton(btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if ("reload".equalsIgnoreCase(activity)) {
                    ((Activity) mContext).startActivityForResult(intent, requestCode);
                }
                if ("forbidden".equalsIgnoreCase(activity)) {
                    Intent intent = new Intent(mContext, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
        AlertDialog dialog = customBuilder.create();
        dialog.show();
    }

    /**
     * Builds the ticket check request from the stored show data and the seats in seatposition,
     * sends it behind a SessionRequest, and opens CheckBuyTicket on a "T" status.
     */
    public void TicketingCheck() {
        String IMEI = MobilePhone.getIMEI(mContext);
        // AccessToken starts empty, so an exception from getAccessToken leaves it as "" rather
        // than unassigned.
        String cardId, accountId, AccessToken = "";
        TrueToken trueToken = new TrueToken(mContext);
        TrueProfile trueProfile = new TrueProfile(mContext);
        MobilePhone mobilePhone = new MobilePhone();

        try {
            AccessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
            // If the token cannot be read, both ids are null, and the request is still built and
            // sent.
            accountId = trueProfile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            cardId = null;
            accountId = null;
        }

        final RequestModel requestModel = new RequestModel();
        requestModel.setCardId(cardId);
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setAccountId(accountId);
        requestModel.setAppVersion(mobilePhone.VersionName());
        requestModel.setDeviceId(IMEI);
        requestModel.setServiceId("ticketing");
        requestModel.setStep("check");
        HashMap<String, Object> params = new HashMap<>();
        // The amount is the total price string given to the constructor; the payee is the movie
        // model's user account id.
        params.put("amount", totalPrice.toString());
        params.put("currency", "USD");
        params.put("payeeAccountId", movieModel.getUserAccountId());

        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("cinemaId", showTimeMovieModel.getCinemaId());
        // Integer.valueOf throws NumberFormatException when the session id is not numeric; the
        // same holds for the seat indexes below.
        params1.put("sessionId", Integer.valueOf(showTimeMovieModel.getSessionId()));
        params1.put("filmCode", movieModel.getMovie_id());
        params1.put("userSessionId", userSessionId);
        // Only the first ";"-separated ticket type is sent; for "X;Y" that is "X".
        params1.put("ticketType", parts[0]);

        List<HashMap<String, Object>> resultsList = new ArrayList<>();
        // Each selected position becomes one seat entry, in seatposition order, holding its area
        // code and its column, row and area numbers as integers.
        for (int y = 0; y < seatposition.size(); y++) {
            HashMap<String, Object> result1 = new HashMap<>();
            result1.put("areaCategoryCode", mItems.get(seatposition.get(y)).getSeatModel().getAreaCategoryCode());
            result1.put("columnIndex", Integer.valueOf(mItems.get(seatposition.get(y)).getSeatModel().getColumnIndex()));
            result1.put("rowIndex", Integer.valueOf(mItems.get(seatposition.get(y)).getSeatModel().getRowIndex()));
            result1.put("areaNumber", Integer.valueOf(mItems.get(seatposition.get(y)).getSeatModel().getAreaNumber()));
            resultsList.add(result1);
        }
        params1.put("selectedSeats", resultsList);
        params.put("ticketInfo", params1);

        requestModel.setData(params);
        // Gson serialises the whole RequestModel, with the params map as its data, into the JSON
        // string that getBody passes through getJWT.
        final String requestBody = new Gson().toJson(requestModel);

        final TrueApiRequest sendApiRequest = new TrueApiRequest(mContext, mContext.getString(2131821555),
                "service_checkbalance", AccessToken, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equalsIgnoreCase("T")) {
                        FragmentManager fm = ((HomeMajor) mContext).getSupportFragmentManager();
                        // popBackStackImmediate returns to a CheckBuyTicket entry if one is on the
                        // back stack. A new fragment is added only when there is none, so repeated
                        // checks do not stack copies; mContext must be a HomeMajor.
                        boolean pop = fm.popBackStackImmediate("CheckBuyTicket", 0);
                        if (!pop) {
                            FragmentTransaction fr = fm.beginTransaction();
                            fr.replace(R.id.container_Home, CheckBuyTicket.newInstance(userSessionId, response.toString(), showTimeMovieModel,
                                    movieModel, locationModel, screenName, ticketTypes, extraInfo));
                            fr.addToBackStack("CheckBuyTicket");
                            fr.commit();
                        }
                    } else {
                        // Any status other than "T" shows the error text that GetStringError
                        // extracts from the response.
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(2131821108),
                                GetStringError.getStringError(response, mContext));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Among auth failures, only a 403 with a response body shows a dialog, which leads
                // to SplashActivity through the "forbidden" case; other auth failures show
                // nothing. All other errors go to HandlerErrorMessage.
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                        if (error.networkResponse.statusCode == 403) {
                            One_Button_Dialog(mContext, mContext.getString(2131821108), error.networkResponse.statusCode + " " + mContext.getString(2131820883),
                                    null, null, "forbidden");
                        }
                    }
                } else {
                    HandlerErrorMessage.HandlerError(mContext, error);
                }
            }
        }) {
            @Override
            public byte[] getBody() {
                String data = "";
                try {
                    // The body is the result of getJWT on the JSON, as UTF-8 bytes. If getJWT
                    // throws, the exception is printed and an empty string is sent.
                    data = getJWT(requestBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (requestBody == null) {
                    return null;
                }
                try {
                    return data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };
        // Cancelling the shared progress dialog cancels this request.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                sendApiRequest.cancel();
            }
        });
        SessionRequest sessionRequest = new SessionRequest(mContext);
        // Only the SessionRequest is queued; the check request is handed to it through
        // setNextRequest.
        sessionRequest.setNextRequest(sendApiRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }
}
