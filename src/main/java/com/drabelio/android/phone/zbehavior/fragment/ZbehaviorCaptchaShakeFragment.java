/*
 * Runs the shake captcha: it listens for shake callbacks from an accelerometer SensorCollectWorker
 * instead of recording touches. A trace finishes once shakes keep coming, with gaps of at most
 * SHAKE_MIN_INTERVAL, for more than mStopTime ms. Touch and hover events only toggle touching and,
 * on lift, refresh and announce the tip. The listener is registered in onResume and after a failed
 * retry, and unregistered in onDestroy.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.view.MotionEvent;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectWorker;

public class ZbehaviorCaptchaShakeFragment extends ZbehaviorBaseCaptchaFragment {

    /**
     * Vibration lengths in ms: the short one for each counted shake, the long one when the shake
     * run completes.
     */
    private final long VIBRATE_SHORT = 10;
    private final long VIBRATE_LONG = 100;

    // amount of time (in milliseconds) to wait between two events
    private final long SHAKE_MIN_INTERVAL = 250;

    private SensorCollectWorker mAcc;
    private int mStopTime = 1000;

    public boolean touching = false;
    private long mShakeLastTime = 0;
    private long mShakeStartTime = 0;
    /**
     * A value of 0 in mShakeLastTime means no run is in progress. For example, shakes at 0, 200,
     * 400 … 1200 ms keep extending the run, and the one at 1200 makes last − start exceed 1000,
     * which finishes it. A gap over 250 ms resets the run, and the next shake starts a fresh one.
     */
    private SensorCollectWorker.OnShakeListener mShakeListener = new SensorCollectWorker.OnShakeListener() {
        @Override
        public void onShake() {
            // Shakes are ignored entirely while isLocked is set.
            if (isLocked) {
                return;
            }
            if (mShakeLastTime == 0) { // fresh shake
                //new start
                clearMotionData();
                // The earlier motion data is cleared before timing restarts, so each run starts
                // from empty data.
                mShakeStartTime = System.currentTimeMillis();
                mShakeLastTime = mShakeStartTime;
                vibrator.vibrate(VIBRATE_SHORT);
            } else {
                long now = System.currentTimeMillis();
                if (now - mShakeLastTime > SHAKE_MIN_INTERVAL) {
                    // new beginning
                    mShakeLastTime = 0;
                } else { // still shaking
                    mShakeLastTime = System.currentTimeMillis();
                    vibrator.vibrate(VIBRATE_SHORT);
                }
            }
            // Right after a gap reset, mShakeLastTime is 0 and this difference is negative, so a
            // broken run can never finish.
            if ((mShakeLastTime - mShakeStartTime) > mStopTime) {
                // Resetting here makes the next shake start a new run instead of finishing again
                // at once.
                mShakeLastTime = 0;
                playBeepSound();
                vibrator.vibrate(VIBRATE_LONG);
                onTraceFinished();
            }
        }
    };

    private void dealTouchDown(MotionEvent event) {
        traceView.setContentDescription(null);
        float y0 = event.getY(0);
        if (y0 > titleHeight) {
            this.touching = true;
        }
    }

    private void dealTouchUp() {
        if (this.touching) {
            refreshTipText();
            traceView.announceForAccessibility(messageView.getText());
            this.touching = false;
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            dealTouchDown(motionEvent);
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT) {
            dealTouchUp();
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dealTouchDown(motionEvent);
        }
        if (action == MotionEvent.ACTION_UP) {
            dealTouchUp();
            return true;
        }
        return true;
    }

    /**
     * A retry restarts the trace and registers the listener again, using the worker fetched fresh
     * from getAccSensorCollectWorker.
     */
    @Override
    public final void handleFailRetry(BioUploadResult bioUploadResult) {
        super.handleFailRetry(bioUploadResult);
        onTraceStarted();
        mAcc = getAccSensorCollectWorker();
        if (mAcc != null) {
            mAcc.registerOnShakeListener(mShakeListener);
        }
    }

    @Override
    public final void hotReloadUI() {
        super.hotReloadUI();
        this.titleBar.setText(R2.string.zbehavior_captcha_title());
    }

    @Override
    public void onDestroy() {
        if (mAcc != null) {
            mAcc.unregisterOnShakeListener(mShakeListener);
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        onTraceStarted();
        mAcc = getAccSensorCollectWorker();
        if (mAcc != null) {
            if (collModule != null) {
                // The threshold is applied before registering, so the first callback already uses
                // it.
                mAcc.setShakeThreshold(collModule.getShakeThreshold());
            }
            mAcc.registerOnShakeListener(mShakeListener);
        }

        try {
            // A null collModule throws here and falls back to 1000.
            this.mStopTime = collModule.getStopTime();
        } catch (Throwable throwable) {
            this.mStopTime = 1000;
        }
    }

    @Override
    public final String getCaptchaType() {
        return "captcha";
    }
}
