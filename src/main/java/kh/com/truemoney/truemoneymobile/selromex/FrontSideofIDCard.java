/*
 * Shows the front-of-ID photo passed in by CameraIdCard and lets the user confirm it or retake it.
 * onCreate turns the "front_photo" path extra into a file URI and loads it with Glide, scaled to
 * the ImageView's width. Next starts SelfiewithIDCardHome and Retake starts a new CameraIdCard,
 * each logging an event first. Alternatively, takeaphoto asks the system camera app to write into
 * a private file through a FileProvider, and onActivityResult redisplays that URI.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Context;
import android.content.Intent;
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

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;

import kotlin.Unit;

public class FrontSideofIDCard extends TrueActivityNoActionBar {
    /**
     * 14 matches the code CameraIdCard uses for its request, but only 12 is used in this class.
     */
    private int PREMIESSION_CAMERA = 12;
    private int PREMISSION_TWO = 14;
    private PermissionChecker permissionChecker;

    private TextView title, title1;
    private ImageView img_view;

    private TrueButton btn_continue, btn_ref;
    private Context mContext;

    private Uri front_photo, backPhoto;
    private Intent intent;
    private TrueProfile trueProfile;
    /**
     * Request codes for the system camera: IMG_FRONT is 1, IMG_BACK is 3 and IMG_SELFIE is 5. Only
     * the first is ever used to start an activity here.
     */
    private final int IMG_FRONT = 1;
    private final int IMG_BACK = IMG_FRONT + 2;
    private final int IMG_SELFIE = IMG_BACK + 2;
    private EventLogger eventLogger;
    private TrueToolBar toolBar;

    public FrontSideofIDCard() {
        permissionChecker = new PermissionChecker(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_sideof_idcard);

        mContext = this;

        eventLogger = AppModule.INSTANCE.provideEventLogger(this);

        img_view = (ImageView) findViewById(R.id.imageViewPhoto);
        btn_ref = (TrueButton) findViewById(R.id.buttonRetake);
        btn_continue = findViewById(R.id.buttonConfirmation);
        toolBar = findViewById(R.id.toolbar);

        intent = getIntent();

        trueProfile = new TrueProfile(mContext);

        // TrueToolBar takes a listener that returns kotlin.Unit, which is why closeScreen returns
        // Unit.INSTANCE.
        toolBar.setActionClickListener(() -> closeScreen());
        toolBar.setTitle(mContext.getString(R.string.front_sideof_id));

        btn_continue.setText(getString(R.string.next));
        btn_ref.setText(getString(R.string.retake));

        String setStep = intent.getStringExtra("setStep");

        try {
            // If the extra is missing, new File(null) throws a NullPointerException, which is
            // caught; front_photo stays null and that null is passed to displayImage.
            front_photo = Uri.fromFile(new File(intent.getStringExtra("front_photo")));
        } catch (NullPointerException e) {
        }
        displayImage(this, front_photo, img_view);

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the submit event, then moves on without finishing this screen, so Back
                // returns to it.
                eventLogger.log(LogEvent.KycUpgradeTakePhotoFrontSubmit.INSTANCE, new LogPlatform[]{new LogPlatform.Firebase()});
                Intent intent = new Intent(FrontSideofIDCard.this, SelfiewithIDCardHome.class);
                startActivity(intent);
            }
        });

        btn_ref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventLogger.log(LogEvent.KycUpgradeRetakePhotoFront.INSTANCE, new LogPlatform[]{new LogPlatform.Firebase()});
                // Opens another camera screen on top of this one; a new capture there starts a
                // fresh FrontSideofIDCard.
                startActivity(new Intent(FrontSideofIDCard.this, CameraIdCard.class));
            }

        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    // görsele click edildiği zaman işlem yapacak fonksiyon.
    public void takeaphoto(View v) {
        // When checkCameraAndGalleryRequestRationale returns false, the permission is requested
        // with code 12 and no photo is taken on this call. Otherwise the camera intent is sent at
        // once.
        if (!permissionChecker.checkCameraAndGalleryRequestRationale(this)) {
            permissionChecker.requestCameraAndGalleryPermission(this, PREMIESSION_CAMERA);
        } else {
            getPhoto();
        }
    }

    // kameradan foto çekecek fonksiyon.
    private void getPhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Above API 21 a content URI from the "<package>.fileprovider" authority is used.
        // requireNonNull throws if the directory could not be created. On older versions a plain
        // file URI is used, and a null file is caught, leaving front_photo unchanged.
        if (Build.VERSION.SDK_INT > 21) {
            File outputMediaFile = getOutputMediaFile();
            Objects.requireNonNull(outputMediaFile);
            front_photo = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", outputMediaFile);
        } else {
            try {
                front_photo = Uri.fromFile(getOutputMediaFile());
            } catch (NullPointerException e) {
            }
        }

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, front_photo);
        // The intent is sent only when a camera app can handle it; otherwise nothing happens.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, IMG_FRONT);
        }
    }

    private File getOutputMediaFile() {
        // The app's own files: other apps cannot read them, and they go when the app is
        // uninstalled. The camera app writes here through the FileProvider's grant.
        File mediaStorageDir = new File(new File(getFilesDir(),
                Environment.DIRECTORY_PICTURES), "Truemoney");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the directory cannot be created; getPhoto depends on this null.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name has one-second resolution, so two captures within the same second share a file
        // name.
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
        return mediaFile;
    }


    // handle the result from the camera.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On IMG_FRONT the image is reloaded for any result code, including a cancelled capture.
        super.onActivityResult(requestCode, resultCode, data);

        // result from kamera, handle on the image view with the given uri.
        if (requestCode == IMG_FRONT) {
            displayImage(this, front_photo, img_view);

        } else if (requestCode == IMG_BACK) {
            intent = new Intent(this, BackSideofIDCard.class);
            // set front photo and back photo into the intent extra.
            intent.putExtra("front_photo", front_photo.toString());
            // backPhoto is never assigned in this class.
            intent.putExtra("back_photo", backPhoto.toString());
            startActivity(intent);
        }
    }

    // returns the photo uri unchanged.
    private Uri resizeImg(Uri uri) {
        return uri;
    }

    private void displayImage(Context context, Uri imageUri, ImageView imageView){
        imageView.setBackgroundResource(R.drawable.image_shape_background);
        Glide
                .with(context)
                .asBitmap()
                .load(resizeImg(imageUri))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Do something with bitmap here.
                        Bitmap bmp = resource;
                        // The bitmap is scaled to the view's measured width with the aspect ratio
                        // kept. For a 1000-pixel-wide view and a 1500x1000 bitmap, the new height
                        // is 1000*1000/1500 = 666 after integer division.
                        int originalWidth = Math.round(imageView.getMeasuredWidth());
                        int newWidth = originalWidth;

                        // measures width and height of given bitmap on screen.
                        int width = bmp.getWidth();

                        // If the view has not been measured yet, the new width is 0 and
                        // createScaledBitmap throws IllegalArgumentException; it is caught and the
                        // unscaled bitmap is shown.
                        if (width > 0 ) {
                            try {
                                int newHeight = (newWidth * bmp.getHeight()) / width;
                                bmp = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, false);
                            } catch (IllegalArgumentException e) {
                            }

                        }
                        imageView.setImageBitmap(bmp);
                    }
                });
    }

    private Unit closeScreen() {
        finish();
        return Unit.INSTANCE;
    }
}
