/*
 * Base for the behavior-capture screens. It reads the bio description, remote config, input mode
 * and type from the fragment arguments, records touch or hover traces into traceData while drawing
 * them on a TraceView, and hands upload bytes to UploadManager. The upload service callback routes
 * each productRetCode to success, retry, quit, network-error or system-error handling. Exits to
 * the caller go through responseWithCode, which passes a ZbehaviorResponse to FalconTaskManager.
 * moduleIndex and pageNo select the current module's CollModule through formatConfigs.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadCallBack;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.service.BioUploadService;
import com.drabelio.android.phone.zbehavior.ZR;
import com.drabelio.android.phone.zbehavior.cardmanager.FalconTaskManager;
import com.drabelio.android.phone.zbehavior.cardmanager.ZbehaviorResponse;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.module.BehaviorModule;
import com.drabelio.android.phone.zbehavior.module.CollModule;
import com.drabelio.android.phone.zbehavior.module.ZbehaviorRemoteConfig;
import com.drabelio.android.phone.zbehavior.render.TitleBarRender;
import com.drabelio.android.phone.zbehavior.ui.UIFacade;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.upload.UploadManager;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;
import com.drabelio.android.phone.zbehavior.utils.ZbehaviorRecordManager;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import drabelio.ap.com.toolkit.R2;
import drabelio.ap.com.toolkit.ui.DialogHelper;
import drabelio.ap.com.toolkit.ui.TitleBar;

public class BaseBehaviorFragment extends BaseFragment {

    /**
     * Vibration length in milliseconds, used when a trace starts and, under touch exploration,
     * when a hover trace ends.
     */
    private final long VIBRATE_TIME = 75;

    /**
     * Payload for upLoadImage; while it is null, an upload attempt shows the system-error alert
     * instead. onDestroy clears it.
     */
    public byte[] imageBytes;
    public byte[] auxBytes;
    public boolean uploadFlag;
    public BioUploadService uploadService;
    public BioAppDescription appDescription;
    public ZbehaviorRemoteConfig remoteConfig;
    public String bisToken;
    public UploadManager uploadManager;
    public ZbehaviorRecordManager recordManager;

    /**
     * Passed to UIFacade.getLayoutId to pick the layout; read from the input_mode argument,
     * default 0.
     */
    public int inputMode = 0;
    public String inputType;
    public TraceView traceView;
    public TitleBar titleBar;
    public TextView messageView;
    /**
     * One MotionData per traced event is appended by traceEvent; normalizeActions can rewrite the
     * hover actions in such a list in place.
     */
    public final ArrayList<MotionData> traceData = new ArrayList<>();
    public CollModule collModule;
    public int retryCount = 0; // 重试次数
    public int moduleCount = 1; // 模块总数
    public int pageNo = 1; // 第几页
    /**
     * Index into the remote config's module list used by formatConfigs; reset to 0 on retry and in
     * onDestroy.
     */
    public int moduleIndex = 0; // 从 0 开始
    /**
     * A stroke whose start y is not greater than this value is not traced, though it still moves
     * the path origin.
     */
    public int titleHeight = 0; // 标题栏高度
    public ImageView imageView;
    public boolean isTracing = false; // 是否正在绘制，只有起点在标题栏以下的才能被绘制
    /**
     * Cleared whenever an upload response arrives; while true, both dispatch methods consume every
     * event without tracing it.
     */
    public boolean isLocked = false; // 是否屏蔽触摸事件
    private final ScheduledExecutorService mWorker = Executors.newSingleThreadScheduledExecutor();

    public DialogHelper dialogHelper;

    private MediaPlayer mMediaPlayer;
    /**
     * Probes the volume first on AudioManager.STREAM_ACCESSIBILITY (10), then STREAM_MUSIC (3),
     * then STREAM_NOTIFICATION (5), moving on only when a lookup throws; the first stream that
     * answers sets streamType. A volume of 0 skips building the player, so playBeepSound stays
     * silent. Example: if stream 10 throws and the music volume is 7, the beep is prepared on
     * stream 3.
     */
    private void buildMediaPlayer() {
        int streamType = 10;
        int volume = 0;
        try {
            volume = ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(10);
        } catch (Throwable th) {
            try {
                volume = ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(3);
                streamType = 3;
            } catch (Throwable th2) {
                try {
                    volume = ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(5);
                    streamType = 5;
                } catch (Throwable th3) {
                    volume = 0;
                }
            }
        }
        if (volume != 0) {
            try {
                // The player is created once and reused; seekTo(0) puts it at the start of the
                // sound before the stream type is applied.
                if (this.mMediaPlayer == null) {
                    this.mMediaPlayer = MediaPlayer.create(getActivity(), ZR.raw.behavior_beep);
                }
                this.mMediaPlayer.seekTo(0);
                this.mMediaPlayer.setAudioStreamType(streamType);
            } catch (Throwable ignored) {
            }
        }
    }
    /**
     * Does nothing when no player was built, for example because every stream lookup failed or the
     * volume was 0.
     */
    public void playBeepSound() {
        try {
            if (this.mMediaPlayer != null) {
                this.mMediaPlayer.start();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Static entry used by the title bar's click listener to raise the exit confirmation.
     */
    public static void requestInterrupt(BaseBehaviorFragment baseBehaviorFragment) {
        baseBehaviorFragment.interrupt();
    }

    /**
     * Static entry used by the upload callback for return codes 3001 and 3002.
     */
    public static void showNetworkError(BaseBehaviorFragment baseBehaviorFragment, String message) {
        baseBehaviorFragment.handleNetWorkError(message);
    }

    /**
     * Rewrites hover actions to their touch equivalents in place: ACTION_HOVER_MOVE (7) becomes
     * ACTION_MOVE (2), ACTION_HOVER_ENTER (9) becomes ACTION_DOWN (0) and ACTION_HOVER_EXIT (10)
     * becomes ACTION_UP (1). After this, traces recorded through dispatchGenericMotionEvent carry
     * the same action codes as touch traces. A null list and null entries are skipped, and any
     * other action is left unchanged.
     */
    public static void normalizeActions(List<MotionData> list) {
        if (list != null) {
            for (MotionData motionData : list) {
                if (motionData != null) {
                    int action = motionData.getAction();
                    switch (action) {
                        case 7:
                            motionData.setAction(2);
                            break;
                        case 9:
                            motionData.setAction(0);
                            break;
                        case 10:
                            motionData.setAction(1);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Records an upload end with code 999 and closes any progress dialog. Then, only if no dialog
     * is showing, it offers retry or exit. Retry reopens the progress dialog and calls upLoadImage
     * again with the stored bytes; exit responds with 207.
     */
    private void handleNetWorkError(String message) {
        this.recordManager.recordUploadEnd(0, 0, 999);
        updateDialogState(UIState.UPLOAD_END_FAIL);
        this.recordManager.recordAlertAppear("network_error");
        if (this.dialogHelper != null && !this.dialogHelper.isShowing()) {
            updateDialogState(UIState.ALERT);
            String network_error_msg = R2.string.network_error_msg();
            this.dialogHelper.alert(R2.string.network_error_title(), network_error_msg, R2.string.network_error_retry(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    BaseBehaviorFragment.this.recordManager.recordAlertChoose("network_error", Integer.toString(1));
                    BaseBehaviorFragment.this.updateDialogState(UIState.UPLOADING);
                    BaseBehaviorFragment.this.upLoadImage();
                }
            }, R2.string.network_error_exit(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    BaseBehaviorFragment.this.recordManager.recordAlertChoose("network_error", Integer.toString(0));
                    BaseBehaviorFragment.this.responseWithCode(207, null);
                }
            });
        }
    }

    /**
     * Starts a new path segment at the first pointer. The path is reset only while the stored
     * origin is still (0, 0); otherwise the moveTo extends the existing path.
     */
    private void initTraceView(MotionEvent motionEvent) {
        TraceView view = this.traceView;
        if (view.ori_x == 0 && view.ori_y == 0) {
            view.path.reset();
        }
        this.traceView.ori_x = Math.round(motionEvent.getX(0));
        this.traceView.ori_y = Math.round(motionEvent.getY(0));
        TraceView current = this.traceView;
        current.path.moveTo((float) current.ori_x, (float) current.ori_y);
    }

    /**
     * Does nothing unless both appDescription and remoteConfig are present. clearUp runs before
     * the callback is added, so the service's earlier state is cleared first.
     */
    private void initUpload() {
        if (this.appDescription != null && this.remoteConfig != null) {
            this.uploadManager = new UploadManager(getActivity(), this.appDescription, this.remoteConfig);
            this.uploadManager.init();
            if (BioServiceManager.getCurrentInstance() == null) {
                new IllegalStateException("null == BioServiceManager.getCurrentInstance()");
                getActivity().finish();
                return;
            }
            this.uploadService = (BioUploadService) BioServiceManager.getCurrentInstance().getBioService(BioUploadService.class);
            this.uploadService.clearUp();
            this.uploadService.addCallBack(new BioUploadCallBack() {
                @Override
                public boolean onResponse(final BioUploadResult bioUploadResult) {
                    // Every response unlocks touch input before its return code is handled.
                    BaseBehaviorFragment.this.isLocked = false;
                    switch (bioUploadResult.productRetCode) {
                        // 1001 records success and closes the dialog. After getArrowStackTime
                        // milliseconds (0 when that value is not positive) it dismisses any dialog
                        // and responds with 500 plus the result. Example: 800 delays the response
                        // by 800 ms, while -1 posts it with no delay. The runnable goes through
                        // safeHandler, whose callbacks are removed in onDestroy.
                        case 1001:
                            BaseBehaviorFragment.this.recordManager.recordUploadEnd(1, 1, bioUploadResult.productRetCode);
                            BaseBehaviorFragment.this.updateDialogState(UIState.UPLOAD_END_SUCCESS);
                            BaseBehaviorFragment.this.safeHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (BaseBehaviorFragment.this.dialogHelper != null) {
                                        BaseBehaviorFragment.this.dialogHelper.dismissDialog();
                                    }
                                    BaseBehaviorFragment.this.responseWithCode(500, bioUploadResult);
                                }
                            }, BaseBehaviorFragment.this.collModule.getArrowStackTime() > 0 ? (long) BaseBehaviorFragment.this.collModule.getArrowStackTime() : 0);
                            break;
                        // 2001 records a failed end and quits with 209 through failQuit; 2002
                        // restarts collection through handleFailRetry and does not respond to the
                        // caller.
                        case 2001:
                            BaseBehaviorFragment.this.recordManager.recordUploadEnd(1, 0, bioUploadResult.productRetCode);
                            BaseBehaviorFragment.this.updateDialogState(UIState.UPLOAD_END_FAIL);
                            BaseBehaviorFragment.this.failQuit(bioUploadResult);
                            break;
                        case 2002:
                            BaseBehaviorFragment.this.updateDialogState(UIState.UPLOAD_END_FAIL);
                            BaseBehaviorFragment.this.handleFailRetry(bioUploadResult);
                            break;
                        // The network-error dialog records its own upload end, with code 999.
                        case 3001:
                        case 3002:
                            BaseBehaviorFragment.this.updateDialogState(UIState.UPLOAD_END_FAIL);
                            BaseBehaviorFragment.showNetworkError(BaseBehaviorFragment.this, bioUploadResult.subMsg);
                            break;
                        // Any other code records a failed end and shows the system-error alert,
                        // which responds with 205 once acknowledged.
                        default:
                            BaseBehaviorFragment.this.recordManager.recordUploadEnd(1, 0, bioUploadResult.productRetCode);
                            BaseBehaviorFragment.this.updateDialogState(UIState.UPLOAD_END_FAIL);
                            BaseBehaviorFragment.this.updateDialogState(UIState.ALERT);
                            BaseBehaviorFragment.this.alertSystemError();
                            break;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Shows the exit confirmation only when no dialog is already showing. Staying just dismisses
     * it; quitting responds with 301.
     */
    private void interrupt() {
        if (this.dialogHelper != null && !this.dialogHelper.isShowing()) {
            this.recordManager.recordAlertAppear("active_exit");
            this.dialogHelper.alert(com.drabelio.android.phone.zbehavior.R2.string.zbehavior_user_cancel_title(), null, com.drabelio.android.phone.zbehavior.R2.string.zbehavior_user_cancel_stay(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    BaseBehaviorFragment.this.recordManager.recordAlertChoose("active_exit", Integer.toString(1));
                }
            }, com.drabelio.android.phone.zbehavior.R2.string.zbehavior_user_cancel_quit(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    BaseBehaviorFragment.this.recordManager.recordAlertChoose("active_exit", Integer.toString(0));
                    BaseBehaviorFragment.this.responseWithCode(301, null);
                }
            });
        }
    }

    /**
     * Builds one MotionData from the event: the event time, the masked action, and for each
     * pointer its x/y pair, size and pressure. Size and pressure pass through
     * DataUtils.formatFloat. The record is appended to traceData after the first pointer is drawn.
     */
    private void traceEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        int pointerCount = motionEvent.getPointerCount();

        MotionData motionData = new MotionData();
        motionData.setEventTime(motionEvent.getEventTime());
        motionData.setAction(actionMasked);
        int i = 0;
        // The per-pointer lists stay parallel: entry i of coordinate, size and pressure all
        // describe pointer i.
        while (i < pointerCount) {
            ArrayList<Float> coordinate = new ArrayList<>();
            coordinate.add(motionEvent.getX(i));
            coordinate.add(motionEvent.getY(i));
            motionData.getCoordinate().add(coordinate); // 坐标 XY

            motionData.getSize().add(DataUtils.formatFloat(motionEvent.getSize(i))); // 手指面积

            motionData.getPressure().add(DataUtils.formatFloat(motionEvent.getPressure(i))); // 手指压力
            ArrayList historyCoordinates = new ArrayList();
            ArrayList historyPressures = new ArrayList();
            ArrayList historySizes = new ArrayList();
            ArrayList historyTimes = new ArrayList();
            for (int historyIndex = 0; historyIndex < motionEvent.getHistorySize(); historyIndex++) {
                ArrayList historyPoint = new ArrayList();
                historyPoint.add(motionEvent.getHistoricalX(i, historyIndex));
                historyPoint.add(motionEvent.getHistoricalY(i, historyIndex));
                historyCoordinates.add(historyPoint);
                historyPressures.add(motionEvent.getHistoricalPressure(i, historyIndex));
                historySizes.add(motionEvent.getHistoricalSize(i, historyIndex));
                historyTimes.add(motionEvent.getHistoricalEventTime(historyIndex));
            }
            i++;
        }
        int round = Math.round(motionEvent.getX(0));
        int round2 = Math.round(motionEvent.getY(0));
        String.format("Secret Signal: 开始进行触屏模式绘制，%s，%s", round, round2);
        // Drawing uses the first pointer only, rounded to whole pixels; for example, (120.6,
        // 340.4) adds the point (121, 340).
        this.traceView.add(round, round2);
        this.traceView.invalidate();
        this.traceData.add(motionData);
    }

    @Override
    public final void alertSystemError() {
        if (this.dialogHelper != null && !this.dialogHelper.isShowing()) {
            this.recordManager.recordAlertAppear("systemException_error");
            this.dialogHelper.alert(R2.string.system_error_title(), R2.string.system_error_msg(), R2.string.system_error_got_it(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    BaseBehaviorFragment.this.recordManager.recordAlertChoose("systemException_error", Integer.toString(1));
                    dialogInterface.dismiss();
                    BaseBehaviorFragment.this.responseWithCode(205, null);
                }
            }, null, null);
        }
    }

    /**
     * Called when a traced stroke ends; empty here so subclasses can react.
     */
    public void onTraceFinished() {
    }

    /**
     * Called on every down or hover-enter event before the start is checked against titleHeight,
     * so it also fires for strokes that are then not traced.
     */
    public void onTraceStarted() {
    }

    /**
     * ACTION_DOWN (0) stores the start point and begins tracing, with a vibration, only if the
     * start lies below titleHeight. While tracing, the down event and every later event except
     * ACTION_UP (1) are recorded, and the up event ends the trace without being recorded. Returns
     * true in all cases, including while locked. Example: with titleHeight 150, a down at y 120
     * moves the path origin but nothing is recorded.
     */
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (this.isLocked) {
            return true;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            onTraceStarted();
            initTraceView(motionEvent);
            if (this.traceView.ori_y > this.titleHeight) {
                this.vibrator.vibrate(VIBRATE_TIME);
                this.isTracing = true;
            }
            TraceView view = this.traceView;
            int oriX = view.ori_x;
            int oriY = view.ori_y;
        }
        if (actionMasked != 1) {
            if (this.isTracing) {
                traceEvent(motionEvent);
            }
        } else if (this.isTracing) {
            onTraceFinished();
            this.isTracing = false;
        }
        return true;
    }

    /**
     * Hover counterpart for touch exploration. ACTION_HOVER_ENTER (9) starts a trace only when the
     * start lies below titleHeight and touch exploration is on. ACTION_HOVER_EXIT (10) ends the
     * trace with a second vibration. Events in between are recorded with their raw hover actions,
     * which normalizeActions can later map.
     */
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        if (this.isLocked) {
            return true;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 9) {
            onTraceStarted();
            initTraceView(motionEvent);
            if (this.traceView.ori_y > this.titleHeight && isAccessibilityEnabled()) {
                this.vibrator.vibrate(VIBRATE_TIME);
                this.isTracing = true;
            }
        }
        if (actionMasked != 10) {
            if (this.isTracing) {
                traceEvent(motionEvent);
            }
        } else if (this.isTracing) {
            if (isAccessibilityEnabled()) {
                this.vibrator.vibrate(VIBRATE_TIME);
            }
            onTraceFinished();
            this.isTracing = false;
        }
        return true;
    }

    /**
     * Text shown and announced on a retry; the base returns an empty string.
     */
    public String getRetryText() {
        return "";
    }

    /**
     * 超过重试次数，返回
     */
    public void failQuit(BioUploadResult bioUploadResult) {
        // Records the alert as both shown and chosen without displaying any dialog, then responds
        // with 209.
        this.recordManager.recordAlertAppear("overthreshold_error");
        this.recordManager.recordOverThreshold();
        this.recordManager.recordAlertChoose("overthreshold_error", Integer.toString(1));
        responseWithCode(209, bioUploadResult);
    }

    /**
     * Loads the CollModule of the module at moduleIndex, then applies its page number to the
     * record manager and its display count to the trace view if one exists. List.get throws if
     * moduleIndex is outside the module list.
     */
    public final void formatConfigs() {
        if (this.remoteConfig != null) {
            this.collModule = ((BehaviorModule) this.remoteConfig.getModules().get(this.moduleIndex)).getColl();
            this.pageNo = this.collModule.getPageNo();
            this.recordManager.updatePageNumber(this.pageNo);
            if (this.traceView != null) {
                this.traceView.setDisplayNum(this.collModule.getDisplayNum());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return UIFacade.getLayoutId(getActivity(), this.inputMode);
    }

    /**
     * UPLOADING opens a progress dialog and both end states dismiss the current one. ALERT and
     * every other state do nothing here, and a null dialogHelper makes every state a no-op.
     */
    public final void updateDialogState(UIState uIState) {
        switch (uIState) {
            case UPLOAD_END_FAIL:
                if (this.dialogHelper != null) {
                    this.dialogHelper.dismissDialog();
                    return;
                }
                return;
            case UPLOADING:
                if (this.dialogHelper != null) {
                    this.dialogHelper.showProgressDialog("", false, null, true);
                    return;
                }
                return;
            case UPLOAD_END_SUCCESS:
                if (this.dialogHelper != null) {
                    this.dialogHelper.dismissDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Counts the retry and records a failed end with 2002. It then resets moduleIndex to 0 and
     * pageNo to 1, so formatConfigs reloads the first module and collection restarts from page 1.
     * The retry text replaces the message and is announced through the trace view.
     */
    public void handleFailRetry(BioUploadResult bioUploadResult) {
        this.retryCount = this.retryCount + 1;
        this.recordManager.recordUploadEnd(1, 0, 2002);
        updateDialogState(UIState.UPLOAD_END_FAIL);
        this.recordManager.retry();
        this.recordManager.recordAlertAppear("serverQuality_error");
        String retryText = getRetryText();
        this.messageView.setText(retryText);
        this.traceView.setContentDescription(null);
        this.traceView.announceForAccessibility(retryText);
        this.moduleIndex = 0;
        this.pageNo = 1;
        formatConfigs();
    }

    public void hotReloadUI() {
        new TitleBarRender(this.titleBar).render();
    }

    /**
     * True only when accessibility is enabled and touch exploration is on; any exception, such as
     * having no activity, yields false.
     */
    public boolean isAccessibilityEnabled() {
        boolean isTouchExplorationEnabled = false;
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                isTouchExplorationEnabled = true;
            }
        } catch (Throwable ignored) {
        }
        return isTouchExplorationEnabled;
    }

    @Override
    public boolean onBackPressed() {
        interrupt();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (BioServiceManager.getCurrentInstance() == null) {
            new IllegalStateException("null == BioServiceManager.getCurrentInstance()");
            getActivity().finish();
            return;
        }
        this.appDescription = (BioAppDescription) getArguments().getSerializable("bio");
        this.remoteConfig = (ZbehaviorRemoteConfig) getArguments().getSerializable("config");
        this.inputMode = getArguments().getInt("input_mode", 0);
        this.inputType = getArguments().getString("input_type", "enroll");
        if (this.appDescription == null || this.remoteConfig == null || this.remoteConfig.getModules() == null) {
            new IllegalStateException("null == mBioAppDescription mZbehaviorRemoteConfig");
            getActivity().finish();
        } else {
            // moduleCount is the size of the module list; moduleIndex and pageNo start at the
            // first module and page.
            this.moduleCount = this.remoteConfig.getModules().size();
            this.moduleIndex = 0;
            this.pageNo = 1;
            this.bisToken = this.appDescription.getBistoken();
            this.titleHeight = getArguments().getInt("title_height", 0);
        }
        initUpload();
        this.recordManager = new ZbehaviorRecordManager();
        buildMediaPlayer();
    }

    @Override
    public void onDestroy() {
        this.moduleIndex = 0;
        this.pageNo = 1;
        this.imageBytes = null;
        this.auxBytes = null;
        if (this.dialogHelper != null) {
            this.dialogHelper.forceDismissDialog();
            this.dialogHelper.release();
            this.dialogHelper = null;
        }
        if (this.uploadManager != null) {
            this.uploadManager = null;
        }
        this.uploadService = null;
        this.mWorker.shutdown();
        try {
            if (this.mMediaPlayer != null) {
                this.mMediaPlayer.release();
                this.mMediaPlayer = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onInitView() {
        this.dialogHelper = new DialogHelper(getActivity());
        this.titleBar = (TitleBar) findViewById(ZR.id.layout_titlebar);
        this.titleBar.setBackContentDescription(com.drabelio.android.phone.zbehavior.R2.string.zbehavior_user_back());
        this.titleBar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseBehaviorFragment.requestInterrupt(BaseBehaviorFragment.this);
            }
        });
        if (this.appDescription == null || this.remoteConfig == null) {
            alertSystemError();
        }
        hotReloadUI();
    }

    /**
     * Common exit path to the caller: wraps the code with the upload result, which is null for
     * user and error exits, and hands both to FalconTaskManager.
     */
    public void responseWithCode(int retCode, BioUploadResult bioUploadResult) {
        ZbehaviorResponse zbehaviorResponse = new ZbehaviorResponse();
        zbehaviorResponse.retCode = retCode;
        zbehaviorResponse.bioUploadResult = bioUploadResult;
        FalconTaskManager.getInstance().transResult(zbehaviorResponse);
    }

    /**
     * Records the upload start with the image length, then sends the image, the aux bytes and
     * uploadFlag. A null uploadManager means nothing is sent; null imageBytes shows the
     * system-error alert instead.
     */
    public final void upLoadImage() {
        if (this.imageBytes != null) {
            this.recordManager.recordUploadStart(this.imageBytes.length);
            if (this.uploadManager != null) {
                this.uploadManager.upload(this.imageBytes, this.auxBytes, this.uploadFlag);
                return;
            }
            return;
        }
        alertSystemError();
    }
}
