/*
 * Flip captcha that finishes its trace once the orientation computed by the base class stays
 * within the configured yaw, pitch and roll bounds for mStackTimes consecutive ticks. It also
 * announces the tip text for accessibility when a touch or hover ends.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.view.MotionEvent;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.drabelio.android.phone.zbehavior.R2;

public class ZbehaviorCaptchaFlipFragment extends ZbehaviorBaseCaptchaFragment {
    /**
     * Number of consecutive in-range ticks needed to finish; it is 2 until onResume reads the
     * configured value, and 2 again if that read fails.
     */
    private int mStackTimes = 2;
    /**
     * tempCount is the current run of in-range ticks; bFinish keeps onTraceFinished to a single
     * call per attempt.
     */
    private int tempCount = 0;
    private boolean bFinish = false;

    public boolean touchPending = false;

    private void dealTouchDown(MotionEvent event) {
        traceView.setContentDescription(null);
        // Uses the first pointer's y position, so a press over the title area doesn't trigger the
        // announcement.
        if (event.getY(0) > super.titleHeight) {
            touchPending = true;
        }
    }

    private void dealTouchUp() {
        if (touchPending) {
            String msg = extractTipMessage();
            traceView.setContentDescription(msg);
            traceView.announceForAccessibility(msg);
            touchPending = false;
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            dealTouchDown(event);
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT) {
            dealTouchUp();
        }
        // Returns true for every event, so all generic motion counts as handled.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dealTouchDown(event);
        }
        if (action == MotionEvent.ACTION_UP) {
            dealTouchUp();
        }
        return true;
    }

    @Override
    public final void handleFailRetry(BioUploadResult bioUploadResult) {
        super.handleFailRetry(bioUploadResult);
        tempCount = 0;
        bFinish = false;
        onTraceStarted();
    }

    @Override
    public final String getCaptchaType() {
        return "flip";
    }

    @Override
    public final void hotReloadUI() {
        super.hotReloadUI();
        titleBar.setText(R2.string.zbehavior_captcha_title());
    }


    @Override
    public final void onOrientationChanged(float yaw, float pitch, float roll) {
        if (collModule == null) {
            return;
        }

        // Bounds are given in degrees and converted to radians, and absolute values are compared;
        // for example, yawLow 30 and yawHigh 60 give about 0.524 to 1.047, so a yaw of -0.8
        // passes.
        if (Math.abs(yaw) >= (collModule.getYawLow() * Math.PI / 180) && Math.abs(yaw) <= (collModule.getYawHigh() * Math.PI / 180) &&
                (Math.abs(pitch) >= (collModule.getPitchLow() * Math.PI / 180) && Math.abs(pitch) <= (collModule.getPitchHigh() * Math.PI / 180)) &&
                (Math.abs(roll) >= (collModule.getRollLow() * Math.PI / 180) && Math.abs(roll) <= (collModule.getRollHigh() * Math.PI / 180))) {
            // One out-of-range tick resets the run; with mStackTimes 2, two in-range ticks in a
            // row finish the trace.
            tempCount++;
            if (tempCount >= mStackTimes && !bFinish) {
                playBeepSound();
                vibrator.vibrate(100);
                onTraceFinished();
                bFinish = true;
            }
        } else {
            tempCount = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collection starts on every resume, and mStackTimes is read just after.
        onTraceStarted();
        try {
            mStackTimes = collModule.getStackTimes();
        } catch (Throwable e) {
            mStackTimes = 2;
        }
    }
}
