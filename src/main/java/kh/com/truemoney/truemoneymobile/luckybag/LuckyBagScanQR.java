/*
 * Shows a live ZXing camera scanner inside content_frame, with a gallery picker as a second way to
 * supply a QR code. The camera starts in onResume and is stopped in onPause, onStop, onDestroy, on
 * Up, and before the picker opens. Both the live scan in handleResult and the picked image in
 * onActivityResult end either in SantaView or in a try-again dialog that restarts the camera. The
 * "is_have_lucky_bag" preference is cleared when the screen is created and again whenever a local
 * "pushNotification" broadcast arrives while the screen is resumed.
 */
package kh.com.truemoney.truemoneymobile.luckybag;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.Result;

import java.io.FileNotFoundException;
import java.io.InputStream;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.ScanQRImageHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.santa.SantaView;
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans a lucky bag QR code from the live camera or from a picked gallery image. Only a code whose
 * text equals R.string.LUCKY_BAG_QR_URL, ignoring case, opens the lucky bag page (SantaView) and
 * finishes this screen. Any other code shows a try-again dialog.
 */
public class LuckyBagScanQR extends TrueActivity implements ZXingScannerView.ResultHandler {

    /**
     * Built in onCreate as an anonymous subclass so that its viewfinder is a CustomViewFinderView.
     * Every lifecycle callback uses it, so it must exist before onResume.
     */
    ZXingScannerView mScannerView;
    /**
     * Set to this in onCreate. CustomViewFinderView reads it in its constructor, so it has to be
     * assigned before mScannerView is created.
     */
    Context mContext;
    /**
     * Codes 11 and 12 are only checked in onRequestPermissionsResult. Code 14 is the one this
     * class passes to requestPermissions.
     */
    private int REQUEST_CODE_CAMERA = 11;
    private int PREMIESSION_CAMERA = 12;
    int PREMISSION_TWO = 14;


    private BroadcastReceiver mRegistrationBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lucky_bag_scanner_card_view);

        mContext = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        ToolBarHelper.setActionBaricon(mContext, getSupportActionBar(), true, false, mContext.getString(R.string.drawer_title_lucky_bag));
        SharedPreferencesFileHelper.newInstance(getApplicationContext()).putBooleanSharedPreference("is_have_lucky_bag", false);

        // Only the camera permission is checked here. If the camera is already granted, storage is
        // not requested, even when it is missing.
        if (!this.checkPremission()) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}

                    , PREMISSION_TWO);
        }


        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(LuckyBagScanQR.this, context);
            }
        };
        mScannerView.setAutoFocus(true);
        mScannerView.setAspectTolerance(.5f);
        contentFrame.addView(mScannerView);

        // Created here but registered only in onResume, so broadcasts are received only while the
        // screen is in the foreground.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("pushNotification")) {
                    SharedPreferencesFileHelper.newInstance(getApplicationContext()).putBooleanSharedPreference("is_have_lucky_bag", false);

                }
            }
        };
        // Both calls only attach click listeners to the two image views in the layout.
        loadHowTo();
        browseImage();
    }

    private boolean checkPremission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For codes 11 and 12, a denial of the first result only shows a toast.
        if (requestCode == PREMIESSION_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Can not open camera", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Can not open camera", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PREMISSION_TWO) {
            // grantResults follow the order of the requested array. For the request from onCreate,
            // index 0 is WRITE_EXTERNAL_STORAGE; for the re-request below, it is CAMERA.
            if (grantResults.length > 0) {
                boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (!cameraAccepted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // The explanation is shown only when the system reports that a rationale
                        // should be shown. Pressing OK asks again with the same code, so a further
                        // denial comes back through this same branch.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            showMessagepremisson("You need allow both permission because application will access camera and gallery to get photo.\nNote:if you don't allow both permission application will get error or crash.",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ActivityCompat.requestPermissions(LuckyBagScanQR.this,
                                                    new String[]{Manifest.permission.CAMERA,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    PREMISSION_TWO);
                                        }
                                    });
                        }
                    }
                }
            }
        }
    }

    /**
     * The positive button runs the given listener. Cancel has no listener and just closes the
     * dialog.
     */
    private void showMessagepremisson(String message, DialogInterface.OnClickListener okListener) {
        new androidx.appcompat.app.AlertDialog.Builder(LuckyBagScanQR.this)
                .setTitle(mContext.getString(R.string.MOBILE_SETTING_LabelPermisionTitle))
                .setMessage(message)
                .setPositiveButton(mContext.getString(R.string.KEYPAD_OK), okListener)
                .setNegativeButton(mContext.getString(R.string.MOBILE_SETTING_ButtonCancel), null)
                .create()
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up stops the camera and finishes. The call still passes on to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            mScannerView.stopCamera();

            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void handleResult(Result rawResult) {

        // ZXing's Result.toString returns the decoded text, which is compared to the resource
        // string ignoring case.
        if (rawResult.toString().equalsIgnoreCase(mContext.getString(R.string.LUCKY_BAG_QR_URL))) {

            Intent intent = new Intent(this, SantaView.class);
            startActivity(intent);
            finish();

        } else {
            // After it delivers a result, the scanner delivers no more until resumeCameraPreview
            // is called, which the dialog's button does.
            oneButtonDialog(mContext, mContext.getString(R.string.POPPOP_ButtonTryAgain), mContext.getString(R.string.LUCKY_BAG_QR_NOT_URL));
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the image picker, so the camera comes
        // back after onActivityResult has stopped it.
        mScannerView.startCamera();
        mScannerView.setResultHandler(this);


        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        mScannerView.stopCamera();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mScannerView.stopCamera();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }


    /**
     * Returns the static flag as it stands when the dialog is shown. show does not block, so a
     * press made later is not reflected; until a button has been pressed once in the process, the
     * result is false.
     */
    private Boolean oneButtonDialog(Context context, String textButton, String message) {

        // create alert dialog
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        alertBuilder.setTitle(context.getString(R.string.POPPOP_QRCode));
        // Because the dialog cannot be cancelled, the button is the only way to dismiss it and
        // restart the camera.
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(textButton,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        cameraRestartAllowed = true;
                        mScannerView.startCamera();

                        // The Handler is created on the UI thread inside the click, so the preview
                        // and result delivery resume on that thread one second after startCamera.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                mScannerView.resumeCameraPreview(LuckyBagScanQR.this);
                            }
                        },1000);
                    }
                });


        alertBuilder.show();
        return cameraRestartAllowed;
    }

    /**
     * Static, so it is shared by every instance for the life of the process. This class only ever
     * sets it to true.
     */
    static boolean cameraRestartAllowed;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including a cancelled pick. The camera comes back in onResume,
        // which follows onActivityResult.
        mScannerView.stopCamera();


        Bitmap bitmap;
        if (resultCode == Activity.RESULT_OK) {
            // 111 is the request code that browseImage uses for the gallery pick.
            if (requestCode == 111) {
                Uri selectedImage = data.getData();
                try {
                    InputStream inputStream = getContentResolver().openInputStream(selectedImage);
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    ScanQRImageHelper.syncDecodeQRCode(bitmap);


                    // The resource string is the receiver of equalsIgnoreCase, so a null decode
                    // result counts as a mismatch and shows the try-again dialog.
                    if (!mContext.getString(R.string.LUCKY_BAG_QR_URL).equalsIgnoreCase(ScanQRImageHelper.syncDecodeQRCode(bitmap))) {

                        mScannerView.stopCamera();
                        oneButtonDialog(mContext, mContext.getString(R.string.POPPOP_ButtonTryAgain), mContext.getString(R.string.LUCKY_BAG_QR_NOT_URL));


                    } else {
                        mScannerView.stopCamera();

                        Intent intent = new Intent(this, SantaView.class);
                        startActivity(intent);
                        finish();

                    }


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        mScannerView.stopCamera();
    }

    private void loadHowTo() {

        ImageView imgView = (ImageView) findViewById(R.id.iv_gif_how_to_play);
        // Opens WebActivity with no extras when the how-to image is tapped.
        imgView.setOnClickListener(imageView -> {

            Intent intent = new Intent(this, WebActivity.class);
            this.startActivity(intent);

        });
    }

    private void browseImage() {
        ImageView imgView = (ImageView) findViewById(R.id.iv_browse_image);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera is stopped before the picker opens, and the chosen image comes back
                // through onActivityResult with code 111.
                mScannerView.stopCamera();
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, 111);
            }
        });
    }
}
