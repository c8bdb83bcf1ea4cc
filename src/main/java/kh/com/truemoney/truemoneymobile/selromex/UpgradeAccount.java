/*
 * Entry screen of the KYC account-upgrade flow. It logs that it opened, asks for camera and
 * gallery permissions through PermissionChecker, and when the take-photo button is pressed with
 * those permissions held, it starts CameraIdCard. initView also stores in TrueProfile whether the
 * next step is "confirm" or "upgrade", based on launch extras. Denials lead to dialogs that either
 * repeat the request or open the app's system settings page, and the return from that page
 * (request code 123) re-checks the permissions. Back navigation, the action-bar home item and the
 * dialogs' cancel button share one routing rule.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycUpgradeAccountBinding;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.base.NewBaseActivity;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;

import kotlin.Unit;

public class UpgradeAccount extends NewBaseActivity<ActivityKycUpgradeAccountBinding> {

    public String setSteps;
    private Intent intent;
    private Context mContext;
    private int PREMIESSION_CAMERA = 12;
    private int REQUEST_CODE_CAMERA = 11;
    /**
     * Code used for every permission request this screen makes; its answer is handled in
     * onRequestPermissionsResult.
     */
    private int PREMISSION_TWO = 14;
    public TrueProfile trueProfile;
    /**
     * This is static, so it outlives this screen. It is read from the launch intent's extras and
     * reset to null when the launch has none.
     */
    private static String isUpload;
    /**
     * Bound to this activity at construction; every permission check, request and rationale test
     * here goes through it.
     */
    private PermissionChecker permissionChecker = new PermissionChecker(this);
    /**
     * Assigned in initView; takeaphoto logs through it, so it must be set before the button can
     * fire.
     */
    private EventLogger eventLogger;


    /**
     * Non-cancelable dialog in the custom alert style. OK runs the given listener; cancel runs
     * handleMessageOk, which leaves the screen by the same backhome rule as back navigation.
     */
    private void showMessagepremisson(String msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(mContext.getString(R.string.allert_title))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(mContext.getString(R.string.message_ok_button), listener)
                .setNegativeButton(mContext.getString(R.string.button_cancel), this::handleMessageOk);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Logs the continue event, then opens CameraIdCard directly if permissions are held. Otherwise
     * it starts a request, and if the immediate re-check still reports them missing, it shows a
     * dialog offering the app settings page.
     */
    private void takeaphoto() {
        eventLogger.log(LogEvent.KycUpgradeTakePhotoContinue.INSTANCE, new LogPlatform.Firebase());
        if (permissionChecker.checkCameraAndGalleryPermission()) {
            startActivity(new Intent(this, CameraIdCard.class));
        } else {
            permissionChecker.requestCameraAndGalleryPermission(this, PREMISSION_TWO);
            if (!permissionChecker.checkCameraAndGalleryPermission()) {
                showMessagepremisson("You need to allow both permissions because application will access camera and gallery to get photo.", this::openAppSettingsFromTakePhoto);
            }
        }
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_kyc_upgrade_account;
    }

    @Override
    public void initView() {
        // Context, profile and logger are set first because the permission and logging calls below
        // depend on them.
        mContext = UpgradeAccount.this;
        trueProfile = new TrueProfile(this);
        intent = getIntent();
        eventLogger = AppModule.INSTANCE.provideEventLogger(this);
        eventLogger.log(LogEvent.KycUpgradeTakePhotoOpened.INSTANCE, new LogPlatform.Firebase());

        if (!permissionChecker.checkCameraAndGalleryPermission()) {
            permissionChecker.requestCameraAndGalleryPermission(this, PREMISSION_TWO);
        }

        TrueToolBar trueToolBar = findViewById(R.id.toolbar);
        // The toolbar action only finishes; it does not apply the backhome routing used by back
        // navigation.
        trueToolBar.setActionClickListener(this::handleFinish);

        TrueButton takePhotoButton = findViewById(R.id.buttonTakePhoto);
        takePhotoButton.setOnClickListener(this::handleTakePhoto);

        Bundle extra = getIntent().getExtras();
        // Reset first so that a value held in the static from an earlier launch does not carry
        // over when this launch has no extras.
        isUpload = null;
        if (extra != null) {
            isUpload = extra.getString("is_upload");
        }


        // Step rule: if "isRestrictUpload" is present, the step is "confirm". Otherwise an
        // is_upload of "yes" in any case, such as "YES", also gives "confirm", and anything else,
        // including an absent value, gives "upgrade".
        if (intent.hasExtra("isRestrictUpload")) {
            trueProfile.saveSetSteps("confirm");
        } else {
            if (isUpload != null && "yes".equalsIgnoreCase(isUpload)) {
                trueProfile.saveSetSteps("confirm");
            } else {
                trueProfile.saveSetSteps("upgrade");
            }
        }

    }

    private void handleTakePhoto(View view) {
        takeaphoto();
    }

    /**
     * Request code 123 is the return from the settings page. If permissions are still missing, a
     * rationale dialog is shown when Android allows one; otherwise permissions are requested
     * again. Any other request code starts FrontSideofIDCard with setSteps as the "setStep" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (!permissionChecker.checkCameraAndGalleryPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissionChecker.checkCameraAndGalleryRequestRationale(this)) {
                        showMessagepremisson("You need allow both premission because application will access camera and gallery to get photo.\nNote:if you don't allow both premission application will get error or crash.", this::openAppSettingsFromResult);
                    } else {
                        permissionChecker.requestCameraAndGalleryPermission(this, PREMISSION_TWO);
                    }
                } else {
                    permissionChecker.requestCameraAndGalleryPermission(this, PREMISSION_TWO);
                }

            }
        } else {
            // This overwrites the field that held the launch intent, so later backhome and
            // isRestrictUpload checks read the new intent's extras instead.
            intent = new Intent(this, FrontSideofIDCard.class);
            intent.putExtra("setStep", setSteps);
            startActivity(intent);
        }

    }

    /**
     * super.onBackPressed runs first, then the routing. With both backhome and isRestrictUpload,
     * Home receives is_from_restrict "yes" plus the is_restrict and msgrestrict strings from the
     * stored intent; with backhome alone, a plain Home is opened.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (intent.hasExtra("backhome")) {
            if (intent.hasExtra("isRestrictUpload")) {
                Intent intent = new Intent(this, Home.class);
                intent.putExtra("is_from_restrict", "yes");
                intent.putExtra("is_restrict", this.intent.getStringExtra("is_restrict"));
                intent.putExtra("msgrestrict", this.intent.getStringExtra("msgrestrict"));
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(this, Home.class));
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Applies the same routing as onBackPressed to the action-bar home item and reports it as
     * handled; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (intent.hasExtra("backhome")) {
                if (intent.hasExtra("isRestrictUpload")) {
                    Intent intent = new Intent(this, Home.class);
                    intent.putExtra("is_from_restrict", "yes");
                    intent.putExtra("is_restrict", this.intent.getStringExtra("is_restrict"));
                    intent.putExtra("msgrestrict", this.intent.getStringExtra("msgrestrict"));
                    startActivity(intent);
                    finish();
                } else {
                    startActivity(new Intent(this, Home.class));
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * For PREMISSION_TWO, the rationale dialog shows only when results 0 and 1 are both denied and
     * a rationale is available. Request codes not matched here show a short toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PREMIESSION_CAMERA) {
            try {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Can not open camera", Toast.LENGTH_LONG).show();
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.toString();
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Can not open camera", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PREMISSION_TWO) {
            if (grantResults.length > 0) {
                boolean cameraAccept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readAccept = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (!cameraAccept && !readAccept) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissionChecker.checkCameraAndGalleryRequestRationale(this)) {
                            showMessagepremisson("You need allow both premission because application will access camera and gallery to get photo.\nNote:if you don't allow both premission application will get error or crash.", this::requestPermissionsFromRationale);
                        }

                    }
                }
            }
        } else {
            Toast.makeText(mContext, "OOO", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Opens this app's details page in system settings through a package: Uri; the return reaches
     * onActivityResult with code 123.
     */
    private void openAppSettingsFromResult(DialogInterface dialog, int button) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 123);
    }

    /**
     * Positive action of the rationale dialog: it asks again, so the answer re-enters
     * onRequestPermissionsResult.
     */
    private void requestPermissionsFromRationale(DialogInterface dialog, int button) {
        permissionChecker.requestCameraAndGalleryPermission(this, PREMISSION_TWO);
    }

    /**
     * Returns Unit.INSTANCE so the method fits the Kotlin function type that
     * setActionClickListener takes.
     */
    private Unit handleFinish() {
        finish();
        return Unit.INSTANCE;
    }


    /**
     * Cancel handler for the permission dialogs. It applies the backhome routing, so declining
     * permissions leaves this screen, either for Home or simply by finishing.
     */
    private void handleMessageOk(DialogInterface dialog, int button) {
        if (intent.hasExtra("backhome")) {
            if (intent.hasExtra("isRestrictUpload")) {
                Intent intent = new Intent(this, Home.class);
                intent.putExtra("is_from_restrict", "yes");
                intent.putExtra("is_restrict", this.intent.getStringExtra("is_restrict"));
                intent.putExtra("msgrestrict", this.intent.getStringExtra("msgrestrict"));
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(UpgradeAccount.this, Home.class));
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Same settings route as openAppSettingsFromResult, reached from takeaphoto's dialog; the
     * return likewise arrives with code 123.
     */
    private void openAppSettingsFromTakePhoto(DialogInterface dialog, int button) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 123);
    }

}
