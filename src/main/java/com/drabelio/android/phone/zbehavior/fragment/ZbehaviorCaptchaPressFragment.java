/*
 * Records a long press on the trace view as a captcha gesture. A touch-down or hover-enter below
 * the title starts a trace, and each later event is turned into MotionData and appended to
 * traceData while touching. The press ends on lift, cancel, hover-exit, or when the handler loop
 * sees that stopTime has passed. That loop is a SafeHandler built in onStart, so onStart must run
 * before any touch, because dealTouchDown posts to mHandler. onTraceFinished rejects presses
 * shorter than stopTime with a spoken tip; otherwise it merges the trace into motionData, adds a
 * closing sample and hands off to the base class.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.os.Message;
import android.view.MotionEvent;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ZbehaviorCaptchaPressFragment extends ZbehaviorBaseCaptchaFragment {
    /**
     * Serves as both the handler tick period and the vibration length in ms; with the default
     * stopTime of 1000 it gives 1000 / 125 = 8 ticks before the press is long enough.
     */
    private final int VIBRATE_TIME = 125;
    /**
     * Counts handler ticks since touch-down; it is reset in dealTouchDown and only incremented
     * when the loop reschedules itself.
     */
    public int pressTicks = 0;
    private SafeHandler mHandler;
    /**
     * Minimum press length in ms; onStart overwrites it from collModule and falls back to 1000 if
     * that call throws.
     */
    public int stopTime = 1000;
    /**
     * The most recent traced event, reused by onTraceFinished as the template for the synthetic
     * closing sample.
     */
    public MotionEvent lastEvent;

    /**
     * Set by the handler once it has forced the touch-up, which stops the loop from rescheduling
     * itself.
     */
    public boolean longPressed = false;
    public long touchDownTime = 0;
    public long pressDuration = 0;
    public boolean touching = false;

    /**
     * Copies the event time, the masked action and, for each pointer, an x/y pair plus size and
     * pressure rounded by DataUtils.formatFloat into parallel lists, so index i in each list
     * describes pointer i.
     */
    private MotionData convertToMotionData(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        int pointerCount = motionEvent.getPointerCount();

        MotionData motionData = new MotionData();
        motionData.setEventTime(motionEvent.getEventTime());
        motionData.setAction(action);
        for (int i = 0; i < pointerCount; i++) {
            List<Float> coordinate = new ArrayList<Float>();
            coordinate.add(motionEvent.getX(i));
            coordinate.add(motionEvent.getY(i));
            motionData.getCoordinate().add(coordinate);

            motionData.getSize().add(DataUtils.formatFloat(motionEvent.getSize(i)));
            motionData.getPressure().add(DataUtils.formatFloat(motionEvent.getPressure(i)));

            List<List<Float>> historyCoordinates = new ArrayList<List<Float>>();
            List<Float> historyPressures = new ArrayList<Float>();
            List<Float> historySizes = new ArrayList<Float>();
            List<Long> historyTimestamps = new ArrayList<Long>();
            for (int j = 0; j < motionEvent.getHistorySize(); j++) {
                List<Float> historyCoordinate = new ArrayList<Float>();
                historyCoordinate.add(motionEvent.getHistoricalX(i, j));
                historyCoordinate.add(motionEvent.getHistoricalY(i, j));
                historyCoordinates.add(historyCoordinate);

                historyPressures.add(motionEvent.getHistoricalPressure(i, j));

                historySizes.add(motionEvent.getHistoricalSize(i, j));

                historyTimestamps.add(motionEvent.getHistoricalEventTime(j));
            }
        }
        return motionData;
    }

    /**
     * A start at or above titleHeight is ignored, so pressing the title bar starts nothing; a
     * valid start resets the counters, records the wall-clock start and runs the first handler
     * tick at once.
     */
    private void dealTouchDown(MotionEvent event) {
        traceView.setContentDescription(null);
        float y0 = event.getY(0);
        if (y0 > titleHeight) {
            this.pressTicks = 0;
            this.longPressed = false;
            this.touchDownTime = System.currentTimeMillis();
            this.mHandler.sendEmptyMessage(1);
            this.touching = true;
            onTraceStarted();
        }
    }

    /**
     * Guarded by touching, so a real lift that arrives after the handler has already forced the
     * finish does nothing.
     */
    private void dealTouchUp() {
        if (this.touching) {
            // cancel first
            this.mHandler.removeCallbacksAndMessages(null);
            // calculate pressDuration at last
            this.pressDuration = (System.currentTimeMillis() - this.touchDownTime);
            // Runs after pressDuration is set, because onTraceFinished decides on that value.
            onTraceFinished();
            this.touching = false;
            this.longPressed = false;
        }
    }

    private void traceEvent(MotionEvent motionEvent) {
        this.lastEvent = motionEvent;
        MotionData motionData = convertToMotionData(motionEvent);
        traceData.add(motionData);
    }

    private static void triggerTouchUp(ZbehaviorCaptchaPressFragment pressFragment) {
        pressFragment.dealTouchUp();
    }

    private static SafeHandler getSafeHandler(ZbehaviorCaptchaPressFragment pressFragment) {
        return pressFragment.mHandler;
    }

    /**
     * A press shorter than stopTime returns early with the tip set and announced, so its samples
     * are not merged into motionData and super.onTraceFinished is not called.
     */
    @Override
    public final void onTraceFinished() {
        if (pressDuration < stopTime) {
            String tip = extractTipMessage();
            traceView.setContentDescription(tip);
            traceView.announceForAccessibility(tip);
            return;
        }
        // allData is the inherited motionData list itself, so both addAll and the appended closing
        // sample change that list; handleFailRetry clears it.
        List<MotionData> allData = motionData;
        allData.addAll(traceData);

        try {
            if (allData.size() > 0) {
                MotionData last = allData.get(allData.size() - 1);
                if (last != null) {
                    MotionData mock;
                    // Lift and hover-exit events go straight to dealTouchUp and are never traced,
                    // so the last sample is usually a move; a copy of lastEvent is appended as
                    // hover-exit when accessibility is on and as ACTION_UP otherwise.
                    if (isAccessibilityEnabled()) {
                        if (last.getAction() != 10) {
                            if (lastEvent != null) {
                                mock = convertToMotionData(lastEvent);
                                mock.setAction(MotionEvent.ACTION_HOVER_EXIT);
                                // The closing time is the first sample's time + stopTime +
                                // VIBRATE_TIME, for example 5000 + 1000 + 125 = 6125; the check
                                // below raises it to the last sample's time so the timestamps
                                // never go backwards.
                                mock.setEventTime(allData.get(0).getEventTime() + stopTime + VIBRATE_TIME);
                                if (mock.getEventTime() < last.getEventTime()) {
                                    mock.setEventTime(last.getEventTime());
                                }
                                allData.add(mock);
                            }
                        }
                    } else {
                        if (last.getAction() != MotionEvent.ACTION_UP) {
                            if (lastEvent != null) {
                                mock = convertToMotionData(lastEvent);
                                mock.setAction(MotionEvent.ACTION_UP);
                                mock.setEventTime(allData.get(0).getEventTime() + stopTime + VIBRATE_TIME);
                                if (mock.getEventTime() < last.getEventTime()) {
                                    mock.setEventTime(last.getEventTime());
                                }
                                allData.add(mock);
                            }
                        }
                    }
                }
            }

        } catch (Throwable ignore) {
        }
        super.onTraceFinished();
    }

    /**
     * Mirrors the touch path for hover events: hover-enter starts, hover-exit ends, and everything
     * else is traced while touching; the event is always consumed.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            dealTouchDown(motionEvent);
        }
        switch (action) {
            case MotionEvent.ACTION_HOVER_EXIT:
                dealTouchUp();
                break;
            default:
                if (touching) {
                    traceEvent(motionEvent);
                }
                break;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dealTouchDown(motionEvent);
        }
        // The start event also falls into the default branch once touching is true, so it becomes
        // the first traced sample.
        switch (action) {
            case MotionEvent.ACTION_UP:
                dealTouchUp();
                break;
            // Cancel is handled like a lift, so the loop stops and the press is judged on its
            // duration so far.
            case MotionEvent.ACTION_CANCEL:
                dealTouchUp();
                break;
            default:
                if (touching) {
                    traceEvent(motionEvent);
                }
                break;
        }
        return true;
    }

    @Override
    public final void onTraceStarted() {
        super.onTraceStarted();
        traceView.setContentDescription(null);
    }

    @Override
    public final void handleFailRetry(BioUploadResult bioUploadResult) {
        super.handleFailRetry(bioUploadResult);
        // Runs after the base retry handling, so the next attempt does not start with the previous
        // attempt's merged samples.
        motionData.clear();
    }

    @Override
    public final void hotReloadUI() {
        super.hotReloadUI();
        this.titleBar.setText(R2.string.zbehavior_captcha_title());
    }

    @Override
    public void onDestroy() {
        try {
            if (traceView != null) {
                traceView.setContentDescription(null);
                // accessibility focus cleared event
                traceView.sendAccessibilityEvent(65536);
            }
        } catch (Throwable t) {

        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Any throwable, including one from a null collModule, leaves the default of 1000.
            this.stopTime = collModule.getStopTime();
        } catch (Throwable throwable) {
            this.stopTime = 1000;
        }
        // Integer division: 1000 / 125 = 8, and a stopTime under 125 gives 0.
        final int stopTicks = stopTime / VIBRATE_TIME;
        // A new handler is built on every onStart; it captures stopTicks, so a changed stopTime
        // only takes effect at the next start.
        this.mHandler = new SafeHandler(this) {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                // With the defaults, ticks 0 to 7 vibrate at about 0 to 875 ms, tick 8 at about
                // 1000 ms is silent, and tick 9 at about 1125 ms vibrates and finishes the press
                // if at least 1000 ms of wall-clock time have passed.
                if (pressTicks < stopTicks) {
                    // vibrate for 125ms to tip the user that he's pressing long
                    vibrator.vibrate(VIBRATE_TIME);
                } else if (pressTicks > stopTicks) {
                    // vibrate for 125ms to tip the user that pressing action is finished
                    vibrator.vibrate(VIBRATE_TIME);
                    // if still pressing, onTouchEvent won't be fired, so we just cancel the loop and finish the trace here
                    if ((System.currentTimeMillis() - touchDownTime) >= stopTime) {
                        playBeepSound();
                        // triggerTouchUp clears all pending messages and resets longPressed to
                        // false, so longPressed is set to true afterwards to skip the reschedule
                        // below.
                        triggerTouchUp(ZbehaviorCaptchaPressFragment.this);
                        longPressed = true;
                    }
                }
                if (!longPressed) {
                    // restart loop
                    // first remove then send to make sure only one message in the Queue
                    getSafeHandler(ZbehaviorCaptchaPressFragment.this).removeMessages(1);
                    getSafeHandler(ZbehaviorCaptchaPressFragment.this).sendEmptyMessageDelayed(1, VIBRATE_TIME);
                    pressTicks++;
                }
            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
        // remove callbacks, so there won't be memory leak or repeat scanning loops
        if (mHandler != null) {
            // Stops any pending tick so the loop cannot keep running while the fragment is
            // stopped.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final String getCaptchaType() {
        return "captcha";
    }

}
