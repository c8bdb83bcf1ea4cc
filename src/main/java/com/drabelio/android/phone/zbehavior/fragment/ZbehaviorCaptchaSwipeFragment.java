/*
 * Runs the swipe captcha: it pairs the drawn trace in traceData with sensor readings that a
 * CountDownTimer polls from SensorCollectors every 20 ms. On finish, a trace with too few points
 * is rejected and collection is reset. Otherwise both data sets are packed into JSON, wrapped in a
 * blob with a Meta and uploaded. onTraceStarted stops any old collection and starts a new one;
 * onDestroy stops it. SENSOR_LOCK guards the timer's additions to mCollectSensorData and the clear
 * in initCollect.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.os.CountDownTimer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.ui.UIState;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZbehaviorCaptchaSwipeFragment extends ZbehaviorBaseCaptchaFragment {
    /**
     * Motion samples that survive into the upload; traceData is added here on finish, and the list
     * is cleared on retry.
     */
    private final List<MotionData> mCollectMotionData = new ArrayList<MotionData>();
    private final List<JSONArray> mCollectSensorData = new ArrayList<JSONArray>();
    private final Object SENSOR_LOCK = new Object();
    private SensorCollectors mSensorCollectors;
    private CountDownTimer mCountDownTimer;

    /**
     * Produces a one-element JSON list of the form
     * [{"collectMotionData":[…],"collectSensorData":[…]}] as UTF-8 bytes. UTF-8 is a charset every
     * Java platform must support, so the null branch is not reached in practice.
     */
    private byte[] generateContent() {
        List<Object> result = new ArrayList<Object>();
        Map<String, Object> dataContent = new HashMap<String, Object>();

        // Actions are normalized in place on the collected list before it is serialized.
        BaseBehaviorFragment.normalizeActions(mCollectMotionData);
        dataContent.put("collectMotionData", mCollectMotionData);

        dataContent.put("collectSensorData", mCollectSensorData);
        result.add(dataContent);
        String resultJSON = JSON.toJSONString(result);
        try {
            return resultJSON.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Meta generateMeta() {
        Meta meta = new Meta();
        meta.invtpType = "normal";
        meta.bisToken = bisToken;
        meta.extInfo = new HashMap<String, String>();
        String retry = String.valueOf(retryCount);
        meta.extInfo.put("retry", retry);
        return meta;
    }

    private void initCollect() {
        mSensorCollectors = new SensorCollectors(getActivity().getApplicationContext());
        // The timer runs 1200 × 1000 = 1,200,000 ms (20 minutes) with a tick every 20 ms; onFinish
        // starts it again, so polling continues until stopCollect cancels it.
        mCountDownTimer = new CountDownTimer(1200 * 1000, 20) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks are skipped once the activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (mSensorCollectors != null && mSensorCollectors.getData() != null) {
                    for (int i = 0; i < mSensorCollectors.getData().size(); i++) {
                        // Each tick copies the behavior, timestamp and x/y/z of every sample
                        // currently returned by getData into a fresh SensorData and stores its
                        // flattened array.
                        SensorData sensordata = new SensorData();
                        SensorData data = (SensorData) mSensorCollectors.getData().get(i);
                        sensordata.setBehavior(data.getBehavior());
                        sensordata.setTimestamp(data.getTimestamp());
                        sensordata.setX(data.getX());
                        sensordata.setY(data.getY());
                        sensordata.setZ(data.getZ());
                        synchronized (SENSOR_LOCK) {
                            mCollectSensorData.add(sensordata.flatData());
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                if (mCountDownTimer != null) {
                    mCountDownTimer.start();
                }
            }
        };
        // Clearing before startCollect keeps readings from an earlier trace out of the new one.
        synchronized (SENSOR_LOCK) {
            mCollectSensorData.clear();
        }
        startCollect();
    }

    /**
     * Drops the drawn trace, resets the view and stops both the sensors and the timer.
     */
    private void resetMotionAndSensor() {
        traceData.clear();
        traceView.reset();
        stopCollect();
    }

    private void startCollect() {
        if (mSensorCollectors != null) {
            mSensorCollectors.startListening();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCollect() {
        if (mSensorCollectors != null) {
            // The collectors are destroyed rather than paused; initCollect builds a new instance
            // for the next trace.
            mSensorCollectors.destroy();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public final void onTraceFinished() {
        List<MotionData> data = traceData;
        // For example, with a noise threshold of 10, a 6-point trace is rejected with a spoken tip
        // and collection stops until the next onTraceStarted.
        if (data.size() < collModule.getNoiseData()) { // too few points to be a valid trace
            refreshTipText();
            traceView.announceForAccessibility(messageView.getText());
            resetMotionAndSensor();
            return;
        }
        playBeepSound();
        mCollectMotionData.addAll(data);
        // The fragment is locked before the blob is built and upload starts.
        isLocked = true;
        updateDialogState(UIState.UPLOADING);
        // Java evaluates the arguments left to right, so the content is serialized before the Meta
        // is built; the key and the UTF-8 flag are read from blobManager only after the blob is
        // generated.
        imageBytes = blobManager.generateScanBlob(generateContent(), generateMeta(), getCaptchaType());
        auxBytes = blobManager.getKey();
        uploadFlag = blobManager.isUTF8();
        upLoadImage();
    }

    @Override
    public final void onTraceStarted() {
        super.onTraceStarted();
        // Resetting first stops any previous sensors and timer before initCollect replaces them.
        resetMotionAndSensor();
        initCollect();
        traceView.setContentDescription(null);
    }

    @Override
    public final void handleFailRetry(BioUploadResult bioUploadResult) {
        super.handleFailRetry(bioUploadResult);
        // A retry drops everything accumulated for the failed upload before collection starts
        // again.
        mCollectMotionData.clear();
        mCollectSensorData.clear();
        resetMotionAndSensor();
    }

    @Override
    public final void hotReloadUI() {
        super.hotReloadUI();
        this.titleBar.setText(R2.string.zbehavior_captcha_title());
    }

    @Override
    public final String getCaptchaType() {
        return "captcha";
    }

    @Override
    public void onDestroy() {
        stopCollect();
        super.onDestroy();
    }
}
