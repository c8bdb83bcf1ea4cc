/*
 * Shows one movie in two tabs inside a single fragment: a detail tab with poster, rating, genres,
 * cast, synopsis and formats, and a location tab listing the cinemas that show the movie, narrowed
 * by a search box. newInstance stores the movie and its code both in fields and as bundle
 * arguments, and onCreate rebuilds them from the arguments when the fields are empty. onCreateView
 * picks the starting tab from the type argument and wires both tab buttons. The location tab calls
 * requestlistLocation, which posts a signed JSON request through a session request and fills the
 * shared location list and adapter from the reply. The ok flag lets later visits to the location
 * tab reuse that list instead of calling the service again.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.PlayVideo;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding both tabs. Views are looked up again in each onCreateView, while the location
 * list, adapter and ok flag live as long as the fragment instance does.
 */
public class SelectLocation extends Fragment {
	private static final String TAG = SelectLocation.class.getSimpleName();
	ListView listLocation;
	ListMovieAdapter listMovieAdapter;
	Button btn_movie_detail, btn_select_location;
	LinearLayout lnl_movie_detail, lnl_selecte_location;
	private ScrollView scrollView;
	private TrueSetting trueSetting;
	TextView txv_namemovie, txv_release_date, txv_type_move,
			txv_resolution_type, txv_genres, txv_director, txv_actors,
			txv_synopsis;
	EditText edt_search;
	ImageView imv_movie_detail;
	FormatDate formatDate;

	/**
	 * Cinema rows from the last successful reply. One list instance is reused: it is cleared and
	 * refilled on each successful fetch, and every adapter is built over it.
	 */
	List<ListLocationMovieModel> listMovieModelListLocation;
	private String date;
	private String titlemovie, movieCode;
	private TextView txv_timemovie;

	ModelMovie modelMovie;
	/**
	 * Unit suffix appended to the duration, chosen in onCreateView from the app language setting.
	 */
	private String timeframe;
	/**
	 * Stays 0 until a fetch has bound at least one cinema, then becomes 1. While it is 0, opening
	 * the location tab calls the service; once it is 1, the adapter is rebuilt from the cached
	 * list. A reply with zero cinemas leaves it at 0, so the next visit fetches again.
	 */
	int ok = 0;

	/**
	 * The movie and code are set on the new instance directly and are also copied into the
	 * arguments, with the movie serialized by Gson. This lets them survive when the system
	 * recreates the fragment through its no-argument constructor and the fields start out null.
	 */
	public static SelectLocation newInstance(int type, ModelMovie modelMovie,
			String intdurationstr) {
		SelectLocation fragment = new SelectLocation();
		Gson gson = new Gson();

		fragment.movieCode = intdurationstr;
		String json = gson.toJson(modelMovie);
		Bundle args = new Bundle();
		args.putString("modelMovie", json);
		args.putInt("type", type);
		args.putString("movieCode", intdurationstr);
		fragment.setArguments(args);

		fragment.modelMovie = modelMovie;

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listMovieModelListLocation = new ArrayList<>();
		titlemovie = getArguments().getString("title");
		date = getArguments().getString("date");
		formatDate = new FormatDate();
		// The fields are null only when the instance was not built by newInstance, as after
		// recreation. In that case the JSON copy in the arguments is parsed back into a
		// ModelMovie.
		if (modelMovie == null) {
			modelMovie = new Gson().fromJson(
					getArguments().getString("modelMovie"), ModelMovie.class);
		}
		if (movieCode == null) {
			movieCode = getArguments().getString("movieCode");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		HomeMajor.getInstance().setNotCancelOrder(true);
		trueSetting = new TrueSetting(getActivity());
		View view = inflater.inflate(R.layout.maior_listsearchview, container,
				false);
		listLocation = (ListView) view.findViewById(R.id.lv);
		btn_movie_detail = (Button) view.findViewById(R.id.btn_movie_detail);
		btn_select_location = (Button) view
				.findViewById(R.id.btn_select_location);
		lnl_selecte_location = (LinearLayout) view
				.findViewById(R.id.slctlayout_selectlocation);
		lnl_movie_detail = (LinearLayout) view
				.findViewById(R.id.slctlayout_movie_detail);
		scrollView = (ScrollView) view.findViewById(R.id.scrollView1);
		edt_search = (EditText) view.findViewById(R.id.inputsearch);

		imv_movie_detail = (ImageView) view.findViewById(R.id.imv_movie_detail);

		txv_namemovie = (TextView) view.findViewById(R.id.txv_namemovie_detail);
		txv_release_date = (TextView) view
				.findViewById(R.id.txv_releasedate_detail);
		txv_timemovie = (TextView) view.findViewById(R.id.txv_timemovie_detail);
		txv_type_move = (TextView) view.findViewById(R.id.txv_type_move);
		txv_resolution_type = (TextView) view
				.findViewById(R.id.txv_resolution_type);
		txv_genres = (TextView) view.findViewById(R.id.txv_genres);
		txv_director = (TextView) view.findViewById(R.id.txv_director);
		txv_actors = (TextView) view.findViewById(R.id.txv_actors);
		txv_synopsis = (TextView) view.findViewById(R.id.txv_synopsis);
		// Any language other than en gets the non-English suffix. For example, with a duration of
		// 120 and en, the text reads " 120 Min".
		if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
			timeframe = " Min";
		} else {
			timeframe = " នាទី";
		}
		txv_timemovie.setText(" " + modelMovie.getMovie_intDuration()
				+ timeframe);

		imv_movie_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), PlayVideo.class);
				intent.putExtra("urlvideo", modelMovie.getTrailer());
				startActivity(intent);
			}
		});

		// Returning false hides the keyboard without consuming the touch, so the scroll view still
		// scrolls.
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				MobilePhone.hideSoftKeyboard(getActivity());
				return false;
			}
		});

		// Type 1 opens on the location tab, and any other value opens on the detail tab. The
		// active tab's button is disabled and drawn white, the other is enabled and drawn in the
		// buttonview color, and only the active tab's layout is visible.
		if (getArguments().getInt("type") == 1) {
			((AppCompatActivity) getActivity()).getSupportActionBar()
					.setTitle(getActivity().getString(R.string.select_location));
			btn_select_location.setEnabled(false);
			btn_movie_detail.setEnabled(true);
			btn_movie_detail
					.setTextColor(ContextCompat.getColor(getActivity(),
							R.color.buttonview));
			btn_select_location.setTextColor(ContextCompat.getColor(
					getActivity(), R.color.white));
			lnl_movie_detail.setVisibility(View.GONE);
			lnl_selecte_location.setVisibility(View.VISIBLE);

			try {
				// On first display the list comes from the service. Otherwise an adapter is
				// rebuilt over the cached list and attached only when it has rows.
				if (ok == 0) {
					requestlistLocation();
				} else {

					listMovieAdapter = new ListMovieAdapter(getActivity(),
							listMovieModelListLocation, modelMovie, movieCode);
					if (listMovieAdapter.getCount() > 0) {
						listMovieAdapter.notifyDataSetChanged();
						listLocation.setAdapter(listMovieAdapter);
						listLocation.setTextFilterEnabled(true);
					}
				}

			} catch (JSONException e) {

				e.printStackTrace();
			}
			// Each edit filters twice, once from onTextChanged and once from afterTextChanged,
			// which also reattaches the adapter. Until the first reply has built an adapter,
			// onTextChanged swallows the null pointer and afterTextChanged returns early, so
			// typing before then has no effect.
			edt_search.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2,
						int arg3) {
					try {
						listMovieAdapter.getFilter().filter(cs.toString());
					} catch (NullPointerException e) {
						// adapter not created yet
					}

				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1,
						int arg2, int arg3) {

				}

				@Override
				public void afterTextChanged(Editable arg0) {
					if (listMovieAdapter == null) {
						return;
					}
					listMovieAdapter.getFilter().filter(arg0);
					listLocation.setAdapter(listMovieAdapter);
					listLocation.setTextFilterEnabled(true);

				}
			});

		} else {
			((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(
					getActivity().getString(R.string.movie_detail));
			btn_movie_detail.setEnabled(false);
			btn_select_location.setEnabled(true);
			btn_select_location.setTextColor(ContextCompat.getColor(
					getActivity(), R.color.buttonview));
			btn_movie_detail
					.setTextColor(ContextCompat.getColor(getActivity(),
							R.color.white));
			lnl_selecte_location.setVisibility(View.GONE);
			lnl_movie_detail.setVisibility(View.VISIBLE);

			PicassoTrustAll.getInstance(getActivity())
					.load(modelMovie.getImgeUrl())
					.placeholder(R.drawable.img_buytiket_movie)
					.into(imv_movie_detail);

			// The rating label is hidden when the rating is null or empty, and otherwise shown
			// with the rating text.
			if ((modelMovie.getMovie_Rating() == null) || (modelMovie.getMovie_Rating().isEmpty())) {
				txv_type_move.setVisibility(View.GONE);
			} else {
				txv_type_move.setVisibility(View.VISIBLE);
				txv_type_move.setText(modelMovie.getMovie_Rating());
			}

			txv_genres.setText(modelMovie.getGenres());
			txv_director.setText(modelMovie.getDirectors());
			txv_actors.setText(modelMovie.getActors());
			txv_namemovie.setText(modelMovie.getTitleMovie());
			txv_release_date.setText(formatDate.formatdateshows(modelMovie
					.getDate()));

			txv_synopsis.setText(modelMovie.getSynopsis_en());

			// The outer check makes the type non-null, so the inner test reduces to the empty
			// check. A null type leaves the label as it was inflated.
			if (modelMovie.getMovie_type() != null) {
				if ((modelMovie.getMovie_type() == null)| (modelMovie.getMovie_type().isEmpty())) {
					txv_resolution_type.setVisibility(View.GONE);
				} else {
					String type = modelMovie.getMovie_type();
					String result = "";
					// One leading comma is dropped and the remaining commas become slashes. For
					// example, ",2D,3D" becomes "2D,3D" and then "2D/3D", while "2D" stays
					// unchanged.
					String str1 = type.substring(0, 1);

					if (str1.equalsIgnoreCase(",")) {

						String str2 = type.substring(1, type.length());
						result = str2;
					} else {
						result = type;
					}

					String finalresult = result.replace(",", "/");

					txv_resolution_type.setText(finalresult);
				}
			}

		}

		// Switching to the location tab repeats the type 1 setup: it fetches on first use and
		// otherwise rebinds the cached list. Each click registers one more text watcher on the
		// search box.
		btn_select_location.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				((AppCompatActivity) getActivity()).getSupportActionBar()
						.setTitle(
								getActivity().getString(
										R.string.select_location));
				btn_select_location.setEnabled(false);
				btn_movie_detail.setEnabled(true);
				btn_movie_detail.setTextColor(ContextCompat.getColor(
						getActivity(), R.color.buttonview));
				btn_select_location.setTextColor(ContextCompat.getColor(
						getActivity(), R.color.white));
				lnl_movie_detail.setVisibility(View.GONE);
				lnl_selecte_location.setVisibility(View.VISIBLE);

				try {

					if (ok == 0) {
						requestlistLocation();
					} else {

						listMovieAdapter = new ListMovieAdapter(getActivity(),
								listMovieModelListLocation, modelMovie,
								movieCode);
						if (listMovieAdapter.getCount() > 0) {
							listMovieAdapter.notifyDataSetChanged();
							listLocation.setAdapter(listMovieAdapter);
							listLocation.setTextFilterEnabled(true);
						}
					}

				} catch (JSONException e) {

					e.printStackTrace();
				}
				try {

					edt_search.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence cs, int arg1,
								int arg2, int arg3) {
							listMovieAdapter.getFilter().filter(cs.toString());

						}

						@Override
						public void beforeTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@Override
						public void afterTextChanged(Editable arg0) {
							listMovieAdapter.getFilter().filter(arg0);
							listLocation.setAdapter(listMovieAdapter);
							listLocation.setTextFilterEnabled(true);

						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		// Switching to the detail tab sets the tab state and reloads the poster and every detail
		// field from the movie, as the non-type-1 branch of onCreateView does. Here a null movie
		// type hides the resolution label instead of leaving it untouched.
		btn_movie_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				((AppCompatActivity) getActivity()).getSupportActionBar()
						.setTitle(
								getActivity().getString(R.string.movie_detail));
				btn_movie_detail.setEnabled(false);
				btn_select_location.setEnabled(true);
				btn_select_location.setTextColor(ContextCompat.getColor(
						getActivity(), R.color.buttonview));
				btn_movie_detail
						.setTextColor(ContextCompat.getColor(getActivity(),
								R.color.white));
				lnl_selecte_location.setVisibility(View.GONE);
				lnl_movie_detail.setVisibility(View.VISIBLE);
				btn_movie_detail.setEnabled(false);
				btn_select_location.setEnabled(true);
				btn_select_location.setTextColor(ContextCompat.getColor(
						getActivity(), R.color.buttonview));
				btn_movie_detail
						.setTextColor(ContextCompat.getColor(getActivity(),
								R.color.white));
				lnl_selecte_location.setVisibility(View.GONE);
				lnl_movie_detail.setVisibility(View.VISIBLE);
				lnl_movie_detail.setVisibility(View.VISIBLE);

				// The poster loads into the same image view that opens the trailer, and a
				// placeholder shows until the image arrives.
				PicassoTrustAll.getInstance(getActivity())
						.load(modelMovie.getImgeUrl())
						.placeholder(R.drawable.img_buytiket_movie)
						.into(imv_movie_detail);

				if ((modelMovie.getMovie_Rating() == null) || (modelMovie.getMovie_Rating().isEmpty())) {
					txv_type_move.setVisibility(View.GONE);
				} else {
					txv_type_move.setVisibility(View.VISIBLE);
					txv_type_move.setText(modelMovie.getMovie_Rating());
				}

				txv_genres.setText(modelMovie.getGenres());
				txv_director.setText(modelMovie.getDirectors());
				txv_actors.setText(modelMovie.getActors());
				txv_namemovie.setText(modelMovie.getTitleMovie());
				txv_release_date.setText(formatDate.formatdateshows(modelMovie
						.getDate()));

				txv_synopsis.setText(modelMovie.getSynopsis_en());

				if ((modelMovie.getMovie_type() == null) || (modelMovie.getMovie_type().isEmpty())) {
					txv_resolution_type.setVisibility(View.GONE);
				} else {
					String type = modelMovie.getMovie_type();
					String result = "";
					String str1 = type.substring(0, 1);

					if (str1.equalsIgnoreCase(",")) {

						String str2 = type.substring(1, type.length());
						result = str2;
					} else {
						result = type;
					}

					String finalresult = result.replace(",", "/");

					txv_resolution_type.setText(finalresult);
				}

			}
		});

		return view;
	}

	/**
	 * Builds the cinema-list request for the current movie title and queues it, passing its
	 * JSONException on to callers, which print it. Results arrive later through the listeners
	 * below, so nothing is bound yet when this method returns.
	 */
	final void requestlistLocation() throws JSONException {

		final String IMEI = MobilePhone.getIMEI(getActivity());
		final TrueToken trueToken = new TrueToken(getActivity());
		final TrueProfile trueProfile = new TrueProfile(getActivity());
		String accessToken = "";
		String cardID = null;
		// If reading the stored token or card id throws a security exception, the trace is
		// printed. The request still goes out, with an empty access token and a null card id.
		try {

			accessToken = trueToken.getAccessToken();
			cardID = trueProfile.getcardId();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		// The envelope names the service, gateway, app and device. Only the movie title travels in
		// the data map.
		RequestModel mRequestModel = new RequestModel();
		mRequestModel.setCardId(cardID);
		mRequestModel.setAccountId(trueProfile.getuserAccountId());
		mRequestModel.setRequestGateWay("mobile");
		mRequestModel.setAppId("easy");
		mRequestModel.setDeviceId(IMEI);
		mRequestModel.setServiceId("GetCinemaListRequest");

		HashMap<String, Object> data = new HashMap<>();
		data.put("movieName", modelMovie.getTitleMovie());

		mRequestModel.setData(data);
		Gson gson = new Gson();
		final String REQUEST_DATA = gson.toJson(mRequestModel);
		final TrueApiRequest apiRequest = new TrueApiRequest(getActivity(),
				getActivity().getString(R.string.accessnumberapi_url),
				"service_checkbalance", accessToken, true,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject jsonObject) {
						boolean success = false;
						try {
							// Only a status of T, in any case, counts as success. Any other status
							// shows a dialog whose message GetStringError builds from the reply. A
							// reply without a status key throws, and the outer catch prints it.
							if (jsonObject.getString("status")
									.equalsIgnoreCase("T")) {
								success = true;

							} else {
								success = false;
							}

							if (!success) {
								DialogHelper.One_Button_Dialog(
										getActivity(),
										getActivity()
												.getString(R.string.connect_failed),
										GetStringError.getStringError(
												jsonObject, getActivity()));
							} else {

								try {
									JSONArray dataarr = jsonObject
											.getJSONArray("data");

									// Cleared before the refill, so each successful reply replaces
									// the cached cinemas rather than appending to them.
									listMovieModelListLocation.clear();

									for (int i = 0; i < dataarr.length(); i++) {
										JSONObject objmovie = dataarr
												.getJSONObject(i);
										String MovieCode = objmovie
												.getString("Cinema_strID");

										// The Cinema_strName_2 name is used unless it is empty or
										// the literal text null, which is how a JSON null reads
										// through getString. In either of those cases
										// Cinema_strName is used instead.
										String cinemaname = "";
										String nameKhmer = objmovie
												.getString("Cinema_strName_2");

										if (!nameKhmer.equalsIgnoreCase("")
												&& !nameKhmer.equalsIgnoreCase("null")) {
											cinemaname = objmovie
													.getString("Cinema_strName_2");
										} else {
											cinemaname = objmovie
													.getString("Cinema_strName");
										}

										// The cinema id goes first and the fragment's movie code
										// second. The third argument is always empty.
										ListLocationMovieModel listMovieModel = new ListLocationMovieModel(
												MovieCode, movieCode, "",
												cinemaname);
										listMovieModelListLocation
												.add(listMovieModel);

									} // for

									// The adapter is attached and ok is set to 1 only when at
									// least one cinema came back. An empty reply leaves the list
									// view as it was.
									listMovieAdapter = new ListMovieAdapter(
											getActivity(),
											listMovieModelListLocation,
											modelMovie, movieCode);
									if (listMovieAdapter.getCount() > 0) {
										listMovieAdapter.notifyDataSetChanged();
										listLocation.setAdapter(listMovieAdapter);
										listLocation.setTextFilterEnabled(true);
										ok = 1;
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}

							} // else

						} catch (Exception e) {
							e.printStackTrace();
						}

					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						volleyError.printStackTrace();
						// Only an auth failure that carries a response body and status 403 shows a
						// dialog, and its button restarts the app at the splash screen through the
						// forbidden action. Other auth failures show nothing, and all other errors
						// go to HandlerErrorMessage.
						if (volleyError instanceof AuthFailureError) {
							if (volleyError.networkResponse != null
									&& volleyError.networkResponse.data != null) {
								VolleyError error = new VolleyError(
										new String(
												volleyError.networkResponse.data));

								int httpStatusCode = volleyError.networkResponse.statusCode;
								if (httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN) {
									// Here title is the button label, so the button shows the
									// connect_failed text. The message joins the status code with
									// the connect_to_service_failed text.
									One_Button_Dialog(
											getActivity(),
											getActivity().getString(
													R.string.connect_failed),
											httpStatusCode
													+ " "
													+ getActivity()
															.getString(
																	R.string.connect_to_service_failed),
											null, null, "forbidden");
								}
							}
						} else {
							HandlerErrorMessage.HandlerError(getActivity(),
									volleyError);
						}

					}
				}) {
			// The body sent is not the plain JSON but the result of getJWT over it, encoded as
			// UTF-8 bytes. If signing throws, the trace is printed and the empty default is
			// encoded instead.
			@Override
			public byte[] getBody() {
				try {
					String dataSign = "";
					try {
						dataSign = getJWT(REQUEST_DATA);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return REQUEST_DATA == null ? null : dataSign
							.getBytes("utf-8");
				} catch (UnsupportedEncodingException uee) {
					VolleyLog.wtf(
							"Unsupported Encoding while trying to get the bytes of %s using %s",
							REQUEST_DATA, "utf-8");
					return null;
				}
			}

		};

		TrueApiRequest.getProgressDialog().setOnCancelListener(
				new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						if (apiRequest.isCanceled()) {
							// do nothing
						}
					}
				});

		// The API call is not queued directly. It is handed to a session request as its next
		// request, and only the session request goes onto the app-wide queue.
		SessionRequest sessionRequest = new SessionRequest(getActivity());
		sessionRequest.setNextRequest(apiRequest);
		AppController.getInstance().addToRequestQueue(sessionRequest);
	}

	/**
	 * Shows an info dialog with a single button. On "reload" the intent is
	 * started for a result, on "forbidden" the app restarts at the splash screen.
	 * 
	 * @param context
	 * @param title   text of the positive button
	 * @param message
	 */
	public void One_Button_Dialog(Context context, String title,
			String message, final Intent intent,
			final Integer requestActivity, final String action) {
		// The dialog cannot be dismissed with back or an outside touch, so its single button is
		// the only way to close it.
		AlertDialog.Builder builder = new AlertDialog.Builder(context,
				R.style.TruemoneyApp_AlertDialogStyle);
		builder.setTitle(context.getString(R.string.info));
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setPositiveButton(title, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Actions are compared ignoring case, and any other action, including null, just
				// closes the dialog. With reload, the intent and request code go to
				// startActivityForResult, and the Integer is unboxed, so both must be non-null in
				// that case.
				if ("reload".equalsIgnoreCase(action)) {
					startActivityForResult(intent, requestActivity);
				} else if ("forbidden".equalsIgnoreCase(action)) {

					Intent intentfor = new Intent(getActivity(),
							SplashActivity.class);
					// CLEAR_TASK together with NEW_TASK clears the current task's activities, so
					// the splash screen starts in a fresh task.
					intentfor.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intentfor.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intentfor);
				}

			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

}
