/*
 * Opens the camera facing the wanted way, shows it in a CameraPreview and captures when the
 * shutter button is pressed. Switching releases the camera, flips the facing flag and reopens;
 * pause releases it, and resume reopens only when none is held.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.LinearLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ImageStorage;

/**
 * Takes the selfie of the ID upgrade with the front camera (the switch button toggles sides) and
 * hands the saved file path to SelfiewithIDCard as "selfie_photo".
 */
@SuppressWarnings("deprecation")
public class SelfieCamera extends TrueActivityNoActionBar {
    private Camera mCamera;
    private CameraPreview mPreview;
    private boolean cameraFront = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie_camera);
        openCamera();
        // The camera is opened before the preview is built, because the preview binds it once its
        // surface is created.
        mPreview = new CameraPreview(this, mCamera);
        ((LinearLayout) findViewById(R.id.camera_preview)).addView(mPreview);
        findViewById(R.id.btnCam).setOnClickListener(v -> {
            try {
                // The preview is started again before capture because it stops after a picture is
                // taken; capture errors are ignored.
                mCamera.startPreview();
                mCamera.takePicture(null, null, (data, camera) -> onPictureTaken(data));
            } catch (Exception ignored) {
            }
        });
        findViewById(R.id.btnSwtichCamera).setOnClickListener(v -> {
            // The current camera is released before the other one is opened, and refreshCamera
            // then binds the new camera to the existing surface.
            releaseCamera();
            cameraFront = !cameraFront;
            openCamera();
            mPreview.refreshCamera(mCamera);
        });
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }

    private void openCamera() {
        int facing = cameraFront ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // Falls back to camera 0 when no camera faces the wanted way; otherwise the first match
        // wins.
        int cameraId = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        mCamera = Camera.open(cameraId);
        // Turns only the on-screen preview 90 degrees for portrait; captured JPEG data keeps the
        // sensor orientation.
        mCamera.setDisplayOrientation(90);
    }

    private void onPictureTaken(byte[] data) {
        // The JPEG keeps the sensor orientation: the front sensor is turned the other way round.
        String path = new ImageStorage(this).storeBitmapTemporarily(
                CameraIdCard.rotate(BitmapFactory.decodeByteArray(data, 0, data.length), cameraFront ? 270 : 90));
        // The intent carries the stored file path rather than the image, and this screen stays
        // open underneath.
        Intent intent = new Intent(this, SelfiewithIDCard.class);
        intent.putExtra("selfie_photo", path);
        startActivity(intent);
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips reopening on the first resume, because onCreate has already opened
        // the camera.
        if (mCamera == null) {
            openCamera();
            mPreview.refreshCamera(mCamera);
        }
    }
}
