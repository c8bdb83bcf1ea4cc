package kh.com.truemoney.truemoneymobile.selromex;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.ImageHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Last step of the ID upgrade: shows the selfie from SelfieCamera ("selfie_photo", a file path).
 * Continue uploads it with CameraIdCard's front photo (SelfiewithIDCardContinueClickListener),
 * Retake opens the camera again (SelfiewithIDCardRetakeClickListener). The listeners and requests
 * of this screen are the SelfiewithIDCard* classes of this package.
 */
public class SelfiewithIDCard extends TrueActivityNoActionBar {
    /**
     * Upload progress, shared with the upload task and the request listeners.
     */
    static ProgressDialog progressDialog;
    Context mContext;
    TrueProfile trueProfile;
    TrueSetting trueSetting;
    TrueToken trueToken;
    Uri front_photo;
    Uri selfiePhoto;
    String firebaseToken = "";
    String statusText;
    String onlyMessage;
    String titles;
    JSONObject jsonBody;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_sideof_idcard);
        mContext = this;
        trueProfile = new TrueProfile(this);
        trueSetting = new TrueSetting(this);
        trueToken = new TrueToken(this);
        front_photo = CameraIdCard.front_photo;
        selfiePhoto = Uri.fromFile(new File(getIntent().getStringExtra("selfie_photo")));

        TrueToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle(getString(R.string.selfie_with_id_card));
        toolBar.setActionClickListener(() -> {
            finish();
            return Unit.INSTANCE;
        });
        TrueButton buttonNext = findViewById(R.id.buttonConfirmation);
        TrueButton buttonRetake = findViewById(R.id.buttonRetake);
        buttonNext.setText(getString(R.string.next));
        buttonRetake.setText(getString(R.string.retake));
        buttonNext.setOnClickListener(new SelfiewithIDCardContinueClickListener(this));
        buttonRetake.setOnClickListener(new SelfiewithIDCardRetakeClickListener(this));

        ImageView imageView = findViewById(R.id.imageViewPhoto);
        imageView.setBackgroundResource(R.drawable.image_shape_background);
        Glide.with(this).asBitmap().load(selfiePhoto).into(new SelfiewithIDCardPhotoTarget(this, imageView));
    }

    /**
     * Moves the upload progress bar for 90 seconds.
     */
    public void countDown() {
        new SelfiewithIDCardProgressTimer(this, 90000L, 1000L).start();
    }

    /**
     * Asks for a session id (JWT of the device IMEI); the reply starts the upload again.
     */
    final void requestSession() throws JSONException {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(getString(R.string.dialog_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = getString(R.string.request_e_msisdn_url) + getString(R.string.e_service_ID);
        Volley.newRequestQueue(mContext).add(new SelfiewithIDCardSessionRequest(this, Request.Method.POST, url, new SelfiewithIDCardSessionListener(this), new SelfiewithIDCardSessionErrorListener(this)));
    }

    /**
     * Registers the notification token ("upsert", step confirm) behind a fresh session; the reply
     * opens AccountUpgradeSuccessful.
     */
    final void requestRefreshToken(String notificationToken) {
        String accessToken = "";
        try {
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setServiceId("upsert");
        requestModel.setDeviceId(MobilePhone.getIMEI(mContext));
        requestModel.setCardId(trueProfile.getcardId());
        requestModel.setAccountId(trueProfile.getuserAccountId());
        requestModel.setPlatform("android");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setStep("confirm");
        Map<String, Object> data = new HashMap<>();
        data.put("notificationToken", notificationToken);
        requestModel.setData(data);

        SessionRequest sessionRequest = new SessionRequest(mContext);
        sessionRequest.setNextRequest(new SelfiewithIDCardRefreshTokenRequest(this, mContext, true, getString(R.string.request_firebase_url),
                "upsert", accessToken, false, new SelfiewithIDCardRefreshTokenListener(this), new SelfiewithIDCardRefreshTokenErrorListener(this), new Gson().toJson(requestModel)));
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * The file path behind a file or media-store Uri, or null when it has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }

    public String getPathFromURI(Uri uri) {
        return getPathFromUri(this, uri);
    }

    /**
     * The photo upright and within 1500 x 1500, saved as a new JPEG; the photo itself when it
     * cannot be read.
     */
    final Uri compressImage(Uri uri) {
        try {
            return Uri.fromFile(new File(saveImage(scaleBitmap(ImageHelper.modifyOrientation(uri, mContext), 1500, 1500))));
        } catch (IOException e) {
            e.printStackTrace();
            return uri;
        }
    }

    /**
     * Scales down, keeping the aspect ratio, so that neither side exceeds the given size.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * Writes the bitmap as JPEG (quality 90) into the app's files and returns its path, or "" on
     * failure.
     */
    public String saveImage(Bitmap bitmap) {
        File file = new File(getFilesDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getMimeType(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "image/jpeg" : type;
    }
}
