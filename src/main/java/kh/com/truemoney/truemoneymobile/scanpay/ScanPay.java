/*
 * Scans payment QR codes, either live through a ZXing camera view or by decoding an image picked
 * from the gallery, and checks each decoded string with the server. The decoded text goes to
 * checkuuid, which builds a check_qrcode request, wraps it in a SessionRequest and queues it. A
 * status of "T" opens ScanPayCheck with the returned data, any other status shows an error dialog,
 * and a 403 sends the user to LoginActivity. The camera is started in onResume and stopped on
 * pause, on every result and before the gallery opens; One_Button_Dialog restarts it when
 * confirmed.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.google.zxing.Result;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ScanQRImageHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanPay extends TrueActivity implements ZXingScannerView.ResultHandler {
    /**
     * Set to this activity in onCreate before any view or helper uses it; the inner view finder
     * reads its resources through this field.
     */
    Context mContext;
    ZXingScannerView mScannerView;
    /**
     * Static, so it is shared by every instance and stays true once any One_Button_Dialog has been
     * confirmed.
     */
    static boolean dialogConfirmed;
    private ImageView ivBrowseImage;
    /**
     * Request codes matched in onRequestPermissionsResult; only PREMISSION_TWO is requested by the
     * code in this class.
     */
    private int REQUEST_CODE_CAMERA = 11;
    private int PREMIESSION_CAMERA = 12;
    int PREMISSION_TWO = 14;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_scan_pay);
        mContext = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ToolBarHelper.setActionBar(mContext, getSupportActionBar(), true, false, mContext.getString(R.string.app_name));
        // Only the camera grant is checked, but storage and camera are requested together, storage
        // first, so grantResults[0] for this request refers to storage.
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(ScanPay.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA

            }, PREMISSION_TWO);
        }
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        // Anonymous subclass so the scanner draws CustomViewFinderView, with its two text lines
        // under the frame, instead of the library default finder.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(context);
            }
        };

        mScannerView.setAutoFocus(true);
        mScannerView.setAspectTolerance(0.5f);
        contentFrame.addView(mScannerView);
        // Wires the gallery button; scanning itself starts in onResume, which runs after onCreate.
        browseImage();
    }

    private boolean checkPremission() {
        int result = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For these two codes only the first grant is checked; a denial shows a toast and nothing
        // is retried.
        if (requestCode == PREMIESSION_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ScanPay.this, "Can not open camera", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ScanPay.this, "Can not open camera", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PREMISSION_TWO) {
            // If the first result (storage in the onCreate request) is denied on API 23 or later
            // and the system still allows a rationale for the camera, a dialog explains why and
            // its OK button asks again. Cancel just closes it.
            if (grantResults.length > 0) {
                boolean StorageAccess = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!StorageAccess) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            showMessagepremisson("You need allow both premission because application will access camera and gallery to get photo.\nNote:if you don't allow both premission application will get error or crash.",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // This re-request lists camera first, so on the next
                                            // callback grantResults[0] refers to the camera
                                            // instead of storage.
                                            ActivityCompat.requestPermissions(ScanPay.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    PREMISSION_TWO);
                                        }
                                    });
                        }
                    }
                }
            }
        }
    }

    private void showMessagepremisson(String message, DialogInterface.OnClickListener okListener) {
        new androidx.appcompat.app.AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.dialog_title))
                .setMessage(message)
                .setPositiveButton(mContext.getString(R.string.tmt_ok), okListener)
                .setNegativeButton(mContext.getString(R.string.tmt_cancel), null)
                .create()
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Stops the preview before finishing, then still hands the item to the superclass.
            mScannerView.stopCamera();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void handleResult(Result rawResult) {
        try {
            mScannerView.stopCamera();
            checkuuid(rawResult.toString());

        } catch (Exception e) {
            mScannerView.stopCamera();
            One_Button_Dialog(mContext, mContext.getString(R.string.tmt_ok), mContext.getString(R.string.ivalid_qr));

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera(); // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera(); // Stop camera on pause
    }

    /**
     * Shows a non-cancelable dialog whose button restarts the camera and resumes decoding one
     * second later. It returns the static flag as it stands when the dialog is shown, before the
     * user has pressed anything.
     */
    public Boolean One_Button_Dialog(final Context context, String button, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setTitle(context.getString(R.string.dialog_title));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogConfirmed = true;
                mScannerView.startCamera();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resume scanning once the camera has restarted
                        mScannerView.resumeCameraPreview(ScanPay.this);
                    }
                }, 1000);
            }


        });
        builder.show();
        return dialogConfirmed;
    }

    /**
     * Builds the check request from stored profile data and the device IMEI, with the scanned text
     * as data.uuid. If reading the access token throws GeneralSecurityException, jwt stays empty
     * and the request is still sent. Every request, whether it comes from the camera or from a
     * gallery image, goes through this method.
     */
    private void checkuuid(String uuid) throws JSONException {
        String imei = MobilePhone.getIMEI(mContext);

        // get access token to send request
        TrueToken trueToken = new TrueToken(mContext);
        String jwt = "";
        try {
            jwt = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        TrueProfile trueProfile = new TrueProfile(mContext);
        String phoneNumber = trueProfile.getuserAccountId();
        String cardId = trueProfile.getcardId();
        // create body
        RequestModel requestModel = new RequestModel();

        // set first request
        requestModel.setAccountId(phoneNumber);
        requestModel.setCardId(cardId);
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setServiceId("check_qrcode");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setDeviceId(imei);
        // Create data
        HashMap<String, Object> data = new HashMap<>();
        data.put("uuid", uuid);
        requestModel.setData(data);


        // convert class to json
        Gson gson = new Gson();
        // The Gson JSON of the model is what getBody later turns into the signed payload.
        final String requestBody = gson.toJson(requestModel);

        TrueApiRequest trueApiRequest = new TrueApiRequest(mContext, mContext.getString(R.string.loading),
                "check_uuid", jwt, true,
                // Listener
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            Intent intent;
                            String jsonInString;
                            // Status is compared case-insensitively, so "t" also counts as
                            // success; anything else shows the server error text with a back
                            // button, and that dialog restarts the camera when pressed.
                            if (!jsonObject.getString("status").equalsIgnoreCase("T")) {
                                mScannerView.stopCamera();
                                One_Button_Dialog(mContext, mContext.getString(R.string.back), GetStringError.getStringError(jsonObject, mContext));
                            } else {
                                mScannerView.stopCamera();
                                // The data field is read as a string and parsed into an object, so
                                // a data value that is not a JSON object text throws and is only
                                // printed, leaving the camera stopped with no dialog.
                                JSONObject jsonObjectData = new JSONObject(jsonObject.getString("data"));
                                jsonInString = jsonObjectData.toString();
                                intent = new Intent(ScanPay.this,ScanPayCheck.class);
                                intent.putExtra("checkUUid", jsonInString);
                                // The raw scanned text goes along with the check result, so
                                // ScanPayCheck gets both.
                                intent.putExtra("uuid",uuid);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                // Error
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // An auth failure with a response body shows a dialog only for status 403;
                        // other status codes with a body show nothing. Without a response body a
                        // generic empty-error dialog is shown, and non-auth errors go to
                        // HandlerErrorMessage.
                        if (error instanceof AuthFailureError){
                            if(error.networkResponse != null && error.networkResponse.data != null) {
                                if (error.networkResponse.statusCode == 403){
                                    oneButtonDialog(mContext,
                                            mContext.getString(R.string.tmt_ok),
                                            error.networkResponse.statusCode + " " + mContext.getString(R.string.forbidden),
                                            null,
                                            null,
                                            "forbidden");
                                }

                            }else{
                                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.tmt_ok), mContext.getString(R.string.empty_error_message));
                            }
                        }else{
                            HandlerErrorMessage.HandlerError(mContext, error);
                        }

                    }
                }
        ) {
            @Override
            public byte[] getBody() {
                String jwt = "";
                try {
                    jwt = getJWT(requestBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    return requestBody == null ? null : jwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };
        // End Create Request
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        // The API request is not queued directly: it is handed to SessionRequest as the next
        // request, and only the session request goes on the queue.
        SessionRequest sessionRequest = new SessionRequest(mContext);
        sessionRequest.setNextRequest(trueApiRequest);
        // Add the request to the RequestQueue
        AppController.getInstance().addToRequestQueue(sessionRequest);
        // End Add the request to the RequestQueue
    }

    /**
     * The click handler ignores the intent, requestCode and from arguments and always opens
     * LoginActivity, after setting its static target and title so the login screen knows it came
     * from a 403.
     */
    final void oneButtonDialog(final Context context, String button, String message, final Intent intent, final Integer requestCode, final String from) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.dialog_title));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Send the user back to the login screen
                Intent intent = new Intent(ScanPay.this, LoginActivity.class);
                // These static setters must run before startActivity so LoginActivity reads the
                // values when it starts.
                LoginActivity.setToActivity("error_403_forbidden");
                LoginActivity.setTitlePin(getString(R.string.error_text));
                startActivity(intent);
                finish();
            }
        });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Stops the preview before opening the gallery picker; 111 is the request code
     * onActivityResult matches.
     */
    private void browseImage() {
        ivBrowseImage = findViewById(R.id.btnBrowseimage);
        ivBrowseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mScannerView.stopCamera();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 111);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs just before onResume, which starts the camera again after this
        // stop.
        mScannerView.stopCamera();
        // Other request codes and cancelled picks fall through with no dialog.
        if (resultCode == RESULT_OK && requestCode == 111) {
            Uri uri = data.getData();
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                // The whole image is decoded at full size from the content stream.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // The image is decoded twice, once for the null check and once for the value
                // passed on. A null result, including an image with no QR code, shows the
                // invalid-QR dialog.
                if (ScanQRImageHelper.syncDecodeQRCode(bitmap) != null) {
                    checkuuid(ScanQRImageHelper.syncDecodeQRCode(bitmap));
                } else {
                    One_Button_Dialog(mContext, mContext.getString(R.string.tmt_ok), mContext.getString(R.string.ivalid_qr));
                }
            } catch (FileNotFoundException e) {
                Toast.makeText(getApplicationContext(), "File not found", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Inner (non-static) class so its field initializers can read the outer mContext; it must be
     * built after onCreate has set that field.
     */
    class CustomViewFinderView extends ViewFinderView {
        private String TRADE_MARK_TEXT = mContext.getResources().getString(R.string.scan_qr);
        private String TRADE_MARK_TEXT1 = mContext.getResources().getString(R.string.scan_qr_instruction);

        public static final int TRADE_MARK_TEXT_SIZE_SP = 20;
        /**
         * Field initializers run before the constructor body, so PAINT already exists when
         * initColor configures it.
         */
        public final Paint PAINT = new Paint();

        public CustomViewFinderView(Context context) {
            super(context);
            initColor();
        }

        public CustomViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initColor();
        }

        private void initColor() {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            PAINT.setColor(-1);
            PAINT.setTextAlign(Paint.Align.CENTER);
            PAINT.setAntiAlias(true);
            // Converts 20 sp to pixels with the display's scaled density; at a scale of 2.0 the
            // text size becomes 40 px.
            float trademarkTextSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP,
                    getResources().getDisplayMetrics());
            PAINT.setTextSize(trademarkTextSize);

            // Square frame with white border and laser line, drawn by the library's onDraw before
            // the two text lines.
            setSquareViewFinder(true);
            setBorderColor(getResources().getColor(R.color.white));
            setLaserColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Both lines are redrawn on every frame the library draws, one below the other.
            drawTradeMark(canvas);
            drawTradeMark1(canvas);
        }

        private void drawTradeMark(Canvas canvas) {

            Rect framingRect = getFramingRect();
            float tradeMarkTop;
            float tradeMarkLeft;
            if (framingRect != null) {
                // The baseline sits one text height plus 40 px below the frame; with a frame
                // bottom of 800 and a 40 px text size this gives 880.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 40;
                // With CENTER alignment x is already the text midpoint, so this moves the text
                // left by half its character count in pixels, for example 5 px for a 10-character
                // string.
                tradeMarkLeft = framingRect.centerX() - (TRADE_MARK_TEXT.length() / 2.0f);
            } else {
                // Before the framing rect is computed, the text is drawn at the top-left corner.
                tradeMarkTop = 0;
                tradeMarkLeft = 0;
            }
            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }

        private void drawTradeMark1(Canvas canvas) {

            Rect framingRect = getFramingRect();
            float tradeMarkTop;
            float tradeMarkLeft;
            if (framingRect != null) {
                // One text height lower than the first line; with the same numbers the baseline is
                // 800 + 80 + 40 = 920.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() * 2 + 40;
                tradeMarkLeft = framingRect.centerX() - (TRADE_MARK_TEXT1.length() / 2.0f);
            } else {
                tradeMarkTop = 0;
                tradeMarkLeft = 0;
            }
            canvas.drawText(TRADE_MARK_TEXT1, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }
}
