/*
 * Seat selection screen that turns the seat-layout JSON given to newInstance into a grid of seat
 * and empty cells and a one-column list of row labels, then keeps the two lists scrolling
 * together. newInstance must set the fields before the fragment is shown. onCreate starts the
 * order countdown on HomeMajor, onCreateView zeroes the row counters and calls setSeatData before
 * setLabelData, and onTrick shows each countdown tick as mm:ss. The continue button hands off to
 * the SeatAdapter. The session id and request id are static, so the latest newInstance call sets
 * them for every caller of the getters, and onClickcallback uses them to cancel the order before a
 * dialog closes the activity.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.ListLocationMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.SeatModelType;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.adapter.LabelAdapter;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.adapter.SeatAdapter;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.itemtype.AbstractItems;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.itemtype.EmptyItem;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.itemtype.SeatItem;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener.HandleCallback;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener.OnSeatSelected;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener.TimeCounterCallback;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model.LabelModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model.SeatModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.utils.SelfRemovingOnScrollListener;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime.ListtimeMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelecetSeat extends Fragment implements HandleCallback, OnSeatSelected, TimeCounterCallback {
    /**
     * Values of the seat last read in setSeatData. A SeatItem is built from them right after its
     * column is matched, so they only mean something at that point.
     */
    private String idseat,columnIndex,rowIndex,areaNumber,areaCategoryCode,physicalName,descriptionSeat;
    private ArrayList<SeatModelType> seatModelType;
    private ModelMovie modelMovie;
    private String jsonSelecetSeat;
    /**
     * Static, so each newInstance call overwrites it for every instance, and getUserSessionId can
     * read it without a fragment reference. onClickcallback passes it to CancelOrderRequest.
     */
    private static String userSessionId;
    private String screen_strName;
    private String totalPrice;
    /**
     * Static like userSessionId. It is passed both to the SeatAdapter and to CancelOrderRequest.
     */
    private static String requestId;
    private JSONObject jsonObject;
    private ListtimeMovieModel listtimeMovieModel;
    RecyclerView recyclerview_seat;
    RecyclerView recyclerview_label;
    private TextView txv_time_countdown;
   private Button btn_continue ;
    /**
     * rowCountSeat and rowCountLabel add up each area's rowCount with +=, so onCreateView zeroes
     * them before every parse. columnCount ends as the last area's value.
     */
    private int rowCountSeat =0,columnCount, rowCountLabel =0;
    private String getSession_strAttributes;
    /**
     * Widest columnCount of any area. It is both the grid's span count and the number of cells
     * built for every kept row.
     */
    private int maxcolumnCount;
    private ListLocationMovieModel listLocationMovieModel;
    /**
     * rownull counts the current run of seatless rows. rownull1 counts the rows dropped once a run
     * passes three and is taken off rowCountSeat. Neither is reset between areas, so a run can
     * carry over from one area into the next.
     */
    private Integer rownull=0,rownull1=0;
    /**
     * Label-side copies of rownull and rownull1, driven by rows whose physicalName is null rather
     * than by empty seat lists.
     */
    private Integer rownulllabel=0,rownulllabel1=0;
    /**
     * Countdown length as text, parsed with Long.parseLong in onCreate.
     */
    private String time;

    public static String getRequestId() {
        return requestId;
    }

    /**
     * Sets the static flag that onCreate clears and onClickcallback sets; being static, it is
     * shared by all instances.
     */
    public static void setSuceec(boolean suceec) {
        SelecetSeat.suceec = suceec;
    }

    public static String getUserSessionId() {
        return userSessionId;
    }

    /**
     * The only place jsonSelecetSeat and time are set, and onCreateView and onCreate parse them,
     * so the fragment must be created through this method. Fields are assigned directly rather
     * than through a Bundle.
     */
    public static SelecetSeat newInstance(String jsonSelecetSeat, ArrayList<SeatModelType> seatModelType, ListtimeMovieModel  listtimeMovieModel , ModelMovie modelMovie
            , String userSessionId, String screen_strName, String totalPrice, ListLocationMovieModel listLocationMovieModel, String getSession_strAttributes, String requestId, String time
    ) {
        SelecetSeat selecetSeat = new SelecetSeat();
        selecetSeat.jsonSelecetSeat = jsonSelecetSeat;
        selecetSeat.seatModelType = seatModelType;
        SelecetSeat.userSessionId = userSessionId;
        selecetSeat.listtimeMovieModel  = listtimeMovieModel;
        selecetSeat.modelMovie = modelMovie;
        selecetSeat.screen_strName = screen_strName;
        selecetSeat.totalPrice = totalPrice;
        SelecetSeat.requestId = requestId;
        selecetSeat.listLocationMovieModel = listLocationMovieModel;
        selecetSeat.getSession_strAttributes = getSession_strAttributes;
        selecetSeat.time = time;

        return selecetSeat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared together so that setSeatData copies the tickets into seatDatas exactly once per
        // instance, even if onCreateView runs again.
        seatDatas = new ArrayList<>();
        suceec =false;
        okselecle =false;
         try {
            // A null time throws NullPointerException from trim(). The catch below swallows it,
            // and the screen opens without a countdown.
            HomeMajor.getInstance().countDown(this, Long.parseLong(time.trim()));

        } catch (NullPointerException e) {
            // No time given: the countdown is not started.
        }

        HomeMajor.getInstance().timefish(this);
        HomeMajor.getInstance().setNotCancelOrder(false);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with countDown in onCreate, so the countdown stops when this fragment is
        // destroyed.
        HomeMajor.getInstance().stopCounDown();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selecet_seat, container, false);
        position = new ArrayList<>();
        HomeMajor.getInstance().setNotCancelOrder(false);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getActivity().getString(R.string.select_seat));

        recyclerview_seat = view.findViewById(R.id.recyclerview_seat);
        recyclerview_label = view.findViewById(R.id.recyclerview_label);
        txv_time_countdown = (TextView) view.findViewById(R.id.txv_time_countdown);
        btn_continue =  (Button) view.findViewById(R.id.btn_continue);

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // seatAdapter is created in setSeatData, which runs further down before the view
                // is returned.
                seatAdapter.click();

            }
        });


        try {
            jsonObject = new JSONObject(jsonSelecetSeat);

            // setSeatData and setLabelData add to these counters, so they are zeroed here.
            // Otherwise a recreated view would count every area's rows a second time.
            rowCountSeat = 0;
            rowCountLabel = 0;
            rownull1=0;
            rownull=0;
            rownulllabel=0;
            rownulllabel1=0;


            // setSeatData builds the grid and its adapter first. setLabelData then builds one
            // label per kept row.
            setSeatData(jsonObject);
            setLabelData(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The intercept method returns false, so the list still scrolls normally. While the list
        // is idle, it passes each event to onTouchEvent by hand, and a down touch attaches
        // mLeftOSL to replay this list's scrolls onto the seat grid.
        recyclerview_label.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                boolean eventConsumed = false;
                // Scroll state 0 is SCROLL_STATE_IDLE, so events that arrive during a drag or
                // fling are not looked at.
                if (!Boolean.valueOf(rv.getScrollState() != 0)) {
                    onTouchEvent(rv, e);
                }
                return eventConsumed;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getAction();
                // Mirroring starts only when the seat grid is idle, so one list drives a gesture
                // at a time rather than both replaying into each other.
                if (action == MotionEvent.ACTION_DOWN && recyclerview_seat.getScrollState() == 0) {
                    // Mirror this list's scrolling onto the seat grid while the grid is idle.
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mLeftOSL);
                } else if (action == MotionEvent.ACTION_UP) {
                    if (rv.getScrollY() == mLastY) {
                        // Touch ended without scrolling: stop mirroring.
                        rv.removeOnScrollListener(mLeftOSL);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

        });


        // Same scheme in the other direction: a down touch on the idle seat grid attaches
        // mRightOSL, which copies the grid's scrolls onto the label list.
        recyclerview_seat.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mLastY;


            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                boolean eventConsumed = false;
                if (!Boolean.valueOf(rv.getScrollState() != 0)) {
                    onTouchEvent(rv, e);
                }
                return eventConsumed;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getAction();
                if (action == MotionEvent.ACTION_DOWN && recyclerview_label.getScrollState() == 0) {
                    // Mirror this grid's scrolling onto the label list while the list is idle.
                    mLastY = rv.getScrollY();
                    rv.addOnScrollListener(mRightOSL);
                } else if (action == MotionEvent.ACTION_UP) {
                    if (rv.getScrollY() == mLastY) {
                        // Touch ended without scrolling: stop mirroring.
                        rv.removeOnScrollListener(mRightOSL);

                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        return view;
    }
    /**
     * Builds one LabelModel per kept row, in the same reversed row order that setSeatData uses,
     * and shows them in a single-column list. Five rows in a row with null physicalName give three
     * empty labels; the last two are dropped and leave rownulllabel1 at 2.
     */
    public void setLabelData(JSONObject jsonObject) {
        List<LabelModel> labels = new ArrayList<>();
        try {
            JSONObject area = jsonObject.getJSONObject("data").getJSONObject("seatLayoutData").getJSONObject("areas");
            JSONArray arealabel = area.getJSONArray("area");

            for (int i = 0; i < arealabel.length(); i++) {
                JSONObject objabel = arealabel.getJSONObject(i);
                rowCountLabel+= objabel.getInt("rowCount");
                // Only the last area's columnCount survives the loop and reaches LabelAdapter.
                this.columnCount = objabel.getInt("columnCount");

                JSONObject rows = objabel.getJSONObject("rows");

                JSONArray rowarray = rows.getJSONArray("row");

                List<JSONObject> rowList = new ArrayList<>();
                for (int r = 0; r < rowarray.length(); r++) {
                    rowList.add(rowarray.getJSONObject(r));
                }
                // Each area's rows are reversed, as in setSeatData, so labels follow the same
                // top-to-bottom order as the seat rows.
                Collections.reverse(rowList);

                for (int j=0; j<rowList.size(); j++) {

                    JSONObject rowobj = rowList.get(j);
                    // A named row resets the blank-row run. Blank rows get an empty label only
                    // while the run is three or fewer.
                    if (!rowobj.isNull("physicalName")) {

                        rownulllabel = 0;
                        labels.add(new LabelModel(rowobj.getString("physicalName")));
                    }else{
                        if (rownulllabel > 2){

                            rownulllabel1++;
                        }else {
                            rownulllabel++;
                            labels.add(new LabelModel(""));
                        }

                    }

                }
            }
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            recyclerview_label.setNestedScrollingEnabled(false);
            recyclerview_label.setLayoutManager(manager);



            // The row count passed is the summed rowCount minus the dropped blank rows. For
            // example, 12 rows with 2 dropped gives 10.
            LabelAdapter labelAdapter = new LabelAdapter(getActivity(), labels,rowCountLabel-rownulllabel1,columnCount);
            recyclerview_label.setAdapter(labelAdapter);
            labelAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Flat cell list for the seat grid, maxcolumnCount cells per kept row, rebuilt by each
     * setSeatData call.
     */
    private List<AbstractItems> items;

    SeatAdapter seatAdapter ;
    private List<Integer> position;
    /**
     * Seat codes taken from the order's tickets, filled once per instance and handed to
     * SeatAdapter.
     */
    private List<String> seatDatas;
    /**
     * Guard that stops setSeatData from adding the ticket seats to seatDatas a second time;
     * onCreate clears it.
     */
    private boolean okselecle =false;
    /**
     * Static flag set by onClickcallback and cleared in onCreate, shared across all instances.
     */
    private static boolean suceec = false;

    /**
     * Builds a flat item list for a GridLayoutManager with maxcolumnCount spans. maxcolumnCount is
     * the widest columnCount of all areas, so each seated row gets that many cells.
     */
    public void setSeatData(JSONObject ob) {
        items = new ArrayList<>();

        try {
          JSONObject objseat = ob.getJSONObject("data");

            JSONObject order = objseat.getJSONObject("order");
            JSONObject sessions = order.getJSONObject("sessions");
            JSONArray session = sessions.getJSONArray("session");
            // Only the first session of the order is read for tickets.
            JSONObject jsonObject1 = session.getJSONObject(0);

            JSONObject tickets = jsonObject1.getJSONObject("tickets");


            JSONArray arrayseat = tickets.getJSONArray("ticket");

            if (!okselecle) {
                for (int i = 0; i < arrayseat.length(); i++) {

                    JSONObject jsonObject = arrayseat.getJSONObject(i);
                    String seatData = jsonObject.getString("seatData");
                    // "A1, A2" adds A1 and A2, and a string without ", " is added whole. A string
                    // with three or more parts adds only its first two.
                    String[] parts = seatData.split(", ");

                    if (parts.length > 1) {
                        seatDatas.add(parts[0]);
                        seatDatas.add(parts[1]);
                    } else {
                        seatDatas.add(seatData);
                    }
                }
                okselecle = true;
        }

            JSONObject seatlaydata = objseat.getJSONObject("seatLayoutData");


            JSONObject area = seatlaydata.getJSONObject("areas");

             JSONArray jsonroru= area.getJSONArray("area");
             // The widest area is found before any row is built, so rows from every area are
             // padded to one width. Areas of 10 and 14 columns give 14.
             maxcolumnCount =0;
             for (int k = 0; k < jsonroru.length(); k++) {
                 maxcolumnCount = Math.max(maxcolumnCount, jsonroru.getJSONObject(k).getInt("columnCount"));
             }
             for (int i = 0; i < jsonroru.length(); i++) {
                 JSONObject objroru = jsonroru.getJSONObject(i);

                 // Description and category code are per area and are copied into every SeatItem
                 // of that area.
                 this.descriptionSeat = objroru.getString("description");
                 this.areaCategoryCode = objroru.getString("areaCategoryCode");
                 rowCountSeat+= objroru.getInt("rowCount");
                 this.columnCount = objroru.getInt("columnCount");
                 if (objroru.getInt("columnCount")>maxcolumnCount){
                     maxcolumnCount= objroru.getInt("columnCount");

                 }

                 JSONObject jsonObjectroru = objroru.getJSONObject("rows");
                  JSONArray rows = jsonObjectroru.getJSONArray("row");

                 List<JSONObject> jsonObjects = new ArrayList<>();
                 for (int j = 0; j < rows.length(); j++) {
                     jsonObjects.add(rows.getJSONObject(j));
                 }


                 // Rows are reversed so the grid shows them in the opposite order from the JSON;
                 // setLabelData does the same so labels line up.
                 Collections.reverse(jsonObjects);
                 for (int j = 0; j < jsonObjects.size(); j++) {

                      JSONObject objrows = jsonObjects.get(j);
                     physicalName = objrows.getString("physicalName");

                      JSONObject seatsObject = objrows.getJSONObject("seats");

                      JSONArray seatArray = seatsObject.getJSONArray("seat");
                     if (seatArray.length() >0){
                         // A seated row ends the blank-row run.
                         rownull=0;

                         List<JSONObject> SeatList = new ArrayList<>();
                         for (int o = 0; o < seatArray.length(); o++) {
                             SeatList.add(seatArray.getJSONObject(o));
                         }

                         // The list is reversed here, and the inner loop below walks it from its
                         // end, so seats are still scanned in their JSON order.
                         Collections.reverse(SeatList);
                         String getSeatSeleseatsInGroup= "";

                         // For each column, right to left, look for the seat at that column index.
                         for (int h = maxcolumnCount-1; h >= 0; h--) {

                             boolean checkcopnullidset =false;
                             String getStatus1 = null;
                             // hag turns the 0-based loop counter into the 1-based columnIndex
                             // that the seat positions use.
                             int hag =h+1;
                             for (int y = SeatList.size()-1; y >= 0; y--) {
                                 JSONObject seatObject = SeatList.get(y);


                                 idseat = seatObject.getString("id");
                                  JSONObject position = seatObject.getJSONObject("position");
                                  columnIndex = position.getString("columnIndex");
                                  rowIndex = position.getString("rowIndex");
                                  areaNumber = position.getString("areaNumber");
                                  int columindex = Integer.parseInt(columnIndex);

                                 // A JSON null seatsInGroup reads back from getString as the text
                                 // "null" and becomes "no". Otherwise the seatPosition array is
                                 // kept as JSON text.
                                 if (seatObject.getString("seatsInGroup").equalsIgnoreCase("null")){
                                     getSeatSeleseatsInGroup = "no";
                                 }else{
                                     getSeatSeleseatsInGroup = seatObject.getJSONObject("seatsInGroup").getJSONArray("seatPosition").toString();
                                 }


                                 // The break leaves idseat, rowIndex, columnIndex and areaNumber
                                 // holding the matched seat's values for the SeatItem below.
                                 if (hag == columindex) {

                                     getStatus1 = seatObject.getString("status");
                                     checkcopnullidset=true;
                                     break;



                                 }

                             }
                             // With maxcolumnCount 4 and seats at columns 1, 2 and 4, the cells
                             // come out as column 4, empty, column 2, column 1. The row is filled
                             // right to left, and every row gets exactly maxcolumnCount cells.
                             if (checkcopnullidset){
                                     items.add(new SeatItem(new SeatModel(idseat, "available", getStatus1, rowIndex,columnIndex,
                                             areaCategoryCode,  physicalName, getSeatSeleseatsInGroup, areaNumber, descriptionSeat)));

                             }else{
                                  // A filler cell whose id is the area index i; all its other
                                  // fields are blank.
                                  items.add(new EmptyItem(new SeatModel(i+"", "available", "", "", "", "", "", "", "", "")));

                             }
                         }

                     }else {
                         // A row with no seats becomes a blank row of maxcolumnCount
                         // cells, but only for the first three in a run. Later ones
                         // are skipped and counted in rownull1, which is taken off the row count
                         // below. The run resets only on a seated row.
                         if (rownull > 2){

                             rownull1++;
                         }else {
                             rownull++;
                             // Exactly maxcolumnCount blanks, so every later row still starts at
                             // the grid's first column.
                             for (int o = 0; o < maxcolumnCount; o++) {
                                 items.add(new EmptyItem(new SeatModel(i+"", "available", "", "", "", "", "", "", "", "")));

                             }
                         }

                     }

                 }


             }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the catch, so the grid and adapter are set up even if parsing stopped
        // partway, using the items built so far. The span count equals maxcolumnCount, so each
        // group of maxcolumnCount items fills one grid row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), maxcolumnCount, GridLayoutManager.VERTICAL, false);
        recyclerview_seat.setNestedScrollingEnabled(false);
        recyclerview_seat.setLayoutManager(manager);



         // The row count passed is the summed rowCount minus the blank rows dropped in long runs.
         seatAdapter = new SeatAdapter(getActivity(), items, rowCountSeat-rownull1,maxcolumnCount, seatDatas,seatModelType,
                 listtimeMovieModel , modelMovie ,userSessionId,totalPrice, listLocationMovieModel, screen_strName, getSession_strAttributes, requestId);
        recyclerview_seat.setHasFixedSize(true);
        recyclerview_seat.setAdapter(seatAdapter);
        seatAdapter.notifyDataSetChanged();

    }



    /**
     * Attached to the label list on a down touch. super.onScrolled runs the
     * SelfRemovingOnScrollListener handling first, and then the same dx and dy are applied to the
     * seat grid.
     */
    final RecyclerView.OnScrollListener mLeftOSL = new SelfRemovingOnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            recyclerview_seat.scrollBy(dx, dy);
        }
    };

    /**
     * Mirror of mLeftOSL: attached to the seat grid, it replays the grid's scroll deltas on the
     * label list.
     */
    final RecyclerView.OnScrollListener mRightOSL = new SelfRemovingOnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            recyclerview_label.scrollBy(dx, dy);
        }
    };


    @Override
    public void onSeatSelected(int position) {

    }

    @Override
    public void onItemSelected(List<SeatModel> seatModel) {

    }

    @Override
    public void onTrick(String strTime) {
        // strTime is remaining time in milliseconds, and text that is not a number throws
        // NumberFormatException here.
        long millis = Long.parseLong(strTime);

        // Format the remaining time as mm:ss
        String hms = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                // Hours are dropped. 125000 ms gives 2 min and 5 s, "02:05", while 3725000 ms
                // gives 62 min minus 60 and 3725 s minus 3720, also "02:05". The label wraps the
                // value between the time_out_turn and time_countdown strings.
                txv_time_countdown.setText(getActivity().getString(R.string.time_out_turn)+" "+hms+ " "+
                getActivity().getString(R.string.time_countdown));
    }
    /**
     * The dialog cannot be cancelled, so its one button is the only way out, and that button
     * finishes the host activity, cast to HomeMajor.
     */
    public void One_Button_Dialog1(Context context, String positiveButton, String  msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.appCompatAlertDialogStyle);
        alertDialogBuilder.setTitle(context.getString(R.string.caption_alert_dialog));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                ((HomeMajor) getActivity()).finish();
            }
        });

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects the host to be HomeMajor with a bottom_navigation view, and unchecks its first
        // menu item while this screen is shown.
        HomeMajor home_major = (HomeMajor) getActivity();
        BottomNavigationView navigation = home_major.findViewById(R.id.bottom_navigation);
        navigation.getMenu().getItem(0).setChecked(false);
    }

    @Override
    public void onClickcallback(boolean ok) {
        suceec = true;
        HomeMajor.getInstance().CancelOrderRequest(getActivity(), SelecetSeat.getUserSessionId(), requestId);

        One_Button_Dialog1(getActivity(), getActivity().getString(R.string.bt_ok), getActivity().getString(R.string.seat_not_available));
    }
}
