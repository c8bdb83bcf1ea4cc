/*
 * Hosts a ticket-buying screen whose bottom navigation swaps fragments in one content frame. Each
 * tab clears the back stack, then restores or adds a single tagged fragment. The account id and
 * image URL from the launching intent are passed into the movie list, coming-soon and ticket
 * fragments. Other screens drive a countdown through countDown, timefish and stopCounDown, and its
 * end calls the registered HandleCallback. Back navigation is chosen by back stack depth, and one
 * depth first queues a CancelOrderRequest service call; a one-button dialog helper either
 * relaunches an intent for a result or restarts at the splash screen.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.buytickets.BottomNavigationViewHelper;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.comingsoon.ComingSoon;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketfragment.MyTicket;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.ListMovie;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.SelecetSeat;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener.HandleCallback;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener.TimeCounterCallback;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater.Theater;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONObject;

public class HomeMajor extends TrueActivity {

  private static final String TAG = HomeMajor.class.getSimpleName();

  private Intent intent;
  private Context context;

  /**
   * Both are read from intent extras in onCreate, so each is null when its extra is absent, and
   * they are handed unchanged to the fragments the tabs create.
   */
  String userAccountId, imgUrlchooseCompany;

  /**
   * Assigned by countDown and called on every tick of the current timer.
   */
  TimeCounterCallback timeCounterCallback;

  /**
   * Assigned only by getInstance, on its first call, using the public no-argument constructor.
   */
  private static HomeMajor single_instance = null;
  /**
   * Registered through timefish; the timer's onFinish calls it, so it must be set before a
   * countdown runs out.
   */
  HandleCallback handleCallback;

  /**
   * Latest timer started by countDown; it stays null until countDown first runs, which is why
   * stopCounDown catches NullPointerException.
   */
  private CountDownTimer count;

  /**
   * The flag starts true, can be changed through the setter, and is set back to true when a
   * cancel-order response succeeds.
   */
  public boolean isNotCancelOrder() {
    return notCancelOrder;
  }

  public void setNotCancelOrder(boolean notCancelOrder) {
    this.notCancelOrder = notCancelOrder;
  }

  boolean notCancelOrder = true;

  /**
   * Each tab first clears focus and hides the soft keyboard, then rebuilds the stack so it holds
   * only that tab's fragment; returning true marks the item selected, and the final false leaves
   * selection unchanged for unknown ids.
   */
  private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

      @Override
      public boolean onNavigationItemSelected(@NonNull MenuItem item) {

          switch (item.getItemId()) {
              case R.id.navigation_my_order:

                  // hide keyboard
                  View view = getCurrentFocus();
                  if (view != null) {
                      view.clearFocus();
                      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                  }
                  FragmentManager fragmentManager = getSupportFragmentManager();
                  // The clear-all pop is queued; popBackStackImmediate runs queued operations
                  // before it searches for the tag, so the search sees the cleared stack.
                  fragmentManager.popBackStack(null , FragmentManager.POP_BACK_STACK_INCLUSIVE);
                  boolean fragmentPopped = fragmentManager.popBackStackImmediate("MyTicket", 0);

                  //Launch a fragment
                  if(!fragmentPopped) { //fragment not in back stack, create it.
                      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                      // Replace plus addToBackStack gives the stack a depth that onBackPressed
                      // reads; the tag must match the name searched for above.
                      ft.replace(R.id.content_frame, MyTicket.newInstance(userAccountId));
                      ft.addToBackStack("MyTicket");
                      ft.commit();
                  }

                  return true;
              case R.id.navigation_theater://Find Theater

                  //Replace content frame
                  // hide keyboard
                  View view1 = getCurrentFocus();
                  if (view1 != null) {
                      view1.clearFocus();
                      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                      imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                  }
                  // Theater goes through replaceFragment, so its new instance is built before the
                  // lookup and is simply dropped if the tag is found.
                  replaceFragment(Theater.newInstance(),"Theater");

                  return true;
              case R.id.navigation_list_movie:

                  // hide keyboard
                  View view2 = getCurrentFocus();
                  if (view2 != null) {
                      view2.clearFocus();
                      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                      imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                  }

                  FragmentManager fragmentManager2 = getSupportFragmentManager();
                  fragmentManager2.popBackStack(null , FragmentManager.POP_BACK_STACK_INCLUSIVE);
                  boolean fragmentPopped2 = fragmentManager2.popBackStackImmediate("ListMovie", 0);


                  //Launch a fragment
                  if(!fragmentPopped2) { //fragment not in back stack, create it.

                      FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
                      // ListMovie and ComingSoon get both the account id and the image URL, while
                      // MyTicket gets only the id.
                      ft2.replace(R.id.content_frame, ListMovie.newInstance(userAccountId, imgUrlchooseCompany));
                      ft2.addToBackStack("ListMovie");
                      ft2.commit();
                  }


                  return true;

              case R.id.navigation_coming_soon:


                  // hide keyboard
                  View view3 = getCurrentFocus();
                  if (view3 != null) {
                      view3.clearFocus();
                      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                      imm.hideSoftInputFromWindow(view3.getWindowToken(), 0);
                  }

                  FragmentManager fragmentManager3 = getSupportFragmentManager();
                  fragmentManager3.popBackStack(null , FragmentManager.POP_BACK_STACK_INCLUSIVE);
                  boolean fragmentPopped3 = fragmentManager3.popBackStackImmediate("ComingSoon", 0);

                  //Launch a fragment
                  if(!fragmentPopped3) { //fragment not in back stack, create it.



                      FragmentTransaction ft3 = getSupportFragmentManager().beginTransaction();
                      ft3.replace(R.id.content_frame, ComingSoon.newInstance(userAccountId, imgUrlchooseCompany));
                      ft3.addToBackStack("ComingSoon");
                      ft3.commit();
                  }

                  return true;

          }
          return false;
      }
  };

  public HomeMajor() {
  }

  /**
   * Returns one shared object, created lazily on the first call and reused afterwards.
   */
  public static HomeMajor getInstance() {
      if (single_instance == null)
          single_instance = new HomeMajor();

      return single_instance;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must provide R.id.navigation and R.id.content_frame, which the listener and
    // transactions below use.
    setContentView(R.layout.home_activity_major);

    intent = getIntent();
    context = this;
    userAccountId = intent.getStringExtra("userAccountId");
    imgUrlchooseCompany = intent.getStringExtra("imgUrlchooseCompany");

    // The up arrow arrives as android.R.id.home in onOptionsItemSelected and is routed through
    // onBackPressed.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
    BottomNavigationViewHelper.removeShiftMode(navigation);

    navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    // With a reselection listener set, tapping the current tab calls only this empty method, so
    // the selection listener does not rebuild that tab.
    navigation.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
      @Override
      public void onNavigationItemReselected(@NonNull MenuItem item) {

      }
    });

      //Launch a fragment
      FragmentManager fragmentManager3 = getSupportFragmentManager();
      fragmentManager3.popBackStack(null , FragmentManager.POP_BACK_STACK_INCLUSIVE);
      boolean fragmentPopped3 = fragmentManager3.popBackStackImmediate("ListMovie", 0);

      if(!fragmentPopped3) { //fragment not in back stack, create it.
          FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
          ft.replace(R.id.content_frame, ListMovie.newInstance(userAccountId, imgUrlchooseCompany));
          ft.addToBackStack("ListMovie");
          ft.commit();
      }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Up follows the same keyboard hiding and depth rules as the back key by calling
    // onBackPressed.
    if (id == android.R.id.home) {
      // hide keyboard
      View view = getCurrentFocus();
      if (view != null) {
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The caller builds the fragment before the lookup, so that instance is used only when no entry
   * with the tag survives the clear.
   */
  public void replaceFragment(Fragment fragment, String tag){


      FragmentManager fragmentManager = getSupportFragmentManager();
      fragmentManager.popBackStack(null , FragmentManager.POP_BACK_STACK_INCLUSIVE);

      //Check if fragment exists
      boolean fragmentPopped = fragmentManager.popBackStackImmediate(tag, 0);

      //Launch a fragment
      if(!fragmentPopped) { //fragment not in back stack, create it.

          FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
          ft.replace(R.id.content_frame, fragment);
          ft.addToBackStack(tag);
          ft.commit();
      }
  }

  @Override
  public void onBackPressed() {
      FragmentManager fragmentManager = getSupportFragmentManager();
      // The support back stack depth picks the action: depth 1, the first tab alone, and depth 7
      // both finish the activity; depth 5 first queues a cancel order request; any other depth
      // pops one entry.
      int count = fragmentManager.getBackStackEntryCount();

      if(count == 1){
          finish();
      }else{

          if(count == 7){
              finish();
          }else{

              if(count == 5){

                  // The session and request ids come from static getters on SelecetSeat; the
                  // request is queued, so the pop below goes ahead without waiting for its reply.
                  CancelOrderRequest(context,SelecetSeat.getUserSessionId(),SelecetSeat.getRequestId());

                  // This count reads the platform fragment manager; when it holds one entry or
                  // fewer, the activity's default back handling runs instead.
                  if (getFragmentManager().getBackStackEntryCount() > 1) {
                      getFragmentManager().popBackStack();
                  } else {
                      super.onBackPressed();
                  }

              }else{

                  if (getFragmentManager().getBackStackEntryCount() > 1) {
                      getFragmentManager().popBackStack();
                  } else {
                      super.onBackPressed();
                  }
              }

          }
      }
  }

    public void countDown(final TimeCounterCallback timeCounterCallback, long minutes) {
        this.timeCounterCallback = timeCounterCallback;
        // Duration is minutes converted to milliseconds, with a tick each second; for example
        // minutes 5 gives 300000 ms and ticks reporting about 299000, 298000 and so on down toward
        // zero.
        count = new CountDownTimer(minutes * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are passed to the callback as a decimal string.
                String jj = String.valueOf(Long.toString(millisUntilFinished));
                HomeMajor.this.timeCounterCallback.onTrick(jj);
            }

            public void onFinish() {
                // Reports expiry with true through the callback registered by timefish.
                handleCallback.onClickcallback(true);
            }
        }.start();
    }

    /**
     * Cancels only the most recently started timer; a call before any countDown hits a null field
     * and is caught.
     */
    public void stopCounDown() {
      try {
       count.cancel();
      } catch (NullPointerException e) {
          e.printStackTrace();
      }

    }

  /**
   * Stores the callback that onFinish uses when a countdown expires.
   */
  public void timefish(HandleCallback handleCallback) {
      this.handleCallback = handleCallback;
  }


    //----------------service ID=CancelOrderRequest-------------------------------
    public void CancelOrderRequest(Context context, String userSessionId, String requestId) {

        String imei = MobilePhone.getIMEI(context);
        String cardId = null;
        String accessToken = "";


        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);

        try {

            // If either read throws, cardId becomes null, and accessToken stays empty when the
            // token read was the one that failed.
            accessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();

        } catch (GeneralSecurityException e) {

            e.printStackTrace();
            cardId = null;
        }

        RequestModel model = new RequestModel();

        model.setCardId(cardId);
        // The account id comes from the stored profile, not from the userAccountId extra held by
        // the activity.
        model.setAccountId(trueProfile.getuserAccountId());
        model.setRequestGateWay("mobile");
        model.setAppId("easy");
        model.setDeviceId(imei);
        model.setServiceId("CancelOrderRequest");

        HashMap<String, Object> maps = new HashMap<>();
        // The data map carries only the session id; the request id is set on the model itself.
        maps.put("userSessionId", userSessionId);

        model.setData(maps);

        model.setRequestId(requestId);

        // convert java object to JSON format
        Gson gson = new Gson();

        String requestBody = gson.toJson(model);

        final TrueApiRequest trueApiRequest = new TrueApiRequest(true, context, context.getString(R.string.loading_submit), "service_checkbalance", accessToken, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject serviceResponse) {
                        // A successful reply sets notCancelOrder back to true; the error listener
                        // is empty, so on failure the flag keeps its value.
                        notCancelOrder = true;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }

        }) {

            @Override
            public byte[] getBody() {
                String body = "";
                try {
                    try {
                        body = getJWT(requestBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return requestBody == null ? null : body.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

        };

        // Cancelling the shared progress dialog cancels this API request.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                trueApiRequest.cancel();
            }
        });

        // Only the SessionRequest is queued, with the API request handed to it through
        // setNextRequest.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(trueApiRequest);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }
//-----------------------------------------------------------------------------------------------------


    //-------------One button dialog---------------------------------------
    public void One_Button_Dialog(Context context, String messageButton, String messageBody, Intent intent,
                                  Integer activity_requestCode, String activity) {

        // The dialog is not cancelable, so it closes only through its single button.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.MyDialogTheme);

        dialogBuilder.setTitle(context.getString(R.string.app_name));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(messageBody);

        dialogBuilder.setPositiveButton(messageButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // "reload" relaunches the given intent for a result with the given request code;
                // "forbidden" starts the splash screen in a new, cleared task; any other value
                // just closes the dialog.
                if ("reload".equalsIgnoreCase(activity)) {
                    startActivityForResult(intent, activity_requestCode);

                } else if ("forbidden".equalsIgnoreCase(activity)) {
                    Intent forbiddenIntent = new Intent(context, SplashActivity.class);
                    forbiddenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // clear the existing task
                    forbiddenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // start in a new task
                    startActivity(forbiddenIntent);
                }
            }
        });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }
//----------------------------------------------------------------------------------------------------------

}
