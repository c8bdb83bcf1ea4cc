/*
 * Shows the user's transaction history as a list grouped by day, with a "new" tab that loads page
 * by page and a "previous" tab that loads in one call. On open, a lock screen is launched for
 * result 501; the returned PIN drives a login that stores fresh tokens and then fetches the first
 * page of new reports. Each response is parsed into ReportModel items and bucketed by a "MM dd
 * yyyy" day key in hashMapReport, which is copied into the date-sorted reportsByDate that backs
 * the adapter. The search box filters the buckets by service name, and swipe-to-refresh or a tab
 * switch clears all buckets and reloads from page 1.
 */
package kh.com.truemoney.truemoneymobile.uireport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.ui.login.LoginLockScreen;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SecureCodeActivity;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.ReportModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.uireport.adapter.SectionReportAdapter;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainReport extends TrueActivityNoActionBar {
	private String TAG = MainReport.class.getSimpleName();
	/**
	 * Set from the "pin_report" extra that the lock screen returns for request 501, then passed to
	 * requestLogin.
	 */
	private String PIN = null;
	private String SC = "";
	/**
	 * Sent as "tokenFingerPrint" by requestReport when it is called with an empty pin.
	 */
	private String tokenpree = "";

	RecyclerView recyclerView;

	Context context;

	/**
	 * Items parsed from the latest response only; each handler either clears it or replaces it
	 * before parsing.
	 */
	List<ReportModel> reportModelList;

	/**
	 * Grows across pages: each page's items are appended to the list for their day, so a day that
	 * spans two pages ends up in one list. It is cleared only on refresh or a tab switch.
	 */
	HashMap<String,List<ReportModel>> hashMapReport;

	private static final int REQUEST_PIN_CHECK_CODE = 40001;

	SectionReportAdapter mAdapter;

	EditText editSearch;

	ImageView imageClear;

	SwipeRefreshLayout swipeRefreshLayout;

	ProgressDialog progressDialog;

	LinearLayout btnNew, btnPrevious;

	TextView txvNew, txvPrevious;

	private TrueToken trueToken;
	private TrueProfile trueProfile;
	
	/**
	 * 1-based page number sent as "page_index"; the scroll listener raises it and every reset puts
	 * it back to 1.
	 */
	int pageIndex = 1;
	private NestedScrollView nestscrollview;
	public boolean isLoading = false;
	/**
	 * Gates the scroll listener: it is true only after a new-report page says more pages exist,
	 * and it is set false before the next page is requested so one scroll fires at most one
	 * request.
	 */
	public boolean has_next = false;
	boolean isLastPage = false;
	private int pageSize = 10;
	int totalItemCount;
	int visibleItemCount,firstVisiblePosition;
	/**
	 * Holds the "traceId" of the last successful new-report response.
	 */
	String orderId = "";
	/**
	 * Picks which loader swipe-to-refresh calls: requestNewReport(true) when true,
	 * requestPreviousReport otherwise.
	 */
	private boolean isNewTab = true;
	/**
	 * TreeMap ordered by Reportsort, so the adapter shows days newest first; the adapter is built
	 * on this same map.
	 */
	Map<String, List<ReportModel>> reportsByDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_report_main);
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
		// init must run first because setup and initClick attach listeners to the views it looks
		// up.
		init();
		setup();
		initClick();
		// Static flag shared with ReportNewDetail, kept in step with the selected tab; the "new"
		// tab is the default.
		ReportNewDetail.setIsNew(true);
	}

	private void init() {
		btnNew = (LinearLayout) findViewById(R.id.btnNew);
		btnPrevious = (LinearLayout) findViewById(R.id.btnPrevious);
		txvNew = findViewById(R.id.txvNew);
		txvPrevious = findViewById(R.id.txvPrevious);
		recyclerView = (RecyclerView) findViewById(R.id.rcv_report_main);
		editSearch = (EditText) findViewById(R.id.editSearch);
		imageClear = (ImageView) findViewById(R.id.imageClear);
		nestscrollview = findViewById(R.id.nestedScrollView);
	}

	private void setup() {
		// Returning false lets the scroll view still handle the touch after the keyboard is
		// hidden.
		nestscrollview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				MobilePhone.hideSoftKeyboard(MainReport.this);
				return false;
			}
		});
		context = MainReport.this;
		Comparator<String> reportsort = new Reportsort();
		reportsByDate = new TreeMap<String, List<ReportModel>>(reportsort);
		reportModelList = new ArrayList<>();
		
		ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false, context.getString(R.string.title_report));
		hashMapReport = new HashMap<>();
		Intent intent = null;
		try {
			intent = new Intent(this, LoginLockScreen.class);
			// The report is loaded only once this screen returns; onActivityResult handles code
			// 501.
			startActivityForResult(intent, 501);
		} catch (Exception e) {
			DialogHelper.One_Button_Dialog_close(context, context.getString(R.string.menu_logout),e.getMessage());
		}
		imageClear.setVisibility(View.GONE);

		imageClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editSearch.setText("");
			}
		});
		editSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString().isEmpty()) {
					imageClear.setVisibility(View.GONE);
				} else {
					imageClear.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				String text = s.toString();
				// An empty query restores the full date-sorted map; the cast holds because setup
				// assigned a TreeMap to reportsByDate.
				if (!text.isEmpty()) {
					filter(text);
				} else {
					mAdapter.filterList((TreeMap<String, List<ReportModel>>) reportsByDate);
				}
			}
		});
		
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Paging and every collection are reset so the reload starts from page 1 and no
				// stale day buckets are merged into the new results.
				pageIndex = 1;
				hashMapReport.clear();
				reportsByDate.clear();
				reportModelList.clear();
				if (InternetChecking.isConnectingToInternet(context)) {
					try {
						isLoading = false;
						has_next = false;
						isLastPage = false;
						if (isNewTab) {
							requestNewReport(true);
						} else {
							requestPreviousReport();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The spinner is stopped at once because the loader shows its own progress
					// dialog while the request runs.
					swipeRefreshLayout.setRefreshing(false);
				} else {
					swipeRefreshLayout.setRefreshing(false);
					mAdapter.clear();
					mAdapter.notifyDataSetChanged();
					DialogHelper.One_Button_Dialog_close(context, getString(R.string.lbl_no_internet),context.getString(R.string.error_message_connection));
				}
			}
		});

		// The adapter and this activity share reportsByDate, so the loaders change the map in
		// place and then refresh the adapter.
		mAdapter = new SectionReportAdapter(getApplicationContext(), reportsByDate);

		final LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				// Only downward scrolls (dy > 0) can trigger loading the next page.
				if (dy > 0) {
					visibleItemCount = manager.getChildCount();
					totalItemCount = manager.getItemCount();
					firstVisiblePosition = manager.findFirstVisibleItemPosition();

					if (has_next) {
						// Fires when the last item is on screen, e.g. 6 visible items starting at
						// position 4 gives 6 + 4 >= 10 items in total.
						if ((visibleItemCount + firstVisiblePosition) >= totalItemCount) {
							has_next = false;
							try {
								// Next page of new reports; with pageSize 10, page 3 asks for the
								// third block of 10. This path always calls requestNewReport,
								// whichever tab is selected.
								pageIndex++;
								requestNewReport(false);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}

		});

		recyclerView.setLayoutManager(manager);

		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(mAdapter);

		// Replaces the DefaultItemAnimator set above, so list updates appear without animation.
		recyclerView.setItemAnimator(null);
		mAdapter.notifyDataSetChanged();
	}

	private void initClick() {
		btnNew.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the search first keeps the text box in step with the full list that is
				// about to load.
				editSearch.setText("");
				ReportNewDetail.setIsNew(true);
				isNewTab = true;
				btnPrevious.setBackground(context.getResources().getDrawable(R.drawable.bg_webview_left_top_exit));
				btnNew.setBackground(context.getResources().getDrawable(R.drawable.bg_webview_right_top));
				txvPrevious.setTextColor(Color.parseColor("#999999"));
				txvNew.setTextColor(Color.parseColor("#ffffff"));
				pageIndex = 1;
				isLoading = false;
				has_next = false;
				isLastPage = false;
				hashMapReport.clear();
				reportsByDate.clear();
				reportModelList.clear();
				// Adapter is cleared and redrawn at once, so the old tab's rows vanish before the
				// new request answers.
				mAdapter.clear();
				mAdapter.notifyDataSetChanged();
				try {
					requestNewReport(true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Stops any pull-to-refresh spinner that was running when the tab was tapped.
				swipeRefreshLayout.setRefreshing(false);

			}
		});

		btnPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editSearch.setText("");
				// Switches the shared flag and the refresh path to the "previous" loader; this
				// handler resets pageIndex and has_next but leaves isLoading and isLastPage as
				// they were.
				ReportNewDetail.setIsNew(false);
				isNewTab = false;
				btnPrevious.setBackground(context.getResources().getDrawable(R.drawable.bg_webview_left_top));
				btnNew.setBackground(context.getResources().getDrawable(R.drawable.bg_webview_right_top_exit));
				txvPrevious.setTextColor(Color.parseColor("#ffffff"));
				txvNew.setTextColor(Color.parseColor("#999999"));
				pageIndex = 1;
				has_next = false;
				hashMapReport.clear();
				reportsByDate.clear();
				reportModelList.clear();
				mAdapter.clear();
				mAdapter.notifyDataSetChanged();
				try {
					requestPreviousReport();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	final void filter(String text) {
		// Builds a new map and leaves reportsByDate unchanged, so clearing the search can restore
		// it. Keys here are in reverse string order, not ordered by Reportsort.
		TreeMap<String, List<ReportModel>> filteredTreeMap = new TreeMap<>(Collections.reverseOrder());
		// Searches every page loaded so far, because hashMapReport holds them all.
		for (Map.Entry<String, List<ReportModel>> entry: hashMapReport.entrySet()) {
			String title = entry.getKey();
			List<ReportModel> items = entry.getValue();
			List<ReportModel> itemsFiltered = new ArrayList<>();
			for (ReportModel report : items) {
				// Case-insensitive substring match, e.g. "top" matches "Mobile Topup"; days with
				// no match are left out of the result.
				if (report.getServiceName().toLowerCase().contains(text.toLowerCase())) {
					itemsFiltered.add(report);
				}
			}
			if (itemsFiltered.size() > 0) {
				filteredTreeMap.put(title, itemsFiltered);
			}
		}
		mAdapter.filterList(filteredTreeMap);
	}

	/**
	 * Builds a Gson-serialised RequestModel for the "mobile_main_report" service in the "check"
	 * step and sends it, wrapped by getJWT, behind a SessionRequest. On status "T" or "S" it
	 * groups the "mainReport" items by day into hashMapReport and reportsByDate; other statuses
	 * and HTTP errors open dialogs that lead back to login, secure code or exit.
	 */
	public void requestReport(final String pin,final String verifyCode) {
		final String imei = MobilePhone.getIMEI(context);
		String accountId = null;
		String cardId = null;
		trueToken = new TrueToken(context);
		trueProfile = new TrueProfile(context);
		String accessToken = "";
		try {
			accessToken = trueToken.getAccessToken();
			accountId = trueProfile.getuserAccountId();
			cardId = trueProfile.getcardId();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		RequestModel modelRequest = new RequestModel();
		modelRequest.setAccountId(accountId);
		modelRequest.setCardId(cardId);
		modelRequest.setRequestGateWay("mobile");
		modelRequest.setAppId("easy");
		modelRequest.setDeviceId(imei);
		modelRequest.setServiceId("mobile_main_report");
		modelRequest.setStep("check");


		HashMap<String, Object> mapRequest = new HashMap<>();
		mapRequest.put("userCardId", cardId);
		// The verify code is sent only when non-empty; its presence also decides the request codes
		// used on the error paths.
		if (!verifyCode.isEmpty()) {
			mapRequest.put("verifyCode", verifyCode);
		}
		// An empty pin makes the request carry tokenpree as "tokenFingerPrint" in place of a PIN.
		if (pin.isEmpty()) {
			mapRequest.put("tokenFingerPrint", tokenpree);
		} else {
			mapRequest.put("pin", pin);
		}
		modelRequest.setData(mapRequest);
		Gson gSon = new Gson();
		final String requestBody = gSon.toJson(modelRequest);

		TrueApiRequest mTrueApiRequest = new TrueApiRequest(context, context.getString(R.string.lbl_please_wait), "service_report_list", accessToken, true,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						reportModelList = new ArrayList<ReportModel>();
						try {
							// "T" and "S" are both taken as success, compared without regard to
							// case.
							if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
								try {
									JSONObject jsonObject = new JSONObject(response.getString("data"));
									JSONArray data = jsonObject.getJSONArray("mainReport");

									for (int i = 0; i < data.length(); i++) {
										JSONObject object = data.getJSONObject(i);

										reportModelList.add(new ReportModel(
												object.getString("transactionId"),
												object.getString("dateTime"),
												object.getString("serviceName"),
												object.getString("lableName"),
												object.getString("khmer"),
												object.getString("currency"),
												object.getString("amount"),
												object.getString("image"),
												object.getString("gateway"),
												object.getString("service_group_id"),
												object.getString("service_name"))
										);
									}
									FormatDate date = new FormatDate();
									for (int i = 0; i < reportModelList.size(); i++) {
										// Parses the full timestamp "yyyy/MM/dd hh:mm:ss" and
										// keeps only the day as the "MM dd yyyy" key that
										// Reportsort expects.
										String dates2 = date.formateDateTime(reportModelList.get(i).getDateTime(), "yyyy/MM/dd hh:mm:ss", "MM dd yyyy");
										if (!hashMapReport.containsKey(dates2)) {
											hashMapReport.put(dates2, new ArrayList<ReportModel>());
										}
										hashMapReport.get(dates2).add(reportModelList.get(i));
									}

									// Copying into the TreeMap sorts the day keys newest first.
									reportsByDate.putAll(hashMapReport);
								} catch (JSONException e) {
									e.printStackTrace();
								}
							} else {
								// For M00009 the follow-up depends on the verify code: with one,
								// LoginActivity opens for request 500; without one, the
								// incorrect_password dialog reopens it for 501.
								if (response.getString("errorCode").equalsIgnoreCase("M00009")) {
									if (!verifyCode.isEmpty()){
										Intent intent = new Intent(MainReport.this, LoginActivity.class);
										LoginActivity.setToActivity("incorrect_pwd_otp");
										LoginActivity.setTitlePin(getResources().getString(R.string.pin_code));
										One_Button_Dialog(context, context.getString(R.string.lbl_no_internet), response.getString("onlyMessage"), intent, 500, "incorrect_pwd_otp");
									}else {
										allertMessage(context, context.getString(R.string.lbl_no_internet), response.getString("onlyMessage"), "incorrect_password");
									}
								} else if (response.getString("errorCode").equalsIgnoreCase("M00848")) {
									One_Button_Dialog(context, context.getString(R.string.lbl_no_internet), response.getString("onlyMessage"), null, 0, "sc_invalid");
								} else if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
									allertMessage(context, context.getString(R.string.lbl_no_internet), response.getString("message"), "error_other");
								} else if (!response.isNull("messageKh")) {
									allertMessage(context, context.getString(R.string.lbl_no_internet), response.getString("messageKh"), "error_other");
								} else {
									allertMessage(context, context.getString(R.string.lbl_no_internet), response.getString("message"), "error_other");
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				try {
					if (error instanceof AuthFailureError) {
						if (error.networkResponse != null && error.networkResponse.data != null) {
							VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
							// 403 sends the user to SplashActivity via the "forbidden" dialog; 401
							// goes through Reload, with the verify-code state choosing request
							// code 409 or 303.
							if (error.networkResponse.statusCode == 403) {
								One_Button_Dialog(context, context.getString(R.string.lbl_no_internet), error.networkResponse.statusCode + " " + context.getString(R.string.error_message_service), null, null, "forbidden");
							} else if (error.networkResponse.statusCode == 401) {
								if (verifyCode.isEmpty()){
									Reload("invalid_token",false);
								}else {
									Reload("invalid_token",true);
								}
							}
						}
					} else {
						// Errors other than auth failures are handed to the shared error handler.
						HandlerErrorMessage.HandlerError(context, error);
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		}) {
			@Override
			public byte[] getBody() {
				try {
					String data = "";
					try {
						data = getJWT(requestBody);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return requestBody == null ? null : data.getBytes("utf-8");
				} catch (UnsupportedEncodingException uee) {
					VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
					return null;
				}
			}
		};

		// The SessionRequest is queued first and carries mTrueApiRequest as its next request.
		SessionRequest request = new SessionRequest(context);
		request.setNextRequest(mTrueApiRequest);
		AppController.getInstance().addToRequestQueue(request);
	}

	/**
	 * Only the "invalid_token" key leads to re-login; the boolean selects request code 409 when
	 * true and 303 when false. Any other key shows a plain retry-style message.
	 */
	final void Reload(String invalid_token, boolean verifyCode) {
		if (invalid_token.equalsIgnoreCase("invalid_token")) {
			if (verifyCode){
				Intent intent = new Intent(MainReport.this, LoginActivity.class);
				LoginActivity.setToActivity("check_report_expired");
				LoginActivity.setTitlePin(getString(R.string.pin_code));
				One_Button_Dialog(context, getString(R.string.lbl_no_internet), getString(R.string.error_invalid_token), intent, 409, "invalid_token");
			}else {
				Intent intent = new Intent(MainReport.this, LoginActivity.class);
				LoginActivity.setToActivity("check_report_expired");
				LoginActivity.setTitlePin(getString(R.string.pin_code));
				One_Button_Dialog(context, getString(R.string.lbl_no_internet), getString(R.string.error_invalid_token), intent, 303, "invalid_token");
			}
		} else {
			DialogHelper.One_Button_Dialog(context, getString(R.string.lbl_no_internet), getString(R.string.erorr_load_transfer_again));
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 501){
			if (resultCode == RESULT_OK){
				// A returned PIN means a fresh login is needed; without the extra the stored
				// tokens are reused and the first page is requested directly.
				if (data.hasExtra("pin_report")){
					PIN = data.getStringExtra("pin_report");
					if (InternetChecking.isConnectingToInternet(context)) {
						try {
							requestLogin(PIN);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						DialogHelper.One_Button_Dialog(context, getString(R.string.lbl_no_internet),context.getString(R.string.error_message_connection));
					}
				}else{
					try {
						requestNewReport(false);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}else{
				finish();
			}
		}
	}

    /**
     * The caller's title is the button label; the dialog heading is always the dailog_title
     * string. The activity key decides what the button does; any other key just closes the dialog.
     */
    public void One_Button_Dialog(Context mContext, String title, String message, final Intent intent, final Integer requestCode, final String activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.dailog_title));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(title, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Both keys start the caller's intent with the caller's request code, so
                // requestCode must be non-null on these paths; the "forbidden" path passes null
                // and never unboxes it.
                if (activity.equalsIgnoreCase("invalid_token")){
					startActivityForResult(intent, requestCode);
				}else if (activity.equalsIgnoreCase("incorrect_pwd_otp")){
					startActivityForResult(intent, requestCode);
				}else if (activity.equalsIgnoreCase("sc_invalid")){
					// The secure code screen is told it was opened from "report_otp" and returns
					// under request code 407.
					Intent intent1 = new Intent(MainReport.this, SecureCodeActivity.class);
					SecureCodeActivity.setFromActivity("report_otp");
					startActivityForResult(intent1,407);
				}else if (activity.equalsIgnoreCase("forbidden")) {
					Intent intent = new Intent(MainReport.this, SplashActivity.class);
					startActivity(intent);
					finish();
				}
            }
        });
        builder.create().show();
    }

	/**
	 * The positive button only closes the dialog; the negative one, labelled by message, closes
	 * this screen. message1 is the body text.
	 */
	public void Two_Button_Dailog(Context mContext, String title, String message, String message1, Boolean Mpay){
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(mContext.getString(R.string.dailog_title));
		builder.setMessage(message1);
		builder.setCancelable(false);
		builder.setPositiveButton(title, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.setNegativeButton(message, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		builder.create().show();
	}

	/**
	 * "incorrect_password" opens LoginActivity for request 501, so its result re-enters the PIN
	 * path in onActivityResult; "error_other" closes this screen; other keys just close the
	 * dialog.
	 */
	public void allertMessage(Context mContext, String title, String message, final String errorKey) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(mContext.getString(R.string.dailog_title));
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setPositiveButton(title, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (errorKey.equalsIgnoreCase("incorrect_password")){
					Intent intent = new Intent(MainReport.this, LoginActivity.class);
					LoginActivity.setTitlePin(getResources().getString(R.string.pin_code));
					LoginActivity.setToActivity("check_report");
					startActivityForResult(intent, 501);
				}else if (errorKey.equalsIgnoreCase("error_other")){
					finish();
				}
			}
		});
		builder.create().show();
	}

	/**
	 * Loads the "previous" report in one call with step "check" and no paging, then merges its
	 * items into the shared day buckets exactly as the new-report loader does. It always opens a
	 * blocking progress dialog, which both callbacks dismiss.
	 */
	final void requestPreviousReport() throws JSONException {
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.please_wait_a_momment));
		progressDialog.setCancelable(false);
		progressDialog.show();

		TrueProfile truemoneyprofile = new TrueProfile(context);
		TrueToken tokenManager = new TrueToken(context);
		String token = null;
		String accessToken = null;
		try {
			token = tokenManager.getSCCode();
			accessToken = tokenManager.getAccessToken();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		JSONObject requestBody = new JSONObject();
		requestBody.put("step", "check");
		String jsonRequestBody = String.valueOf(requestBody);
		String serviceName = context.getString(R.string.skill_old_main_report);
		TrueRequestSDK requestSDK = new TrueRequestSDK(context,
				new RequestConfig(context).requestModelMap);
		requestSDK.requestService(serviceName, jsonRequestBody, token, accessToken, new Responses() {
			@Override
			public void onSuccess(JSONObject message) {
				isLoading = false;
				DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
				reportModelList.clear();
				try {
					// This service reports success as a plain "T" in "status", unlike
					// requestNewReport, which reads "status.code".
					if (message.getString("status").equalsIgnoreCase("T")){
						try {
							JSONObject jsonObject = message.getJSONObject("data");
							JSONArray data = jsonObject.getJSONArray("mainReport");
							for (int i = 0; i < data.length(); i++) {
								JSONObject object = data.getJSONObject(i);
								ReportModel models;
								reportModelList.add(models = new ReportModel(
										object.getString("transactionId"),
										object.getString("dateTime"),
										object.getString("serviceName"),
										object.getString("lableName"),
										object.getString("khmer"),
										object.getString("currency"),
										object.getString("amount"),
										object.getString("image"),
										object.getString("gateway"),
										"",
										""));
							}
							FormatDate date = new FormatDate();
							for (int i = 0; i < reportModelList.size(); i++) {
								// Same day-key conversion as requestReport, from the full
								// timestamp pattern.
								String dates2 = date.formateDateTime(reportModelList.get(i).getDateTime(), "yyyy/MM/dd hh:mm:ss","MM dd yyyy");
								if (!hashMapReport.containsKey(dates2)){
									hashMapReport.put(dates2,new ArrayList<ReportModel>());
								}
								hashMapReport.get(dates2).add(reportModelList.get(i));
							}
							reportsByDate.putAll(hashMapReport);
							mAdapter.filterList((TreeMap<String, List<ReportModel>>) reportsByDate);
							mAdapter.notifyDataSetChanged();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}else{
						mAdapter.notifyDataSetChanged();
						DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.lbl_no_internet),
													   MessageError.messagess(message, new TrueSetting(context).getLanguage()));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(JSONObject error) {
				isLoading = false;
				DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
				// An expired access token opens the expiry dialog with REQUEST_PIN_CHECK_CODE; any
				// other failure goes to the shared handler.
				if (AccessTokenExpire.accessTokenExpire(error)) {
					DialogHelper.One_Button_Dialog_expire(context, getString(R.string.lbl_no_internet), getString(R.string.error_invalid_token), REQUEST_PIN_CHECK_CODE);
				} else {
					DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
					HandlerErrors.HandlerErrors(context, error);
				}
			}
		});
	}

	/**
	 * Requests one page of new reports using the stored SC code and access token. On "success" it
	 * records has_next or isLastPage, groups the page's items into hashMapReport by day, and
	 * refreshes the adapter from reportsByDate, so pages add up rather than replace each other.
	 */
	final void requestNewReport(boolean refresh) throws JSONException {
		// Only a refresh opens a new progress dialog; scroll paging loads quietly, and
		// requestLogin's dialog is reused when it calls with false.
		if (refresh) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(context.getString(R.string.please_wait_a_momment));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		TrueProfile truemoneyprofile = new TrueProfile(context);
		TrueToken tokenManager = new TrueToken(context);
		String token = null;
		String accessToken = null;
		try {
			token = tokenManager.getSCCode();
			accessToken = tokenManager.getAccessToken();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		JSONObject requestBody = new JSONObject();
		// Paging parameters come from fields, so callers set pageIndex before calling.
		requestBody.put("page_index",this.pageIndex);
		requestBody.put("page_size",this.pageSize);
		requestBody.put("paging",true);
		String jsonRequestBody = String.valueOf(requestBody);
		String serviceName = context.getString(R.string.skill_service_list_main_report);

		TrueRequestSDK requestSDK = new TrueRequestSDK(context,
				new RequestConfig(context).requestModelMap);
		requestSDK.requestService(serviceName, jsonRequestBody, token, accessToken, new Responses() {
			@Override
			public void onSuccess(JSONObject message) {
				isLoading = false;
				DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
				try {
					// Success is read from the nested "status.code" string, compared without
					// regard to case.
					String checkStatus = message.getJSONObject("status").getString("code");
					if (checkStatus.equalsIgnoreCase("success")){
						try {
							JSONObject jsonObject = message.getJSONObject("data");
							JSONObject page = jsonObject.getJSONObject("page");
							orderId = message.getString("traceId");
							JSONArray data = jsonObject.getJSONArray("mainReport");
							// The page's has_next flag re-arms the scroll listener; false marks
							// the last page and stops further paging.
							if (page.getBoolean("has_next")) {
								has_next = true;
							} else {
								isLastPage = true;
								has_next = false;
							}
							reportModelList = new ArrayList<ReportModel>();
							for (int i = 0; i < data.length(); i++) {
								JSONObject object = data.getJSONObject(i);
								// This payload uses "labelName", "Amount" and "Gateway" as key
								// names, unlike the other two parsers.
								reportModelList.add(new ReportModel(
										object.getString("transactionId"),
										object.getString("dateTime"),
										object.getString("serviceName"),
										object.getString("labelName"),
										object.getString("khmer"),
										object.getString("currency"),
										object.getString("Amount"),
										object.getString("image"),
										object.getString("Gateway"),
										object.getString("service_group_id"),
										object.getString("service_name")));
							}
							FormatDate date = new FormatDate();
							for (int i = 0; i < reportModelList.size(); i++) {
								// Here dateTime is parsed with the date-only "yyyy/MM/dd" pattern
								// before being turned into the "MM dd yyyy" key.
								String dates2 = date.formateDateTime(reportModelList.get(i).getDateTime(), "yyyy/MM/dd", "MM dd yyyy");
								if (!hashMapReport.containsKey(dates2)) {
									hashMapReport.put(dates2, new ArrayList<ReportModel>());
								}
								hashMapReport.get(dates2).add(reportModelList.get(i));
							}

							// putAll swaps in each day's grown list, so a day split across two
							// pages shows all of its items under one header.
							reportsByDate.putAll(hashMapReport);
							mAdapter.filterList((TreeMap<String, List<ReportModel>>) reportsByDate);
							mAdapter.notifyDataSetChanged();
						}catch (JSONException e){
							e.printStackTrace();
						}
					}else {
						DialogHelper.One_Button_Dialog(context, context.getString(R.string.lbl_no_internet),
													   MessageError.messages(message, new TrueSetting(context).getLanguage()));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(JSONObject error) {
				isLoading = false;
				if (AccessTokenExpire.accessTokenExpire(error)) {
					DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
					DialogHelper.One_Button_Dialog_expire(context, getString(R.string.lbl_no_internet),
														  getString(R.string.error_invalid_token), REQUEST_PIN_CHECK_CODE);
				} else {
					DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
					HandlerErrors.HandlerErrors(context, error);
				}
			}
		});
	}

	/**
	 * Logs in with the profile phone number and the PIN, encrypted with the NDK login public key,
	 * as a password grant. On success it saves access, refresh and correlation tokens, resets
	 * paging and loads page 1 of new reports; on failure it shows a message that closes this
	 * screen.
	 */
	public void requestLogin(final String pin) throws JSONException {
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.please_wait_a_momment));
		progressDialog.setCancelable(false);
		// The dialog is not shown if the activity is already finishing, since showing a dialog on
		// a finishing activity can fail.
		if (!((Activity) context).isFinishing()) {
			progressDialog.show();
		}

		TrueProfile truemoneyprofile = new TrueProfile(context);
		final String msisdn = truemoneyprofile.getphonenumber();
		JSONObject requestBody = new JSONObject();
		requestBody.put("username", msisdn);
		String encodePin = EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getLoginpublicKey());
		requestBody.put("password", encodePin);
		requestBody.put("grant_type", "password");
		String jsonRequestBody = String.valueOf(requestBody);
		String serviceName = context.getString(R.string.skill_alias_ms_ssl_login);

		TrueRequestSDK requestSDK = new TrueRequestSDK(context,
				new RequestConfig(context).requestModelMap);
		// Goes through the public request path with the NDK key, since no access token exists yet
		// for this login.
		requestSDK.requestServicePublic(serviceName, jsonRequestBody, NDK.getInstance().getKey(), new Responses() {
			@Override
			public void onSuccess(JSONObject message) {
				try {
					String checkStatus = message.getJSONObject("status").getString("code");
					if (checkStatus.equalsIgnoreCase("success")) {
						JSONObject jsonObject = message.getJSONObject("data");
						TrueToken tokenManager = new TrueToken(context);
						TokenModel tokenModels = new TokenModel();
						tokenModels.setAccess_token(jsonObject.getString("access_token"));
						tokenModels.setRefresh_token(jsonObject.getString("refresh_token"));
						tokenModels.setCorrelationId(jsonObject.getString("correlation_id"));
						// Save all tokens in tokenManager
						try {
							// The three tokens are saved separately; a GeneralSecurityException on
							// one is only printed and the report load still follows.
							tokenManager.saveToken(tokenModels);
							tokenManager.saveRefreshToken(tokenModels);
							tokenManager.saveCorrelationId(tokenModels);

						} catch (GeneralSecurityException e) {
							e.printStackTrace();
						}
						pageIndex = 1;
						isLoading = false;
						has_next = false;
						isLastPage = false;
						// Passing false reuses the progress dialog that requestLogin opened, which
						// progressDialog still holds. The report call's success or failure handler
						// dismisses it, so no second dialog is stacked on top.
						requestNewReport(false);
					} else {
						// A non-success code and a parse failure both end with the same
						// close-screen message after dismissing the dialog.
						DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
						DialogHelper.showMessageResponseFailCloseScreen(MainReport.this, context.getString(R.string.lbl_no_internet),
																		MessageError.messages(message, new TrueSetting(context).getLanguage()));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
					DialogHelper.showMessageResponseFailCloseScreen(MainReport.this, context.getString(R.string.lbl_no_internet),
																	MessageError.messages(message, new TrueSetting(context).getLanguage()));
				}
			}

			@Override
			public void onFail(JSONObject error) {
				DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
				HandlerErrors.HandlerErrors(context, error);
			}
		});
	}

	// Orders "MM dd yyyy" date keys newest first
	class Reportsort implements Comparator<String> {
		/**
		 * Parses both keys as "MM dd yyyy" and compares d2 to d1, so later days sort first. A key
		 * that fails to parse compares equal to any other key, and TreeMap treats equal keys as
		 * the same entry.
		 */
		@Override
		public int compare(String o1, String o2) {
			// Created on every call, so no SimpleDateFormat instance is shared between calls.
			SimpleDateFormat f = new SimpleDateFormat("MM dd yyyy");
			try {
				Date d1 = f.parse(o1);
				Date d2 = f.parse(o2);
				return d2.compareTo(d1);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return 0;
		}
	}
}
