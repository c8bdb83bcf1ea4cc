/*
 * Previews the photo of the back of the ID card and lets the user continue, retake it or capture a
 * new one. onCreate reads a file path from the "back_photo" extra and shows it through
 * displayImage, which uses Glide to scale the bitmap to the view's width. Continue opens
 * SelfiewithIDCardHome, and retake opens TrueCamera with photo_type "back". takeaphoto checks
 * camera and storage permissions, then getPhoto starts the system camera, which writes to a new
 * file. The backPhoto URI set there is read again in onActivityResult for request code 3, so
 * getPhoto must run before that result arrives.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

public class BackSideofIDCard extends TrueActivity {
    private ImageView img_view;
    private TrueButton btn_continues;
    private TrueButton btn_ref;
    private TextView titleTwos;
    private Context mContext;
    private TrueButton btnRetake;
    private Uri backPhoto;
    private Uri front_photo;
    private Intent intent;
    private TrueProfile trueProfile;

    /**
     * PREMIESSION_CAMERA (12) is the request code that takeaphoto passes to the permission
     * request.
     */
    private int PREMIESSION_CAMERA = 12, PREMISSION_TWO = 14, IMAGE_CAMERA;

    /**
     * Returns true only when both the camera and write-storage permissions are granted.
     */
    private boolean checkPremission() {
        int resultOne = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return resultOne == PackageManager.PERMISSION_GRANTED && result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Scales the loaded bitmap to the view's measured width and keeps its aspect ratio. For
     * example, a view 1080 wide and a 4000x3000 image give a height of 1080*3000/4000 = 810.
     */
    private void displayImage(final Context context, Uri imageUrl, final ImageView view) {
        view.setBackgroundResource(R.drawable.image_shape_background);
        Glide.with(context).asBitmap().load(resizeImg(imageUrl)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int wd = view.getMeasuredWidth();
                //Scaling
                int actualWidth = resource.getWidth();
                int actualHeight = resource.getHeight();
                // Guards the division against a zero-width bitmap.
                if (actualWidth > 0) {
                    // If the view has not been measured yet, wd is 0 and createScaledBitmap
                    // rejects it. The catch then lets the unscaled bitmap be shown.
                    try {
                        int newHeight = wd * actualHeight / actualWidth;
                        resource = Bitmap.createScaledBitmap(resource, wd, newHeight, false);
                    } catch (IllegalArgumentException e) {
                        e.toString();
                    }
                }
                view.setImageBitmap(resource);
            }

        });
    }

    /**
     * Returns the URI unchanged, so Glide loads the file as it is.
     */
    private Uri resizeImg(Uri uri) {
        return uri;
    }

    /**
     * Builds a file named IMG_ plus a timestamp to the second, plus .jpg, inside
     * Pictures/Truemoney, and creates that folder if needed. It returns null when the folder
     * cannot be created. Two calls within the same second produce the same name.
     */
    private static File getOutputMediaFile(){
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"Truemoney");
        if (!mediaStorageDir.exists()){
            if (!mediaStorageDir.mkdirs()){
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator +"IMG_"+ timeStamp + ".jpg");
        return mediaFile;
    }

    private void getPhoto() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // On newer API levels the camera receives a content URI from FileProvider, with the
        // authority set to the package name plus ".fileprovider". requireNonNull throws if
        // getOutputMediaFile returned null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            backPhoto = FileProvider.getUriForFile(getApplicationContext(),
                    getPackageName() + ".fileprovider",
                    Objects.requireNonNull(getOutputMediaFile()));
        } else {
            // On older API levels a plain file URI is used. If the file could not be made, the
            // NullPointerException is caught and backPhoto keeps its previous value.
            try {
                backPhoto = Uri.fromFile(getOutputMediaFile());
            } catch (NullPointerException e){
                e.toString();
            }
        }

        // The camera app saves the full-size image to backPhoto, and onActivityResult later
        // displays that same URI.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,backPhoto);
        // The capture starts only if some activity can handle it; otherwise the call does nothing.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(cameraIntent, 3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches getPhoto. resultCode is not inspected, so any result for this
        // request redisplays the current backPhoto.
        if (requestCode == 3) {
            displayImage(this, backPhoto, img_view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the front-side layout; the title is switched to the back-side string below.
        setContentView(R.layout.activity_front_sideof_idcard);
        img_view = (ImageView) findViewById(R.id.imageViewPhoto);

        // btn_ref and btnRetake both point to buttonRetake; only btn_ref gets a listener.
        btn_ref = (TrueButton) findViewById(R.id.buttonRetake);
        btn_continues = (TrueButton) findViewById(R.id.buttonConfirmation);
        btnRetake = (TrueButton) findViewById(R.id.buttonRetake);
        titleTwos = (TextView) findViewById(R.id.textViewTitle);
        intent = getIntent();
        mContext = BackSideofIDCard.this;
        trueProfile = new TrueProfile(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The "back_photo" extra must be a file path; a missing extra makes new File throw.
        backPhoto = Uri.fromFile(new File(intent.getStringExtra("back_photo")));
        titleTwos.setText(getResources().getString(R.string.title_back_side));

        displayImage(BackSideofIDCard.this, backPhoto, img_view);
        btn_continues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.CXTagMasterKH(mContext, "kycupload_backPhoto_continue_click", "user_id", trueProfile.getUserId());
                BrazeAppEventHelper.CXTagMasterKH(mContext, "kycupload_backPhoto_continue_click", "user_id", trueProfile.getUserId());
                // The screen is not finished here, so it stays on the back stack beneath the
                // selfie step.
                startActivity(new Intent(BackSideofIDCard.this, SelfiewithIDCardHome.class));
            }
        });
        btn_ref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GGAppEventHelper.CXTagMasterKH(mContext, "kycupload_backPhoto_retake_click", "user_id", trueProfile.getUserId());
                BrazeAppEventHelper.CXTagMasterKH(mContext, "kycupload_backPhoto_retake_click", "user_id", trueProfile.getUserId());

                Intent intent = new Intent(BackSideofIDCard.this, TrueCamera.class);
                // photo_type "back" tells TrueCamera which side is being captured.
                intent.putExtra("photo_type", "back");
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When a permission is missing, this class does not start the capture after the request
     * completes. The photo is taken only on a later call, once checkPremission passes.
     */
    public void takeaphoto(View view) {
        if (!checkPremission()) {

            ActivityCompat.requestPermissions(BackSideofIDCard.this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PREMIESSION_CAMERA);
        } else {
            IMAGE_CAMERA = 1;
            getPhoto();
        }

    }
}
