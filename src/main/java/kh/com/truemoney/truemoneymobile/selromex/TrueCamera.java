/*
 * Shows a live preview from the legacy android.hardware.Camera API, captures one still of an ID
 * card side, saves it as a JPEG in the app's private files directory and passes the path to the
 * next screen. onCreate opens the default camera, picks the widest supported picture size,
 * attaches a CameraPreview to the layout and wires the capture button. onPause releases the
 * camera, and onResume reopens it whenever the field is null. The photoType string, read from the
 * launch intent, decides two things: whether a capture is stored in front_photo/front_path or in
 * back_photo/back_path, and which screen opens next. Those public static fields and the static
 * bitmap outlive the activity.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;

public class TrueCamera extends TrueActivityNoActionBar {
    /**
     * Null before opening, after releaseCamera, or when Camera.open threw; onResume uses null as
     * its signal to reopen.
     */
    private Camera mCamera;
    private CameraPreview mPreview;
    /**
     * Callback handed to takePicture; it is rebuilt each time a camera is opened, but every
     * instance reads photoType only when a picture arrives.
     */
    private Camera.PictureCallback mPicture;
    private Button capture, switchCamera;
    private Context mContext;
    /**
     * Records which facing the last lookup helper found; chooseCamera switches to the opposite
     * facing. It starts false to match Camera.open() with no id, which opens the first back-facing
     * camera.
     */
    private boolean cameraFront = false;
    /**
     * Set by the picture callback for the matching photoType; being static, each keeps the last
     * capture of its side after this activity ends.
     */
    static public Uri front_photo;
    static public Uri back_photo;
    private Intent intent;
    private ImageView imgBack;
    /**
     * Resolved against getFilesDir() in saveImage, where File treats the leading slash as a child
     * path, giving <filesDir>/Pictures/Truemoney.
     */
    private static final String IMAGE_DIRECTORY = "/Pictures/Truemoney";
    private final int REQUEST_CODE_CAMERA = 11;
    private final int PREMIESSION_CAMERA = 12;
    /**
     * Request code that both onCreate and the rationale dialog pass to requestPermissions;
     * onRequestPermissionsResult branches on it.
     */
    private final int PREMISSION_TWO = 14;
    private TextView txvTitle;
    private LinearLayout cameraPreview;
    public static String front_path, back_path;
    /**
     * Defaults to "front". A value that is neither front nor back (case-insensitive) still saves a
     * file but opens no next screen, and any non-front value shows the back-side title.
     */
    private String photoType = "front";
    /**
     * Last decoded and rotated capture, held in a public static so other screens can read it; the
     * full-size image stays in memory until the next capture replaces it.
     */
    public static Bitmap bitmap;

    /**
     * Returns true only when camera, write-storage and read-storage permissions are all granted; a
     * single missing grant makes it false.
     */
    private boolean checkPremission() {
        int cameraPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int rightReadExternalPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int rigRadeExternalPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (cameraPermission != PackageManager.PERMISSION_GRANTED || rightReadExternalPermission != PackageManager.PERMISSION_GRANTED || rigRadeExternalPermission != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else return true;
    }

    /**
     * Scans camera ids upward from 0 and returns the first back-facing one, or -1 if there is
     * none. As a side effect, a match also sets cameraFront to false.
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
     * Same scan for the first front-facing id, or -1 if there is none; a match sets cameraFront to
     * true, which is what lets chooseCamera alternate.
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

    /**
     * Builds the JPEG callback: it decodes the bytes, rotates them to match the portrait display
     * orientation, saves the file, then records the path and starts the screen for the current
     * photoType.
     */
    private Camera.PictureCallback getPictureCallback() {
        Camera.PictureCallback picture = new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // The 90-degree turn matches setDisplayOrientation(90), so a landscape sensor
                // frame such as 4000x3000 becomes a 3000x4000 portrait bitmap.
                bitmap = rotate(bitmap, 90);
                String path = saveImage(bitmap);
                if ("front".equalsIgnoreCase(photoType)) {
                    // Both the file Uri and the plain path go into statics, while only the path
                    // travels to the next screen as the "front_photo" extra.
                    front_photo = Uri.fromFile(new File(path));
                    front_path = path;
                    Intent intent = new Intent(TrueCamera.this, FrontSideofIDCard.class);
                    intent.putExtra("front_photo", path);
                    startActivity(intent);
                } else if ("back".equalsIgnoreCase(photoType)) {
                    back_photo = Uri.fromFile(new File(path));
                    back_path = path;
                    Intent intent = new Intent(TrueCamera.this, BackSideofIDCard.class);
                    intent.putExtra("back_photo", path);
                    startActivity(intent);
                }
            }
        };
        return picture;
    }

    /**
     * Stops the preview, clears any preview callback and releases the hardware so a later
     * Camera.open can succeed. Nulling the field lets onResume see that it must reopen, and a
     * second call does nothing.
     */
    private void releaseCamera() {

        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    //  Rotate the photo by the angle, this code work when capture photo by camera.
    public static Bitmap rotate(Bitmap bm, int rotation) {
        // createBitmap with filter true applies the matrix to the whole source rectangle; for a
        // 90-degree rotation, the result's width and height are swapped.
        int w = bm.getWidth();
        int h = bm.getHeight();
        Matrix mtx = new Matrix();
        try {
            mtx.setRotate(rotation);
        } catch (OutOfMemoryError e) {
            e.toString();
        }
        return Bitmap.createBitmap(bm, 0, 0, w, h, mtx, true);
    }

    /**
     * Non-cancelable dialog: OK runs the caller's listener and CANCEL finishes this activity, so
     * the user can only retry or leave.
     */
    private void showMessagepremisson(String msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(TrueCamera.this);
        builder.setTitle(mContext.getString(R.string.app_name))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("OK", listener)
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TrueCamera.this.finish();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Opens the camera facing away from the current one and hands it to the preview through
     * refreshCamera. If no camera of that facing exists, the id is -1 and nothing changes.
     */
    public void chooseCamera() {
        //if the camera preview is the front
        if (cameraFront) {
            int cameraId = findBackFacingCamera();
            if (cameraId >= 0) {
                //open the backFacingCamera, get the cameraId
                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                mPicture = getPictureCallback();
                mPreview.refreshCamera(mCamera);

            }
        } else {
            int cameraId = findFrontFacingCamera();
            if (cameraId >= 0) {
                //open the frontFacingCamera, get the cameraId
                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                mPicture = getPictureCallback();
                mPreview.refreshCamera(mCamera);
            }
        }
    }

    /**
     * Sets the title from photoType and requests missing permissions without waiting for the
     * answer. It then opens the camera and preview in the same pass; while permission is still
     * pending, Camera.open throws, and the catch leaves mCamera null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_camera);
        // Keeps the display awake while the user lines up the card.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        txvTitle = findViewById(R.id.txv_title);
        imgBack = findViewById(R.id.img_back);
        mContext = TrueCamera.this;

        intent = getIntent();

        // A missing extra keeps the "front" default. An extra that is present but null makes
        // photoType null, which equalsIgnoreCase treats as no match, so the back title is shown.
        if (intent.hasExtra("photo_type")) {
            photoType = intent.getStringExtra("photo_type");
        }

        if ("front".equalsIgnoreCase(photoType)) {
            txvTitle.setText(mContext.getResources().getString(R.string.front_side_of_id_card));
        } else {
            txvTitle.setText(mContext.getResources().getString(R.string.back_side_of_id_card));
        }
        if (!checkPremission()) {
            // The request is asynchronous, so the camera setup below runs before the answer
            // arrives in onRequestPermissionsResult under PREMISSION_TWO.
            ActivityCompat.requestPermissions(TrueCamera.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PREMISSION_TWO);
        }

        try {
            // The no-argument open picks the first back-facing camera and throws RuntimeException
            // if the camera is busy or not permitted; the catch then leaves mCamera null.
            mCamera = Camera.open();
            mPicture = getPictureCallback();
            mCamera.setDisplayOrientation(90);
        } catch (RuntimeException e) {
            e.toString();
        }
        if (mCamera != null) {
            Camera.Parameters params = mCamera.getParameters();
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            List<Camera.Size> sizes = params.getSupportedPictureSizes();
            // pick the picture size with the largest width
            Camera.Size size = sizes.get(0);
            // The strict comparison keeps the earlier entry on ties; for example, sizes 640x480,
            // 4160x3120 and 1920x1080 yield 4160x3120.
            for (int l = 0; l < sizes.size(); l++) {
                if (sizes.get(l).width > size.width)
                    size = sizes.get(l);
            }
            params.setPictureSize(size.width, size.height);

            try {
                // A device that rejects the focus mode or the size throws here; the catch keeps
                // the already opened camera so the preview can still start.
                mCamera.setParameters(params);
            } catch (RuntimeException e) {
                e.toString();
            }
        }

        try {
            // we create a camera preview
            cameraPreview = (LinearLayout) findViewById(R.id.cPreview);
            // The preview view is built and added even when mCamera is null; in that case
            // startPreview below throws, and the catch skips only that call.
            mPreview = new CameraPreview(mContext, mCamera);
            cameraPreview.addView(mPreview);

            // start the camera preview
            mCamera.startPreview();

        } catch (Exception e) {
            e.toString();
        }
        //      Start capture action when click capture button.
        capture = (Button) findViewById(R.id.btnCam);
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Preview is restarted before each capture because it stops after takePicture;
                    // mPicture then receives the JPEG bytes.
                    mCamera.startPreview();
                    mCamera.takePicture(null, null, mPicture);
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
        // Each touch starts an autofocus pass whose result is not used. Returning false leaves the
        // touch unconsumed, and failures, including a null camera, are ignored.
        cameraPreview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                try {
                    mCamera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                        }
                    });
                } catch (RuntimeException e) {
                    // ignore autofocus failures
                }

                return false;
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Releasing here frees the camera whenever the activity leaves the foreground, including when
     * the next screen starts after a capture.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    /**
     * The first two branches only toast when their first result is denied; the PREMISSION_TWO
     * branch handles both the onCreate request and the dialog's repeat.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PREMIESSION_CAMERA) {
            try {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(TrueCamera.this, "Can not open camera", Toast.LENGTH_LONG).show();
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.toString();
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(TrueCamera.this, "Can not open camera", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PREMISSION_TWO) {
            // grantResults follows the order of the request. From onCreate, indexes 0, 1 and 2 are
            // write storage, read storage and camera; from the dialog, they are camera and write
            // storage.
            if (grantResults.length > 0) {
                boolean cameraAccept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readAccept = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                // the repeated request from the dialog asks for two permissions only
                boolean writeAccept = grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED;
                // The rationale dialog appears only when every present result is denied and
                // Android would show a rationale for camera or write storage; a partial grant
                // shows nothing.
                if (!cameraAccept && !readAccept && !writeAccept) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMessagepremisson("You need allow both premission because application will access camera and gallery to get photo.\nNote:if you don't allow both premission application will get error or crash.", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    final String[] PreMisson = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                    // Asking again with the same code routes the new answer back
                                    // into this method.
                                    ActivityCompat.requestPermissions(TrueCamera.this, PreMisson, PREMISSION_TWO);
                                }
                            });
                        }

                    }
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs right after onCreate. At that point mCamera is already set, so
        // nothing is reopened, unless onCreate could not open it.
        if (mCamera == null) {
            try {
                mCamera = Camera.open();
                mCamera.setDisplayOrientation(90);
                mPicture = getPictureCallback();
                // refreshCamera gives the reopened camera to the preview view that onCreate
                // created.
                mPreview.refreshCamera(mCamera);
            } catch (RuntimeException e) {
                e.toString();
            }
        }
    }

    /**
     * Compresses the bitmap at JPEG quality 90 into memory, writes the bytes to a new file in
     * <filesDir>/Pictures/Truemoney and returns its absolute path. On IOException it returns an
     * empty string instead.
     */
    public String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File wallpaperDirectory = new File(getFilesDir(), IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        try {
            // The file name is the current time in milliseconds with a .jpg suffix.
            File f = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.toString();
        }
        return "";
    }
}
