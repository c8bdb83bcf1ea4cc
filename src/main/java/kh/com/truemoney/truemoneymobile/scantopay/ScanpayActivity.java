/*
 * Runs a payment QR screen with two modes: scanning a code from the camera or a gallery image, and
 * showing the user's own code. Camera or image text lands in conten through handleResult or
 * onActivityResult, then shakeItBaby vibrates and requestqrcodeCheck posts it to the server with
 * the stored tokens. The own-code path builds a JSON payload, encrypts it with Crypt, appends it
 * to a URL kept in contentLink, and draws it as a QR bitmap with a centred logo; sharing and
 * saving reuse that link and view. The device model string picks one of two scanner libraries, and
 * the lifecycle and permission callbacks start or stop the matching one.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SelectInterface;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmout;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ScanQRImageHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import me.dm7.barcodescanner.core.CameraPreview;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.jose4j.base64url.internal.apache.commons.codec.binary.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ZXingScannerView result handler and as the SelectInterface callback, so both
 * scanner callbacks and copy events arrive on this instance.
 */
public class ScanpayActivity extends TrueActivityNew implements SelectInterface, me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler {
    /**
     * Side in pixels of the square QR matrix requested from ZXing; encodeAsBitmap also uses 500 as
     * the pixel row stride, so the two must stay equal.
     */
    public static final int WIDTH = 500;
    /**
     * Set to the current instance in onCreate, so code holding no reference can call Selected on
     * the most recently created screen.
     */
    public static SelectInterface selectInterface;
    /**
     * Static flag that One_Button_Dialog returns; its value is read when the dialog is shown, not
     * after the button is pressed.
     */
    static boolean scanResumed;
    public ImageView qr;
    public static int white = Color.WHITE;
    public static int black = Color.BLACK;
    RelativeLayout all_11, all_all, all44;
    LinearLayout btnPin, btnPinLess;
    TextView txt_pinless, txt_pin, btnRemoveAmount, tipText, amountDisplay, setAmountLabel;
    FrameLayout scannerContainer;
    String deviceModel;
    ZXingScannerView mScannerView;
    Context context;
    TrueSetting trueSetting;
    /**
     * Holds the last decoded QR text; requestqrcodeCheck sends whatever is here, including on a
     * repeat after the pinless check result.
     */
    String conten;
    EditTextCustomViewAmout amountInput;
    ArrayList<String> currencies;
    String amount;
    String currency;
    Dialog dialog;
    TextView statusText;
    ImageView ivBrowseImage;
    private RelativeLayout all22, all33;
    private FrameLayout backgroun;
    private LinearLayout amout;
    private Intent intent;
    private Button btnConfirmSetAmount;
    private ImageView setAmountClose;
    ImageView btnSave;
    private TextView title, test, text_share;
    RelativeLayout layout_text;
    private File imagePath;
    private String contentLink;
    private CodeScannerView scannerView;
    /**
     * Both camera request codes lead to the same restart logic in onRequestPermissionsResult,
     * differing only in which decode callback is attached.
     */
    private int REQUEST_CODE_CAMERA = 11;
    private int PREMIESSION_CAMERA = 12;
    /**
     * When a result with this code returns RESULT_OK, the check request is repeated with the
     * current conten.
     */
    private static final int REQUEST_PINLESS_CHECK_CODE = 40003;
    boolean flashlight = false;
    /**
     * The only request code that onCreate uses; the request asks for camera and storage together.
     */
    private final int PREMISSION_TWO = 14;
    boolean requestInProgress = false;
    ProgressDialog progressDialog;
    CodeScanner mCodeScanner;

    private float x1, x2;
    private Context mContext;
    private Camera mCamera;
    private CameraPreview mPreview;
    /**
     * True when the scanner is shown; onResume restarts the camera only in this mode.
     */
    boolean isScanMode;
    /**
     * Charset name used for AES key and plaintext bytes; "UTF8" is an accepted alias of UTF-8.
     */
    private static String unicodeFormat = "UTF8";
    private static String algorithm = "AES";
    /**
     * GCM nonce length in bytes; aesEncrypt writes this many IV bytes before the cipher text and
     * aesDecrypt reads them back from the same offset.
     */
    private static final int GCM_IV_LENGTH = 12;

    /**
     * Finds the views, creates the scanners only when camera permission is already held, and then
     * picks the mode from the "to" extra, which must be present: "qr_code" in any letter case
     * opens the user's own code, and any other value opens the scanner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_scanpay);
        context = this;
        trueSetting = new TrueSetting(context);
        intent = getIntent();
        btnPin = findViewById(R.id.btnPin);
        btnPinLess = findViewById(R.id.btnPinLess);
        txt_pinless = findViewById(R.id.txt_pinless);
        txt_pin = findViewById(R.id.txt_pin);
        all_11 = findViewById(R.id.all_11);
        all_all = findViewById(R.id.all_all);
        all33 = findViewById(R.id.all_3_3);
        all22 = findViewById(R.id.all_2_2);
        btnRemoveAmount = findViewById(R.id.btnRemoveAmount);
        tipText = findViewById(R.id.tipText);
        amountDisplay = findViewById(R.id.amountDisplay);
        setAmountLabel = findViewById(R.id.setAmountLabel);
        all44 = findViewById(R.id.all_4_4);
        text_share = findViewById(R.id.text_share);
        layout_text = findViewById(R.id.layout_text);
        selectInterface = (SelectInterface) this;
        ivBrowseImage = findViewById(R.id.ivBrowseImage);
        statusText = findViewById(R.id.statusText);
        deviceModel = Build.MODEL;
        scannerContainer = findViewById(R.id.all_2_4);
        scannerView = findViewById(R.id.scanner_view);
        tipText.setTypeface(tipText.getTypeface(), Typeface.BOLD);
        // Without permission neither scanner exists yet; onRequestPermissionsResult creates them
        // once the user answers.
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PREMISSION_TWO);
        } else {
            // Both scanners are prepared, one drawn inside scannerContainer and one in
            // scanner_view, and the device model decides later which one is started.
            mScannerView = new ScanpayActivityScannerView(this, this);
            mScannerView.setAutoFocus(true);
            mScannerView.setAspectTolerance(0.5f);
            scannerContainer.addView(mScannerView);
            mCodeScanner = new CodeScanner(this, scannerView);
            mCodeScanner.setDecodeCallback(new ScanpayActivityDecodeCallback(this));
        }

        // Sets the window to full brightness while this screen is up, which helps another phone
        // read the displayed code.
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);

        // The button backgrounds and the orange and grey text colours mark the active tab; the
        // scan branch below swaps them.
        if (intent.getStringExtra("to").equalsIgnoreCase("qr_code")) {
            all44.setVisibility(View.VISIBLE);
            ToolBarHelper.setActionBariconnews(context, getSupportActionBar(), context.getString(R.string.my_qr));
            all_all.setVisibility(View.VISIBLE);
            statusText.setText(R.string.scan_qr);
            all_11.setVisibility(View.GONE);
            scannerContainer.setVisibility(View.GONE);
            btnPinLess.setBackground(context.getResources().getDrawable(R.drawable.background_no_side));
            btnPin.setBackground(context.getResources().getDrawable(R.drawable.background_left));
            txt_pinless.setTextColor(Color.parseColor("#878b96"));
            txt_pin.setTextColor(Color.parseColor("#ff8300"));
            isScanMode = false;
        } else {
            isScanMode = true;
            all44.setVisibility(View.GONE);
            browseImage();
            all_all.setVisibility(View.GONE);
            all_11.setVisibility(View.VISIBLE);
            scannerContainer.setVisibility(View.VISIBLE);
            // Only this model check picks the ZXingScannerView here; the lifecycle methods below
            // also accept the second model name.
            if (deviceModel.contains("Mi 9")) {
                mScannerView.setResultHandler(this); // Register me as the results handler
                mScannerView.startCamera(); // Start camera
            } else {
                try {
                    mCodeScanner.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            btnPinLess.setBackground(context.getResources().getDrawable(R.drawable.background_left));
            btnPin.setBackground(context.getResources().getDrawable(R.drawable.background_no_side));
            txt_pinless.setTextColor(Color.parseColor("#ff8300"));
            txt_pin.setTextColor(Color.parseColor("#878b96"));

            // The scan-mode toolbar gets an action listener, while the my-QR toolbar set above
            // takes none.
            ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.mobile_qrcode), new ScanpayActivityActionBarListener(this));
        }

        // The two tab buttons switch between modes through separate listeners.
        btnPin.setOnClickListener(new ScanpayActivityMyQrClickListener(this));
        btnPinLess.setOnClickListener(new ScanpayActivityScanModeClickListener(this));

        TextView fullname = findViewById(R.id.fullname);
        TextView phone_number = findViewById(R.id.phone_number);
        TrueProfile trueProfile = new TrueProfile(context);
        btnSave = findViewById(R.id.btnSave);
        qr = findViewById(R.id.qr_viewcode);
        ImageView shareIt = findViewById(R.id.share_it);
        CircleImageView proimage = findViewById(R.id.profile_image);
        // Profile picture URL made of two string resources; load fetches it with authenticated
        // headers.
        String url = context.getString(R.string.url_asset) + context.getString(R.string.url_myaccount);

        load(context, proimage, url);
        String phone_nb;
        // Groups the stored phone number as 3, 3 and the rest, so "012345678" becomes "012 345
        // 678"; a null or shorter number throws and leaves an empty string.
        try {
            phone_nb = trueProfile.getphonenumber().substring(0, 3) +
                    " " + trueProfile.getphonenumber().substring(3, 6) +
                    " " + trueProfile.getphonenumber().substring(6, trueProfile.getphonenumber().length());
        } catch (Exception e) {
            e.printStackTrace();
            phone_nb = "";
        }
        fullname.setText(trueProfile.getfullName());
        phone_number.setText(" " + phone_nb);

        // Draws the default code holding only the phone number; any failure is printed and leaves
        // the image empty.
        try {
            generateQRCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setAmountLabel.setOnClickListener(new ScanpayActivitySetAmountClickListener(this));

        btnRemoveAmount.setOnClickListener(new ScanpayActivityRemoveAmountClickListener(this));

        btnSave.setOnClickListener(new ScanpayActivitySaveClickListener(this));

        text_share.setOnClickListener(new ScanpayActivitySaveAndShareClickListener(this));

        shareIt.setOnClickListener(new ScanpayActivityShareClickListener(this));
    }

    /**
     * Releases the camera of whichever scanner the model check selects; the catch covers a scanner
     * that was never created.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (deviceModel.contains("Mi 9") || deviceModel.contains("Mi K20")) {
                mScannerView.stopCamera();
            } else
                mCodeScanner.releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts only the scanner chosen by the model check, and only in scan mode, so the my-QR
     * view keeps the camera off.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isScanMode) {
            if (deviceModel.contains("Mi 9") || deviceModel.contains("Mi K20")) {
                mScannerView.setResultHandler(this); // Register me as the results handler
                mScannerView.startCamera(); // Start camera
            } else {
                try {
                    mCodeScanner.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Attaches the gallery and flashlight handlers; called only when onCreate enters scan mode.
     */
    final void browseImage() {
        all33.setOnClickListener(new ScanpayActivityBrowseImageClickListener(this));
        all22.setOnClickListener(new ScanpayActivityFlashlightClickListener(this));
    }

    /**
     * Copy callback from SelectInterface: logs an analytics tag and shows the "copied" snackbar.
     */
    @Override
    public void Selected() {
        GGAppEventHelper.cX_Tag_Master_KH(context, "myQR_linkCopy");
        ShowSnackBar(context.getString(R.string.copy_link_clipbord), R.drawable.ic_save_qr);
    }

    /**
     * Checks only the camera permission, although onCreate requests storage as well when this
     * fails.
     */
    final boolean checkPremission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each granted branch creates a fresh CodeScanner, starts its preview and then attaches a
     * decode callback, or starts the ZXingScannerView on the listed models.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PREMIESSION_CAMERA) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (deviceModel.contains("Mi 9") || deviceModel.contains("Mi K20")) {
                        mScannerView.startCamera();
                    } else {
                        mCodeScanner = new CodeScanner(this, scannerView);
                        mCodeScanner.startPreview();
                        mCodeScanner.setDecodeCallback(new ScanpayActivityCameraPermissionDecodeCallback(this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            // Handled like the branch above, apart from the decode callback class.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (deviceModel.contains("Mi 9") || deviceModel.contains("Mi K20")) {
                        mScannerView.startCamera();
                    } else {
                        mCodeScanner = new CodeScanner(this, scannerView);
                        mCodeScanner.startPreview();
                        mCodeScanner.setDecodeCallback(new ScanpayActivityCameraRequestDecodeCallback(this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == PREMISSION_TWO) {
            // The first result belongs to CAMERA, the first permission asked for in onCreate, so
            // the flag reflects camera access.
            if (grantResults.length > 0) {
                boolean writeStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (writeStorage) {
                    try {
                        if (deviceModel.contains("Mi 9") || deviceModel.contains("Mi K20")) {
                            mScannerView.startCamera();
                        } else {
                            mCodeScanner = new CodeScanner(this, scannerView);
                            mCodeScanner.startPreview();
                            mCodeScanner.setDecodeCallback(new ScanpayActivityCameraStorageDecodeCallback(this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a camera denial the rationale dialog appears only when Android says a
                    // rationale should be shown; otherwise nothing happens and no scanner runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                        if (showRationale) {
                            showMessagepremisson("ExamplePay needs to access your camera to scan QR codes and your gallery to choose images only. You need to allow both permissions to access this feature in your app", new ScanpayActivityRequestPermissionListener(this));
                        }
                    }
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a cancelled image pick, restarts the live
        // scanner; the ZXingScannerView path also posts a runnable after 1000 ms.
        if (resultCode == RESULT_OK) {
            // Result with request code 111 carries the picked image URI, which is read as a stream
            // and decoded into a bitmap.
            if (requestCode == 111) {
                Uri selectedImage = data.getData();
                Bitmap bitmap = null;
                try {
                    InputStream inputStream = getContentResolver().openInputStream(selectedImage);
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    // The bitmap is decoded twice, once to test for null and again to store the
                    // text; a null result shows the "cannot scan" dialog.
                    if (ScanQRImageHelper.syncDecodeQRCode(bitmap) != null) {
                        conten = ScanQRImageHelper.syncDecodeQRCode(bitmap);
                        shakeItBaby();
                    } else {
                        One_Button_Dialog(context, getString(R.string.button_close), getString(R.string.cansacanning));
                    }
                } catch (FileNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "File not found", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_PINLESS_CHECK_CODE) {
                try {
                    requestqrcodeCheck();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (deviceModel.contains("Mi 9") || deviceModel.contains("Mi K20")) {
                mScannerView.startCamera();
                new Handler().postDelayed(new ScanpayActivityResumePreviewRunnable(this), 1000);
            } else {
                try {
                    mCodeScanner.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows a non-cancelable alert with one button that runs the given listener; the returned
     * value is scanResumed as it stands when the dialog opens.
     */
    public Boolean One_Button_Dialog(Context mContext, String text, String title_msg) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.DialogTheme);
        alertDialog.setTitle(mContext.getString(R.string.app_name));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(title_msg);

        alertDialog.setPositiveButton(text, new ScanpayActivityResumeScanListener(this));


        alertDialog.show();
        return scanResumed;
    }


    /**
     * Builds the permission rationale dialog: Continue runs the caller's listener and Cancel runs
     * this screen's own cancel listener.
     */
    private void showMessagepremisson(String message, DialogInterface.OnClickListener okListener) {
        new androidx.appcompat.app.AlertDialog.Builder(ScanpayActivity.this, R.style.DialogTheme)
                .setTitle(getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(getString(R.string.title_continue), okListener)
                .setNegativeButton(getString(R.string.title_cancel), new ScanpayActivityPermissionCancelListener(this))
                .create()
                .show();
    }

    /**
     * Hides the amount, save and share controls and shows the tip text before capture, so the
     * picture holds only the code card; nothing here restores those views.
     */
    public Bitmap takeScreenshot() {
        tipText.setVisibility(View.VISIBLE);
        btnRemoveAmount.setVisibility(View.GONE);
        layout_text.setVisibility(View.GONE);
        setAmountLabel.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);

        View rootView = findViewById(R.id.all_2_3_4);
        // The drawing cache must be enabled before getDrawingCache returns the rendered bitmap of
        // the container.
        rootView.setDrawingCacheEnabled(true);

        return rootView.getDrawingCache();
    }

    /**
     * Writes the bitmap into DCIM/Camera, then broadcasts a media scan so the gallery lists it,
     * and finally shows a "saved" snackbar.
     */
    public void saveBitmap(Bitmap bitmap) {
        // Timestamp such as "2024-01-31-14-05-09" becomes the file name prefix; createTempFile
        // adds digits so two saves in one second do not collide.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String currentDateandTime = mSimpleDateFormat.format(new Date());
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        try {
            // A failed file creation ends the save without a snackbar.
            imagePath = File.createTempFile(currentDateandTime, ".png", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanFileIntent.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            context.sendBroadcast(scanFileIntent);


            ShowSnackBar(context.getString(R.string.saved_to_photo), R.drawable.ic_save_qr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a borderless dialog pinned to the top with no background dimming, then posts a
     * runnable after 3000 ms holding this screen.
     */
    private void showRegisterSuccessTopPopup() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_top_view);
        {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.getWindow().setDimAmount(0f);

            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        new Handler().postDelayed(new ScanpayActivityTopPopupDismissRunnable(this), 3000);
    }


    /**
     * Same save steps as saveBitmap, but ends by opening the share chooser instead of a snackbar.
     */
    public void saveBitmaps(Bitmap bitmap) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String currentDateandTime = mSimpleDateFormat.format(new Date());
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        try {
            imagePath = File.createTempFile(currentDateandTime, ".png", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanFileIntent.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            context.sendBroadcast(scanFileIntent);
            shareIt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Draws the code onto a new bitmap of the same size, then places the logo in the middle,
     * scaled to half the width and an eighth of the height.
     */
    public Bitmap mergeBitmaps(Bitmap logo, Bitmap qrCode) {
        Bitmap result = Bitmap.createBitmap(qrCode.getWidth(), qrCode.getHeight(), qrCode.getConfig());
        Canvas canvas = new Canvas(result);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawBitmap(qrCode, new Matrix(), null);

        // For a 500 by 500 code the logo becomes 250 by 62, centred at x 125 and y 219, covering
        // about 6% of the area.
        Bitmap scaledImage = Bitmap.createScaledBitmap(logo, width / 2, height / 8, true);
        int centreX = (width - scaledImage.getWidth()) / 2;
        int centreY = (height - scaledImage.getHeight()) / 2;
        canvas.drawBitmap(scaledImage, centreX, centreY, null);

        return result;
    }

    /**
     * Renders the text as a black-on-white QR bitmap, or returns null when ZXing rejects the
     * request with IllegalArgumentException.
     */
    private static Bitmap encodeAsBitmap(String str) throws WriterException {
        BitMatrix result;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Level H is the highest QR error correction level, which lets the code still decode while
        // the logo covers its centre.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            result = new MultiFormatWriter().encode(str,
                    BarcodeFormat.QR_CODE, WIDTH, WIDTH, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        // Fills pixels row by row: index y * w + x, so module (3, 2) of a 500-wide matrix lands at
        // 1003.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? black : white;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_8888);
        // Stride 500 is the row length of a WIDTH-wide matrix, matching the offset used in the
        // loop above.
        bitmap.setPixels(pixels, 0, 500, 0, 0, w, h);
        return bitmap;
    }


    /**
     * ZXingScannerView result callback: stores the decoded text and starts the same check as an
     * image pick.
     */
    @Override
    public void handleResult(Result rawResult) {
        conten = rawResult.getText();
        shakeItBaby();
    }

    /**
     * Vibrates for 150 ms as feedback for a decoded code and then sends the check request.
     */
    private void shakeItBaby() {
        // VibrationEffect exists from API 26; older devices use the plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(150);
        }
        try {
            requestqrcodeCheck();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

//==========================================call-api-pin-less-check-qrcode================================================
    final void requestqrcodeCheck() throws JSONException {
        // The progress dialog cannot be cancelled and is kept in a field, where the request
        // listener can reach it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.progress_bar_message));
        progressDialog.setCancelable(false);
        progressDialog.show();

        final TrueProfile profile = new TrueProfile(context);

        // When the token store throws, the security code and token stay null and the request is
        // still sent with them.
        String sccode = null;
        String accessToken = null;
        try {

            TrueToken trueToken = new TrueToken(context);
            sccode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // Body is {"content": <decoded text>}; the JSON library escapes the text.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", conten);

        String url = context.getString(R.string.url_qr_less_check);
        String val = String.valueOf(jsonObject);

        RequestConfig configRequestAPI = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, configRequestAPI.requestModelMap);
        // The answer arrives asynchronously in the given listener, which receives this activity.
        trueRequestSDK.requestService(url, val, sccode, accessToken, new ScanpayActivityQrCodeCheckListener(this));
    }


    //============================== amount-pop-up
    public void setAmountPopup() {

        // Builds the set-amount dialog with a custom amount field, a currency picker and confirm
        // and close buttons; it can be dismissed only through those buttons.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_top_all);
        amout = dialog.findViewById(R.id.edit_text_view);
        title = dialog.findViewById(R.id.title_set_amount);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        btnConfirmSetAmount = dialog.findViewById(R.id.btnConfirmSetAmount);
        setAmountClose = dialog.findViewById(R.id.close_setamount);

        setAmountClose.setOnClickListener(new ScanpayActivitySetAmountCloseListener(this, dialog));

        GGAppEventHelper.cX_Tag_Master_KH(context, "myQR_setAmount");
        // USD is listed first, so the default currency is USD.
        currencies = new ArrayList<>();
        currencies.add("USD");
        currencies.add("KHR");
        if (currencies.get(0).equalsIgnoreCase("USD")) {
            currency = "USD";
        } else {
            currency = "KHR";
        }
        // Overwrites the choice above with the first list entry, which gives the same USD here.
        currency = currencies.get(0);

        amountInput = new EditTextCustomViewAmout(context, currencies, new ScanpayActivityCurrencyClickListener(this));
        amout.addView(amountInput);

        amountInput.edtInput.addTextChangedListener(new ScanpayActivityAmountTextWatcher(this));
        // Read right after the field is created, so this is its initial text; later edits reach
        // the text watcher.
        amount = amountInput.edtInput.getText().toString();

        btnConfirmSetAmount.setOnClickListener(new ScanpayActivityConfirmAmountClickListener(this, dialog));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


    /**
     * Rebuilds the user's code with an amount and currency: the JSON is encrypted with the client
     * id and secret, appended to the myQR URL and drawn with the logo; on any listed failure the
     * image stays as it was.
     */
    public void generateQRCode(String amout, String currency) throws InvalidAlgorithmParameterException {

        try {
            String code = context.getString(R.string.url_myQR) + "?type=wallet&Scantopay=";
            // Values are concatenated as is, giving for example
            // {"tmn_phone":"012345678","tmn_amount":"10","currency":"USD"}.
            String tongString = "{\"tmn_phone\":\"" + new TrueProfile(context).getphonenumber() + "\",\"tmn_amount\":\"" + amout + "\",\"currency\":\"" + currency + "\"}";
            String s = Crypt.shared().encrypt(
                    NDK.getInstance().getClientId(),
                    NDK.getInstance().getClientSecret(),
                    tongString
            );

            // contentLink is what shareIt sends, so it always matches the code currently drawn.
            contentLink = code + s;
            Bitmap bitmap = encodeAsBitmap(contentLink);

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_code);
            Bitmap mergedImages = mergeBitmaps(icon, bitmap);
            qr.setImageBitmap(mergedImages);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the two-argument version, but the payload holds only the phone number, so a payer
     * enters the amount.
     */
    public void generateQRCode() throws InvalidAlgorithmParameterException {

        try {
            String code = context.getString(R.string.url_myQR) + "?type=wallet&Scantopay=";
            String tongString = "{\"tmn_phone\":\"" + new TrueProfile(context).getphonenumber() + "\"}";
            String s = Crypt.shared().encrypt(
                    NDK.getInstance().getClientId(),
                    NDK.getInstance().getClientSecret(),
                    tongString
            );
            contentLink = code + s;
            Bitmap bitmap = encodeAsBitmap(contentLink);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_code);
            Bitmap mergedImages = mergeBitmaps(icon, bitmap);
            qr.setImageBitmap(mergedImages);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * toggleSoftInput flips the keyboard state, so this forces it open when it is hidden.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * With HIDE_IMPLICIT_ONLY the toggle hides only a keyboard not opened explicitly, so one shown
     * by showKeyboard may stay up.
     */
    public void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Custom error dialog whose confirm and close buttons each get a listener holding the dialog;
     * mContext must be an Activity because of the cast below.
     */
    public Boolean One_Button_Dialog(Context mContext, int duration, String item, String title_msg) {

        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.one_button_dialog);

        final Button btnConfirm = dialog.findViewById(R.id.button_confirm);
        final Button btnCancel = dialog.findViewById(R.id.button_concancel);
        TextView title = dialog.findViewById(R.id.title_msg);
        ImageView btnCOln = dialog.findViewById(R.id.btnClose);


        title.setText(title_msg);
        btnConfirm.setOnClickListener(new ScanpayActivityErrorDialogConfirmListener(this, dialog));

        btnCOln.setOnClickListener(new ScanpayActivityErrorDialogCloseListener(this, dialog));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Skips showing when the activity is finishing; the method still returns true either way.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        return true;
    }


    /**
     * Loads the image through Glide with the same auth headers as API calls; if the token read
     * fails the header reads "Bearer null".
     */
    public void load(Context context, ImageView view, String url) {
        TrueToken trueToken = new TrueToken(context);
        String accessToken = null;
        try {
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        LazyHeaders.Builder builder = new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + accessToken)
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName())
                .addHeader("grant_type", NDK.getInstance().getGrandTypeCredential())
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());

        GlideUrl glideUrl = new GlideUrl(url, builder.build());
        // With both caches off the picture is fetched on every load, while a 20% thumbnail appears
        // first over the avatar placeholder.
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.ic_default_avatar)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }


    /**
     * Encrypts with AES-GCM and returns Base64 of IV followed by cipher text and tag; a 3-byte
     * input gives 12 + 3 + 16 = 31 bytes, or 44 Base64 characters.
     */
    public static String aesEncrypt(String key, String data) throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Key aesKey = generateKey(key);
        // No IV is passed to init, so the cipher creates one, read back through getIV.
        Cipher cipher = Cipher.getInstance(algorithm + "/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey);
        byte[] encrypted = cipher.doFinal(data.getBytes(unicodeFormat));
        // the random IV the cipher chose goes in front of the cipher text
        String EncodeStr = Base64.encodeBase64String(ByteBuffer.allocate(GCM_IV_LENGTH + encrypted.length).put(cipher.getIV()).put(encrypted).array());
        return EncodeStr;
    }

    /**
     * Uses the raw UTF-8 bytes as the key, so the string must be 16, 24 or 32 bytes long or init
     * throws InvalidKeyException.
     */
    private static Key generateKey(String key) throws UnsupportedEncodingException {
        byte[] encryptionKey = key.getBytes(unicodeFormat);
        SecretKeySpec aesKey = new SecretKeySpec(encryptionKey, algorithm);
        return aesKey;
    }

    /**
     * Reverses aesEncrypt: the first 12 decoded bytes are the IV and the rest is cipher text plus
     * a 128-bit tag.
     */
    public static String aesDecrypt(String encryptionKey, String encrypted)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, InvalidAlgorithmParameterException {
        Key aesKey = generateKey(encryptionKey);
        Cipher cipher = Cipher.getInstance(algorithm + "/GCM/NoPadding");
        Base64 base64 = new Base64();
        byte[] decodedValue = base64.decode(encrypted.getBytes());
        // A tag mismatch makes doFinal throw AEADBadTagException, a BadPaddingException, rather
        // than return altered text.
        cipher.init(Cipher.DECRYPT_MODE, aesKey, new GCMParameterSpec(128, decodedValue, 0, GCM_IV_LENGTH));
        byte[] decryptedVal = cipher.doFinal(decodedValue, GCM_IV_LENGTH, decodedValue.length - GCM_IV_LENGTH);
        // Bytes become a String in the platform default charset, which is UTF-8 on Android.
        return new String(decryptedVal);
    }

    /**
     * Shares contentLink as plain text through a chooser that also offers copying to the
     * clipboard.
     */
    final void shareIt() {
        // The character class also holds the '|' characters, so pipes are removed along with tabs,
        // line feeds and carriage returns.
        String shareBody = contentLink.replaceAll("[\\\t|\\\n|\\\r]", "");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The link is passed as this intent's data so the copy activity receives it.
        Intent intent_copy = new Intent(context, CopyToClipboardActivity.class);
        intent_copy.setData(Uri.parse(shareBody));
        Intent chooser = Intent.createChooser(shareIntent, "Share with");
        // EXTRA_INITIAL_INTENTS puts the copy option ahead of the apps that accept ACTION_SEND.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intent_copy});
        GGAppEventHelper.cX_Tag_Master_KH(context, "myQR_linkShare");
        startActivity(chooser);
    }

    /**
     * Shows a top-anchored snackbar with a custom icon and message; any exception, such as a
     * failed cast, is swallowed and nothing is shown.
     */
    public void ShowSnackBar(String text, int msgLogo) {
        try {
            Snackbar snackbar = Snackbar.make((RelativeLayout) findViewById(R.id.mainContent), "", Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
            View snackView = LayoutInflater.from(this).inflate(R.layout.copy_link_snackbar, null);
            View snackCustom = snackbar.getView();
            // Cast assumes the snackbar sits in a FrameLayout parent; sizes and margins below are
            // raw pixels, not dp.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackCustom.getLayoutParams();

            ImageView checkIcon = snackView.findViewById(R.id.check_copy);
            checkIcon.setImageResource(msgLogo);

            TextView tipText = snackView.findViewById(R.id.tip_msg);
            tipText.setText(text);

            layoutParams.gravity = Gravity.TOP;
            layoutParams.setMargins(40, 5, 40, 1000);
            layoutParams.width = 1000;
            layoutParams.height = 190;
            snackCustom.setLayoutParams(layoutParams);
            snackCustom.setBackgroundResource(R.drawable.bg_copy_snackbar);
            snackbar.setDuration(3000);
            layout.setPadding(40, 40, 0, 0);
            // A touch listener on the custom view receives the snackbar, so touches on the message
            // can act on it.
            snackView.setOnTouchListener(new ScanpayActivitySnackbarTouchListener(this, snackbar));
            layout.addView(snackView, 0);
            snackbar.show();
        } catch (Exception e) {
        }
    }

}
