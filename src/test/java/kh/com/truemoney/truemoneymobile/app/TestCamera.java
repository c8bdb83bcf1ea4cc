/*
 * Fakes a back and a front camera for CameraX under Robolectric, with all pictures coming from
 * solid-colour JPEGs. install() shuts down any earlier CameraX instance, makes a fresh Factory and
 * hands CameraX three providers: the factory's two Camera objects, a SurfaceManager that gives
 * every stream SIZE, and a ConfigFactory that gives image capture a Reader. Each Reader puts its
 * surface in READERS. Control.submitStillCaptureRequests looks each capture target up there,
 * counts a picture and delivers a one-colour Picture to that reader. isOpen() and pictures() read
 * the shared static factory, so install() must run before the app binds and before those are read.
 */
package kh.com.truemoney.truemoneymobile.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

/**
 * The phone's cameras in the test host. CameraX finds no camera under Robolectric, so a test that takes pictures
 * installs this back and front camera through {@link ProcessCameraProvider#configureInstance}: the app binds its
 * preview and still capture to them as on a phone, and every still capture it asks for comes back as a plain JPEG
 * picture of the stream's size, which CameraX's own ImageCapture pipeline then saves where the app said.
 */
public final class TestCamera {

    /** The size of every stream, and so of every picture. */
    static final Size SIZE = new Size(640, 480);

    /**
     * Shared by every static method; null before install() and after uninstall(), when isOpen()
     * reports false and pictures() reports 0.
     */
    private static Factory factory;

    /**
     * Never instantiated; everything is reached through the static methods.
     */
    private TestCamera() {
    }

    /** Gives CameraX this host's cameras, in place of whatever it had set up before. */
    public static void install() {
        // Shutting down first clears any CameraX instance left by an earlier test, so the
        // configuration below replaces it rather than meeting one already set up.
        shutdown();
        // A new Factory per install means both cameras start with no attached use cases and
        // picture counts of 0.
        factory = new Factory();
        // The camera factory lambda ignores all its arguments and returns the static field when
        // CameraX calls it, which is after the assignment above; the surface manager and config
        // factory are built fresh each time CameraX asks.
        ProcessCameraProvider.configureInstance(new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, limiter, openRetryTimeout, cameraXConfig, calculator) -> factory)
                .setDeviceSurfaceManagerProvider((context, cameraManager, cameraIds) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> new ConfigFactory(context))
                .build());
    }

    /** Shuts CameraX down, so the next test starts with none set up. */
    public static void uninstall() {
        // Clearing the field after the shutdown makes isOpen() false and pictures() 0 until the
        // next install().
        shutdown();
        factory = null;
    }

    /** Whether a use case of the app is bound to a camera, as when its preview shows. */
    public static boolean isOpen() {
        // Counts the use cases attached to both cameras, e.g. a preview and an image capture bound
        // to the back camera give 2 + 0 > 0, so true; the count falls as detachUseCases removes
        // them.
        return factory != null && (factory.back.attached.size() + factory.front.attached.size()) > 0;
    }

    /** The pictures taken so far. */
    public static int pictures() {
        // Adds the two cameras' counters; each rises by one for every picture delivered to a
        // registered reader, not for every capture request.
        return factory == null ? 0 : factory.back.control.pictures + factory.front.control.pictures;
    }

    /**
     * Waits at most 10 seconds for CameraX to finish shutting down. Each round idles the
     * Robolectric main looper, so work CameraX posts there can run and let the future complete,
     * then sleeps 10 ms so other threads can progress. On timeout it returns with the future
     * possibly still pending; on interrupt it restores the flag and stops waiting.
     */
    private static void shutdown() {
        ListenableFuture<Void> done = ProcessCameraProvider.shutdown();
        long end = SystemClock.uptimeMillis() + 10000;
        while (!done.isDone() && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** A plain JPEG picture of the given size, one colour. */
    static byte[] jpeg(int width, int height, Color colour) {
        // The whole image is filled with the one colour, so the picture's pixels tell which camera
        // took it.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(colour);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            // The IOException is rethrown unchecked so Control can call this without declaring it.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The back camera ("0") and the front one ("1"). */
    static final class Factory implements CameraFactory {
        /**
         * Each camera has its own colour, so pictures from the back and the front differ in their
         * pixels.
         */
        final Camera back = new Camera("0", CameraSelector.LENS_FACING_BACK, new Color(40, 90, 160));
        final Camera front = new Camera("1", CameraSelector.LENS_FACING_FRONT, new Color(200, 150, 120));
        private final Coordinator coordinator = new Coordinator();

        @Override
        public CameraInternal getCamera(String cameraId) {
            // Any id other than "0", including one CameraX never listed, yields the front camera.
            return "0".equals(cameraId) ? back : front;
        }

        @Override
        public Set<String> getAvailableCameraIds() {
            // A new set on each call, holding the same two ids the presence source reports.
            return new HashSet<>(Arrays.asList("0", "1"));
        }

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return coordinator;
        }

        @Override
        public Object getCameraManager() {
            // The surface manager provider in install() ignores its camera manager argument, so
            // nothing needs one here.
            return null;
        }

        @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            // A constant observable: the two cameras are always present and never change.
            return ConstantObservable.withValue(Arrays.asList(CameraIdentifier.create("0"), CameraIdentifier.create("1")));
        }

        @Override
        public void onCameraIdsUpdated(List<String> cameraIds) {
        }
    }

    /** One camera at a time: nothing runs two together here. */
    static final class Coordinator implements CameraCoordinator {
        /**
         * Replaced wholesale by setActiveConcurrentCameraInfos; the getter returns this same list,
         * so earlier callers see later replacements.
         */
        private final List<androidx.camera.core.CameraInfo> active = new ArrayList<>();
        /**
         * Starts at 0 until CameraX sets an operating mode; nothing here reads it besides the
         * getter.
         */
        private int mode;

        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            // No combinations of selectors, so no pair of cameras is offered for concurrent use.
            return Collections.emptyList();
        }

        @Override
        public List<androidx.camera.core.CameraInfo> getActiveConcurrentCameraInfos() {
            return active;
        }

        @Override
        public void setActiveConcurrentCameraInfos(List<androidx.camera.core.CameraInfo> cameraInfos) {
            active.clear();
            active.addAll(cameraInfos);
        }

        @Override
        public String getPairedConcurrentCameraId(String cameraId) {
            // No camera is paired with another.
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return mode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            mode = cameraOperatingMode;
        }

        @Override
        public void addListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void removeListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /** Every use case gets a stream of {@link #SIZE}. */
    static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size,
                StreamUseCase streamUseCase) {
            // Every surface gets the same PRIV, PREVIEW-sized config whatever its format and size,
            // so a JPEG capture stream is described like a preview stream.
            return SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW, streamUseCase);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId,
                List<AttachedSurfaceInfo> existingSurfaces, Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigsSupportedSizeMap,
                boolean isPreviewStabilizationOn, boolean hasVideoCapture, boolean isFeatureComboInvocation,
                boolean findMaxSupportedFrameRate) {
            // Each new use case gets a SIZE stream with zero shutter lag turned off, regardless of
            // the sizes listed for it.
            Map<UseCaseConfig<?>, StreamSpec> added = new HashMap<>();
            for (UseCaseConfig<?> config : newUseCaseConfigsSupportedSizeMap.keySet()) {
                added.put(config, StreamSpec.builder(SIZE).setZslDisabled(true).build());
            }
            // Surfaces already attached are given the same SIZE spec again, so the two maps never
            // disagree on size.
            Map<AttachedSurfaceInfo, StreamSpec> existing = new HashMap<>();
            for (AttachedSurfaceInfo surface : existingSurfaces) {
                existing.put(surface, StreamSpec.builder(SIZE).setZslDisabled(true).build());
            }
            return new SurfaceStreamSpecQueryResult(added, existing, Integer.MAX_VALUE);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /** Camera2's defaults for each use case; still captures are read through this host's picture reader. */
    static final class ConfigFactory implements UseCaseConfigFactory {
        /**
         * Camera2's own use case config factory, which supplies every default this class passes
         * on.
         */
        private final UseCaseConfigFactory camera2;

        ConfigFactory(Context context) {
            try {
                // The null argument is only the fallback if the default config held no provider; a
                // failure to build the Camera2 factory is rethrown unchecked when CameraX creates
                // this one.
                camera2 = Camera2Config.defaultConfig().getUseCaseConfigFactoryProvider(null).newInstance(context);
            } catch (androidx.camera.core.InitializationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Config getConfig(CaptureType captureType, int captureMode) {
            // Every capture type starts from Camera2's defaults; only image capture gets anything
            // added.
            Config config = camera2.getConfig(captureType, captureMode);
            if (captureType != CaptureType.IMAGE_CAPTURE) {
                return config;
            }
            // The defaults are loaded into a mutable bundle so the reader provider can be
            // inserted, then turned back into a read-only OptionsBundle.
            MutableOptionsBundle options = MutableOptionsBundle.from(config);
            // The usage argument is dropped; every reader the ImageCapture pipeline asks for
            // registers its surface in READERS when built.
            ImageReaderProxyProvider readers = (width, height, format, queueDepth, usage) -> new Reader(width, height, format, queueDepth);
            // insertOption puts this provider in place of any reader provider the defaults
            // carried.
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, readers);
            return OptionsBundle.from(options);
        }
    }

    /** The readers of still captures, by the surface a capture request names. */
    private static final Map<Surface, Reader> READERS = Collections.synchronizedMap(new IdentityHashMap<>());

    /** A still-capture reader: the pictures the camera delivered, in order. */
    static final class Reader implements ImageReaderProxy {
        private final int width, height, format, maxImages;
        /**
         * A bare Surface used only as a lookup key; READERS is an identity map, so Control finds
         * this reader only through this very instance.
         */
        private final Surface surface = new Surface();
        /**
         * Pictures wait here in delivery order until acquired.
         */
        private final ArrayDeque<ImageProxy> pictures = new ArrayDeque<>();
        /**
         * The listener and its executor are always set and cleared together under this object's
         * lock.
         */
        private OnImageAvailableListener listener;
        private Executor executor;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
            // Registers on construction, so a capture request that names this surface finds the
            // reader from then until close().
            READERS.put(surface, this);
        }

        /**
         * Queues the picture and reads the listener and executor together under the lock, then
         * runs the callback outside it; clearOnImageAvailableListener nulls both, so the snapshot
         * never pairs a listener with a null executor. With no listener the picture just waits in
         * the queue.
         */
        void deliver(ImageProxy picture) {
            OnImageAvailableListener toTell;
            Executor on;
            synchronized (this) {
                pictures.add(picture);
                toTell = listener;
                on = executor;
            }
            if (toTell != null) {
                // The listener is handed the reader, not the picture; it has to call an acquire
                // method to take it.
                on.execute(() -> toTell.onImageAvailable(this));
            }
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            // Drains the queue, closing every picture but the last; with [a, b, c] queued, a and b
            // are closed and c is returned, and an empty queue gives null.
            ImageProxy latest = null;
            while (!pictures.isEmpty()) {
                if (latest != null) {
                    latest.close();
                }
                latest = pictures.poll();
            }
            return latest;
        }

        @Override
        public synchronized ImageProxy acquireNextImage() {
            // The oldest waiting picture, or null when none is queued.
            return pictures.poll();
        }

        @Override
        public void close() {
            // Only unregisters the surface: later capture requests naming it find no reader,
            // deliver nothing and leave the picture count unchanged.
            READERS.remove(surface);
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getImageFormat() {
            return format;
        }

        @Override
        public int getMaxImages() {
            return maxImages;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override
        public synchronized void clearOnImageAvailableListener() {
            listener = null;
            executor = null;
        }
    }

    /** A JPEG picture as the camera hands it over: one plane holding the file's bytes. */
    static final class Picture implements ImageProxy {
        private final int width, height;
        /**
         * Wraps the JPEG array, so the buffer reads the file's bytes from position 0.
         */
        private final ByteBuffer bytes;
        private final ImageInfo info;
        /**
         * Defaults to the full frame and is reset to it when set to null.
         */
        private Rect crop;

        Picture(int width, int height, byte[] jpeg) {
            this.width = width;
            this.height = height;
            this.bytes = ByteBuffer.wrap(jpeg);
            this.crop = new Rect(0, 0, width, height);
            // Image info has an empty tag bundle, a timestamp taken when the picture is built, a
            // rotation of 0 and an identity matrix.
            this.info = ImmutableImageInfo.create(TagBundle.emptyBundle(), SystemClock.elapsedRealtimeNanos(), 0,
                    new Matrix(), 0);
        }

        /**
         * Nothing to release; the picture stays readable after close, so the closing in
         * acquireLatestImage has no effect on it.
         */
        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            // A null rectangle restores the full frame, e.g. Rect(0, 0, 640, 480) for a SIZE
            // picture.
            crop = rect == null ? new Rect(0, 0, width, height) : rect;
        }

        @Override
        public int getFormat() {
            // Always JPEG, whatever format the reader was created with.
            return android.graphics.ImageFormat.JPEG;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            // One plane, rebuilt on each call, always backed by the same ByteBuffer, so a reader
            // that moves its position moves it for later calls too. Both strides are 0 because the
            // buffer holds compressed file bytes, not rows of pixels.
            return new PlaneProxy[] {new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return bytes;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            // No android.media.Image stands behind this picture.
            return null;
        }
    }

    /** One camera: it opens when the app attaches use cases and takes a picture for each still capture. */
    static final class Camera implements CameraInternal {
        final String id;
        /**
         * Synchronized because CameraX may attach and detach from its own threads while isOpen()
         * reads the size from the test thread.
         */
        final Set<UseCase> attached = Collections.synchronizedSet(new HashSet<>());
        final Control control;
        private final Info info;
        /**
         * Posted values reach observers asynchronously; it starts CLOSED and moves between OPEN,
         * CLOSED and RELEASED.
         */
        private final LiveDataObservable<State> state = new LiveDataObservable<>();

        Camera(String id, int lensFacing, Color colour) {
            this.id = id;
            this.info = new Info(id, lensFacing);
            this.control = new Control(colour);
            state.postValue(State.CLOSED);
        }

        @Override
        public void open() {
            // Opening only posts the state; no device or session is set up.
            state.postValue(State.OPEN);
        }

        @Override
        public void close() {
            state.postValue(State.CLOSED);
        }

        @Override
        public ListenableFuture<Void> release() {
            // Returns an already completed future, so CameraX's shutdown does not wait on this
            // camera.
            state.postValue(State.RELEASED);
            return Futures.immediateFuture(null);
        }

        @Override
        public Observable<State> getCameraState() {
            return state;
        }

        @Override
        public void attachUseCases(Collection<UseCase> useCases) {
            // add returns false for a use case already attached, so attaching it again does not
            // restart its session or control callbacks.
            for (UseCase useCase : useCases) {
                if (attached.add(useCase)) {
                    useCase.onSessionStart();
                    useCase.onCameraControlReady();
                }
            }
            // Posts OPEN on every call, even for an empty collection.
            open();
        }

        @Override
        public void detachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                // onSessionStop is called only for use cases that were attached here.
                if (attached.remove(useCase)) {
                    useCase.onSessionStop();
                }
            }
            // The camera closes once nothing is attached, including when the call removed nothing
            // but the set was already empty.
            if (attached.isEmpty()) {
                close();
            }
        }

        @Override
        public CameraControlInternal getCameraControlInternal() {
            return control;
        }

        @Override
        public CameraInfoInternal getCameraInfoInternal() {
            return info;
        }

        /**
         * Activity and updates of use cases are not tracked; only attach and detach change this
         * camera.
         */
        @Override
        public void onUseCaseActive(UseCase useCase) {
        }

        @Override
        public void onUseCaseInactive(UseCase useCase) {
        }

        @Override
        public void onUseCaseUpdated(UseCase useCase) {
        }

        @Override
        public void onUseCaseReset(UseCase useCase) {
        }
    }

    /** What the app may ask of a camera: a fixed lens, no flash, no zoom; a still capture is one picture. */
    static final class Control implements CameraControlInternal {
        private final Color colour;
        private int flashMode = 2;
        /**
         * Only recorded and returned; no zero shutter lag behaviour depends on it.
         */
        private boolean zslDisabled;
        /**
         * Incremented once per picture delivered; TestCamera.pictures() reads it without locking.
         */
        int pictures;

        Control(Color colour) {
            this.colour = colour;
        }

        /**
         * Works synchronously, so the returned future is already done. For each config it reports
         * the capture started, delivers one picture to every target surface with a registered
         * reader, reports it completed with an empty result and adds one null to the list. Two
         * configs each naming one reader surface add 2 to pictures and return [null, null];
         * targets with no reader, such as preview surfaces, get nothing. The capture mode and
         * flash type are not used.
         */
        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs, int captureMode,
                int flashType) {
            List<Void> done = new ArrayList<>();
            for (CaptureConfig capture : captureConfigs) {
                for (CameraCaptureCallback callback : capture.getCameraCaptureCallbacks()) {
                    callback.onCaptureStarted(capture.getId());
                }
                for (DeferrableSurface target : capture.getSurfaces()) {
                    Reader reader = READERS.get(surfaceOf(target));
                    if (reader != null) {
                        pictures++;
                        // The picture takes the reader's size, not SIZE, since the pipeline chose
                        // that reader's dimensions.
                        reader.deliver(new Picture(reader.getWidth(), reader.getHeight(),
                                jpeg(reader.getWidth(), reader.getHeight(), colour)));
                    }
                }
                for (CameraCaptureCallback callback : capture.getCameraCaptureCallbacks()) {
                    callback.onCaptureCompleted(capture.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
                }
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }

        /**
         * Reads only a surface future that has already finished, so it never blocks; a pending or
         * failed one gives null, which matches no reader.
         */
        private static Surface surfaceOf(DeferrableSurface target) {
            ListenableFuture<Surface> surface = target.getSurface();
            try {
                return surface.isDone() ? surface.get() : null;
            } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                return null;
            }
        }

        @Override
        public int getFlashMode() {
            return flashMode;
        }

        @Override
        public void setFlashMode(int flashMode) {
            this.flashMode = flashMode;
        }

        /**
         * Zero shutter lag configuration is neither added to sessions nor cleared, since this
         * camera keeps none.
         */
        @Override
        public void addZslConfig(SessionConfig.Builder sessionConfigBuilder) {
        }

        @Override
        public void clearZslConfig() {
        }

        @Override
        public void setZslDisabledByUserCaseConfig(boolean disabled) {
            zslDisabled = disabled;
        }

        @Override
        public boolean isZslDisabledByByUserCaseConfig() {
            return zslDisabled;
        }

        @Override
        public SessionConfig getSessionConfig() {
            // The control contributes no repeating requests or surfaces to any session.
            return SessionConfig.defaultEmptySessionConfig();
        }

        @Override
        public void addInteropConfig(Config config) {
        }

        @Override
        public void clearInteropConfig() {
        }

        @Override
        public Config getInteropConfig() {
            return OptionsBundle.emptyBundle();
        }

        /**
         * Torch, focus, zoom and exposure requests all settle at once and change nothing the
         * camera reports.
         */
        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
        }

        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
            // Reports index 0 whatever value was asked for, matching the unsupported exposure
            // state in Info.
            return Futures.immediateFuture(0);
        }
    }

    /** A camera's fixed facts: its lens, a sensor of {@link #SIZE} upright, JPEG and YUV output. */
    static final class Info implements CameraInfoInternal {
        private final String id;
        private final int lensFacing;
        /**
         * The torch state starts at 0 and nothing here changes it.
         */
        private final MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        /**
         * A zoom ratio fixed at 1, with the same maximum and minimum and linear zoom 0, so no zoom
         * range is offered.
         */
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(ImmutableZoomState.create(1f, 1f, 1f, 0f));
        /**
         * Stays OPEN and is not tied to the Camera's state observable, which moves between OPEN,
         * CLOSED and RELEASED.
         */
        private final MutableLiveData<CameraState> cameraState = new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));

        Info(String id, int lensFacing) {
            this.id = id;
            this.lensFacing = lensFacing;
        }

        @Override
        public String getCameraId() {
            return id;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }

        @Override
        public Object getCameraCharacteristics() {
            // No Camera2 characteristics exist for these cameras, physical or logical.
            return null;
        }

        @Override
        public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        /**
         * Session capture callbacks are not kept, so they are never called.
         */
        @Override
        public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
        }

        @Override
        public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
        }

        @Override
        public Quirks getCameraQuirks() {
            // A new, empty set of quirks on each call.
            return new Quirks(new ArrayList<>());
        }

        @Override
        public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override
        public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override
        public Set<Integer> getSupportedOutputFormats() {
            // JPEG for still captures, YUV and PRIVATE for other streams; PRIVATE matches the PRIV
            // configs the surface manager hands out.
            return new HashSet<>(Arrays.asList(android.graphics.ImageFormat.JPEG, android.graphics.ImageFormat.YUV_420_888,
                    android.graphics.ImageFormat.PRIVATE));
        }

        @Override
        public List<Size> getSupportedResolutions(int format) {
            // The same single size for every format asked about, including ones not listed as
            // supported.
            return Collections.singletonList(SIZE);
        }

        @Override
        public List<Size> getSupportedHighResolutions(int format) {
            return Collections.emptyList();
        }

        @Override
        public Set<DynamicRange> getSupportedDynamicRanges() {
            return Collections.singleton(DynamicRange.SDR);
        }

        @Override
        public boolean isHighSpeedSupported() {
            return false;
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Collections.emptySet();
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Collections.emptySet();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutions() {
            return Collections.emptyList();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) {
            return Collections.emptyList();
        }

        @Override
        public Rect getSensorRect() {
            // The sensor area matches SIZE, so a full-frame crop of a picture covers the whole
            // sensor.
            return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
        }

        @Override
        public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override
        public boolean isVideoStabilizationSupported() {
            return false;
        }

        @Override
        public int getSensorRotationDegrees() {
            return 0;
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            // The sensor sits at 0 degrees; the display rotation is turned into degrees and made
            // relative, with the back lens counting it the opposite way. A display rotation of 90
            // degrees gives 270 for the back camera and 90 for the front.
            return CameraOrientationUtil.getRelativeImageRotation(CameraOrientationUtil.surfaceRotationToDegrees(relativeRotation),
                    0, lensFacing == CameraSelector.LENS_FACING_BACK);
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torch;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoom;
        }

        @Override
        public ExposureState getExposureState() {
            // A new state object on each call: compensation is unsupported, with range [0, 0] and
            // a step of zero.
            return new ExposureState() {
                @Override
                public int getExposureCompensationIndex() {
                    return 0;
                }

                @Override
                public Range<Integer> getExposureCompensationRange() {
                    return new Range<>(0, 0);
                }

                @Override
                public Rational getExposureCompensationStep() {
                    return Rational.ZERO;
                }

                @Override
                public boolean isExposureCompensationSupported() {
                    return false;
                }
            };
        }

        @Override
        public LiveData<CameraState> getCameraState() {
            return cameraState;
        }

        @Override
        public String getImplementationType() {
            // Reports the Camera2 implementation's type name, although no Camera2 device stands
            // behind this camera.
            return "androidx.camera.camera2";
        }
    }
}
