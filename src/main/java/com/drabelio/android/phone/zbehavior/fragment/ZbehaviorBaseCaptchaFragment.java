/*
 * Runs a behavior captcha screen that records sensor readings while the user performs the task and
 * uploads them as a packaged blob. Starting a trace stops any earlier collection and starts a 20
 * ms CountDownTimer. Each tick copies every reading from SensorCollectors into a bounded queue.
 * For the flip subclass, each tick also adds a computed orientation entry and reports it through
 * onOrientationChanged. Finishing a trace locks the screen, serializes motionData and the queued
 * readings to UTF-8 JSON, and passes them with a Meta to BehaviorBlobManager before uploading.
 * Pausing or destroying the fragment stops collection, and a failed upload clears the queue.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.workspace.Env;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.ZR;
import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.manager.BehaviorBlobManager;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectWorker;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import drabelio.ap.com.toolkit.ui.TitleBar;

public abstract class ZbehaviorBaseCaptchaFragment extends BaseBehaviorFragment {
    /**
     * Raw list that subclasses can fill; it is cleared under SENSOR_LOCK by clearMotionData and
     * passed through normalizeActions before being serialized.
     */
    public final ArrayList motionData = new ArrayList();
    public BehaviorBlobManager blobManager;

    private SensorCollectors mSensorCollectors;
    private SensorCollectWorker mAccSensorCollectWorker;
    private CountDownTimer mCountDownTimer;
    /**
     * Sliding window of flattened sensor entries, written by the timer under SENSOR_LOCK and
     * copied into the upload payload.
     */
    private final Queue<JSONArray> mCollectSensorData = new LinkedList<JSONArray>();

    /**
     * Cap on queued entries: when the queue is full, each add first drops the oldest entry, so the
     * payload holds at most the 600 newest.
     */
    private final int QUEUE_LENGTH = 600;

    private final Object SENSOR_LOCK = new Object();

    /**
     * Latest three-axis vectors, kept between ticks; both feed getRotationMatrix, so orientation
     * uses the last value of each sensor even if only one reported in a tick.
     */
    private final float[] accelerometerReading = new float[3];
    private final float[] magnetometerReading = new float[3];

    /**
     * A 3x3 rotation matrix, and the azimuth, pitch and roll in radians derived from it.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] orientationAngles = new float[3];


    /**
     * Most recent orientation in radians; yaw is the azimuth at index 0 of orientationAngles.
     */
    public float yaw = 0.0f;
    public float pitch = 0.0f;
    public float roll = 0.0f;

    public abstract String getCaptchaType();

    /**
     * Builds a JSON array holding one object with the keys collectMotionData and
     * collectSensorData, using a list copy of the queue. Returns null only if the UTF-8 encoding
     * is rejected.
     */
    private byte[] generateContent() {
        List<Map> entries = new ArrayList<Map>();

        Map wrapper = new HashMap();
        ArrayList motions = motionData;
        normalizeActions(motions);
        wrapper.put("collectMotionData", motions);

        List<JSONArray> arrayList = new ArrayList<>();
        arrayList.addAll(mCollectSensorData);
        wrapper.put("collectSensorData", arrayList);

        entries.add(wrapper);

        String jsonStr = JSON.toJSONString(entries);
        byte[] bs = null;
        try {
            bs = jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bs;
    }

    /**
     * Example: a retryCount of 1 becomes the extInfo entry retry = "1".
     */
    private Meta generateMeta() {
        Meta result = new Meta();
        result.invtpType = "normal";
        result.bisToken = bisToken;

        result.extInfo = new HashMap<>();
        String retryTime = String.valueOf(retryCount);
        result.extInfo.put("retry", retryTime);
        return result;
    }

    /**
     * Runs after resetMotionAndSensor in onTraceStarted, so the earlier collectors and timer are
     * already stopped before new ones replace them.
     */
    private void initCollect() {
        mSensorCollectors = new SensorCollectors(getActivity().getApplicationContext());

        // Ticks every 20 ms for 1,200,000 ms (20 minutes); onFinish restarts it, so collection
        // goes on until stopCollect cancels the timer.
        mCountDownTimer = new CountDownTimer(1200000, 20) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Skips the tick once the hosting activity is gone or finishing, or while the
                // collectors have no data list.
                if (getActivity() == null || getActivity().isFinishing() || mSensorCollectors == null || mSensorCollectors.getData() == null) {
                    return;
                }

                for (int i = 0; i < mSensorCollectors.getData().size(); i++) {
                    SensorData data = new SensorData();
                    SensorData sensorData = (SensorData) mSensorCollectors.getData().get(i);
                    data.setBehavior(sensorData.getBehavior());
                    data.setTimestamp(sensorData.getTimestamp());
                    data.setX(sensorData.getX());
                    data.setY(sensorData.getY());
                    data.setZ(sensorData.getZ());

                    // Only the flip captcha tracks orientation, so only it keeps the latest
                    // accelerometer and magnetometer vectors, matched by sensor name.
                    if (ZbehaviorBaseCaptchaFragment.this instanceof ZbehaviorCaptchaFlipFragment) {
                        try {
                            final float[] data0 = {sensorData.getX(), sensorData.getY(), sensorData.getZ()};
                            if (TextUtils.equals(SensorCollectors.SensorType.ACCELEROMETER.getSensorName(), data.getBehavior())) {
                                System.arraycopy(data0, 0, accelerometerReading, 0, accelerometerReading.length);
                            }
                            if (TextUtils.equals(SensorCollectors.SensorType.MAGNETIC.getSensorName(), data.getBehavior())) {
                                System.arraycopy(data0, 0, magnetometerReading, 0, magnetometerReading.length);
                            }
                        } catch (Throwable e) {
                        }
                    }

                    // When the queue holds 600 entries, the oldest is dropped first; for example,
                    // the 601st entry evicts the 1st.
                    synchronized (SENSOR_LOCK) {
                        if (mCollectSensorData.size() >= QUEUE_LENGTH) {
                            mCollectSensorData.remove();
                        }
                        mCollectSensorData.add(data.flatData());
                    }
                }

                if (ZbehaviorBaseCaptchaFragment.this instanceof ZbehaviorCaptchaFlipFragment) {
                    try {
                        // Runs once per tick, after all readings have been copied. Any failure
                        // here skips both the orientation entry and the callback for this tick.
                        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReading, magnetometerReading);
                        SensorManager.getOrientation(rotationMatrix, orientationAngles);

                        yaw = orientationAngles[0];
                        pitch = orientationAngles[1];
                        roll = orientationAngles[2];
                        synchronized (SENSOR_LOCK) {
                            if (mCollectSensorData.size() >= QUEUE_LENGTH) {
                                mCollectSensorData.remove();
                            }
                            // Orientation entry: type 3, then pitch, roll and yaw
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.add(3);
                            // Angles are stored in pitch, roll, yaw order, unlike the azimuth,
                            // pitch, roll order of orientationAngles.
                            jsonArray.add(DataUtils.formatFloat(pitch, 8));
                            jsonArray.add(DataUtils.formatFloat(roll, 8));
                            jsonArray.add(DataUtils.formatFloat(yaw, 8));
                            mCollectSensorData.add(jsonArray);
                        }
                        // Called after the entry is queued, so the reading that completes a flip
                        // is already in the queue when the subclass finishes the trace and the
                        // payload is built.
                        onOrientationChanged(yaw, pitch, roll);
                    } catch (Throwable e) {
                    }
                }
            }

            @Override
            public void onFinish() {
                // Restart so that collection keeps running
                if (mCountDownTimer != null)
                    mCountDownTimer.start();
            }
        };

        // Each trace starts with an empty queue.
        synchronized (SENSOR_LOCK) {
            mCollectSensorData.clear();
        }

        // Exposed through getAccSensorCollectWorker.
        mAccSensorCollectWorker = mSensorCollectors.getSensorCollectWorker(Sensor.TYPE_ACCELEROMETER);

        startCollect();
    }

    /**
     * Hook run on every tick with the orientation in radians; empty here and overridden by the
     * flip captcha.
     */
    public void onOrientationChanged(float yaw, float pitch, float roll) {
    }

    public final void clearMotionData() {
        synchronized (SENSOR_LOCK) {
            motionData.clear();
        }
    }

    /**
     * Decodes the captcha content as URL-safe Base64 without line wraps into text in the platform
     * default charset; a decode error yields an empty string.
     */
    public final String extractTipMessage() {
        String raw = "";
        try {
            byte[] data = Base64.decode(collModule.getCaptchaContent(), Base64.NO_WRAP | Base64.URL_SAFE);
            raw = new String(data);
        } catch (Throwable e) {
        }
        return raw;
    }

    /**
     * Fills the tip only while the view is empty, so text that is already shown is kept; the trace
     * view's accessibility description then mirrors the tip.
     */
    public final void refreshTipText() {
        if (TextUtils.isEmpty(messageView.getText())) {
            String msg = extractTipMessage();
            messageView.setText(msg);
        }

        traceView.setContentDescription(messageView.getText());
    }

    @Override
    public void onTraceStarted() {
        resetMotionAndSensor();
        initCollect();
    }

    @Override
    public void onTraceFinished() {
        // Sets isLocked and the uploading state before packaging, then stores the blob, key and
        // UTF-8 flag from blobManager for upLoadImage.
        isLocked = true;
        updateDialogState(UIState.UPLOADING);

        imageBytes = blobManager.generateScanBlob(generateContent(), generateMeta(), getCaptchaType());
        auxBytes = blobManager.getKey();
        uploadFlag = blobManager.isUTF8();
        upLoadImage();
        formatConfigs();
    }

    @Override
    public final int getLayoutId() {
        return ZR.layout.layout_behavior_1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceView = (TraceView) findViewById(ZR.id.traceView);
        messageView = (TextView) findViewById(ZR.id.textViewShow);
        imageView = (ImageView) findViewById(ZR.id.imageBackground);
        titleBar = (TitleBar) findViewById(ZR.id.layout_titlebar);
        try {
            // setAccessibilityTraversalBefore needs API level 22, so the catch lets older devices
            // skip it.
            traceView.setAccessibilityTraversalBefore(ZR.id.layout_titlebar);
        } catch (Throwable e) {
        }
        // blobManager exists only after this runs, and onTraceFinished depends on it.
        blobManager = new BehaviorBlobManager(Env.getProtocolFormat(getActivity()), uploadManager.getmPublicKey());
        messageView.setTextColor(R2.color.zbehavior_tip());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start resets the trace and stops collection; collection starts again only when a
        // trace starts.
        formatConfigs();
        resetMotionAndSensor();
        refreshTipText();
        if (!TextUtils.isEmpty(collModule.getCaptchaImage())) {
            ImageView background = imageView;
            String captchaImage = collModule.getCaptchaImage();
            Bitmap bitmap = null;
            try {
                // The background image is standard Base64 without wraps; a decode failure leaves
                // bitmap null, which clears the image.
                byte[] bs = Base64.decode(captchaImage, Base64.NO_WRAP);
                bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
            } catch (Exception e) {
            }
            background.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!TextUtils.isEmpty(Build.MODEL)) {
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPause() {
        try {
            // Errors while stopping are ignored, so the super call still runs.
            stopCollect();
        } catch (Throwable e) {
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            stopCollect();
        } catch (Throwable e) {
        }
        super.onDestroy();
    }

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        titleBar.setText(R2.string.zbehavior_captcha_title());
    }

    @Override
    public void handleFailRetry(BioUploadResult bioUploadResult) {
        super.handleFailRetry(bioUploadResult);
        // Queued readings are dropped before the reset, so a retry's payload holds only its own
        // data.
        mCollectSensorData.clear();
        resetMotionAndSensor();
    }

    @Override
    public final String getRetryText() {
        return R2.string.zbehavior_captcha_fail_retry() + extractTipMessage();
    }

    /**
     * Clears the drawn trace and its data and stops the sensors and timer; motionData and the
     * queue are left unchanged.
     */
    private void resetMotionAndSensor() {
        traceData.clear();
        traceView.reset();

        stopCollect();
    }

    public SensorCollectWorker getAccSensorCollectWorker() {
        return mAccSensorCollectWorker;
    }

    /**
     * Both fields stay null until initCollect runs, so an earlier call does nothing.
     */
    private void startCollect() {
        if (null != mSensorCollectors) {
            mSensorCollectors.startListening();
        }
        if (null != mCountDownTimer) {
            mCountDownTimer.start();
        }
    }

    /**
     * The collectors object is kept after destroy and is replaced on the next initCollect.
     */
    private void stopCollect() {
        if (null != mSensorCollectors) {
            mSensorCollectors.destroy();
        }
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
    }
}
