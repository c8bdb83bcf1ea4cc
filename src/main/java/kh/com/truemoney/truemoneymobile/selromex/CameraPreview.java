/*
 * Surface view that binds a camera's preview to its holder. Creation starts the preview, every
 * size change restarts it through refreshCamera, and destruction does nothing, so releasing the
 * camera is left to the owning screen.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Live picture of a camera; the capture screens add it to their preview frame.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final SurfaceHolder holder;
    private Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        holder = getHolder();
        holder.addCallback(this);
    }

    /**
     * Shows the given camera, for instance after the screen reopened it or switched sides.
     */
    public void refreshCamera(Camera camera) {
        // With no surface there is nothing to draw on, so the new camera is not stored either and
        // the old one stays.
        if (holder.getSurface() == null) {
            return;
        }
        // Stopping the old preview can throw, for example when that camera was already released
        // before a switch; the failure is ignored and the new camera is bound anyway.
        try {
            this.camera.stopPreview();
        } catch (Exception ignored) {
        }
        this.camera = camera;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        refreshCamera(camera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
