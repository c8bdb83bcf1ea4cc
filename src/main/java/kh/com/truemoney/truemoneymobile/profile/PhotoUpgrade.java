/*
 * Walks the user through three identity photos in a fixed order (front of card, back of card,
 * selfie), then uploads them and confirms the submission through a chain of network calls. Each
 * tap on the shutter image picks the current step from ismage, checks camera and storage
 * permissions and offers gallery or camera; onActivityResult stores the photo URI and advances the
 * step. After the selfie, requestSession fetches a session ID, UploadImage posts the three
 * compressed images as one multipart body, its decoded reply feeds confirmSubmit, and a successful
 * confirm leads through requestRefreshToken to the home screen. The progress dialog created in
 * requestSession is shared by these steps and dismissed from several later callbacks.
 * restrictUpload and restrictStatus are written by confirmSubmit's response and read by
 * requestRefreshToken's.
 */
package kh.com.truemoney.truemoneymobile.profile;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.ImageHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truesdkrequest.DataModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truesdkrequest.ResponseModel;
import kh.com.truemoney.truemoneymobile.models.SessionModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the three-step photo flow; its fields carry the current step, the request codes
 * that identify each result, the picked URIs, profile values from the caller and results handed
 * between network callbacks.
 */
public class PhotoUpgrade extends TrueActivityNoActionBar {
    private ImageView take;
    private ImageView close, background;
    /**
     * Permission request codes: 11 is matched in onRequestPermissionsResult, 12 is used by
     * getImage1 to getImage3, and 14 (PREMISSION_TWO) by onCreate.
     */
    private int REQUEST_CODE_CAMERA = 11;
    private int PREMIESSION_CAMERA = 12;
    int PREMISSION_TWO = 14;
    /**
     * Camera request codes for the three steps are odd (1, 3, 5) while the gallery codes set in
     * getImage1 to getImage3 are even (0, 2, 4), so onActivityResult can tell the source and the
     * step apart from the request code alone.
     */
    int IMG_FRONT = 1;
    int IMG_BACK = 3;
    int IMG_SELFIE = 5;
    /**
     * Request codes for the step in progress, set together by getImage1 to getImage3 just before
     * getPhoto opens the chooser; onActivityResult compares IMAGE_GALLARY's current value to
     * decide which photo a gallery result fills.
     */
    int IMAGE_GALLARY, IMAGE_CAMERA;
    /**
     * Filled by the camera branch of getPhoto before the camera starts, or by onActivityResult for
     * gallery picks, and read by requestSession when it starts UploadImage.
     */
    Uri front_photo, back_photo, selfie_photo;
    private TextView titlename;
    /**
     * Current step: 1 front, 2 back, 3 selfie; the shutter handler treats any value other than 1
     * and 2 as the selfie step, and only onActivityResult advances it.
     */
    int ismage = 1;
    Context mContext;
    TrueToken trueToken;
    ProgressDialog progressDialog;
    /**
     * Copied from the launching intent in onCreate; onPostExecute sends the four profile values
     * only when isUpload equals yes ignoring case, and confirmSubmit also reads isUpload to pick
     * its step.
     */
    String firstName, lastName, occupation, dob, isUpload;
    /**
     * Filled on a worker thread in confirmSubmit's response when no stored notification token
     * exists; stays at its previous value, empty at first, if that lookup throws.
     */
    String firebaseToken = "";
    /**
     * Written by confirmSubmit's success handler and read by requestRefreshToken's: restrictStatus
     * is "no" when the response has no data or no restrictUpload object, otherwise the object's
     * status string.
     */
    JSONObject restrictUpload;
    String restrictStatus;

    /**
     * Builds a timestamped JPEG path (IMG_yyyyMMdd_HHmmss.jpg) in a subfolder of the public
     * Pictures directory for the camera to write to, creating the folder on first use. Returns
     * null only when the folder is missing and cannot be created; the file itself is not created
     * here.
     */
    static File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Truemoney");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    // START INTENT
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Looks up the views, wires the shutter and close buttons, copies the caller's extras, and
        // asks for storage and camera permission at once if either is missing; that result arrives
        // in onRequestPermissionsResult under PREMISSION_TWO.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_photo);
        close = (ImageView) findViewById(R.id.back_close);
        take = (ImageView) findViewById(R.id.iv_take_pic);
        titlename = (TextView) findViewById(R.id.title_actionbar);
        background = (ImageView) findViewById(R.id.iv_cmnd);
        mContext = this;

        // START INTENT
        intent = getIntent();

        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the current step so one shutter button serves all three photos.
                if (ismage == 1) {
                    getImage1();
                } else if (ismage == 2) {
                    getImage2();
                } else {
                    getImage3();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the screen was opened for a restricted upload, closing reopens home with
                // the restriction status and message passed through unchanged so home can show
                // them again; in every case this screen then finishes.
                if (intent.hasExtra("isRestrictUpload")) {
                    Intent i = new Intent(PhotoUpgrade.this, Home.class);
                    i.putExtra("is_from_restrict", "yes");
                    i.putExtra("is_restrict", intent.getStringExtra("is_restrict"));
                    i.putExtra("msgrestrict", intent.getStringExtra("msgrestrict"));
                    startActivity(i);
                }
                finish();
            }
        });

        // Extras may be absent; the profile fields then stay null, and a null isUpload sends both
        // confirmSubmit and onPostExecute down their non-upload branches.
        Bundle BenData = getIntent().getExtras();
        if (BenData != null) {
            isUpload = BenData.getString("is_upload");
            firstName = BenData.getString("first_name");
            lastName = BenData.getString("last_name");
            occupation = BenData.getString("occupation");
            dob = BenData.getString("dob");

        }
        // Kept in a field because UploadImage.getJWT reads the SC code from this instance.
        trueToken = new TrueToken(mContext);
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(PhotoUpgrade.this, new String[]{WRITE_EXTERNAL_STORAGE, CAMERA}, PREMISSION_TWO);
        }

    }

    /**
     * True only when both camera and external-storage write permissions are granted; getImage1 to
     * getImage3 use it to choose between asking again and opening the chooser.
     */
    private boolean checkPremission() {
        int camera = ContextCompat.checkSelfPermission(mContext, CAMERA);
        int write = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
        return camera == PackageManager.PERMISSION_GRANTED
                && write == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows a two-item chooser: item 0 opens the system image picker under the gallery request
     * code, item 1 opens the camera under the camera request code with an output URI stored in the
     * field for the current step. These request codes are what onActivityResult uses to know what
     * came back.
     */
    private void getPhoto() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(mContext.getString(R.string.dailog_getphoto_upgrade));
        String[] items = {getResources().getString(R.string.dialog_gallary), getResources().getString(R.string.dialog_camera)};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, IMAGE_GALLARY);
                        break;
                    case 1:
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera needs a target file; if the Pictures subfolder cannot be
                        // made, a toast is shown and no camera is started.
                        File mediaFile = getOutputMediaFile();
                        if (mediaFile == null) {
                            Toast.makeText(PhotoUpgrade.this, "Can not open camera", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // IMAGE_CAMERA, set by getImage1 to getImage3, selects which URI field
                        // receives the output location; the field is written before the camera
                        // starts because onActivityResult does not read a URI from camera results.
                        if (IMAGE_CAMERA == IMG_FRONT) {
                            if (Build.VERSION.SDK_INT > 21) {//use this if Lollipop_Mr1 (API 22) or above
                                front_photo = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", mediaFile);
                            } else {
                                try {
                                    front_photo = Uri.fromFile(getOutputMediaFile());
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }

                            }
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, front_photo);

                        } else if (IMAGE_CAMERA == IMG_BACK) {
                            if (Build.VERSION.SDK_INT > 21) {//use this if Lollipop_Mr1 (API 22) or above
                                back_photo = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", mediaFile);
                            } else {
                                try {
                                    back_photo = Uri.fromFile(getOutputMediaFile());
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }

                            }
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, back_photo);

                        } else if (IMAGE_CAMERA == IMG_SELFIE) {
                            if (Build.VERSION.SDK_INT > 21) {//use this if Lollipop_Mr1 (API 22) or above
                                selfie_photo = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", mediaFile);
                            } else {
                                selfie_photo = Uri.fromFile(getOutputMediaFile());
                            }
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, selfie_photo);
                        }

                        // The camera is started only if some activity can handle the capture
                        // intent; otherwise the chooser simply closes.
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(takePictureIntent, IMAGE_CAMERA);
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Returns the size behind a content URI in whole kilobytes, from the stream's available()
     * count truncated by integer division; for example 2,100,000 bytes gives 2050. Any other
     * scheme, or a stream that fails to open, yields 0.
     */
    public int getImageSize(Uri uri) {
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            int size = 0;
            try (InputStream fileInputStream = getApplicationContext().getContentResolver().openInputStream(uri)) {
                size = fileInputStream.available();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return size / 1024;
        }
        return 0;
    }

    /**
     * Saves the bitmap into the shared MediaStore image collection and parses the string
     * insertImage returns into the URI of the new entry.
     */
    public Uri bitmapToUriConverter(Context context, Bitmap bitmap) {
        Uri uri = null;
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        uri = Uri.parse(path);
        return uri;
    }

    /**
     * Stores the bitmap through MediaStore.insertImage at the resolution it already has and
     * returns the parsed URI.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Resolves a MediaStore content URI to a file path by reading its DATA column; returns null
     * when the query finds no row. UploadImage turns this path into the File it sends, so a null
     * here makes new File throw and ends in its failure dialog.
     */
    public String getPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(
                contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Scales so the longer side becomes maxResolution and keeps the aspect ratio: 4000x3000 gives
     * ratio 1.33 and 800x600, while 3000x4000 gives 0.75 and 600x800. A square image takes the
     * else branch and becomes 800x800, and smaller images are scaled up to the same bound.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int maxResolution) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float ratio = (float) width / (float) height;
        int finalWidth = maxResolution;
        int finalHeight = maxResolution;
        if (ratio > 1)
            finalHeight = (int) ((float) maxResolution / ratio);
        else
            finalWidth = (int) ((float) maxResolution * ratio);
        Bitmap resized = Bitmap.createScaledBitmap(bm, finalWidth, finalHeight, true);
        return resized;
    }

    /**
     * Corrects orientation, scales to at most 800 pixels on the longer side and returns a
     * MediaStore URI for the result. If loading through ImageHelper throws IOException, it retries
     * by reading the bitmap from MediaStore and correcting orientation from the file path; if that
     * also fails, the original URI is returned unchanged.
     */
    final Uri compressImage(Uri uri) {

        try {
            Bitmap bitmap = ImageHelper.modifyOrientation(uri, mContext);
            bitmap = getResizedBitmap(bitmap, 800);
            // The size is in kilobytes, so 2048 marks 2 MB: above it the result comes from
            // getImageUri, otherwise from bitmapToUriConverter.
            if (getImageSize(bitmapToUriConverter(mContext, bitmap)) > 2048) {
                return getImageUri(mContext, bitmap);
            } else {
                return bitmapToUriConverter(mContext, bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);


                // This fallback takes its orientation from a file path, so it depends on
                // getPathFromURI resolving the picked URI.
                bitmap = ImageHelper.modifyOrientation(bitmap, getPathFromURI(uri));
                bitmap = getResizedBitmap(bitmap, 800);
                // above 2 MB
                if (getImageSize(bitmapToUriConverter(mContext, bitmap)) > 2048) {
                    return getImageUri(mContext, bitmap);
                } else {
                    return bitmapToUriConverter(mContext, bitmap);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return uri;
    }

    /**
     * Handles any result other than RESULT_CANCELED (0). Camera codes 1 and 3 move to the next
     * step and swap the title and guide image; code 5, the selfie, starts requestSession. Gallery
     * results also need RESULT_OK and a data URI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 0) {
            if (requestCode == IMG_FRONT) {
                ismage = 2;
                titlename.setText(mContext.getString(R.string.dailog_photo_upgrade_second_actionbar));
                background.setImageResource(R.drawable.ic_back_cmnd);

            } else if (requestCode == IMG_BACK) {
                ismage = 3;
                titlename.setText(mContext.getString(R.string.dailog_photo_upgrade_three_actionbar));
                background.setImageResource(R.drawable.ic_selfie);
            } else if (requestCode == IMG_SELFIE) {
                // The selfie is the last photo, so its result starts the upload chain;
                // requestSession shows the progress dialog that later steps dismiss.
                try {
                    requestSession();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Example: on the back step IMAGE_GALLARY is 2, so a picker result with request code 2
            // stores its URI in back_photo, moves ismage to 3 and shows the selfie guide.
            if (requestCode == IMAGE_GALLARY && resultCode == RESULT_OK && data != null && data.getData() != null) {
                if (IMAGE_GALLARY == 0) {
                    ismage = 2;
                    front_photo = data.getData();
                    front_photo = resizeImg(front_photo);
                    titlename.setText(mContext.getString(R.string.dailog_photo_upgrade_second_actionbar));
                    background.setImageResource(R.drawable.ic_back_cmnd);
                } else if (IMAGE_GALLARY == 2) {
                    ismage = 3;
                    back_photo = data.getData();
                    back_photo = resizeImg(back_photo);
                    titlename.setText(mContext.getString(R.string.dailog_photo_upgrade_three_actionbar));
                    background.setImageResource(R.drawable.ic_selfie);
                } else if (IMAGE_GALLARY == 4) {
                    selfie_photo = data.getData();
                    selfie_photo = resizeImg(selfie_photo);
                    try {
                        requestSession();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    // the picked photo is used as it is
    private Uri resizeImg(Uri photo) {
        return photo;
    }

    /**
     * Fetches a session for the upload: shows a non-cancelable progress dialog, then posts a token
     * built from the device IMEI with a bearer access-token header. A fresh Volley queue is
     * created on each call, including retries.
     */
    final void requestSession() throws JSONException {
        RequestQueue mRequestQueue = Volley.newRequestQueue(mContext);
        String url = mContext.getString(R.string.request_e_msisdn_url) + mContext.getString(R.string.e_service_ID);
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(getResources().getString(R.string.dialog_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The reply is unwrapped in four layers: Gson reads the assertion,
                        // JWT.getClaim reads it with the fingerprint key followed by the value
                        // from TrueSecurity.getSC, Gson reads the hash from that claim, and Crypt
                        // decrypts it into the session JSON. Any exception leaves mSessionModel
                        // null, which leads to the retry dialog below.
                        SessionModel mSessionModel = null;
                        String key = TrueSecurity.getFingerprint(mContext);
                        String IV = TrueSecurity.getSC(mContext);

                        try {
                            ResponseModel mResponseModel = new Gson().fromJson(response, ResponseModel.class);
                            String jsonWebToken = JWT.getClaim(mResponseModel.getAssertion(), key + IV);
                            DataModel mDataModel = new Gson().fromJson(jsonWebToken, DataModel.class);
                            String originalJson = Crypt.shared().decrypt(key, IV, mDataModel.getHash());
                            mSessionModel = new Gson().fromJson(originalJson, SessionModel.class);

                        } catch (JoseException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidJwtException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mSessionModel != null) {
                            String sessionId = mSessionModel.getSessionId();
                            try {

                                // UploadImage gets the photo URIs as they stand now and a freshly
                                // read access token; the progress dialog stays up while it runs.
                                UploadImage mUpload = new UploadImage(
                                        mContext, front_photo, back_photo, selfie_photo, new TrueToken(mContext).getAccessToken(), sessionId);
                                mUpload.execute();
                            } catch (GeneralSecurityException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Without a session the dialog is closed and an error with an OK
                            // button is shown; OK calls requestSession again, which builds a new
                            // progress dialog and queue.
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setTitle(mContext.getResources().getString(R.string.dialog_error));
                            builder.setMessage(mContext.getResources().getString(R.string.m2_dialog_message));
                            builder.setCancelable(false);
                            builder.setPositiveButton(mContext.getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        requestSession();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            builder.show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        // Auth failures that carry a body are split by status: 401 goes to
                        // SessionRequest.request_session_again with the time-out strings, 403
                        // shows the error text, and other statuses show nothing. Non-auth errors
                        // go to HandlerErrorMessage.
                        if (error instanceof AuthFailureError) {
                            if (error.networkResponse != null && error.networkResponse.data != null) {
                                int statusCode = error.networkResponse.statusCode;
                                switch (statusCode) {
                                    case 401:
                                        SessionRequest.request_session_again(mContext,
                                                mContext.getString(R.string.dialog_session_time_out), mContext.getString(R.string.m2_dialog_message));
                                        break;
                                    case 403:
                                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.alert_error), error.toString());
                                        break;
                                    default:
                                        break;
                                }

                            }
                        } else {
                            HandlerErrorMessage.HandlerError(mContext, error);
                        }
                    }

                }) {
            // Adds only the bearer header; if the token cannot be read, the map is returned empty.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    TrueToken mTrueToken = new TrueToken(mContext);
                    params.put("Authorization", "Bearer " + mTrueToken.getAccessToken());
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
                return params;
            }

            // Builds the request body token from the device IMEI, using the device fingerprint
            // followed by the SC code stored in TrueToken.
            public String getJWT() throws UnsupportedEncodingException, JoseException, GeneralSecurityException {
                String SC = new TrueToken(mContext).getSCCode();
                String key = TrueSecurity.getFingerprint(mContext);
                String IV = key + SC;
                return JWT.getJWT(MobilePhone.getIMEI(mContext), IV);
            }

            // Returns the token as UTF-8 bytes; any failure while building it yields null.
            @Override
            public byte[] getBody() {
                String requestBody = null;
                try {
                    requestBody = getJWT();
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        mRequestQueue.add(postRequest);
    }


    /**
     * Sends the upload_kyc request that confirms the uploaded images. A RequestModel with device,
     * card and app details is serialised with Gson, the image references and profile values from
     * onPostExecute are added under data, and the body is sent as a token built from that JSON. On
     * success it records the restriction status and moves on to requestRefreshToken with a stored
     * or newly fetched notification token.
     */
    final void confirmSubmit(JSONObject data) {
        String imei = MobilePhone.getIMEI(mContext);
        TrueToken trueToken = new TrueToken(PhotoUpgrade.this);
        TrueProfile mProfile = new TrueProfile(PhotoUpgrade.this);
        String accessToken = null;
        try {
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        RequestModel mRequestModel = new RequestModel();
        String service_id = "upload_kyc";
        String appid = "easy";
        String gateway = "mobile";
        // SIM ID, external reference and current time are sent empty and the request ID null;
        // upload_kyc is also passed to TrueApiRequest below as its service ID.
        mRequestModel.setDeviceId(imei);
        mRequestModel.setCardId(mProfile.getcardId());
        mRequestModel.setGateway(gateway);
        mRequestModel.setAppId(appid);
        mRequestModel.setSimId("");
        mRequestModel.setExtRefId("");
        mRequestModel.setCurrentTime("");
        mRequestModel.setRequestId(null);
        mRequestModel.setPlatform("android");
        mRequestModel.setAppVersion(MobilePhone.VersionName());
        mRequestModel.setServiceId(service_id);

        // The step is confirm when launched for a restricted upload or when is_upload equals yes
        // ignoring case, otherwise upgrade; for example, no isRestrictUpload extra and no
        // is_upload extra gives upgrade.
        if (intent.hasExtra("isRestrictUpload")) {
            mRequestModel.setStep("confirm");
        } else {
            if (isUpload != null && "yes".equalsIgnoreCase(isUpload)) {
                mRequestModel.setStep("confirm");
            } else {
                mRequestModel.setStep("upgrade");
            }
        }
        String requestBody = new Gson().toJson(mRequestModel);
        JSONObject Object = null;
        // If merging data fails, requestBody becomes empty and that empty string is what getBody
        // turns into a token.
        try {
            Object = new JSONObject(requestBody);
            Object.put("data", data);


            requestBody = Object.toString();

        } catch (JSONException e) {
            requestBody = "";
            e.printStackTrace();
        } catch (NullPointerException e) {
            requestBody = "";
            e.printStackTrace();
        }

        // Copied to a final local so the anonymous request below can read it in getBody.
        final String jsonTorequest = requestBody;

        TrueApiRequest mRequest = new TrueApiRequest(mContext, mContext.getResources().getString(R.string.request_msisdn_url),
                service_id, accessToken, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // The shared progress dialog is closed as soon as any response arrives;
                        // the following steps run without it.
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                        try {
                            // Status T, ignoring case, counts as success; any other status shows
                            // the server's onlyMessage.
                            if (response.getString("status").equalsIgnoreCase("T")) {
                                GGAppEventHelper.logCompletKYC(mContext);
                                DbToken mDbToken = new DbToken(mContext);
                                String token = null;
                                // DbToken's first row, if present, holds the stored notification
                                // token.
                                if (mDbToken.getList().size() > 0) {
                                    token = mDbToken.getList().get(0).getToken();
                                }

                                if (!response.isNull("data")) {
                                    JSONObject data = response.getJSONObject("data");
                                    if (data.has("restrictUpload")) {

                                        restrictUpload = data.getJSONObject("restrictUpload");
                                        restrictStatus = restrictUpload.getString("status");
                                    } else {
                                        restrictStatus = "no";
                                    }
                                } else {
                                    restrictStatus = "no";
                                }


                                // A missing, empty or literal "null" stored token means a new one
                                // is needed. It is fetched from Firebase on a worker thread
                                // because getToken blocks, and requestRefreshToken is then posted
                                // back to the UI thread with whatever firebaseToken holds.
                                if (mDbToken.getList().size() <= 0
                                        || token == null
                                        || token.isEmpty()
                                        || token.equals("null")) {

                                    Thread mThread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                FirebaseApp.initializeApp(mContext);
                                                firebaseToken = FirebaseInstanceId.getInstance().getToken(
                                                        NDK.getInstance().getFCMSenderId(),
                                                        FirebaseMessaging.INSTANCE_ID_SCOPE);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    requestRefreshToken(firebaseToken);
                                                }
                                            });
                                        }
                                    });
                                    mThread.start();
                                } else {
                                    // Otherwise the stored token is sent as it is.
                                    token = mDbToken.getList().get(0).getToken();
                                    requestRefreshToken(token);
                                }

                            } else {
                                DialogHelper.One_Button_Dialog(PhotoUpgrade.this, mContext.getString(R.string.alert_error),
                                        response.getString("onlyMessage"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors without a network response, and 401 and 403 responses, go to
                // HandlerErrorMessage; any other status also shows a dialog whose text starts with
                // the code, for example 500, a hyphen and the not-detected message.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    if (error.networkResponse == null) {
                        HandlerErrorMessage.HandlerError(mContext, error);
                        return;
                    }
                    switch (error.networkResponse.statusCode) {

                        case 401:
                            if (error.networkResponse != null && error.networkResponse.data != null) {
                                VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                                HandlerErrorMessage.HandlerError(mContext, error);
                            }
                            break;
                        case 403:
                            HandlerErrorMessage.HandlerError(mContext, error);
                            break;
                        default:
                            HandlerErrorMessage.HandlerError(mContext, error);
                            DialogHelper.One_Button_Dialog(mContext,
                                    getString(R.string.dialog_session_time_out),
                                    error.networkResponse.statusCode + "-" + getString(R.string.alert_not_detected_response));
                            break;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }


            }
        }) {
            @Override
            public byte[] getBody() {
                String requestBody = "";
                try {
                    requestBody = getJWT(jsonTorequest);
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        // Dismisses the dialog returned by TrueApiRequest.getProgressDialog, then hands the API
        // request to a SessionRequest as its next request; only the SessionRequest is added to the
        // app-wide queue.
        DismissProgressDialogHelper.safeDismissProgressDailog(TrueApiRequest.getProgressDialog());
        SessionRequest mRequest2 = new SessionRequest(mContext);
        mRequest2.setNextRequest(mRequest);
        AppController.getInstance().addToRequestQueue(mRequest2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen; every item still reaches the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each shutter handler either asks for camera and storage permission under code 12 or, when
     * both are granted, sets the camera and gallery request codes for its step and opens the
     * chooser. After a grant the user has to tap again, since the chooser is not opened from the
     * permission callback.
     */
    final void getImage1() {
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(PhotoUpgrade.this, new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, PREMIESSION_CAMERA);
        } else {
            IMAGE_CAMERA = IMG_FRONT;
            IMAGE_GALLARY = 0;
            getPhoto();

        }
    }

    /**
     * Same as getImage1 for the back of the card, with camera code 3 and gallery code 2.
     */
    final void getImage2() {
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(PhotoUpgrade.this, new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, PREMIESSION_CAMERA);
        } else {
            IMAGE_CAMERA = IMG_BACK;
            IMAGE_GALLARY = 2;
            getPhoto();

        }
    }

    /**
     * Same as getImage1 for the selfie, with camera code 5 and gallery code 4; its result starts
     * the upload chain.
     */
    final void getImage3() {
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(PhotoUpgrade.this, new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, PREMIESSION_CAMERA);
        } else {
            IMAGE_CAMERA = IMG_SELFIE;
            IMAGE_GALLARY = 4;
            getPhoto();

        }
    }

    /**
     * Codes 12 and 11 only check the first result and show a toast when it is denied. Code 14,
     * from onCreate, reads the first two results; when both are denied on API 23 or later and the
     * system says a rationale should be shown for either permission, a dialog explains why and its
     * positive button asks again under 14.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PREMIESSION_CAMERA) {
            try {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(PhotoUpgrade.this, "Can not open camera", Toast.LENGTH_LONG).show();
                }
            } catch (ArrayIndexOutOfBoundsException exception) {
                // the request ended without any result
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(PhotoUpgrade.this, "Can not open camera", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PREMISSION_TWO) {
            if (grantResults.length > 0) {
                boolean isCamera = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean isWrite = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (!isCamera && !isWrite) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (shouldShowRequestPermissionRationale(CAMERA)
                                || shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                            showMessagepremisson("You need allow both premission because application will access camera and gallery to get photo.\nNote:if you don't allow both premission application will get error or crash.", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(PhotoUpgrade.this,
                                            new String[]{CAMERA, WRITE_EXTERNAL_STORAGE},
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
     * Non-cancelable so the user has to choose: the positive button runs the given listener, and
     * the negative button finishes the activity.
     */
    private void showMessagepremisson(String message, DialogInterface.OnClickListener clickListener) {
        new AlertDialog.Builder(PhotoUpgrade.this, R.style.AppCompatAlertDialogStyle)
                .setTitle(mContext.getString(R.string.dialog_error))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(mContext.getString(R.string.dialog_session_time_out), clickListener)
                .setNegativeButton(mContext.getString(R.string.dialog_exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Posts the three photos and a signed card-ID payload as one multipart request on a background
     * thread, then decodes the reply in onPostExecute and calls confirmSubmit. key and IV are set
     * by getJWT during doInBackground and reused to decode the reply, so getJWT has to run before
     * onPostExecute reads them.
     */
    public class UploadImage extends AsyncTask<Void, Integer, String> {
        Context context;
        private String token, key, IV;
        private Uri photoFront, photoBack, photoSelfie;
        private String sessionId;

        public UploadImage(Context mContext, Uri front_photo,
                           Uri back_photo, Uri selfie_photo, String accessToken, String sessionId) {
            context = mContext;
            token = accessToken;
            photoFront = front_photo;
            photoBack = back_photo;
            photoSelfie = selfie_photo;
            this.sessionId = sessionId;
        }

        /**
         * Encrypts rawData and wraps it in a token: key is the device fingerprint, and IV is the
         * SC code from the activity's trueToken followed by an HMAC of the session ID keyed by the
         * fingerprint. The token is built from the ciphertext and IMEI with key+IV, so each
         * session ID gives different key material.
         */
        public String getJWT(String rawData)
                throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
                NoSuchAlgorithmException, SignatureException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JoseException, GeneralSecurityException {

            key = TrueSecurity.getFingerprint(context);
            String hashActivation = Crypt.shared().hashMac(sessionId, TrueSecurity.getFingerprint(context));
            IV = PhotoUpgrade.this.trueToken.getSCCode() + hashActivation;

            String encryptedJson = Crypt.shared().encrypt(key, IV, rawData);
            String token = JWT.getJWT(encryptedJson, MobilePhone.getIMEI(context), key + IV);
            return token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Posts to the UI thread because it is called from doInBackground; it closes the shared
         * progress dialog and shows the generic error.
         */
        private void showUploadFailed() {
            PhotoUpgrade.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DismissProgressDialogHelper.safeDismissProgressDailog(PhotoUpgrade.this.progressDialog);
                    DialogHelper.One_Button_Dialog(context, context.getString(R.string.alert_error), context.getString(R.string.m2_dialog_message));
                }
            });
        }

        /**
         * Builds the multipart body by hand: a rawData part holding the token for the
         * customerCardId payload, one file part per photo, then the closing delimiter. The reply
         * is read from the input stream on 200 or 201 and from the error stream otherwise, lines
         * joined without separators. On failure, whatever was read so far, often nothing, is
         * returned for onPostExecute to decode.
         */
        @Override
        protected String doInBackground(Void... params) {

            String line;
            StringBuffer jsonString = new StringBuffer();

            // serializeNulls keeps customerCardId in the payload as "customerCardId":null when no
            // card ID is stored.
            Gson buildeSerializeNull = new GsonBuilder().serializeNulls().create();
            String id = new TrueProfile(context).getcardId();
            HashMap<String, Object> body = new HashMap<>();
            body.put("customerCardId", id);

            String payloadJson = buildeSerializeNull.toJson(body);

            URL url;
            HttpURLConnection urlConnection = null;
            String urlString = context.getString(R.string.request_e_msisdn_url)
                    + context.getString(R.string.e_service_GetImage_ID);
            try {
                url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();

                // Both timeouts are 65 seconds; exceeding either raises SocketTimeoutException,
                // which has its own handler below.
                urlConnection.setConnectTimeout(65000); //milliseconds
                urlConnection.setReadTimeout(65000);
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);

                urlConnection.setRequestMethod("POST");

                urlConnection.setRequestProperty("Authorization", "Bearer " + token);
                urlConnection.setRequestProperty("client_id", NDK.getInstance().getClientId());

                String attachmentName = "rawData";
                String crlf = "\r\n";
                String twoHyphens = "--";
                // Each part starts with two hyphens plus this boundary, and the same literal
                // "*****" is passed to uploadFile; the body ends with the boundary wrapped in
                // hyphens on both sides.
                String boundary = "*****";
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                DataOutputStream request = new DataOutputStream(
                        urlConnection.getOutputStream());

                request.writeBytes(twoHyphens + boundary + crlf);

                request.writeBytes("Content-Disposition: form-data; name=\"" + attachmentName + "\"" + crlf);
                request.writeBytes(crlf);


                request.writeBytes(getJWT(payloadJson) + crlf);

                // Each photo is recompressed and saved through MediaStore, then resolved to a file
                // path; a photo that cannot be resolved makes File throw and ends in
                // showUploadFailed through the generic catch.
                File hehe = new File(getPathFromURI(compressImage(photoFront)));
                File hehe1 = new File(getPathFromURI(compressImage(photoBack)));
                File hehe2 = new File(getPathFromURI(compressImage(photoSelfie)));

                // 1 * 1024 * 1024 caps each read chunk at 1,048,576 bytes.
                uploadFile(request, "frontIdenPic", hehe, "--", "*****", "\r\n",
                        0, 0, 0, null, 1 * 1024 * 1024);
                uploadFile(request, "backIdenPic", hehe1, "--", "*****", "\r\n",
                        0, 0, 0, null, 1 * 1024 * 1024);
                uploadFile(request, "selfiePic", hehe2, "--", "*****", "\r\n",
                        0, 0, 0, null, 1 * 1024 * 1024);

                request.writeBytes(twoHyphens + boundary + twoHyphens + crlf);

                request.flush();
                request.close();

                Integer httpResult = urlConnection.getResponseCode();

                InputStream inputstream;
                if (httpResult == HttpURLConnection.HTTP_CREATED || httpResult == HttpURLConnection.HTTP_OK) {
                    inputstream = urlConnection.getInputStream();
                } else {
                    inputstream = urlConnection.getErrorStream();
                }

                BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream));
                int count = 0;
                while ((line = bufferedreader.readLine()) != null) {
                    jsonString.append(line);
                    publishProgress(++count);
                }

                bufferedreader.close();
                urlConnection.disconnect();

            } catch (SocketTimeoutException ex) {
                // On a timeout the progress dialog is dismissed and the timeout message is posted
                // to the UI thread from a new thread.
                ex.printStackTrace();
                urlConnection.disconnect();

                DismissProgressDialogHelper.safeDismissProgressDailog(PhotoUpgrade.this.progressDialog);
                new Thread() {
                    public void run() {
                        PhotoUpgrade.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.alert_error), context.getString(R.string.dialog_msg_timeout));
                            }
                        });

                    }
                }.start();
            } catch (IOException e) {
                e.printStackTrace();
                showUploadFailed();
            } catch (Exception e) {
                // any other failure leaves the response empty
                showUploadFailed();
            }
            return jsonString.toString();
        }

        /**
         * Adds an uploadable file to the request
         *
         * @param request       the request
         * @param fieldName     name of the field, under which the file shall be sent
         * @param uploadFile    the file to upload
         * @param hyphens       delimiter hyphens
         * @param boundary      delimiter
         * @param crlf          newline
         * @param maxBufferSize maximal usable buffer size
         * @throws IOException if the file can not be read or the request can not be written
         */
        public void uploadFile(DataOutputStream request, String fieldName, File uploadFile,
                               String hyphens, String boundary, String crlf, int minBufferSize, int minPackageQuantity,
                               int progressInterval, byte[] buffer, int maxBufferSize) throws IOException {
            // Writes the part header with the file name, then copies the file in chunks. Example
            // with a 2,621,440-byte file and the 1,048,576 cap: chunks of 1,048,576, 1,048,576 and
            // 524,288 bytes, after which available() is 0, a read of length 0 returns 0 and the
            // loop stops.
            request.writeBytes(hyphens + boundary + crlf);
            request.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\";filename=\"" + uploadFile.getName() + "\"" + crlf);
            request.writeBytes(crlf);

            try (FileInputStream inputStream = new FileInputStream(uploadFile)) {
                // buffer no larger than maxBufferSize
                int bufferSize = Math.min(inputStream.available(), maxBufferSize);
                byte[] buffer2 = new byte[bufferSize];

                // Read file
                int bytesRead = inputStream.read(buffer2, 0, bufferSize);

                while (bytesRead > 0) {
                    request.write(buffer2, 0, bufferSize);
                    bufferSize = Math.min(inputStream.available(), maxBufferSize);
                    bytesRead = inputStream.read(buffer2, 0, bufferSize);
                }
                request.writeBytes(crlf);
            }
        }


        @Override
        public void onProgressUpdate(Integer... count) {
            // progress is not shown
        }

        /**
         * Decodes the reply the same way requestSession does, but with the key and IV that getJWT
         * set for this upload. On status T it takes the three image references the server
         * returned, adds the profile fields only when isUpload is yes (empty strings otherwise)
         * and passes them to confirmSubmit, which keeps the progress dialog until its own
         * response. Any other status closes the dialog and shows the server message; decoding
         * failures only print the stack trace.
         */
        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            ResponseModel mResponseModel = new Gson().fromJson(json, ResponseModel.class);
            JSONObject jsonObject = null;
            try {
                String jsonWebToken = JWT.getClaim(mResponseModel.getAssertion(), key + IV);
                DataModel mDataModel = new Gson().fromJson(jsonWebToken, DataModel.class);

                String originalJson = Crypt.shared().decrypt(key, IV, mDataModel.getHash());
                jsonObject = new JSONObject(originalJson);

                if (jsonObject.getString("status").equalsIgnoreCase("T")) {
                    JSONObject mObject = new JSONObject();
                    mObject.put("frontIdenPic", jsonObject.getString("frontIdenPic"));
                    mObject.put("backIdenPic", jsonObject.getString("backIdenPic"));
                    mObject.put("selfiePic", jsonObject.getString("selfiePic"));
                    if (PhotoUpgrade.this.isUpload != null && "yes".equalsIgnoreCase(PhotoUpgrade.this.isUpload)) {
                        mObject.put("lastName", PhotoUpgrade.this.lastName);
                        mObject.put("firstName", PhotoUpgrade.this.firstName);
                        mObject.put("dob", PhotoUpgrade.this.dob);
                        mObject.put("occupation", PhotoUpgrade.this.occupation);
                    } else {
                        mObject.put("lastName", "");
                        mObject.put("firstName", "");
                        mObject.put("dob", "");
                        mObject.put("occupation", "");
                    }
                    confirmSubmit(mObject);

                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(PhotoUpgrade.this.progressDialog);
                    DialogHelper.One_Button_Dialog(context,
                            context.getString(R.string.alert_error), jsonObject.getString("message"));
                }

            } catch (JoseException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidJwtException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    //requestRefreshToken
    final void requestRefreshToken(String notificationtoken) {
        // Registers the notification token with the upsert service through the same SessionRequest
        // chain as confirmSubmit, with step confirm and the token under data.notificationToken. On
        // status T it opens home and finishes: with is_from_update yes and a cleared task when
        // restrictStatus is no, otherwise with the restriction status and messageEn or messageKh
        // chosen by the stored language. Other statuses leave the screen as it is.
        String imei = MobilePhone.getIMEI(mContext);
        String cardId = null;
        String accountId = null;
        String accessToken = "";
        TrueToken mToken = new TrueToken(mContext);
        TrueProfile mProfile = new TrueProfile(mContext);
        // If the token store throws, accessToken stays empty and the card and account IDs stay
        // null, and the request is still sent.
        try {
            accessToken = mToken.getAccessToken();
            cardId = mProfile.getcardId();
            accountId = mProfile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();

        }
        RequestModel mRequestModel = new RequestModel();
        mRequestModel.setRequestGateWay("mobile");
        mRequestModel.setServiceId("upsert");

        mRequestModel.setDeviceId(imei);
        mRequestModel.setCardId(cardId);
        mRequestModel.setAccountId(accountId);
        mRequestModel.setPlatform("android");
        mRequestModel.setAppVersion(MobilePhone.VersionName());
        mRequestModel.setStep("confirm");
        Map<String, Object> jdata = new HashMap<>();
        jdata.put("notificationToken", notificationtoken);
        mRequestModel.setData(jdata);


        String requestBody = new Gson().toJson(mRequestModel);
        String accessToken2 = accessToken;
        TrueApiRequest mRequest3 = new TrueApiRequest(mContext, mContext.getString(R.string.request_firebase_url),
                "upsert", accessToken2, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    if (response.getString("status").equalsIgnoreCase("T")) {
                        // Only the text no, ignoring case, skips the restriction; any other status
                        // sends the restriction details from restrictUpload to home.
                        if ("no".equalsIgnoreCase(restrictStatus)) {
                            Intent i = new Intent(PhotoUpgrade.this, Home.class);
                            i.putExtra("is_from_update", "yes");
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();

                        } else {
                            Intent i = new Intent(PhotoUpgrade.this, Home.class);
                            i.putExtra("is_from_update", "restrict");
                            TrueSetting mSharedPreferences = new TrueSetting(mContext);
                            i.putExtra("is_restrict", restrictUpload.getString("status"));

                            if (mSharedPreferences.getLanguage().equalsIgnoreCase("en")) {
                                i.putExtra("msgrestrict", restrictUpload.getString("messageEn"));
                            } else {
                                i.putExtra("msgrestrict", restrictUpload.getString("messageKh"));
                            }
                            startActivity(i);
                            finish();

                        }


                    }


                } catch (JSONException e) {
                    // A reply missing one of the expected fields shows the parse message in a
                    // dialog instead of navigating.
                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.dialog_session_time_out),
                            e.getMessage());
                }

            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors without a network response, and statuses other than 401 and 403, are
                // passed to HandlerErrorMessage.
                try {
                    if (error.networkResponse == null) {
                        HandlerErrorMessage.HandlerError(mContext, error);
                        return;
                    }
                    // 401 and 403 responses show nothing.
                    switch (error.networkResponse.statusCode) {

                        case 401:
                            if (error.networkResponse.data != null) {
                                VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                            }
                            break;
                        case 403:
                            break;
                        default:
                            HandlerErrorMessage.HandlerError(mContext, error);
                            break;
                    }
                } catch (Exception e2) {
                    // a response without status is ignored
                }

            }
        }) {
            @Override
            public byte[] getBody() {
                // The token is built from the Gson JSON of the request model and sent as UTF-8;
                // any failure yields null.
                String jwt = "";
                try {
                    jwt = getJWT(requestBody);
                    return requestBody == null ? null : jwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // As in confirmSubmit, the upsert request is set as the SessionRequest's next request and
        // only the SessionRequest is queued.
        SessionRequest mRequest2 = new SessionRequest(mContext);
        mRequest2.setNextRequest(mRequest3);
        AppController.getInstance().addToRequestQueue(mRequest2);
    }

    @Override
    public void onBackPressed() {
        // Mirrors the close button: a restricted-upload launch reopens home with the restriction
        // extras passed through before this screen finishes.
        super.onBackPressed();
        if (intent.hasExtra("isRestrictUpload")) {
            Intent i = new Intent(PhotoUpgrade.this, Home.class);
            i.putExtra("is_from_restrict", "yes");
            i.putExtra("is_restrict", intent.getStringExtra("is_restrict"));
            i.putExtra("msgrestrict", intent.getStringExtra("msgrestrict"));
            startActivity(i);
        }
        finish();
    }
}
