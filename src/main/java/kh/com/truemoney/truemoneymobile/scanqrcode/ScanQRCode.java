/*
 * Shows the user's own payment QR code and lets them save or share a picture of it. onCreate loads
 * the profile picture through Glide with headers built from the stored token and NDK client
 * values, and fills the name and a spaced phone number from TrueProfile. It also draws a QR code
 * carrying that phone number, with the logo scaled into its centre. Save and share both capture
 * the relativeDownload view, write it to DCIM/Camera and ask the media scanner to index it. Save
 * then shows a top popup that closes after three seconds; share opens a chooser with a
 * FileProvider URI. Missing storage permissions are requested on start.
 */
package kh.com.truemoney.truemoneymobile.scanqrcode;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;

public class ScanQRCode extends AppCompatActivity {
    /**
     * This activity, set first in onCreate; ProfileImageTarget reads its resources through this
     * field.
     */
    Context context;
    /**
     * Current popup, package-visible so DismissDialogTask can dismiss it; a new dialog is assigned
     * on each successful save.
     */
    Dialog dialog;

    /**
     * Requested QR width and height in pixels; encodeAsBitmap also uses it as the pixel row
     * stride.
     */
    public static final int WIDTH = 500;
    private FrameLayout QRcode;
    /**
     * Request code for the storage request; PermissionRetryListener uses the same literal 14, so
     * both requests land in the same case of onRequestPermissionsResult.
     */
    private final int PREMISSION_TWO =14;
    /**
     * File written by the latest save or share; shareIt reads it, so saveBitmaps sets it before
     * calling shareIt.
     */
    private File imagePath;
    /**
     * ARGB colours for set and unset QR cells: opaque black and opaque white.
     */
    public static int black = 0xFF000000;
    public static int white = 0xFFFFFFFF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        context = this;

        // The toolbar back action goes through ActionBarBackListener, which finishes this
        // activity.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.QR_Code), new ActionBarBackListener(this));


        //load the screen always bright.
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // 1F is the top of the 0 to 1 brightness range and affects only this window.
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);

        String token = null;
        // If reading the token throws, the exception is only printed and token stays null; string
        // concatenation then puts the text "null" into the authorization header.
        try {
            token = new TrueToken(context).getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        ImageView SaveImages = (ImageView) findViewById(R.id.SaveImages);
        ImageView scanBarcodImage =(ImageView) findViewById(R.id.iv_background);
        ImageView shareImage = (ImageView)findViewById(R.id.shareImage);
        ImageView profileUser = (ImageView) findViewById(R.id.profileUser);


        //profile picture.
       String ConnectSt = context.getString(R.string.BASE_URL) + "/file/user-profile/image/profile_picture_url";
        String clientId = NDK.getInstance().getClientId();
        String clientSecret =NDK.getInstance().getClientSecret();
        // Glide sends these headers with the request for the profile image.
        GlideUrl glideUrl = new GlideUrl(ConnectSt, new LazyHeaders.Builder()
                .addHeader("app_version", MobilePhone.VersionName())
                .addHeader("authorization", "Basic " + token)
                .addHeader("client_id", clientId)
                .addHeader("client_secret", clientSecret)
                .addHeader("device_unique_reference", MobilePhone.getDeviceModel())


                .build());

        // Loaded as a Bitmap so that ProfileImageTarget can turn it into a circle; the placeholder
        // shows until then.
        Glide.with(context)
                .asBitmap().load(glideUrl)
                .placeholder(R.drawable.placeholder)

                .into(new ProfileImageTarget(this, profileUser, profileUser));

        TextView displayName = (TextView) findViewById(R.id.displayName);
        TextView accountNo = (TextView) findViewById(R.id.accountNo);
        TrueProfile truePrifile = new TrueProfile(context);

        String phoneNumber = "";
        try{
            // Groups the stored number as 3, 3 and the rest, so "123456789" becomes "123 456 789";
            // a number shorter than six characters throws, and the exception is caught, leaving
            // phoneNumber empty.
            phoneNumber = truePrifile.getphonenumber().substring(0, 3) + " " + truePrifile.getphonenumber().substring(3, 6) + " " + truePrifile.getphonenumber().substring(6, truePrifile.getphonenumber().length());
        }
        catch (Exception e){
            e.printStackTrace();
        }

        displayName.setText(truePrifile.getfullName());

        // The leading space is part of the shown text.
        accountNo.setText(" " + phoneNumber);

        //generate bar
        try {
            // The QR payload is a fixed link prefix followed by the phone number, read from a new
            // TrueProfile.
            Bitmap qrBitmap = encodeAsBitmap("https://paylink.example/scantopay-" + new TrueProfile(context).getphonenumber());
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
            // The logo covers the middle of the code; encodeAsBitmap uses error correction level
            // H, the highest level, which keeps the most redundancy for covered cells.
            Bitmap merged = mergeBitmaps(bitmap, qrBitmap);
            scanBarcodImage.setImageBitmap(merged);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Asks only when write or read access is missing; the answer arrives in
        // onRequestPermissionsResult under PREMISSION_TWO.
        if(!checkPremission()){
          // Below API 16 no request is made, which matches checkPremission counting read access as
          // granted there.
          if (Build.VERSION.SDK_INT >= 16)
          ActivityCompat.requestPermissions(ScanQRCode.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
        }


        SaveImages.setOnClickListener(new SaveClickListener(this));
        shareImage.setOnClickListener(new ShareClickListener(this));

    }
    /**
     * True only when both external-storage write and read access are granted; below API 16 read
     * access counts as granted.
     */
    private boolean checkPremission() {
        int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = 0;
        if (Build.VERSION.SDK_INT >= 16)
            readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        else {
            readPermission = PackageManager.PERMISSION_GRANTED;
        }
        return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Turns on the drawing cache of relativeDownload and returns the cached bitmap of what that
     * view currently draws; the cache is left enabled afterwards.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(R.id.relativeDownload);
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Saves bitmap at quality 100 to DCIM/Camera under a name built from the yyyy-MM-dd-HH-mm-ss
     * time, a random part and ".png". It then asks the media scanner to index the file and shows
     * the success popup. If the file can't be created the method returns without writing; write
     * errors are logged under tag "GREC".
     */
    public void saveBitmap(Bitmap bitmap) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String format = s.format(new Date());
        // If mkdirs can't create the folder, createTempFile below throws and the method returns
        // early.
        File collageFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/");
        if (!collageFolder.exists()) {
            collageFolder.mkdirs();
        }
        try {
            // createTempFile inserts a random part between prefix and suffix, so two saves within
            // the same second still get different files.
            imagePath = File.createTempFile(format, ".png", collageFolder);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            FileOutputStream outputStream = new FileOutputStream(imagePath);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            // The broadcast carries a file URI of the saved image so that gallery apps can list
            // it.
            Intent intentScan = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intentScan.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            context.sendBroadcast(intentScan);
            showRegisterSuccessTopPopup();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            e.printStackTrace();
        }
    }
    /**
     * Shows a popup without a title, pinned to the top at full width, with a transparent
     * background and no dimming; tapping outside closes it. A DismissDialogTask posted on a
     * Handler closes it after 3000 ms. Exceptions from show() are caught and printed.
     */
    private void showRegisterSuccessTopPopup() {
        // Clears any popup still held before the field is reassigned, so an earlier one isn't left
        // on screen.
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.collage_popup);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0f);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The task reads dialog only when it runs, so it closes whichever dialog the field holds
        // at that time.
        new Handler().postDelayed(new DismissDialogTask(this), 3000);

    }

    /**
     * Same save steps as saveBitmap, but ends by calling shareIt instead of the popup; imagePath
     * is set here before shareIt reads it.
     */
    public void saveBitmaps(Bitmap bitmap) {

        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String format = s.format(new Date());
        File collageFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/");
        if (!collageFolder.exists()) {
            collageFolder.mkdirs();
        }
        try {
            imagePath = File.createTempFile(format, ".png", collageFolder);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            FileOutputStream outputStream = new FileOutputStream(imagePath);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            Intent intentScan = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intentScan.setData(Uri.fromFile(new File(String.valueOf(imagePath))));
            context.sendBroadcast(intentScan);
            shareIt();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * Draws bitmap onto a new bitmap of the same size and config, then scales overlay to half the
     * width and a seventh of the height and draws it centred. For a 500 by 500 QR the logo becomes
     * 250 by 71 and is placed at (125, 214).
     */
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {

        Bitmap combined = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        //Resize
        canvas.drawBitmap(bitmap, new Matrix(), null);
        // The overlay's aspect ratio is not kept; it is stretched to exactly these two sizes.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(overlay, canvasWidth / 2, canvasHeight / 7, true);
        int centreX = (canvasWidth - resizedBitmap.getWidth()) / 2;
        int centreY = (canvasHeight - resizedBitmap.getHeight()) / 2;
        canvas.drawBitmap(resizedBitmap, centreX, centreY, null);
        return combined;
    }

    private void shareIt() {
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /////generating bar
    private static Bitmap encodeAsBitmap(String contents) throws WriterException {
        // Encodes contents as a WIDTH by WIDTH QR code with error correction H and UTF-8 text;
        // returns null when zxing rejects the input with IllegalArgumentException.
        BitMatrix result;
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            result = multiFormatWriter.encode(contents, BarcodeFormat.QR_CODE, WIDTH, WIDTH, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }
        // Each matrix cell becomes one pixel, black if set and white if not, stored row by row at
        // y * w + x; for example, cell (3, 2) goes to index 2 * w + 3.
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? black : white;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Rows are read WIDTH entries apart, which matches the offsets above when the matrix is
        // WIDTH wide, as requested.
        bitmap.setPixels(pixels, 0, WIDTH, 0, 0, w, h);
        return bitmap;
    }


    /**
     * Handles only PREMISSION_TWO and checks only grantResults[0]. If that is denied on API 23 or
     * later and the system says a camera rationale should be shown, a dialog offers to ask again
     * through PermissionRetryListener or to close through FinishClickListener. In every other case
     * nothing happens and the screen stays open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PREMISSION_TWO:
                // An empty result array, which Android delivers when the request is interrupted,
                // is ignored.
                if (grantResults.length > 0) {
                    boolean openTwoPremission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!openTwoPremission) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                showMessagepremisson("You need allow both premission because application will gallery to get photo.\nNote:if you don't allow premission application will", new PermissionRetryListener(this));
                                return;
                            }
                        }

                    }
                }

                break;

        }
    }

    /**
     * Builds the alert with the given message, a title from account_Cardname, a Continue button
     * wired to okListener and a close button that finishes the activity; the dialog theme is
     * passed as a numeric resource id.
     */
    private void showMessagepremisson(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(ScanQRCode.this, 2131886082)
                .setTitle(context.getString(R.string.account_Cardname))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.Continue), okListener)
                .setNegativeButton(context.getString(R.string.close), new FinishClickListener(this))
                .create()
                .show();
    }

}
