/*
 * Collects a swipe drawn on a trace view, together with motion-sensor samples, and uploads it when
 * the swipe has an accepted number of points. onTraceStarted resets the state and starts a
 * repeating 20 ms timer that copies sensor readings into the list for the current page.
 * onTraceFinished sorts the finished trace into four cases by point count: noise, too short, too
 * long or accepted. For enrollment, an accepted trace must also pass a pattern score built from a
 * rendered image of the path, its sharp turns, its point count and its length. With more than one
 * module, the first accepted page is stored and the screen moves on, and the second accepted page
 * triggers the upload; with one module, the first accepted trace uploads.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.workspace.Env;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.drabelio.android.phone.zbehavior.R2;
import com.drabelio.android.phone.zbehavior.ZR;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.manager.BehaviorBlobManager;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.service.ZbehaviorRecordService;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import drabelio.ap.com.toolkit.ui.TitleBar;

public class ZbehaviorScreenFragment extends BaseBehaviorFragment {

    /**
     * Motion points for page one and page two. onTraceFinished appends traceData to them for
     * accepted traces, generateContent serializes them, and only handleFailRetry clears them.
     */
    private final List<MotionData> mCollectMotionData1 = new ArrayList<MotionData>();
    private final List<MotionData> mCollectMotionData2 = new ArrayList<MotionData>();
    /**
     * Sensor samples per page, one flattened JSONArray per copied reading. The timer fills them
     * under SENSOR_LOCK, and initCollect clears only the list for the current page, so page-one
     * samples survive into page two.
     */
    private final List<JSONArray> mCollectSensorData1 = new ArrayList<JSONArray>();
    private final List<JSONArray> mCollectSensorData2 = new ArrayList<JSONArray>();
    /**
     * Guards adds and clears on the sensor lists, because timer ticks and initCollect both touch
     * them; getSensorLock hands the same object to outside code.
     */
    private final Object SENSOR_LOCK = new Object();
    private SensorCollectors mSensorCollectors;
    private BehaviorBlobManager mBehaviorBlobManager;
    /**
     * Rebuilt on every initCollect; stopCollect cancels it.
     */
    private CountDownTimer mCountDownTimer;
    private LottieAnimationView mLottieAnimationView;


    /**
     * Picks the prompt from inputType and pageNo. "enroll" on page 2 gives the second enroll tip,
     * "enroll" on any other page gives the first, and any other inputType, null included, gives
     * the verify tip, since equalsIgnoreCase is called on the literal.
     */
    private String extractTipMessage() {
        if ("enroll".equalsIgnoreCase(inputType)) {
            if (pageNo == 2) {
                return R2.string.zbehavior_screen_enroll_tip_2();
            } else {
                return R2.string.zbehavior_screen_enroll_tip_1();
            }
        } else {
            return R2.string.zbehavior_screen_verify_tip_1();
        }
    }

    /**
     * Builds a JSON array of one map per page, each holding the keys collectMotionData and
     * collectSensorData; the second map is added only when moduleCount exceeds 1. The UTF-8 bytes
     * are returned, and Java requires every platform to support UTF-8, so the null path is not
     * reached in practice.
     */
    private byte[] generateContent() {
        List<Map<String, List>> actionsList = new ArrayList<Map<String, List>>();
        Map<String, List> map1 = new HashMap<String, List>();
        // Motion data goes through normalizeActions before it is placed in the map and serialized.
        normalizeActions(mCollectMotionData1);
        map1.put("collectMotionData", mCollectMotionData1);
        map1.put("collectSensorData", mCollectSensorData1);
        actionsList.add(map1);
        if (moduleCount > 1) {
            Map<String, List> map2 = new HashMap<String, List>();
            normalizeActions(mCollectMotionData2);
            map2.put("collectMotionData", mCollectMotionData2);
            map2.put("collectSensorData", mCollectSensorData2);
            actionsList.add(map2);
        }
        String actions = JSON.toJSONString(actionsList);
        try {
            return actions.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Meta for the blob. The retry count is carried as a string in extInfo, so retryCount 2
     * becomes "2".
     */
    private Meta generateMeta() {
        Meta meta = new Meta();
        meta.invtpType = "normal";
        meta.bisToken = bisToken;
        meta.extInfo = new HashMap<String, String>();
        meta.extInfo.put("retry", String.valueOf(retryCount));
        return meta;
    }

    /**
     * Creates a collector on the application context and a timer that spans 15 minutes and ticks
     * every 20 ms. onFinish restarts the timer, so ticks continue until stopCollect cancels it.
     */
    private void initCollect() {
        mSensorCollectors = new SensorCollectors(getActivity().getApplicationContext());
        mCountDownTimer = new CountDownTimer(15 * 60 * 1000, 20) {
            public void onTick(long millisUntilFinished) {
                // Ticks that arrive after the activity is gone or finishing are dropped, so
                // nothing is collected for a closing screen.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (mSensorCollectors != null && mSensorCollectors.getData() != null) {
                    // Every entry returned by getData is copied field by field into a new
                    // SensorData, and only the flattened copy is stored.
                    for (int i = 0; i < mSensorCollectors.getData().size(); i++) {
                        SensorData sensorData = new SensorData();
                        SensorData sensor = (SensorData) mSensorCollectors.getData().get(i);
                        sensorData.setBehavior(sensor.getBehavior());
                        sensorData.setTimestamp(sensor.getTimestamp());
                        sensorData.setX(sensor.getX());
                        sensorData.setY(sensor.getY());
                        sensorData.setZ(sensor.getZ());
                        // The lock is taken per sample, and pageNo is read again each time, so a
                        // page change between ticks routes later samples to the other list.
                        synchronized (SENSOR_LOCK) {
                            if (pageNo == 2) {
                                mCollectSensorData2.add(sensorData.flatData());
                            } else {
                                mCollectSensorData1.add(sensorData.flatData());
                            }

                        }
                    }
                }
            }

            public void onFinish() {
                if (mCountDownTimer != null) {
                    mCountDownTimer.start();
                }
            }
        };

        // Only the current page's sensor list is emptied before collection restarts.
        synchronized (SENSOR_LOCK) {
            if (pageNo == 2) {
                mCollectSensorData2.clear();
            } else {
                mCollectSensorData1.clear();
            }
        }
        startCollect();
    }

    /**
     * Clears the trace points and the drawn view and stops sensing. The per-page collected lists
     * are left untouched, so earlier pages keep their data.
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

    /**
     * The collector is destroyed rather than paused, so a new trace goes through initCollect,
     * which builds a fresh collector.
     */
    private void stopCollect() {
        if (mSensorCollectors != null) {
            mSensorCollectors.destroy();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Errors while stopping are swallowed so super.onDestroy always runs.
        try {
            stopCollect();
        } catch (Throwable e) {
            //ignore
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            TextUtils.isEmpty(Build.MODEL);
        } catch (Throwable e) {
            //ignore
        }
    }

    /**
     * Looked up lazily from the current BioServiceManager instance the first time an error record
     * is written.
     */
    private ZbehaviorRecordService mRecordService;

    /**
     * Writes a zbehaviorClientError record with pointCount (0 when traceData is null) and the
     * tooLong threshold. Errors while building or writing the record are swallowed.
     */
    private void writeTooLongErrorRecord() {
        if (mRecordService == null) {
            mRecordService = BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class);
        }
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            int pointCount = traceData != null ? traceData.size() : 0;
            params.put("pointCount", Integer.toString(pointCount));
            if (collModule != null) {
                params.put("tooLong", Integer.toString(collModule.getTooLong()));
            }
            mRecordService.write("zbehaviorClientError", params);
        } catch (Throwable throwable) {
            //ignore
        }
    }

    /**
     * Like the too-long record, but adds pointArray, a JSON array of [x, y] pairs taken from the
     * first coordinate of each motion point, for example [[12.0,340.5],[13.0,338.0]], plus the
     * tooShort threshold.
     */
    private void writeTooShortErrorRecord() {
        if (mRecordService == null) {
            mRecordService = BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class);
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // The field reference is read once, so the null check and the loop use the same list.
        ArrayList<MotionData> mTraceData = traceData;
        try {
            int pointCount = mTraceData != null ? mTraceData.size() : 0;
            params.put("pointCount", Integer.toString(pointCount));
            if (mTraceData != null) {
                int size = mTraceData.size();
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < size; i++) {
                    JSONArray jsonItem = new JSONArray();
                    jsonItem.add(mTraceData.get(i).getCoordinate().get(0).get(0));
                    jsonItem.add(mTraceData.get(i).getCoordinate().get(0).get(1));
                    jsonArray.add(jsonItem);
                }
                params.put("pointArray", jsonArray.toJSONString());
            }
            if (collModule != null) {
                params.put("tooShort", Integer.toString(collModule.getTooShort()));
            }
            mRecordService.write("zbehaviorClientError", params);
        } catch (Throwable throwable) {
            //ignore
        }

    }

    /**
     * Same point dump as the too-short record, plus the configured pattern threshold and the
     * computed client score. Both values are written only when collModule is present.
     */
    private void writeTooSimpleErrorRecord(float clientScore) {
        if (mRecordService == null) {
            mRecordService = BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class);
        }
        HashMap<String, String> params = new HashMap<String, String>();
        ArrayList<MotionData> mTraceData = traceData;
        try {
            int pointCount = mTraceData != null ? mTraceData.size() : 0;
            params.put("pointCount", Integer.toString(pointCount));
            if (mTraceData != null) {
                int size = mTraceData.size();
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < size; i++) {
                    JSONArray jsonItem = new JSONArray();
                    jsonItem.add(mTraceData.get(i).getCoordinate().get(0).get(0));
                    jsonItem.add(mTraceData.get(i).getCoordinate().get(0).get(1));
                    jsonArray.add(jsonItem);
                }
                params.put("pointArray", jsonArray.toJSONString());
            }
            if (collModule != null) {
                params.put("patternScore", Float.toString(collModule.getPatternScore()));
                params.put("clientScore", Float.toString(clientScore));
            }
            mRecordService.write("zbehaviorClientError", params);
        } catch (Throwable throwable) {
            //ignore
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        formatConfigs();
        resetMotionAndSensor();

        String messageTip = extractTipMessage();
        messageView.setText(messageTip);
        traceView.setContentDescription(messageTip);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceView = (TraceView) findViewById(ZR.id.traceView);
        messageView = (TextView) findViewById(ZR.id.textViewShow);
        titleBar = (TitleBar) findViewById(ZR.id.layout_titlebar);
        mLottieAnimationView = (LottieAnimationView) findViewById(ZR.id.animation_view);
        try {
            mLottieAnimationView.setAnimation("drabelio_behavior_swipe.json");
            mLottieAnimationView.loop(true);
            mLottieAnimationView.playAnimation();
        } catch (Throwable e) {

        }

        try {
            // setAccessibilityTraversalBefore is missing on older platform versions, so the call
            // is wrapped and any failure is ignored.
            traceView.setAccessibilityTraversalBefore(ZR.id.layout_titlebar);
        } catch (Throwable e) {
            //ignore
        }

        // The blob manager uses the protocol format and the upload manager's public key. It must
        // exist before onTraceFinished reaches the upload branch.
        mBehaviorBlobManager = new BehaviorBlobManager(Env.getProtocolFormat(getActivity()), uploadManager.getmPublicKey());
        messageView.setTextColor(R2.color.zbehavior_tip());

    }

    /**
     * Static accessors hand this fragment's private state to other classes. Outside code that
     * changes the sensor lists should synchronize on the object from getSensorLock.
     */
    public static SensorCollectors getSensorCollectors(ZbehaviorScreenFragment zbehaviorScreenFragment) {
        return zbehaviorScreenFragment.mSensorCollectors;
    }

    public static Object getSensorLock(ZbehaviorScreenFragment zbehaviorScreenFragment) {
        return zbehaviorScreenFragment.SENSOR_LOCK;
    }

    public static List getCollectSensorData2(ZbehaviorScreenFragment zbehaviorScreenFragment) {
        return zbehaviorScreenFragment.mCollectSensorData2;
    }

    public static List getCollectSensorData1(ZbehaviorScreenFragment zbehaviorScreenFragment) {
        return zbehaviorScreenFragment.mCollectSensorData1;
    }

    public static CountDownTimer getCountDownTimer(ZbehaviorScreenFragment zbehaviorScreenFragment) {
        return zbehaviorScreenFragment.mCountDownTimer;
    }

    /**
     * Counts turns sharper than a right angle. Consecutive duplicate points are dropped first, and
     * fewer than three remaining points gives 0. The loop then compares the vector from the center
     * point to the next point with each segment from start_idx. Example: (0,0),(1,0),(0,0.5). The
     * center vector is (-1,0.5) and segment 0 is (1,0); cos ≈ -0.894, about 2.68 rad, so the count
     * is 1 and the center moves to 0. The center vector is now (1,0) and segment 1 is (-1,0.5);
     * again over 90°, so the result is 2.0.
     */
    public Double angelCalculate(List<List<Double>> points) {
        List<Double> start_item = points.get(0);
        List<List<Double>> normal_points = new ArrayList<List<Double>>();
        normal_points.add(start_item);
        for (List<Double> current_item : points) {
            // The first point matches itself here, so it is kept once; later points are skipped
            // only when equal to the last kept point.
            if (current_item.equals(normal_points.get(normal_points.size() - 1))) {
                continue;
            }
            normal_points.add(current_item);
        }

        int angle_count = 0;
        if (normal_points.size() < 3) {
            return angle_count * 1.0;
        }
        // 两两取一组共轭向量，看这个向量之间的夹角是否大于阈值
        // the center point only moves to the current start point when a sharp turn was found
        int center_idx = 1;
        // start_idx runs over every segment, while center_idx stays fixed until a sharp turn moves
        // it back to start_idx.
        for (int start_idx = 0; start_idx < normal_points.size() - 1; ++start_idx) {
            int end_idx = center_idx + 1;
            // 第一个向量
            double dx1 = normal_points.get(center_idx).get(0);
            double dy1 = normal_points.get(center_idx).get(1);
            double dx2 = normal_points.get(end_idx).get(0);
            double dy2 = normal_points.get(end_idx).get(1);

            double dx3 = normal_points.get(start_idx).get(0);
            double dy3 = normal_points.get(start_idx).get(1);
            double dx4 = normal_points.get(start_idx + 1).get(0);
            double dy4 = normal_points.get(start_idx + 1).get(1);
            // 第一个和第二个点重合了
            if (dx1 == dx2 && dy1 == dy2) {
                continue;
            }
            // 第三个和第四个点重合了
            if (dx3 == dx4 && dy3 == dy4) {
                continue;
            }

            // 求两个向量的夹角
            double a1 = dx2 - dx1;
            double b1 = dy2 - dy1;
            double a2 = dx4 - dx3;
            double b2 = dy4 - dy3;

            double m = Math.sqrt(b1 * b1 + a1 * a1);
            double n = Math.sqrt(b2 * b2 + a2 * a2);

            // Dot product of the two unit vectors. acos maps it into [0, π], and any value above
            // π/2 means a negative cosine, which is a turn of more than 90°.
            double cos = b1 / m * (b2 / n) + a1 / m * (a2 / n);
            Double rad = Math.acos(cos);
            if (rad > Math.PI / 2.0) {
                ++angle_count;
                center_idx = start_idx;
            }
        }
        return angle_count * 1.0;
    }

    /**
     * Weighted sum of five features, each divided by its scale field; the weights 0.35, 0.35, 0.1,
     * 0.05 and 0.15 add up to 1. Example: jpeg 5000, black pixels 3000, 4 turns, 200 points and
     * length 3 give 0.175+0.175+0.02+0.025+0.075 = 0.47. The point sum counts every normalized
     * point, duplicates included.
     */
    public Double calculateClientScore() {
        List<List<Double>> strokes = preprocess(traceData);
        List<Double> blackPixelFO = path2Image(strokes);

        Double jpegSize = blackPixelFO.get(0);
        Double blackPixel = blackPixelFO.get(1);
        Double turnPoint = angelCalculate(strokes);
        Double PointSum = strokes.size() * 1.0;
        Double lineLength = lengthCalculate(strokes);
        return (0.35 * jpegSize / jpegSizeScale) + (0.35 * blackPixel / blackPixelScale) + (0.1 * turnPoint / angleScale) + (0.05 * PointSum / pointCountScale) + (0.15 * lineLength / lengthScale);
    }

    @Override
    public final void onTraceFinished() {
        ArrayList<MotionData> mTraceData = traceData;
        // Below the noise count, the prompt is restored and announced, and no error record is
        // written.
        if (mTraceData.size() < collModule.getNoiseData()) {
            String messageTip = extractTipMessage();
            messageView.setText(messageTip);
            traceView.setContentDescription(messageTip);
            traceView.announceForAccessibility(messageTip);
            resetMotionAndSensor();
            return;
        }

        if (mTraceData.size() >= collModule.getTooShort() && mTraceData.size() <= collModule.getTooLong()) {
            //simple pattern logic
            if ("enroll".equalsIgnoreCase(inputType)) {
                // The score is checked only during enrollment. If scoring throws, the error is
                // swallowed and the trace goes on as if it had passed.
                try {
                    double patternScore = calculateClientScore();
                    if (patternScore < collModule.getPatternScore()) {
                        // A low score reuses the too-short message, but its record includes both
                        // the score and the threshold.
                        messageView.setText(R2.string.zbehavior_screen_too_short());
                        traceView.setContentDescription(R2.string.zbehavior_screen_too_short());
                        writeTooSimpleErrorRecord((float) patternScore);
                        traceView.announceForAccessibility(traceView.getContentDescription());
                        resetMotionAndSensor();
                        return;
                    }
                } catch (Throwable throwable) {
                    //ignore
                }
            }

            boolean goUpload;

            // store collect data
            if (moduleCount > 1) {
                // First page of two: the trace is stored, moduleIndex advances and formatConfigs
                // runs before the tip is picked again, so the prompt matches the next step.
                // Nothing is uploaded yet.
                if (pageNo == 1) { // move to next page
                    mCollectMotionData1.addAll(mTraceData);
                    // move to next screen
                    moduleIndex++;
                    formatConfigs();

                    resetMotionAndSensor();

                    String messageTip = extractTipMessage();
                    messageView.setText(messageTip);
                    traceView.setContentDescription(messageTip);
                    traceView.announceForAccessibility(messageTip);

                    goUpload = false;
                } else { // upload
                    // Second page: the trace is stored and the drawing is reset before upload; the
                    // sensor lists are kept for generateContent.
                    mCollectMotionData2.addAll(mTraceData);
                    resetMotionAndSensor();

                    goUpload = true;
                }
            } else {
                // A single module uploads straight away, without the reset done on the two-page
                // path.
                mCollectMotionData1.addAll(mTraceData);

                goUpload = true;
            }

            // Upload order: beep, lock input, show the uploading state, then build the blob from
            // generateContent and generateMeta. The key and UTF-8 flag are stored in fields before
            // upLoadImage is called.
            if (goUpload) {
                // beep
                playBeepSound();
                // lock button
                isLocked = true;
                // loading ui
                updateDialogState(UIState.UPLOADING);
                // blob
                imageBytes = mBehaviorBlobManager.generateScanBlob(generateContent(), generateMeta(), "screen");
                auxBytes = mBehaviorBlobManager.getKey();
                uploadFlag = mBehaviorBlobManager.isUTF8();
                // upload
                upLoadImage();
            }
            return;
        }

        // Out of range: each bound is checked on its own, and the message and record of whichever
        // bound failed are set before announcing.
        if (mTraceData.size() < collModule.getTooShort()) {
            messageView.setText(R2.string.zbehavior_screen_too_short());
            traceView.setContentDescription(R2.string.zbehavior_screen_too_short());
            writeTooShortErrorRecord();
        }
        if (mTraceData.size() > collModule.getTooLong()) {
            messageView.setText(R2.string.zbehavior_screen_too_long());
            traceView.setContentDescription(R2.string.zbehavior_screen_too_long());
            writeTooLongErrorRecord();
        }
        // Announces whichever description was set above, then clears the trace for another try.
        traceView.announceForAccessibility(traceView.getContentDescription());
        resetMotionAndSensor();
    }

    @Override
    public final String getRetryText() {
        if ("enroll".equalsIgnoreCase(inputType)) {
            return R2.string.zbehavior_screen_enroll_fail_retry();
        } else {
            return R2.string.zbehavior_screen_verify_fail_retry();
        }
    }

    @Override
    public final void onTraceStarted() {
        resetMotionAndSensor();
        initCollect();

        traceView.setContentDescription(null);
    }

    @Override
    public final void handleFailRetry(BioUploadResult bioUploadResult) {
        super.handleFailRetry(bioUploadResult);
        mCollectMotionData1.clear();
        mCollectSensorData1.clear();
        mCollectMotionData2.clear();
        mCollectSensorData2.clear();

        resetMotionAndSensor();
    }

    @Override
    public final void hotReloadUI() {
        super.hotReloadUI();
        String title = "enroll".equalsIgnoreCase(inputType) ? R2.string.zbehavior_screen_enroll_title() : R2.string.zbehavior_screen_verify_title();
        titleBar.setText(title);
    }

    /**
     * Sums the Euclidean lengths of consecutive segments. Empty or single-point input returns 0.0
     * because the loop bound is then below 1. Example: (0,0),(0.3,0.4),(0.3,0.9) gives 0.5 + 0.5 =
     * 1.0.
     */
    public Double lengthCalculate(List<List<Double>> points) {
        Double line_length = 0.0;
        for (int start_idx = 0, end_idx = 1; start_idx < points.size() - 1; ++start_idx, ++end_idx) {
            Double dx = points.get(start_idx).get(0) - points.get(end_idx).get(0);
            Double dy = points.get(start_idx).get(1) - points.get(end_idx).get(1);
            line_length += Math.sqrt(dx * dx + dy * dy);
        }
        return line_length;
    }

    /**
     * Takes the first coordinate of each motion point, pads the shorter side of the bounding box
     * so it is square and centered, adds a margin of 10, and maps each point to [0,1]. An empty
     * list makes Collections.max throw. Example: x from 100 to 300 and y from 200 to 250; y is
     * padded by 75 to 125 and 325, and the margins give 90..310 and 115..335. The point (100,200)
     * becomes about (0.045, 0.386).
     */
    public List<List<Double>> preprocess(List<MotionData> strokes) {
        List<List<Double>> path = new ArrayList<List<Double>>();
        List<Double> x_path = new ArrayList<Double>();
        List<Double> y_path = new ArrayList<Double>();

        for (MotionData traceItem : strokes) {
            List<List<Float>> traceItemPoints = traceItem.getCoordinate();
            List<Double> normalItemPoints = new ArrayList<Double>();
            normalItemPoints.add(traceItemPoints.get(0).get(0) * 1.0);
            normalItemPoints.add(traceItemPoints.get(0).get(1) * 1.0);
            path.add(normalItemPoints);
            x_path.add(normalItemPoints.get(0));
            y_path.add(normalItemPoints.get(1));
        }
        Double x_max = Collections.max(x_path);
        Double x_min = Collections.min(x_path);
        Double y_max = Collections.max(y_path);
        Double y_min = Collections.min(y_path);
        Double width = x_max - x_min;
        Double height = y_max - y_min;
        Double path_max_x;
        Double path_min_x;
        Double path_max_y;
        Double path_min_y;
        // Padding is split evenly on both sides of the shorter axis, so the path stays centered
        // and keeps its aspect ratio after scaling.
        if (width > height) {
            path_max_x = x_max;
            path_min_x = x_min;
            path_max_y = y_max + ((width - height) / 2.0);
            path_min_y = y_min - ((width - height) / 2.0);
        } else {
            path_max_y = y_max;
            path_min_y = y_min;
            path_max_x = x_max + ((height - width) / 2.0);
            path_min_x = x_min - ((height - width) / 2.0);
        }
        // The margin of 10 raw units keeps drawn lines off the image edge and keeps the divisor
        // nonzero when every point is the same; a single point maps to (0.5, 0.5).
        Double path_max_x_greater = path_max_x + 10;
        Double path_max_y_greater = path_max_y + 10;
        Double path_min_x_less = path_min_x - 10;
        Double path_min_y_less = path_min_y - 10;

        List<List<Double>> res = new ArrayList<List<Double>>();
        for (int idx = 0; idx < path.size(); ++idx) {
            List<Double> point = path.get(idx);
            List<Double> normalized_point = new ArrayList<Double>();
            normalized_point.add((point.get(0) - path_min_x_less) / (path_max_x_greater - path_min_x_less));
            normalized_point.add((point.get(1) - path_min_y_less) / (path_max_y_greater - path_min_y_less));
            res.add(normalized_point);
        }
        return res;
    }

    /**
     * Draws the normalized path as black 5-pixel lines on a white 224x224 bitmap and returns [JPEG
     * byte size, dark pixel count]. calculateClientScore reads them by index 0 and 1.
     */
    public List<Double> path2Image(List<List<Double>> strokes) {
        Bitmap image = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(image);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(255, 255, 255));
        canvas.drawRect(0, 0, image.getWidth(), image.getHeight(), paint);
        paint.setColor(Color.rgb(0, 0, 0));
        paint.setStrokeWidth(5.0f);
        // With fewer than two points nothing is drawn, so the image stays blank.
        for (int index = 0; index < strokes.size() - 1; ++index) {
            int x1 = (int) (strokes.get(index).get(0) * imageWidth);
            int y1 = (int) (strokes.get(index).get(1) * imageHeight);
            int x2 = (int) (strokes.get(index + 1).get(0) * imageWidth);
            int y2 = (int) (strokes.get(index + 1).get(1) * imageHeight);
            canvas.drawLine(x1, y1, x2, y2, paint);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // JPEG at quality 100; a compression failure is ignored, and the size is then whatever
            // bytes were written, possibly 0.
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        } catch (Exception e) {
        }
        Double jpegSize = baos.size() * 1.0;  // jpeg size

        Double blackPixel = 0.0; // black pixel number
        int[] allPixels = new int[imageWidth * imageHeight];
        image.getPixels(allPixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        for (int pixel : allPixels) {
            // getPixels returns ARGB ints, whose low byte is blue. The white background has a blue
            // value of 255, so only drawn pixels with no blue are counted.
            if ((pixel & 0xff) == 0) { // blue
                blackPixel += 1.0;
            }
        }


        List<Double> res = new ArrayList<Double>();
        res.add(jpegSize);
        res.add(blackPixel);
        return res;
    }

    /**
     * Size of the bitmap path2Image renders into; normalized points are multiplied by these to get
     * pixel positions.
     */
    public final int imageWidth = 224;
    public final int imageHeight = 224;
    /**
     * Divisors that bring each feature in calculateClientScore to a comparable size before
     * weighting.
     */
    public final double jpegSizeScale = 10000.0;
    public final double blackPixelScale = 6000.0;
    public final double angleScale = 20.0;
    public final double pointCountScale = 400.0;
    public final double lengthScale = 6.0;

}
