/*
 * Runs a full-screen camera for photographing the front of an ID card with the legacy
 * android.hardware.Camera API. onCreate asks for camera and gallery permission if it is not yet
 * held and shows one of two overlays based on VerifyYourInformation.getIdType(). When permission
 * is held, it opens camera 0 with continuous focus and the widest supported picture size inside a
 * CameraPreview. The capture button calls takePicture, whose callback crops, rotates and downsizes
 * the JPEG, stores it through ImageStorage, puts the path and URI in static fields, and starts
 * FrontSideofIDCard with the path. onPause releases the camera and onResume reopens it whenever
 * mCamera is null.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ImageStorage;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;

@SuppressWarnings("deprecation")
public class CameraIdCard extends TrueActivityNoActionBar {
    /**
     * Set to null by releaseCamera; onResume uses that null to know it must reopen a camera, and
     * the touch and capture handlers catch the exception a null camera causes.
     */
    private Camera mCamera;

    private CameraPreview mPreview;
    /**
     * Built in onCreate and rebuilt each time a camera is reopened; takePicture passes it as the
     * JPEG callback.
     */
    private Camera.PictureCallback mPicture;

    private ImageView imgBack;


    private Button capture;
    private Context mContext;

    private LinearLayout cameraPreview;

    /**
     * Tells chooseCamera which way to switch; the two find methods update it and onResume resets
     * it to true.
     */
    private boolean cameraFront = true;

    /**
     * Request codes for onRequestPermissionsResult; onCreate and requestPermissionAgain only
     * request with PREMISSION_TWO (14).
     */
    private final int REQUEST_CODE_CAMERA = 11;
    private final int PREMIESSION_CAMERA = 12;
    private final int PREMISSION_TWO = 14;
    private PermissionChecker permissionChecker;
    private static final String IMAGE_DIRECTORY = "/Pictures/Truemoney";
    private Intent intent;
    /**
     * Static, so later screens can read the last capture after this activity is gone; set on both
     * branches of the picture callback.
     */
    public static Uri front_photo;
    /**
     * Assigned only on the fallback path of the picture callback, where the whole frame is rotated
     * instead of cropped.
     */
    public static Bitmap bitmap;
    public static String front_path;

    private View topSize;
    private View leftSize;
    private View rightSize;
    private View makeSureTxt;
    private View buttomSize;
    public CustomView scanCardId;
    public CustomView driving;

    public static String mrzStr = "";
    public String isDriving;

    private EventLogger eventLogger;


    public CameraIdCard(){
        // The checker is created in the constructor, so it exists before onCreate makes its first
        // permission check.
        permissionChecker = new PermissionChecker(this);
    }

    /**
     * Returns the index of the first back-facing camera, or -1 if there is none, and sets
     * cameraFront to false only when one is found.
     */
    private int findBackFacingCamera() {
        int cameraId = -1;
        //Search for the back facing camera
        //get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        //for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                cameraFront = false;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Same scan as findBackFacingCamera for the front-facing lens; sets cameraFront to true only
     * on a match and returns -1 otherwise.
     */
    private int findFrontFacingCamera() {
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                cameraFront = true;
                break;
            }
        }


        return cameraId;
    }


    private Camera.PictureCallback getPictureCallback() {
        Camera.PictureCallback picture = new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {

                try {
                    // Crops a fixed region, rotates it 90 degrees, then caps its size. Any
                    // exception, such as a crop box falling outside the frame, sends control to
                    // the fallback in the catch block.
                    Bitmap myBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // Casting 1.28f to int truncates it to 1, so every product with scale below
                    // leaves its value unchanged.
                    int scale = (int) 1.28f;
                    int x = (myBitmap.getWidth() - 1000) * scale / 2;
                    // The crop is 2150 by 3300 pixels, starting at ((W-1000)/2, (H-3300)/2). For a
                    // 4000x3000 frame, y is (3000-3300)/2 = -150, so createBitmap throws and the
                    // catch path runs. A 5000x4000 frame gives (2000, 350) and fits.
                    int y = (myBitmap.getHeight() - 3300) * scale / 2;
                    int width = scale * 4300 / 2;
                    int height = scale * 3300;
                    android.graphics.Matrix matrix = new android.graphics.Matrix();
                    matrix.postRotate(90);
                    // With the 90-degree matrix, the 2150 by 3300 crop comes out 3300 wide and
                    // 2150 high.
                    Bitmap resizedBitmap = Bitmap.createBitmap(myBitmap, x, y,  width,height, matrix, false);

                    int h = resizedBitmap.getHeight();
                    int w = resizedBitmap.getWidth();

                    // Anything over 1500 on either side is forced to exactly 1500x1000. Each axis
                    // is scaled on its own, so a 3300x2150 crop is scaled by about 0.455 across
                    // and 0.465 down.
                    if (w > 1500 || h > 1500){
                        Bitmap bitmap1 = scaleBitmap(resizedBitmap,1500,1000);
                        resizedBitmap = bitmap1;
                    }

                    int height1 = resizedBitmap.getHeight();
                    int width1 = resizedBitmap.getWidth();

                    // The temporary file path from ImageStorage becomes both the static front_path
                    // and the "front_photo" extra that FrontSideofIDCard turns back into a file
                    // URI.
                    ImageStorage imageStorage = new ImageStorage(mContext);

                    // call save bitmap method.
                    String getImageLocalPath = imageStorage.storeBitmapTemporarily(resizedBitmap);

                    // get the file as a file uri.
                    Uri photoUri = Uri.fromFile(new File(getImageLocalPath));

                    // keep the file uri and path in the static fields.
                    front_photo = photoUri;
                    front_path = getImageLocalPath;

                    Intent intent1 = new Intent(CameraIdCard.this, FrontSideofIDCard.class);
                    intent1.putExtra("front_photo", getImageLocalPath);
                    startActivity(intent1);

                } catch (Exception e) {
                    // On the fallback the whole decoded frame is rotated 90 degrees, with no crop
                    // or size cap, then stored and handed on just like the main path.
                    bitmap = rotate(BitmapFactory.decodeByteArray(data, 0, data.length), 90);
                    //save bitmap img.
                    ImageStorage imageStorage = new ImageStorage(mContext);

                    // call save bitmap method.
                    String getImageLocalPath = imageStorage.storeBitmapTemporarily(bitmap);

                    // get the file as a file uri.
                    Uri photoUri = Uri.fromFile(new File(getImageLocalPath));

                    // keep the file uri and path in the static fields.
                    front_photo = photoUri;
                    front_path = getImageLocalPath;

                    Intent intent1 = new Intent(CameraIdCard.this, FrontSideofIDCard.class);
                    intent1.putExtra("front_photo", getImageLocalPath);
                    startActivity(intent1);
                }

            }
        };
        return picture;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while the preview runs.
        setContentView(R.layout.activity_camera_id);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        eventLogger = AppModule.INSTANCE.provideEventLogger(this);

        mContext = this;

        intent = this.getIntent();
        topSize = findViewById(R.id.top);
        leftSize = findViewById(R.id.left);
        rightSize = findViewById(R.id.right);
        makeSureTxt = findViewById(R.id.make_sure);
        driving = findViewById(R.id.driving);
        scanCardId  = findViewById(R.id.card_id);


        // The permission request is asynchronous, so the check at the camera-opening step below
        // usually fails on first launch; onResume then opens the camera once permission is
        // granted.
        if (!permissionChecker.checkCameraAndGalleryPermission()) {
            permissionChecker.requestCameraAndGalleryPermission(this, PREMISSION_TWO);
        }


        // The two labels are compared case-insensitively; a match shows the driving overlay, and
        // any other id type, including null, shows the card overlay.
        if ("ប័ណ្ណបើកបរ".equalsIgnoreCase(VerifyYourInformation.getIdType()) || ("Driving License".equalsIgnoreCase(VerifyYourInformation.getIdType()))) {
            driving.setVisibility(View.VISIBLE);
            scanCardId.setVisibility(View.GONE);
        } else {
            driving.setVisibility(View.GONE);
            scanCardId.setVisibility(View.VISIBLE);
        }

        // Create an instance of Camera
        cameraPreview = findViewById(R.id.cPreview);
        mPicture = getPictureCallback();
        if (permissionChecker.checkCameraAndGalleryPermission()) {
            // Camera 0 is opened directly instead of through findBackFacingCamera. The preview is
            // rotated 90 degrees for portrait display.
            mCamera = Camera.open(0);

            mCamera.setDisplayOrientation(90);
            Camera.Parameters params = mCamera.getParameters();
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            List<Camera.Size> localSizes = params.getSupportedPictureSizes();

            // Keeps the widest supported picture size; on equal widths the earlier entry stays. An
            // empty list would throw at get(0).
            Camera.Size select = localSizes.get(0);
            for (int i = 0; i < localSizes.size(); i++) {
                if (localSizes.get(i).width > select.width) {
                    select = localSizes.get(i);
                }
            }

            params.setPictureSize(select.width, select.height);

            try {
                // A RuntimeException from setParameters is swallowed so the screen still opens.
                mCamera.setParameters(params);
            } catch (RuntimeException ignored) {
            }
            try {
                // Create our Preview view and set it as the content of our activity.
                mPreview = new CameraPreview(mContext, mCamera);
                // CameraPreview is added to the layout container before the preview starts; a
                // failure in either step is swallowed and leaves the screen without a preview.
                cameraPreview.addView(mPreview);
                mCamera.startPreview();
            } catch (Exception ignored) {
            }
        }

        // Add a listener to the Capture button
        capture = findViewById(R.id.btnCam);
        // takePicture does the capture; the view argument is not used there.
        capture.setOnClickListener(v -> takePicture(v));

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cameraPreview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // Each touch on the preview starts an autofocus with an empty callback. A
                    // RuntimeException, including the NullPointerException when no camera is open,
                    // is caught.
                    mCamera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                        }
                    });
                } catch(RuntimeException e) {
                }

                // Returning false leaves the touch unconsumed.
                return false;
            }
        });


    }

    private void takePicture(View v) {
        // The capture event is logged before any camera call, so it is recorded even when the
        // capture then fails.
        eventLogger.log(LogEvent.KycUpgradeTakePhotoFront.INSTANCE, new LogPlatform[]{new LogPlatform.Firebase()});
        try {
            // The preview is restarted before every capture; the result arrives asynchronously in
            // mPicture. Exceptions, such as a null camera after a release, are swallowed and
            // nothing happens.
            mCamera.startPreview();
            mCamera.takePicture(null, null, mPicture);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Freeing the camera here lets other apps use it; onResume reopens it.
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] roundedBitmaps, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, roundedBitmaps, grantResults);
        if (requestCode == PREMIESSION_CAMERA) {
            try {
                // A cancelled request can deliver an empty grantResults array; that index error is
                // caught and ignored on this branch.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Can not open camera", Toast.LENGTH_LONG).show();
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Can not open camera", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PREMISSION_TWO){
            // Reached after the request from onCreate. If permission is still missing on API 23+
            // and checkCameraAndGalleryRequestRationale returns true, a dialog is shown whose OK
            // asks again and whose CANCEL finishes the activity.
            if (!permissionChecker.checkCameraAndGalleryPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissionChecker.checkCameraAndGalleryRequestRationale(this)) {
                        showMessagepremisson("You need allow both premission because" +
                                        " application will access camera and gallery " +
                                        "to get photo.\nNote:if you don't allow both" +
                                        " premission application will get error or crash."
                                , (dialog, which) -> requestPermissionAgain(dialog, which));

                    }
                }
            }
        }
    }

    private void requestPermissionAgain(DialogInterface dialog, int which) {
        // Sends the same request code again, so a later result comes back to the PREMISSION_TWO
        // branch.
        permissionChecker.requestCameraAndGalleryPermission(this, PREMISSION_TWO);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the flag so chooseCamera always treats the reopened camera as front-facing.
        cameraFront = true;
        // This branch runs after a pause has released the camera, or once permission is granted
        // when onCreate could not open it.
        if (mCamera == null && permissionChecker.checkCameraAndGalleryPermission()) {
            // Reopening here sets only the display orientation and a fresh callback; focus mode
            // and picture size are applied in onCreate alone.
            mCamera = Camera.open(0);
            mCamera.setDisplayOrientation(90);
            mPicture = getPictureCallback();
            // The preview view is created once and then reused through refreshCamera, so repeated
            // resumes never add a second view.
            if (mPreview == null) {
                mPreview = new CameraPreview(mContext, mCamera);
                cameraPreview.addView(mPreview);
            } else {
                mPreview.refreshCamera(mCamera);
            }
        }

    }

    private void releaseCamera() {
        if (mCamera != null) {
            // Clears the preview callback, releases the camera, and nulls the field. The null is
            // what lets onResume tell the camera needs reopening, and the guard makes repeat calls
            // harmless.
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }


    /**
     * Returns a new bitmap rotated by degrees about the origin; with 90 the width and height swap.
     * Filtering is on, so the rotation is smoothed.
     */
    public static Bitmap rotate(Bitmap b, int degrees) {
        int w = b.getWidth();
        int h = b.getHeight();
        android.graphics.Matrix m = new android.graphics.Matrix();
        try {
            m.setRotate((float) degrees);
        } catch (OutOfMemoryError e) {
        }
        return Bitmap.createBitmap(b, 0, 0, w, h, m, true);
    }

    /**
     * Compresses to JPEG at quality 90 and writes it under external storage plus IMAGE_DIRECTORY.
     * The file is named by the current epoch milliseconds and passed to the media scanner. Returns
     * the absolute path, or an empty string if an IOException occurs.
     */
    public String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }

        try {
            // Two saves in the same millisecond would produce the same name; createNewFile then
            // returns false and the existing file is overwritten.
            File f = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            MediaScannerConnection.scanFile(this,
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();

            return f.getAbsolutePath();

        } catch (IOException e1) {
        }
        return "";
    }


    private void showMessagepremisson(String message, DialogInterface.OnClickListener okListener) {
        // The dialog cannot be dismissed without a choice: OK runs okListener, and CANCEL closes
        // the activity.
        new AlertDialog.Builder(this)
                .setTitle(mContext.getString(R.string.app_name))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Switches between the back and front lens based on cameraFront; the find method that matches
     * updates the flag. If no lens of the wanted kind exists, the id is -1 and nothing changes.
     */
    public void chooseCamera() {
        //if the camera preview is the front
        if (cameraFront) {
            int cameraId = findBackFacingCamera();
            if (cameraId >= 0) {
                //open the backFacingCamera
                //set a picture callback
                //refresh the preview

                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                mPicture = getPictureCallback();
                // Needs the preview from onCreate or onResume; it is handed the newly opened
                // camera.
                mPreview.refreshCamera(mCamera);
            }
        } else {
            int cameraId = findFrontFacingCamera();
            if (cameraId >= 0) {
                //open the frontFacingCamera
                //set a picture callback
                //refresh the preview
                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                mPicture = getPictureCallback();
                mPreview.refreshCamera(mCamera);
            }
        }
    }

    /**
     * Returns false for a null context without querying Play services.
     */
    public boolean isGmsAvailable(Context context) {
        return context != null
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                ==
                ConnectionResult.SUCCESS;
    }


    /**
     * Draws the source onto a new ARGB_8888 canvas of exactly newWidth by newHeight, scaling x and
     * y separately. The aspect ratio is kept only when the target has the same ratio as the
     * source.
     */
    public Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) {
        //get the original width and height
        int width = bitmapToScale.getWidth();
        int height = bitmapToScale.getHeight();
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale((float)newWidth / width, (float)newHeight / height);
        Bitmap resizedBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resizedBitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmapToScale, matrix, paint);
        return resizedBitmap;
    }
}
