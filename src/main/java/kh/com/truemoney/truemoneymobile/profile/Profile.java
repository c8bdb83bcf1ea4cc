/*
 * Shows the signed-in user's account screen inside the Home activity. The screen has the name,
 * avatar, KHR and USD balances, the KYC level, a balance-limit warning and links to many other
 * screens. onCreateView first fills the views from values cached in TrueProfile. requestPostLoad
 * then fetches profile and balance from the server, and handleBalance and handleProfile write the
 * reply back to that store before refreshing the views. Sign-out and fingerprint opt-in go through
 * a shared confirmation dialog, and a language change restarts Home. onStart must run before the
 * fingerprint switch is used, because it sets the activity field and restores the switch under the
 * restoringFinger guard.
 */
package kh.com.truemoney.truemoneymobile.profile;

import static android.app.Activity.RESULT_OK;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.listener.Onclickok;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.KYCStatus;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be attached to a Home activity: onResume, onActivityCreated, onStart and the QR code
 * handler all cast getActivity() to Home.
 */
public class Profile extends Fragment {

    JSONObject profile = new JSONObject();
    SwipeRefreshLayout swipeRefreshLayout;
    TextView txt_kh_not, txt_en_not, txt_en_show, txt_kh_show;
    Context context;
    TrueProfile localstoreProfile;
    private TextView note, text_finger;
    private LinearLayout bgChangeLangauge, sign_out, lnl_finger, transactionHistory, changePasswordCard,
            qrCode, privacyPolicy, termCondition, favorites_list, addMoney;
    private RelativeLayout secure, limet, blockBalance;
    private TextView txvNameservice, linkToFacebook, secureSetting, availableBalance, helpLink, general, about,
            appVersion, khrBalance, usdBalanc;
    private TextView tittle, about_infor, contact, secure_stt, upgrate_level, underReview;
    private CardView profileDetailsCard;
    private ImageView ic_level;
    private Switch touchid;
    CircleImageView avatar;
    private Onclickok onclickok;
    ProgressDialog progressDialog;
    FingerprintManagerCompat fingerprintManager;
    private Home activity;
    /**
     * Set to true when the stored language is not "en" and to false otherwise; it is only written,
     * never read, in this class.
     */
    boolean isKH;
    /**
     * True only while onStart sets the switch from the stored flag, so the change listener returns
     * early instead of opening the opt-in dialog or calling first_api.
     */
    private boolean restoringFinger;

    TrueSetting localstoreSetting;
    /**
     * Holds the success popup so the delayed runnable in showRegisterSuccessTopPopup can check
     * that it is still showing before dismissing it.
     */
    Dialog dialog;

    /**
     * The callback is only invoked from the negative button of a confirmation dialog whose title
     * is not the fingerprint title. For example, pressing the negative button on the sign-out
     * dialog passes the sign-out title to it.
     */
    public static Profile newInstance(Onclickok onclickok) {
        Profile fragment = new Profile();
        fragment.onclickok = onclickok;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        context = getContext();

        // Any stored value other than "en" (compared ignoring case) is treated as "km".
        // setDefaultLanguage also saves the chosen code, so the stored value ends up as exactly
        // "en" or "km".
        localstoreSetting = new TrueSetting(getActivity());
        if (localstoreSetting.getLanguage().equalsIgnoreCase("en")) {
            setDefaultLanguage("en");
        } else {
            setDefaultLanguage("km");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unchecks the fifth bottom-navigation item (index 4) each time the fragment becomes
        // visible.
        BottomNavigationView navigation = (BottomNavigationView) ((Home) getActivity()).findViewById(R.id.tmn_home_nav_view);
        navigation.getMenu().getItem(4).setChecked(false);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the stored locale again before inflation, so the strings in the inflated layout
        // come out in that language.
        localstoreSetting = new TrueSetting(getActivity());
        if (localstoreSetting.getLanguage().equalsIgnoreCase("en")) {
            setDefaultLanguage("en");
        } else {
            setDefaultLanguage("km");
        }
        fingerprintManager = FingerprintManagerCompat.from(getActivity());
        View view = inflater.inflate(R.layout.tmn_fragment_profile_new_1, container, false);
        note = view.findViewById(R.id.note_bottom_show);
        txt_kh_not = view.findViewById(R.id.txt_kh_not);
        txt_en_not = view.findViewById(R.id.txt_en_not);
        txt_kh_show = view.findViewById(R.id.txt_kh_show);
        txt_en_show = view.findViewById(R.id.txt_en_show);
        usdBalanc = view.findViewById(R.id.usdBalanc);
        khrBalance = view.findViewById(R.id.khrBalance);
        appVersion = view.findViewById(R.id.app_version);
        upgrate_level = view.findViewById(R.id.upgrate_level);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        underReview = view.findViewById(R.id.under_review_level);
        touchid = view.findViewById(R.id.touchid);
        avatar = view.findViewById(R.id.avatar);
        tittle = view.findViewById(R.id.blue_tittle);
        ic_level = view.findViewById(R.id.ic_level);
        sign_out = view.findViewById(R.id.sign_out);
        lnl_finger = view.findViewById(R.id.lnl_finger);
        secure_stt = view.findViewById(R.id.secure_setting);
        text_finger = view.findViewById(R.id.text_finger);
        secureSetting = view.findViewById(R.id.secure_setting);
        availableBalance = view.findViewById(R.id.available_balance);
        contact = view.findViewById(R.id.contact);
        linkToFacebook = view.findViewById(R.id.link_to_facebook);
        general = view.findViewById(R.id.general);
        about = view.findViewById(R.id.about);
        txvNameservice = view.findViewById(R.id.account_name);
        helpLink = view.findViewById(R.id.help_link);
        bgChangeLangauge = view.findViewById(R.id.bgChangeLangauge);
        transactionHistory = view.findViewById(R.id.transaction_history);
        qrCode = view.findViewById(R.id.qr_code);
        privacyPolicy = view.findViewById(R.id.privacy_policy);
        favorites_list = view.findViewById(R.id.favourite_list);
        changePasswordCard = view.findViewById(R.id.change_password_layout);
        termCondition = view.findViewById(R.id.term_and_condition);
        addMoney = view.findViewById(R.id.add_money_layout);

        secure = view.findViewById(R.id.secure);
        profileDetailsCard = view.findViewById(R.id.account);
        blockBalance = view.findViewById(R.id.blockbalance);
        limet = view.findViewById(R.id.rllimet);


        // Taken again here so the listeners below see the context of the current attachment.
        context = getContext();
        localstoreProfile = new TrueProfile(getActivity());

        usdBalanc.setTypeface(usdBalanc.getTypeface(), Typeface.BOLD);
        khrBalance.setTypeface(khrBalance.getTypeface(), Typeface.BOLD);
        secureSetting.setTypeface(secureSetting.getTypeface(), Typeface.BOLD);
        availableBalance.setTypeface(availableBalance.getTypeface(), Typeface.BOLD);
        general.setTypeface(general.getTypeface(), Typeface.BOLD);
        about.setTypeface(about.getTypeface(), Typeface.BOLD);
        txvNameservice.setTypeface(txvNameservice.getTypeface(), Typeface.BOLD);

        helpLink.setTypeface(helpLink.getTypeface(), Typeface.BOLD);
        tittle.setTypeface(tittle.getTypeface(), Typeface.BOLD);

        // The name comes from the local store and is shown before any network reply arrives.
        // handleProfile later updates the store but does not rewrite this label.
        String first_name = localstoreProfile.getfullName();
        txvNameservice.setText(first_name);

        appVersion.setText(context.getString(R.string.appVersion) + " " + MobilePhone.VersionName());

        // Only the row and its label are hidden; the switch stays in the view tree, so onStart can
        // still set its checked state.
        if (fingerprintManager.isHardwareDetected() == false) {
            lnl_finger.setVisibility(View.GONE);
            text_finger.setVisibility(View.GONE);
        }

        // Pull-to-refresh reloads the avatar and calls requestPostLoad. The spinner is turned off
        // in the request callbacks, not here.
        SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The avatar URL is the concatenation of two string resources; load attaches the
                // auth headers to it.
                String avr = context.getString(R.string.avart_profile) + context.getString(R.string.profile);
                load(context, avatar, avr);
                try {
                    requestPostLoad();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        swipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);

        String avr = context.getString(R.string.avart_profile) + context.getString(R.string.profile);
        load(context, avatar, avr);


        sign_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive button of this dialog calls sign_out, because
                // alertDialogBuilder_two dispatches on the title text.
                alertDialogBuilder_two(context, context.getString(R.string.sign_out), context.getString(R.string.do_u_want),
                        context.getString(R.string.yes), context.getString(R.string.no));
            }
        });

        touchid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores changes made by onStart while it restores the stored state.
                if (restoringFinger) {
                    return;
                }
                // Checking the switch only opens the confirmation dialog. The flag is saved or
                // cleared by that dialog's buttons, and the negative button also unchecks the
                // switch again.
                if (isChecked) {
                    alertDialogBuilder_two(context, context.getString(R.string.finger1), context.getString(R.string.attfinger1),
                            context.getString(R.string.finger2), context.getString(R.string.cencel));

                } else {
                    // A user uncheck calls first_api on the host activity; the stored fingerprint
                    // flag is not cleared in this branch.
                    activity.first_api();
                }
            }
        });

        // Which of the four language labels is visible follows the stored language read in
        // onCreate.
        if (localstoreSetting.getLanguage().equalsIgnoreCase("en")) {
            setDefaultLanguage("en");
            isKH = false;
            txt_kh_not.setVisibility(View.VISIBLE);
            txt_en_not.setVisibility(View.GONE);
            txt_kh_show.setVisibility(View.GONE);
            txt_en_show.setVisibility(View.VISIBLE);
        } else {
            setDefaultLanguage("km");
            txt_kh_not.setVisibility(View.GONE);
            txt_en_not.setVisibility(View.VISIBLE);
            txt_kh_show.setVisibility(View.VISIBLE);
            txt_en_show.setVisibility(View.GONE);
            isKH = true;

        }
        txt_kh_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_kh_show.setVisibility(View.GONE);
                txt_en_show.setVisibility(View.VISIBLE);
                txt_kh_not.setVisibility(View.GONE);
                txt_en_not.setVisibility(View.VISIBLE);

                isKH = false;
                setDefaultLanguage("en");
                // Restarting Home with position 4 and finishing the current activity re-inflates
                // every screen under the new resource locale.
                Intent i = new Intent(context, Home.class);
                i.putExtra("position", 4);
                startActivity(i);
                (getActivity()).finish();
            }
        });

        txt_en_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_kh_show.setVisibility(View.VISIBLE);
                txt_en_show.setVisibility(View.GONE);
                txt_kh_not.setVisibility(View.VISIBLE);
                txt_en_not.setVisibility(View.GONE);

                isKH = true;
                setDefaultLanguage("km");
                // Same restart as above, so the whole screen is rebuilt under the newly set
                // locale.
                Intent i = new Intent(context, Home.class);
                i.putExtra("position", 4);
                startActivity(i);
                (getActivity()).finish();
            }
        });


        favorites_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, FavoriteActivity.class);
                startActivity(i);
            }
        });

        String jsonBal = localstoreProfile.getJsonBal();
        Object logger_value = jsonBal;
        String jsonProfile = localstoreProfile.getJsonProfile();
        Object jsonProfile_value = jsonProfile;

        // The cached balances from the last handleBalance are shown at once; requestPostLoad
        // replaces them when the server replies.
        String khr = localstoreProfile.getBalKHR();
        String usd = localstoreProfile.getBalUSD();

        usdBalanc.setText(CurrencysFomat.currencys(usd, "USD"));
        khrBalance.setText(CurrencysFomat.currencys(khr, "KHR"));

        // Runs on cached data only, so the limit warning reflects the last stored balance until
        // the next view creation.
        customerBalanceLimitations();

        // if user click contact
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ContactActivity.class));
            }
        });
        // if user click url to facebook
        linkToFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String urlFacebook = context.getString(R.string.link_to_facebook);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFacebook));
                startActivity(browserIntent);

            }
        });
        // set layout transaction-waiting
        String blockAmountKhr = localstoreProfile.getBlockBalKHR();
        // Both values are compared as text. For example, "0" and "0.0" hide the pending-balance
        // row, while a USD value stored as "0.00" keeps it visible and clickable.
        String blockAmountUsd = localstoreProfile.getBlockBalUSD();

        if (blockAmountKhr.equalsIgnoreCase("0") && blockAmountUsd.equalsIgnoreCase("0.0")) {
            blockBalance.setVisibility(View.GONE);
        } else {
            blockBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TransactionWaiting.class);
                    startActivity(intent);
                }
            });
        }
        // set on click privacy policy
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrivacyPolicy.class);
                startActivity(intent);
            }
        });

        changePasswordCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //chang password
                Intent intent = new Intent(context, ChangePasswordActvity.class);
                startActivity(intent);
            }
        });
        termCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TermsAndCondition.class);
                startActivity(intent);
            }
        });

        addMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DepositMoneyHome.class);
                startActivity(intent);
            }
        });

        profileDetailsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 10001 is matched in onActivityResult, where a RESULT_OK shows the
                // top success popup.
                startActivityForResult(new Intent(context, ProfileDetails.class), 10001);
            }
        });


        transactionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, Transaction1.class);
                startActivity(i);

            }
        });


        qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds a badge view to the QR code navigation item before launching the scanner.
                // onActivityCreated removes it the next time this fragment's host is created.
                showBadge(context, (BottomNavigationView) ((Home) getActivity())
                        .findViewById(R.id.tmn_home_nav_view), R.id.navigation_scan_qr_code);

                Intent i = new Intent(context, QRCodeActivity.class);
                startActivity(i);
            }
        });


        // have pin code
        secure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records an analytics event before opening the security screen.
                GGAppEventHelper.clickEventForAF(context, "account_change_pin");
                Intent intent = new Intent(context, SecurityActivity.class);
                startActivity(intent);
            }
        });

        try {
            // Starts the network refresh as soon as the view is built, so the spinner shows while
            // the cached values are on screen.
            requestPostLoad();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;

    }

    /**
     * Builds a non-cancelable two-button dialog. Both button handlers choose their action by
     * comparing the title with string resources: the fingerprint title, the sign-out title, or
     * anything else. The callers in this class pass the sign-out and fingerprint titles.
     */
    final void alertDialogBuilder_two(Context context, String tittle, String message, String yes, String no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog);
        // Html.fromHtml is used only to render the title in bold.
        builder.setTitle(Html.fromHtml("<b>" + tittle + "</b>")).setMessage(message).setPositiveButton(yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                // A positive answer to the fingerprint dialog opens a BottomSheetFragment tagged
                // "Dialog". Any fragment already holding that tag is looked up first and queued
                // for removal.
                if (tittle.equalsIgnoreCase(context.getString(R.string.finger1))) {
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    String TAG_FRAGMENT = "Dialog";
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    Fragment prev = getFragmentManager().findFragmentByTag(TAG_FRAGMENT);
                    if (prev != null) {
                        transaction.remove(prev);
                    }
                    transaction.addToBackStack(null);
                    BottomSheetFragment dialogFragment = new BottomSheetFragment();
                    // The sheet is shown through ft, the first transaction opened above.
                    dialogFragment.show(ft, TAG_FRAGMENT);

                } else if (tittle.equalsIgnoreCase(context.getString(R.string.sign_out))) {
                    try {
                        // Signs out only on the positive button, so the negative button falls
                        // through to the onclickok callback instead.
                        sign_out();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // For any other title: with no fingerprint hardware nothing is saved; with
                    // hardware but no enrolled finger a toast is shown; otherwise the switch is
                    // checked and "yes" is stored as the fingerprint flag.
                    if (!fingerprintManager.isHardwareDetected()) {
                    } else {
                        // Check whether at least one fingerprint is registered
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            Toast.makeText(context, context.getString(R.string.havecontact), Toast.LENGTH_SHORT).show();

                        } else {
                            touchid.setChecked(true);
                            String enableFinger = "yes";
                            localstoreProfile.saveFinger(enableFinger);
                            GGAppEventHelper.clickEventForAF(context, "account_fingerprint_success");
                        }
                    }
                    // This toast shows for every title that reaches this branch, whatever the
                    // hardware check found.
                    Toast.makeText(context, message + " " + "CLICKYES", Toast.LENGTH_SHORT).show();
                }

            }
        }).setNegativeButton(no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Declining the fingerprint dialog unchecks the switch and stores an empty flag,
                // which onStart's isNullOrEmpty reads as disabled.
                if (tittle.equalsIgnoreCase(context.getString(R.string.finger1))) {
                    touchid.setChecked(false);
                    String enableFinger = "";
                    localstoreProfile.saveFinger(enableFinger);
                } else if (onclickok != null)
                    onclickok.onClickok(tittle);
            }
        }).setCancelable(false);
        // setCancelable(false) above means back and outside taps do nothing; only the two buttons
        // close the dialog.
        AlertDialog dialog = builder.create();
        dialog.show();

        // The buttons exist only after show(), so they are styled here rather than on the builder.
        final Button noButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        noButton.setTextColor(Color.parseColor("#007aff"));
        noButton.setAllCaps(false);

        final Button yesButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        yesButton.setTextColor(Color.parseColor("#ff4d4f"));
        yesButton.setAllCaps(false);
    }


    /**
     * Removes any QR badge left by the QR code click once the host activity exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BottomNavigationView navigation = (BottomNavigationView)
                ((Home) getActivity()).findViewById(R.id.tmn_home_nav_view);
        Profile.removeBadge(navigation, R.id.navigation_scan_qr_code);
    }

    /**
     * Finds the maximum amount for the user's KYC level and shows a warning banner when the
     * combined balance reaches 70% of it. If JSON parsing fails, maxAmount stays 0 and the
     * percentage step below still runs.
     */
    final void customerBalanceLimitations() {
        int maxAmount = 0;

        try {
            final String currencysJsonString = localstoreProfile.getJsonBal();
            // The balance JSON is read as an array of per-level limits, each carrying "kyc_level"
            // and "maximum_amount".
            final JSONArray currencysArray = new JSONArray(currencysJsonString);

            final String profileJsonString = localstoreProfile.getJsonProfile();
            final JSONObject profileJson = new JSONObject(profileJsonString);
            JSONObject kyc = profileJson.getJSONObject("kyc");

            //check level and set color
            if (kyc.getString("level").equalsIgnoreCase("1")) {
                ic_level.setImageResource(R.drawable.bg_border_green);
            } else if (kyc.getString("level").equalsIgnoreCase("2")) {
                ic_level.setImageResource(R.drawable.bg_border_orange);
            } else ic_level.setImageResource(R.drawable.bg_border_red);

            for (int i = 0; i < currencysArray.length(); i++) {
                JSONObject jsonObject = currencysArray.getJSONObject(i);
                String kycLevel = jsonObject.getString("kyc_level");

                // The first entry whose level matches (compared as text, ignoring case) supplies
                // the limit; later matches are ignored.
                if (kycLevel.equalsIgnoreCase(kyc.getString("level"))) {
                    maxAmount = jsonObject.getInt("maximum_amount");
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // KHR is divided by 4000 before adding it to USD. For example, KHR "400000" gives
            // 100.0, plus USD "50" gives 150, and with a limit of 200 that is 75%.
            double khr = Double.parseDouble(localstoreProfile.getBalKHR()) / 4000;
            double usd = Double.parseDouble(localstoreProfile.getBalUSD());
            // With maxAmount 0 a positive sum divides to infinity, which the int cast turns into
            // the largest int and the cap then reduces to 100. A zero sum gives NaN, which casts
            // to 0.
            double percentage = (((khr + usd) / maxAmount) * 100);
            int levelpercentage = (int) percentage;
            // The cap keeps the banner text at or below 100%.
            if (levelpercentage >= 100) {
                levelpercentage = 100;
            }

            // Below 70 the banner keeps its layout visibility and no click listener is attached.
            // At 70 or more it is shown and opens the limitation screen, e.g. "… 75%".
            if (levelpercentage >= 70) {
                limet.setVisibility(View.VISIBLE);

                note.setText(context.getString(R.string.limetvalue) + " " + levelpercentage + "%");
                limet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, LimitationHome.class);
                        startActivity(intent);
                    }
                });

            }
            Object logger_value = "" + levelpercentage;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Persists the language first, then switches the resource locale, so later reads of the stored
     * language match what is displayed.
     */
    final void setDefaultLanguage(String lang) {
        saveLanguage(lang);
        setLocale1(lang);
    }

    private void saveLanguage(String lang) {
        localstoreSetting.saveLanguage(lang);
    }

    /**
     * Sets the JVM default locale and updates this fragment's Resources configuration. Strings
     * loaded afterwards resolve against the new language; views already inflated keep their text.
     */
    public void setLocale1(String lang) {

        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

    }

    // request profile service
    public void requestPostLoad() throws JSONException {
        // Turns the spinner on and sends one request that returns both profile and balance. On
        // success, handleBalance runs before handleProfile. If a token cannot be decrypted
        // (GeneralSecurityException), the request goes out with null credentials.
        swipeRefreshLayout.setRefreshing(true);
        TrueToken localstoreToken = new TrueToken(context);
        String SC_code = null;
        String access_token = null;
        try {
            SC_code = localstoreToken.getSCCode();
            access_token = localstoreToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        String pushTokenString = SplashActivity.refreshedToken;
        final JSONObject userPushNotification = new JSONObject();
        userPushNotification.put("notificationToken", pushTokenString);

        // The body is {"profile":{},"balance":{}}; the same empty object is placed under both
        // keys.
        JSONObject json = new JSONObject();
        JSONObject mJSONObject = new JSONObject();
        json.put("profile", mJSONObject);
        json.put("balance", mJSONObject);
        String jsonSring = String.valueOf(json);
        Object logger_value = jsonSring;

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK mTrueRequstSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        // The service name comes from a string resource, and RequestConfig supplies the request
        // model map the SDK resolves it against.
        String serviceName = context.getString(R.string.service_profiledetail_balance);
        mTrueRequstSDK.requestService(serviceName, jsonSring, SC_code, access_token, new RequestResponse() {
            @Override
            public void onRequestSucceed(String jsonString) {
                try {
                    // The spinner is stopped before parsing, so it also stops when the reply
                    // cannot be parsed.
                    swipeRefreshLayout.setRefreshing(false);
                    Object logger_value = jsonString;
                    RequestServiceResponseModel responseModel = new RequestServiceResponseModel(jsonString);
                    // The main data is read as the profile object and the extra data as the
                    // balance array; a different shape fails the casts.
                    final JSONObject profilObject = (JSONObject) responseModel.getData();
                    final JSONArray jsonArrayBal = (JSONArray) responseModel.getExtraDataModel();
                    handleBalance(jsonArrayBal);

                    handleProfile(profilObject);

                } catch (JSONException je) {
                    // A reply that cannot be parsed leaves the stored values and views unchanged.
                    Object logger_value = jsonString;
                }
            }

            @Override
            public void onRequestFailed(TrueError error) {
                // A failure only stops the spinner; the cached values stay on screen and no
                // message is shown.
                swipeRefreshLayout.setRefreshing(false);
                Object logger_value = error;
            }

            @Override
            public void onProtocolChange(String message) {
                Object logger_value = message;
            }
        });
    }

    // sign out
    public void sign_out() throws JSONException {
        // Blocks the screen with a non-cancelable progress dialog until the logout call answers.
        // Both callbacks dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading_logout));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken localstoreToken = new TrueToken(context);
        String SC_code = null;
        String token_code = null;

        try {
            SC_code = localstoreToken.getSCCode();
            token_code = localstoreToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        // The logout body is {"data":{}}.
        JSONObject json = new JSONObject();
        JSONObject mJSONObject = new JSONObject();
        json.put("data", mJSONObject);
        String jsonSring = String.valueOf(json);
        Object logger_value = jsonSring;

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK mTrueRequstSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        String serviceName = context.getString(R.string.logout);
        mTrueRequstSDK.requestService(serviceName, jsonSring, SC_code, token_code, new RequestResponse() {
            @Override
            public void onRequestSucceed(String jsonString) {

                progressDialog.dismiss();
                Object logger_value = jsonString;
                try {
                    RequestServiceResponseModel responseModel = new RequestServiceResponseModel(jsonString);
                    Object data = responseModel.getData();
                    JSONObject profileObj = (JSONObject) data;
                    logger_value = profileObj;
                    // Reading "message" makes a reply without that field throw, which leads to the
                    // failure toast instead of the restart.
                    String token = profileObj.getString("message");

                    Intent intent = new Intent(context, SplashActivity.class);
                    // NEW_TASK together with CLEAR_TASK drops every activity in the task, so the
                    // user cannot navigate back into the signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                } catch (JSONException e) {

                    // The same "loss" message is used for parse errors here and for request
                    // failures below.
                    String message = context.getString(R.string.loss);
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                }
                return;
            }

            @Override
            public void onRequestFailed(TrueError error) {

                progressDialog.dismiss();
                String message = context.getString(R.string.loss);
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                Object logger_value = error;
            }

            @Override
            public void onProtocolChange(String message) {
                Object logger_value = message;

            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object logger_value = resultCode + " requestCode  :" + requestCode;
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                showRegisterSuccessTopPopup();
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                try {
                    sign_out();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 500) {
            if (resultCode == RESULT_OK) {

                try {
                    requestPostLoad();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the activity field used by the fingerprint switch listener; the field stays null
        // until this runs.
        activity = (Home) getActivity();

        BottomNavigationView navigation = (BottomNavigationView)
                activity.findViewById(R.id.tmn_home_nav_view);
        navigation.getMenu().getItem(4).setChecked(false);
        fingerprintManager = FingerprintManagerCompat.from(getActivity());

        // The guard wraps the programmatic setChecked calls so the listener does not react to
        // them. A non-empty stored flag checks the switch.
        restoringFinger = true;
        if (!isNullOrEmpty(localstoreProfile.getfinger())) {
            touchid.setChecked(true);
        } else touchid.setChecked(false);
        restoringFinger = false;
    }

    /**
     * Calls removeBadge first, so repeated calls leave one badge rather than stacking them. The
     * badge is inflated without being attached, then appended as the last child of the item view.
     */
    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        View badge = LayoutInflater.from(context)
                .inflate(R.layout.tmn_notification_badge, bottomNavigationView, false);
        itemView.addView(badge);
    }

    /**
     * Treats a third child, at index 2, as the badge that showBadge appended; with any other child
     * count nothing is removed.
     */
    public static void removeBadge(BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    /**
     * Shows a borderless popup pinned to the top of the screen that cannot be dismissed by touch.
     * It closes itself after 3000 ms.
     */
    private void showRegisterSuccessTopPopup() {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_changePin_success");
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tmn_register_success_popup);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The transparent background, full width and zero dim make the popup look like a banner
        // over the screen instead of a modal box.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0);

        try {
            // A failure to show is only logged; the delayed dismiss still runs and finds the
            // dialog not showing.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Handler is created on the calling thread, so the dismiss runs on that thread's
        // looper 3 seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }, 3000L);
    }

    public boolean isNullOrEmpty(final String string) {
        // The literal text "null" counts as empty, as does an empty string. For example, an empty
        // stored fingerprint flag and "null" both mean disabled.
        return ((string == null) || "".equals(string) || "null".equals(string));
    }

    /**
     * Saves name, id, unique reference, KYC level and KYC status from the profile reply, then sets
     * the upgrade and under-review labels. Any missing field throws JSONException, which stops the
     * method at that point; values saved before the missing field stay saved.
     */
    final void handleProfile(final JSONObject profileJson) {
        try {

            Object logger_value = profileJson.toString();

            localstoreProfile.saveFirstName(profileJson.getString("first_name"));
            localstoreProfile.saveLastName(profileJson.getString("last_name"));
            localstoreProfile.saveUserId(profileJson.getString("id"));

            final JSONObject kycObject = profileJson.getJSONObject("kyc");
            final String kycLevel = kycObject.getString("level");
            // The raw level text is saved first and then overwritten below with its parsed number,
            // or "0" when empty.
            localstoreProfile.saveKycLevel(kycObject.getString("level"));

            // The full name is first name, a space and last name, e.g. "Ann" and "Lee" become "Ann
            // Lee".
            String fullName = profileJson.getString("first_name") + " " + profileJson.getString("last_name");
            new TrueProfile(context).setfullName(fullName);
            new TrueProfile(context).saveUserAccountId(profileJson.getString("unique_reference"));

            int level = 0;
            // An empty or null level is stored as 0, and any other value is parsed as an int. For
            // example, "2" gives level 2.
            if (StringNullChecker.isNullOrEmpty(kycLevel)) {
                level = 0;
                localstoreProfile.saveKycLevel("" + level);

            } else {
                level = Integer.parseInt(kycLevel);
                localstoreProfile.saveKycLevel("" + level);
            }

            KYCStatus localstoreKYC = new KYCStatus(context);
            localstoreKYC.saveKYCLevel(level);

            int kycStastus = 0;
            JSONObject secondaryIdentity = kycObject.getJSONObject("secondary_identity");
            JSONObject primaryIdentity = kycObject.getJSONObject("primary_identity");

            // The status comes from the secondary identity when its type is set, otherwise from
            // the primary identity. An empty status in the chosen identity counts as 0.
            if (StringNullChecker.isNullOrEmpty(secondaryIdentity.getString("type"))) {
                if (StringNullChecker.isNullOrEmpty(primaryIdentity.getString("status"))) {
                    kycStastus = 0;
                } else {
                    kycStastus = primaryIdentity.getInt("status");
                }
                localstoreKYC.saveKYCStatus(kycStastus);
            } else {
                if (StringNullChecker.isNullOrEmpty(secondaryIdentity.getString("status"))) {
                    kycStastus = 0;
                } else {
                    kycStastus = secondaryIdentity.getInt("status");
                }
                localstoreKYC.saveKYCStatus(kycStastus);
            }

            // Only levels 0 and 1 change the two labels. Level 1 with status 2 shows "under
            // review", and any other case below 2 shows the upgrade link. Level 2 and above leave
            // both labels as the layout set them.
            if (level < 2) {
                if (level == 1 && kycStastus == 2) {// check kyc status when has level 1 =2
                    upgrate_level.setVisibility(View.GONE);
                    underReview.setVisibility(View.VISIBLE);
                } else {
                    upgrate_level.setVisibility(View.VISIBLE);
                    underReview.setVisibility(View.GONE);
                }
            }
            // The click listener is attached whatever the level, but it can only be tapped when
            // the label is visible.
            upgrate_level.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SelroMexActivity.class);
                    startActivity(intent);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the avatar with the stored access token and device data sent as request headers. If
     * the token cannot be read, the header is "Bearer null".
     */
    public void load(Context con, ImageView imageView, String imageURL) {
        TrueToken localstoreToken = new TrueToken(con);
        String jwtToken = null;
        try {
            jwtToken = localstoreToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        // LazyHeaders sends these values with the Glide image request for the avatar URL.
        LazyHeaders.Builder builder = new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + jwtToken)
                .addHeader("device_unique_reference", (MobilePhone.getIMEI(con)))
                .addHeader("app_version", (MobilePhone.VersionName()))
                .addHeader("grant_type", NDK.getInstance().getGrandTypeCredential())
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());
        GlideUrl glideUrl = new GlideUrl(imageURL, builder.build());
        // Memory and disk caching are both turned off, so every call fetches the image again. The
        // placeholder shows until it arrives, and thumbnail(0.2f) first loads a version at a fifth
        // of the target size.
        Glide.with(con)
                .load(glideUrl)
                .placeholder(R.drawable.tmn_default_avarta)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);

    }

    /**
     * Writes each currency's balance and block balance to the store, then refreshes both balance
     * labels from the store. A null or empty array changes nothing.
     */
    final void handleBalance(final JSONArray currencysArray) {
        Object logger_value = "handleBalance0000";

        try {
            if (currencysArray != null && currencysArray.length() > 0) {
                for (int i = 0; i < currencysArray.length(); i++) {
                    JSONObject jsonObject = currencysArray.getJSONObject(i);
                    String currency = jsonObject.getString("currency");

                    // Only "KHR" (ignoring case) goes to the KHR slots. Every other currency
                    // writes the USD slots, so with several non-KHR entries the last one wins.
                    if ("KHR".equalsIgnoreCase(currency)) {
                        new TrueProfile(context).saveBalKHR(jsonObject.getString("balance"));
                        new TrueProfile(context).saveBlockBalKHR(jsonObject.getString("block_balance"));
                    } else {
                        new TrueProfile(context).saveBalUSD(jsonObject.getString("balance"));
                        new TrueProfile(context).saveBlockBalUSD(jsonObject.getString("block_balance"));
                    }
                }
                // The labels are read back from the store rather than from the loop, so a currency
                // missing from the reply keeps showing its previously stored value.
                final String khrBalanceStr = localstoreProfile.getBalKHR();
                final String usdBalanceStr = localstoreProfile.getBalUSD();
                usdBalanc.setText(CurrencysFomat.currencys(usdBalanceStr, "USD"));
                khrBalance.setText(CurrencysFomat.currencys(khrBalanceStr, "KHR"));
            }
        } catch (JSONException e) {
            // An entry missing "currency", "balance" or "block_balance" stops the loop there;
            // entries already saved stay, and the labels are not refreshed.
            logger_value = "handleBalance111111";
            e.printStackTrace();
        }

    }

}
