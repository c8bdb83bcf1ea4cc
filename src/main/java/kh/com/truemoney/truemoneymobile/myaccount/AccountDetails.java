/*
 * Shows the signed-in user's account details: name, phone, account id, birth date, identity
 * document, address and KYC level, all read from the profile JSON stored through TrueProfile.
 * onCreate calls handleProfile before filling the fields. handleProfile writes the name, account
 * id, KYC level and identity status back to storage and sets profileClickable, which gates every
 * way of changing the picture. A picture change runs through PicModeSelectDialogFragment, then
 * onPicModeSelected, then ProfileImageActivity for a result, then onActivityResult, then
 * showCroppedImage. That last step sets isChangeImage, which makes both back routes return
 * RESULT_OK. The close-account link logs analytics and opens the close-account introduction.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.KYCStatus;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.mixpanel.MixpanelEventHelper;
import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccountPopup;
import kh.com.truemoney.truemoneymobile.uploadprofile.PicModeSelectDialogFragment;
import kh.com.truemoney.truemoneymobile.uploadprofile.image.ProfileImageActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.extension.ExtensionKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the picture-mode listener so the dialog opened by showAddProfilePicDialog reports the
 * user's choice back to onPicModeSelected on this activity.
 */
public class AccountDetails extends TrueActivityNew
        implements PicModeSelectDialogFragment.IPicModeSelectListener {

    private static final String IMAGE_DIRECTORY = "/TrueDirectory";
    private int GALLERY = 1, CAMERA = 2;

    private TextView fullName, type, phoneNumber, dateofBirth, nationaId, address,
            profileLevel, upgradeProfileLevel, closeAccount, about_infor, account_infor,
            underReview, textViewAccountId;
    CardView click_cam;
    TrueProfile trueProfile;
    private Intent intent;
    public Context context;
    String kycUpgradeCashBackCurrency, kycUpgradeCashBackAmount;

    private ImageView iconLevel1, btnCam, imageProfile;
    private LinearLayout lnlabout;
    private CircleImageView img;
    private MixpanelAPI mixpanel;
    /**
     * Set only by handleProfile: true for KYC level 2 or higher, false for lower levels. The
     * level-1 under-review case leaves it at its default false. It gates the photo tap, the camera
     * card and the dialog opened after a camera permission grant.
     */
    private boolean profileClickable = false;
    private TrueSetting trueSetting;

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 7;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult acts only on this
     * code.
     */
    private static final int CAMERA_CODE = 100;
    /**
     * Holds the country name when the shown identity is a national ID and stays empty otherwise.
     * The address step uses it to decide whether to add a country suffix or to show the country
     * alone.
     */
    String conty = "";
    public static final String TAG = "AccountDetails";

    /**
     * Becomes true once a new picture is shown, after which both the toolbar back and the system
     * back report RESULT_OK to the caller.
     */
    private boolean isChangeImage = false;

    /**
     * Request code for ProfileImageActivity; onActivityResult ignores results with any other code.
     */
    public static final int REQUEST_CODE_UPDATE_PIC = 1;

    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

    /**
     * Finds the views and wires the listeners, then fills the screen from the stored profile. The
     * cash-back extras must be read before handleProfile runs, because it uses them to build the
     * upgrade label.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        // The activity itself serves as the context for every helper, dialog and listener below.
        context = this;
        intent = new Intent();
        intent = getIntent();

        lnlabout = findViewById(R.id.txt_level_2);
        trueProfile = new TrueProfile(context);
        fullName = findViewById(R.id.full_name);
        profileLevel = findViewById(R.id.profile_level);
        underReview = findViewById(R.id.underReview);
        upgradeProfileLevel = findViewById(R.id.upgrate_profile_level);
        phoneNumber = findViewById(R.id.ph_num);
        textViewAccountId = findViewById(R.id.textViewCustomerId);
        dateofBirth = findViewById(R.id.date_of_birth);
        nationaId = findViewById(R.id.national_id);
        address = findViewById(R.id.address);
        iconLevel1 = findViewById(R.id.ic_level_1);
        btnCam = findViewById(R.id.btnCam);
        type = findViewById(R.id.type);
        click_cam = findViewById(R.id.click_cam);


        imageProfile = (ImageView) findViewById(R.id.img);

        about_infor = findViewById(R.id.about_infor);
        account_infor = findViewById(R.id.account_infor);
        about_infor.setTypeface(Typeface.DEFAULT_BOLD);
        account_infor.setTypeface(Typeface.DEFAULT_BOLD);

        closeAccount = findViewById(R.id.close_account);
        trueSetting = new TrueSetting(context);

        //Mixpanel track event
        HashMap<String, JSONObject> data = new HashMap<String, JSONObject>();
        // Reports the page opening to the analytics helper with an empty property map.
        new MixpanelEventHelper().mixpanelInitTrack(context, "Account page", data, null);
        //Braze track event
        BrazeAppEventHelper.logTenProperties(context, "Open Account page");

        // When the camera permission is denied, the tap only asks for it. The dialog then opens
        // from onRequestPermissionsResult after a grant, so the first tap does not show it
        // directly.
        imageProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profileClickable) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(AccountDetails.this,
                                new String[]{Manifest.permission.CAMERA}, CAMERA_CODE);
                    } else {
                        showAddProfilePicDialog();
                    }
                }
            }
        });

        // The camera card does not check the permission; it logs the upload tap and opens the
        // picture-mode dialog at once, still only when profileClickable is set.
        click_cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profileClickable) {
                    GGAppEventHelper.cX_Tag_Master_KH(context, "account_uploadPicture");
                    showAddProfilePicDialog();
                }
            }
        });

        // Sends the close-account events to three analytics paths before moving to the
        // introduction screen.
        closeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "account_close");
                mixpanelInitTrackCloseAccount();
                BrazeAppEventHelper.logTenProperties(context, "Open Close Account");
                startActivity(new Intent(context, CloseAccountIntroductionActivity.class));
            }
        });

        // Either extra may be absent from the launching intent. handleProfile then treats the
        // missing amount or currency as no reward.
        kycUpgradeCashBackCurrency = intent.getStringExtra("kycUpgradeCashBackCurrency");
        kycUpgradeCashBackAmount = intent.getStringExtra("kycUpgradeCashBackAmount");

        upgradeProfileLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpgradeAccountPopup.registerSuccessPopUp(context);
            }
        });

        // Refers to the same view as imageProfile. The picture URL is the image base URL, then the
        // profile-image path, then the user id, joined with no separator.
        img = findViewById(R.id.img);
        load(context, img, context.getString(R.string.api_base_url_img) +
                context.getString(R.string.path_img_proiles) + new TrueProfile(context).getUserId());

        ToolBarHelper.setActionBariconnew(this, this.getSupportActionBar(), 1,
                context.getString(R.string.account_detials), new ClickonActionBar() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickClose() {

                    }

                    @Override
                    public void clickBack() {
                        // Mirrors onBackPressed, so leaving through the toolbar also tells the
                        // caller that the picture changed.
                        if (isChangeImage){
                            setResult(RESULT_OK);
                        }
                        finish();
                    }
                });

        // A missing key throws JSONException and skips every later field in this block. The birth
        // date has its own try, so a bad date leaves only that field empty.
        try {
            new TrueProfile(context).getJsonProfile();

            // handleProfile saves the full name and account id through TrueProfile before the
            // following lines read them back through the trueProfile getters.
            JSONObject response = new JSONObject(new TrueProfile(context).getJsonProfile());
            handleProfile(response);

            fullName.setText(trueProfile.getfullName());
            // Splits the first run of at least seven digits into groups of three, three and the
            // rest. For example, 012345678 becomes "012 345 678"; a shorter run is left unchanged.
            phoneNumber.setText(trueProfile.getphonenumber()
                    .replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3"));
            textViewAccountId.setText(trueProfile.getuserAccountId());

            try {
                FormatDate formatDate = new FormatDate();
                // Reformats the stored ISO timestamp from the given input pattern to
                // day/month/year. For example, 1990-05-20T00:00:00Z would show as 20/05/1990.
                dateofBirth.setText(formatDate.formateDateTime(
                        response.getString("date_of_birth"),
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd/MM/yyyy"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject kyc_object = response.getJSONObject("kyc");
            JSONObject secondary_identity = kyc_object.getJSONObject("secondary_identity");

            // An empty secondary type means the primary identity is shown. It is always labelled
            // as a national ID, with the country set to Cambodia.
            if (StringNullChecker.isNullOrEmpty(secondary_identity.getString("type"))) {
                JSONObject primary_identity = kyc_object.getJSONObject("primary_identity");
                if (primary_identity.isNull("identity_id")) {
                    nationaId.setText("");
                } else {
                    nationaId.setText(primary_identity.getString("identity_id"));
                }
                type.setText(context.getString(R.string.national_id));
                conty = context.getString(R.string.cambodia);

            } else {
                if (StringNullChecker.isNullOrEmpty(secondary_identity.getString("identity_id"))) {
                    nationaId.setText("");
                } else {
                    nationaId.setText(secondary_identity.getString("identity_id"));
                }
                // "passport" may appear anywhere in the type text, while driving license and
                // national ID must match the whole text, ignoring case. Any other type keeps the
                // layout's label and leaves conty empty.
                if (secondary_identity.getString("type").toLowerCase().contains("passport")) {
                    type.setText(context.getString(R.string.passport_ids));
                } else if (secondary_identity.getString("type").toLowerCase().equalsIgnoreCase("driving license")) {
                    type.setText(context.getString(R.string.driving_license));
                } else if (secondary_identity.getString("type").toLowerCase().equalsIgnoreCase("national id")) {
                    type.setText(context.getString(R.string.national_id));
                    conty = context.getString(R.string.cambodia);

                }

            }

            // Level 1 hides the about section and the camera card. A level other than 1 or 2
            // leaves the level text as laid out.
            if (kyc_object.getString("level").equalsIgnoreCase("1")) {
                lnlabout.setVisibility(View.GONE);
                click_cam.setVisibility(View.GONE);
                profileLevel.setText(getString(R.string.basic));
            } else if (kyc_object.getString("level").equalsIgnoreCase("2")) {
                profileLevel.setText(context.getString(R.string.verify));

            }

            // Each present address and district part gets a trailing ", " separator, while
            // province does not. For example, "A", "B", "C" joins as "A, B, C", and a missing
            // district gives "A, C".
            JSONObject add_permanent = response.getJSONObject("address").getJSONObject("current_address");
            String add, adl, dis, disl, pro, prol;
            add = "";
            adl = "";
            dis = "";
            disl = "";
            pro = "";
            prol = "";

            if (!add_permanent.isNull("address")) {
                add = add_permanent.getString("address") + ", ";
            }

            if (!add_permanent.isNull("address_local")) {
                adl = add_permanent.getString("address_local") + ", ";
            }
            if (!add_permanent.isNull("district")) {
                dis = add_permanent.getString("district") + ", ";
            }
            if (!add_permanent.isNull("district_local")) {
                disl = add_permanent.getString("district_local") + ", ";
            }

            if (!add_permanent.isNull("province")) {
                pro = add_permanent.getString("province");
            }
            if (!add_permanent.isNull("province_local")) {
                prol = add_permanent.getString("province_local");
            }
            // English uses the Latin fields and any other language the local ones. With conty set,
            // "A, B, C" becomes "A, B, C," followed by the country name. With no parts at all,
            // only conty shows, which is empty for non-national-ID documents.
            if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                if (!StringNullChecker.isNullOrEmpty(add) || !StringNullChecker.isNullOrEmpty(dis) || !StringNullChecker.isNullOrEmpty(pro)) {
                    if (StringNullChecker.isNullOrEmpty(conty)) {
                        address.setText(add + dis + pro);
                    } else {
                        address.setText(add + dis + pro + "," + context.getString(R.string.cambodia));

                    }
                } else {
                    address.setText(conty);
                }
            } else {
                if (!StringNullChecker.isNullOrEmpty(adl) || !StringNullChecker.isNullOrEmpty(disl) || !StringNullChecker.isNullOrEmpty(prol)) {
                    if (StringNullChecker.isNullOrEmpty(conty)) {
                        address.setText(adl + disl + prol);
                    } else {
                        address.setText(adl + disl + prol + "," + context.getString(R.string.cambodia));

                    }
                } else {
                    address.setText(conty);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        upgradeProfileLevel.setText(getString(R.string.upgrades));

    }

    /**
     * Reads the KYC level and identity status from the profile, saves them with the name and
     * account id, then sets the level badge, the review notice, the upgrade link and
     * profileClickable. A JSONException stops at the first missing key and leaves the later steps
     * undone.
     */
    private void handleProfile(JSONObject jsonObject) {
        try {
            JSONObject response = jsonObject;

            JSONObject kyc_object = response.getJSONObject("kyc");
            String levelString = kyc_object.getString("level");

            JSONObject primary_identity = kyc_object.getJSONObject("primary_identity");
            JSONObject secondary_identity = kyc_object.getJSONObject("secondary_identity");
            // Save full name and account id to SharedPreferences
            new TrueProfile(context).setfullName(response.getString("last_name") + " " + response.getString("first_name"));
            new TrueProfile(context).saveUserAccountId(response.getString("unique_reference"));

            // An empty level counts as 0, which falls into the below-2 branch further down.
            int kycLevel = StringNullChecker.isNullOrEmpty(levelString) ? 0 : Integer.parseInt(levelString);
            KYCStatus kycStatus = new KYCStatus(context);
            kycStatus.saveKYCLevel(kycLevel);

            // Status comes from the secondary identity when it has a type, else from the primary one
            int status;
            // An empty status is saved as 0, like the level above.
            if (StringNullChecker.isNullOrEmpty(secondary_identity.getString("type"))) {
                status = StringNullChecker.isNullOrEmpty(primary_identity.getString("status"))
                        ? 0 : Integer.parseInt(primary_identity.getString("status"));
                kycStatus.saveKYCStatus(status);
            } else {
                status = StringNullChecker.isNullOrEmpty(secondary_identity.getString("status"))
                        ? 0 : Integer.parseInt(secondary_identity.getString("status"));
                kycStatus.saveKYCStatus(status);
            }

            //Check to change profile Icon by level.
            if (kycLevel < 2) {
                // Level 1 with status 2 shows as under review: the upgrade link hides and the
                // badge shows the review icon. Level 0, or level 1 with any other status, shows
                // the upgrade link and no badge.
                if (kycLevel == 1 && status == 2) {
                    upgradeProfileLevel.setVisibility(View.GONE);
                    underReview.setVisibility(View.VISIBLE);
                    iconLevel1.setVisibility(View.VISIBLE);
                    iconLevel1.setImageResource(R.drawable.under_review);
                } else {
                    iconLevel1.setVisibility(View.GONE);
                    upgradeProfileLevel.setVisibility(View.VISIBLE);
                    underReview.setVisibility(View.GONE);
                    profileClickable = false;
                }

            } else {
                // Level 2 or higher shows the level-2 badge, hides both the upgrade link and the
                // review notice, and is the only case that allows changing the picture.
                iconLevel1.setVisibility(View.VISIBLE);
                iconLevel1.setImageResource(R.drawable.ic_leve_2);
                profileClickable = true;
                upgradeProfileLevel.setVisibility(View.GONE);
                underReview.setVisibility(View.GONE);
            }

            // Starting at 0 makes a null or unparsable amount fail the greater-than-zero check
            // below. Double.parseDouble throws NullPointerException on null, which is why that
            // type is caught too.
            double kycUpgradeCashBackAmountD = 0;
            try {
                kycUpgradeCashBackAmountD = Double.parseDouble(kycUpgradeCashBackAmount);
            } catch (NumberFormatException | NullPointerException ex) {
                ex.printStackTrace();
            }
            // All four checks must pass. For example, amount "5" with currency "USD" builds the
            // reward text, while "0", a missing currency or a non-numeric amount falls back to the
            // plain upgrade label.
            if (!StringNullChecker.isNullOrEmpty(kycUpgradeCashBackAmount)
                    && !StringNullChecker.isNullOrEmpty(kycUpgradeCashBackCurrency)
                    && ExtensionKt.isNumeric(kycUpgradeCashBackAmount)
                    && kycUpgradeCashBackAmountD > 0.0) {
                String currency = kycUpgradeCashBackCurrency;
                int amount = Integer.parseInt(kycUpgradeCashBackAmount);
                String cashAmountBack = "";

                // Any currency other than USD, compared ignoring case, is labelled as KHR.
                if (currency.equalsIgnoreCase("USD")) {
                    currency = getString(R.string.usd);
                } else {
                    currency = getString(R.string.khr);
                }

                // English puts the currency label before the amount; other languages put it after.
                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                    cashAmountBack = currency + " " + amount;
                } else {
                    cashAmountBack = amount + " " + currency;
                }
                String upgradeProfile = " " + getString(R.string.upgrade_level_reward) + " " + cashAmountBack;
                upgradeProfileLevel.setText(upgradeProfile);
            } else {
                upgradeProfileLevel.setText(getString(R.string.upgrades));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a Close Account event with both balances, the KYC flag, the app version and the KYC
     * level. It then identifies the user and updates their people profile with the phone number,
     * user id, KYC level and the current time as last login.
     */
    private void mixpanelInitTrackCloseAccount() {
        String MIXPANEL_TOKEN = NDK.getInstance().getMixpanelToken();
        mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN);

        String isKycMixpanel = trueProfile.getKycLevel();
        String user_id = trueProfile.getUserId();


        JSONObject props = new JSONObject();
        Boolean hasKYC = false;

        // Only a stored level of exactly "1" counts as no KYC; any other value reports "is KYC" as
        // true.
        if (!isKycMixpanel.equalsIgnoreCase("1")) {
            hasKYC = true;
        }

        try {
            props.put("Balance KHR", trueProfile.getBalKHR());
            props.put("Balance USD", trueProfile.getBalUSD());
            props.put("is KYC", hasKYC);
            props.put("Wallet app version", MobilePhone.VersionName());
            props.put("KYC level", trueProfile.getKycLevel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mixpanel.track("Close Account", props);
        mixpanel.timeEvent("Track Time event");
        mixpanel.identify(user_id);
        mixpanel.getPeople().set("User type", "Customer");
        mixpanel.getPeople().set("Phone", trueProfile.getphonenumber());
        // Locale.US keeps the digits independent of the device language, and the UTC zone makes
        // the timestamp independent of the device time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mixpanel.getPeople().set("Last login",dateFormat.format(new Date()));

        mixpanel.getPeople().set("User ID", user_id);
        mixpanel.getPeople().set("KYC level", trueProfile.getKycLevel());
        mixpanel.getPeople().identify(user_id);
    }

    /**
     * Registers this activity as the listener before showing the dialog, so the choice reaches
     * onPicModeSelected.
     */
    private void showAddProfilePicDialog() {
        PicModeSelectDialogFragment picModeSelectDialogFragment
                = new PicModeSelectDialogFragment();
        picModeSelectDialogFragment.setiPicModeSelectListener(this);
        picModeSelectDialogFragment.show(getFragmentManager(), "picModeSelector");
    }

    /**
     * RESULT_OK reads the cropped file path from the image-path extra. Any other non-cancel result
     * shows, as a toast, the error message that ProfileImageActivity placed in the data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UPDATE_PIC) {
            if (resultCode == RESULT_OK) {
                showCroppedImage(data.getStringExtra("image-path"));
            }else if (resultCode != RESULT_CANCELED) {
                Toast.makeText(this, data.getStringExtra(ProfileImageActivity.Companion.getERROR_MSG()),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * type is either action-camera or action-gallery, as chosen in onPicModeSelected. The result
     * comes back through onActivityResult under REQUEST_CODE_UPDATE_PIC.
     */
    private void actionProfilePic(@NonNull String type) {

        Intent intent = new Intent(this, ProfileImageActivity.class);
        intent.putExtra("ACTION", type);

        startActivityForResult(intent, REQUEST_CODE_UPDATE_PIC);
    }

    /**
     * Without a picture change, the default back behaviour runs and no result is set.
     */
    @Override
    public void onBackPressed() {
        if (isChangeImage){
            setResult(RESULT_OK);
            finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPicModeSelected(String mode) {

        //Check for mode then perform the necessary action
        if (mode.equalsIgnoreCase("Take Photo")) {
            actionProfilePic("action-camera");
        } else {
            actionProfilePic("action-gallery");
        }

    }

    /**
     * Decodes the file at the returned path and shows it in place of the loaded picture. A null
     * path changes nothing and leaves isChangeImage as it was.
     */
    private void showCroppedImage(String uri) {
        if (uri != null) {
            Bitmap croppedImage = BitmapFactory.decodeFile(uri);
            imageProfile.setImageBitmap(croppedImage);
            isChangeImage = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case CAMERA_CODE:
                // If request is cancelled, the result arrays are empty
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Perform the necessary action here
                    if (profileClickable) {
                        // Checks profileClickable again before the dialog opens, as the tap
                        // handler does.
                        showAddProfilePicDialog();
                    }
                } else {
                    // A denial or a cancelled request asks for the permission again, unless the
                    // system will no longer show the request.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AccountDetails.this,
                            Manifest.permission.CAMERA)) {
                        ActivityCompat.requestPermissions(AccountDetails.this,
                                new String[]{Manifest.permission.CAMERA}, CAMERA_CODE);
                    }
                }
                break;
        }
    }



    /**
     * Wraps the URL with an empty header set. Glide shows the placeholder while loading and a 20
     * percent thumbnail first. Disk caching is off, so a picture replaced on the server is not
     * served from an old disk copy.
     */
    public void load(Context context, ImageView targetImage, String url) {

        LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();

        GlideUrl glideUrl = new GlideUrl(url, headerBuilder.build());

        Glide.with(context)
                .load(glideUrl)
                //load placeholder image
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.2f)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(targetImage);

    }

    /**
     * Shows an untitled dialog that neither the back key nor an outside tap can dismiss. Both
     * buttons open the close-account introduction and then dismiss the dialog.
     */
    public void HasBalancePopup() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_balance_popup);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView continued = findViewById(R.id.continued);

        dialog.setCanceledOnTouchOutside(false);
        Button got_it = (Button) dialog.findViewById(R.id.got_it);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CloseAccountIntroductionActivity.class));
                dialog.dismiss();
            }
        });
        continued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CloseAccountIntroductionActivity.class));
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // The transparent window background lets the layout draw its own shape, and wrap-content
        // sizing keeps the dialog at the size of its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

}
