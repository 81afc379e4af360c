/*
 * Implements a camera capture source that owns a private handler thread and runs most camera work
 * as tasks posted to it. The order is initSource, setSurfaceProvider, then startCapture. When the
 * texture source reports its surface ready, OpenCameraTask opens the camera. The proxy's
 * successful open event queues PreviewSetupTask. Each frame-available callback latches the texture
 * and builds a texture frame for the FrameListener, thinned toward captureFps unless the direct
 * pipeline flag is on. Open, switch and stop results reach the ICameraEventListener through the
 * caller's event handler. cameraState, read through stateChecker, gates start, stop and switch,
 * while stateHolder gates the public API.
 */
package camera.source.impl;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tencent.qqcamerakit.capture.CameraProxy;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.videosource.ICameraEventListener;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCameraCaptureSource;
import com.tencent.rtcengine.core.common.video.videosource.camera.CameraState;
import com.tencent.rtcengine.core.common.video.videosource.camera.CameraStateChecker;

import app.config4.FlagConfig;
import app.context.ContextProvider;
import app.events.Listener;
import camera.source.api.CaptureSource;
import camera.source.api.CaptureStateHolder;
import camera.source.api.FrameListener;
import lib.media.camera.core.Resolution;
import capture.core.transform.MatrixCalculator;
import app.common.DisplayUtils;
import app.live.api.log.Logger2;
import e.n.v.a.e.thread.HandlerDispatcher;
import render.gl.SurfaceReadyListener;
import render.gl.TextureSource;

import java.util.Arrays;

public class CameraCaptureSource implements CaptureSource, IRTCCameraCaptureSource, IRTMPCameraCaptureSource,
        Listener, SurfaceReadyListener {
    /**
     * 状态持有对象；
     */
    public CaptureStateHolder stateHolder = new CaptureStateHolder();

    /**
     * 上下文对象；
     */
    public Context context;
    /**
     * 相机驱动；
     */
    public CameraProxy cameraProxy;
    /**
     * 内部线程；
     */
    public HandlerThread captureThread;
    /**
     * 线程处理对象；
     */
    public Handler captureHandler;
    /**
     * 内部回调线程；
     */
    public Handler eventHandler;
    /**
     * 相机事件回调；
     */
    public ICameraEventListener cameraEventListener;
    /**
     * 相机采集数据回调；
     */
    public FrameListener frameListener;
    /**
     * 相机采集数据；
     */
    public FpsSelector params;
    /**
     * SurfaceProvider；
     */
    public TextureSource surfaceProvider;
    /**
     * 旋转矩阵；
     */
    public MatrixCalculator matrixCalculator;

    /**
     * 相机SurfaceTexture；
     */
    public SurfaceTexture surfaceTexture;
    /**
     * 设备方向监听器；
     */
    public OrientationEventListener orientationListener;
    /**
     * 屏幕宽高；
     */
    public int viewWidth = 0;
    /**
     * Both screen dimensions are read in initSource and serve as the target size for
     * transformMatrix and for mapping focus taps.
     */
    public int viewHeight = 0;
    /**
     * 变化矩阵；
     */
    public Matrix transformMatrix = new Matrix();
    /**
     * 设备方向；
     */
    public int deviceOrientation = 0;

    /**
     * 相机采集宽；
     */
    public int captureWidth = 1280;
    /**
     * 相机采集高；
     */
    public int captureHeight = 720;
    /**
     * 当前相机采集id；1为前置，2为后置；
     */
    public int cameraId = 1;
    /**
     * 是否镜像翻转；
     */
    public boolean mirror = false;

    /**
     * 是否镜像摄像头
     */
    public boolean mirrorRequested = false;
    /**
     * 相机状态；
     */
    public CameraState cameraState;
    /**
     * 状态判断器；
     */
    public CameraStateChecker stateChecker;
    /**
     * 是否正在切换摄像头；
     */
    public boolean switching = false;
    /**
     * 是否设置过编码分辨率；
     */
    public boolean captureSizeSet = false;
    /**
     * 模式；
     */
    public int resolutionMode = 1;
    /**
     * 帧旋转；
     */
    public int frameRotation = 0;
    /**
     * 帧率；
     */
    public int captureFps = 20;
    /**
     * 采集帧回调管线；
     */
    public boolean useDirectPipeline = false;

    /**
     * Milliseconds between frame drops while thinning toward captureFps; -1, or any value up to 0,
     * means every frame is delivered. updateDropInterval recomputes it about once per second.
     */
    public int dropFrameInterval = -1;
    /**
     * Time of the last dropped frame; the starting -1 makes the first check after an interval is
     * set drop a frame.
     */
    public long lastDropCheckTime = -1;
    /**
     * Time the drop interval was last recomputed; -1 forces a recomputation on the first frame
     * that has a nonzero camera rate.
     */
    public long lastFpsUpdateTime = -1;

    /**
     * 帧率计算器；
     */
    public FpsCounter cameraFpsCounter;
    /**
     * 发送帧率计算器；
     */
    public FpsCounter outputFpsCounter;

    /**
     * The flag is read once. It decides in initSource and onFrameReady whether frames go straight
     * to the listener or through fps thinning.
     */
    public CameraCaptureSource() {
        Logger2.d("CameraCaptureSource", "CameraCaptureSource constructor.");
        useDirectPipeline = FlagConfig.isEnabled();
    }

    @Override
    public void initSource(@NonNull ContextProvider contextProvider) throws IllegalArgumentException {
        // A second call while inited returns early, so the proxy, counters and orientation
        // listener are built once per init/reset cycle.
        if (stateHolder.isState()) {
            Logger2.i("CameraCaptureSource", "initSource. already inited");
            return;
        }
        if (contextProvider != null) {
            this.context = contextProvider.getContext();
        }
        Logger2.d("CameraCaptureSource", "initSource.");
        // INITED is set before any thread work. A resetSource task still queued sees it and keeps
        // the fields built below.
        stateHolder.setState(CaptureStateHolder.INITED);

        // A thread left by a reset whose task has not yet run is reused rather than replaced.
        if (captureThread == null) {
            // 初始化线程对象；
            captureThread = new HandlerThread("RTC_LIVE_CAMERA_CAPTURE_THREAD");
            captureThread.start();
            captureHandler = new Handler(captureThread.getLooper());
        }

        // 初始化相机；
        // 驱动层；
        cameraProxy = new CameraProxy(context, captureHandler);

        params = new FpsSelector(false);
        // 帧率计算器；
        cameraFpsCounter = new FpsCounter();
        outputFpsCounter = new FpsCounter();

        // 开关；
        if (useDirectPipeline) {
            cameraProxy.setFixedFpsEnabled(true);
        } else {
            params.setLowFpsMode(cameraProxy.getCameraType() == CameraProxy.CameraType.Camera2);
            CameraProxy.setFrameSelector(params);
        }

        // 转换矩阵；
        matrixCalculator = new MatrixCalculator();
        viewWidth = DisplayUtils.getScreenWidth(context);
        viewHeight = DisplayUtils.getScreenHeight(context);

        // stateChecker reads this shared cameraState to accept or reject start, stop and switch
        // operations.
        cameraState = new CameraState();
        stateChecker = new CameraStateChecker(this.cameraState);

        // 初始化方位设备监听；
        initOrientationListener(context);
    }

    @Override
    public void resetSource() {
        if (!stateHolder.isState()) {
            Logger2.i("CameraCaptureSource", "resetSource. not inited");
            return;
        }
        Logger2.d("CameraCaptureSource", "resetSource.");
        // IDLE is set at once so later public calls fail in checkInited. The field teardown and
        // thread quit run afterwards on the capture thread, behind any tasks already queued.
        stateHolder.setState(CaptureStateHolder.IDLE);
        postToCaptureThread(() -> {
            // A new initSource before this ran has reused this thread and its fields; keep them.
            if (stateHolder.isState()) {
                return;
            }
            cameraProxy = null;
            matrixCalculator = null;
            cameraState.reset();
            stateChecker = null;
            context = null;
            params = null;
            mirror = false;
            mirrorRequested = false;
            cameraId = 1;
            captureFps = 20;
            captureWidth = 1280;
            captureHeight = 720;
            resolutionMode = 1;
            frameRotation = 0;
            releaseOrientationListener();
            if (captureThread != null) {
                // After quit, the looper no longer runs tasks posted to captureHandler.
                captureThread.quit();
                captureThread = null;
            }
            Logger2.d("CameraCaptureSource", "resetSource. Runnable done.");
        });
    }

    @Override
    public int getCameraId() {
        checkInited();
        return cameraId;
    }

    /**
     * Id 1 counts as front here and in isMirrorSupported.
     */
    @Override
    public boolean isFrontCamera() throws IllegalStateException {
        checkInited();
        return cameraId == 1;
    }

    @Override
    public void startCapture(int cameraId) throws IllegalStateException {
        checkInited();
        // Start is refused without a texture source, because it supplies both the surface-ready
        // signal and the texture that frames are read from.
        if (surfaceProvider == null) {
            Logger2.e("CameraCaptureSource", "startCapture: No SurfaceProvider to start capture.");
            throw new IllegalStateException("startCapture: No SurfaceProvider to start capture");
        }
        // Mirror is applied on the caller's thread before the start task is queued; the cameraId
        // field changes only inside that task.
        Logger2.d("CameraCaptureSource", "startCapture cameraId:" + cameraId);
        // 设置镜像；
        applyMirror(cameraId);
        // 开启相机采集；
        startCaptureInternal(cameraId);
    }

    @Override
    public void stopCapture() throws IllegalStateException {
        checkInited();
        // StopSuccessCallback emits event 2 only if the queued stop passes the state check.
        Logger2.d("CameraCaptureSource", "stopCapture.");
        // 停止相机采集；
        stopInternal(new StopSuccessCallback(this));
    }

    @Override
    public void pauseCapture() throws IllegalStateException {
        // 实现上等同于停止采集；
        Logger2.d("CameraCaptureSource", "pauseCapture. invoke stopCapture...");
        stopCapture();
    }

    @Override
    public void resumeCapture() throws IllegalStateException {
        Logger2.d("CameraCaptureSource", "resumeCapture. invoke startCapture...");
        // Restarts with the stored cameraId, which stopping leaves unchanged; a plain stop has
        // also reset the capture size to 1280x720.
        startCapture(cameraId);
    }

    @Override
    public void switchCamera() throws IllegalStateException {
        checkInited();
        // The state check and the one-switch-at-a-time rule are applied later, inside
        // SwitchCameraTask on the capture thread.
        Logger2.d("CameraCaptureSource", "switchCamera.");
        // 切换相机；
        postToCaptureThread(new SwitchCameraTask(this));
    }

    @Override
    public void setCameraEventListener(ICameraEventListener iCameraEventListener) {
        this.cameraEventListener = iCameraEventListener;
    }

    @Override
    public Size getCameraResolution() {
        // Reports the requested capture size, not a size read back from the camera.
        return new Size(captureWidth, captureHeight);
    }

    @Override
    public void setCameraFocusPosition(Point point) throws IllegalStateException {
        checkInited();
        // Runs on the caller's thread. The tap is mapped using the current transformMatrix, the
        // last orientation reading and the screen size.
        cameraProxy.setFocusArea(
                transformMatrix,
                new AutoFocusCallback(this),
                deviceOrientation,
                viewWidth,
                viewHeight,
                point.x,
                point.y);
    }

    @Override
    public boolean isMirror() {
        return mirror;
    }

    @Override
    public void setMirror(boolean enable) {
        // Ignored unless the current camera id is 1. The request is kept in mirrorRequested so
        // that applyMirror can restore it when capture starts again on that camera.
        if (!isMirrorSupported()) {
            return;
        }
        Logger2.d("CameraCaptureSource", "setMirror" + enable);
        this.mirrorRequested = enable;
        setMirrorInternal(enable);
    }

    @Override
    public boolean isMirrorSupported() {
        return cameraId == 1;
    }

    @Override
    public void setResolutionMode(int mode) throws IllegalStateException {
        checkInited();

        Logger2.d("CameraCaptureSource", "setVideoResolutionMode: " + mode);

        resolutionMode = mode;
        // Mode 0 gives rotation code 3, mode 2 gives 1 and mode 3 gives 2; mode 1 and any other
        // value give 0. deliverFrame stamps the code on every frame.
        switch (resolutionMode) {
            case 0:
                frameRotation = 3;
                break;
            case 2:
                frameRotation = 1;
                break;
            case 3:
                frameRotation = 2;
                break;
            case 1:
            default:
                frameRotation = 0;
                break;
        }
    }

    /**
     * Id 2 always gets mirror off and id 1 gets the last request; any other id leaves mirror
     * unchanged.
     */
    public final void applyMirror(int cameraId) {
        if (cameraId == 2) {
            setMirrorInternal(false);
        } else if (cameraId == 1) {
            setMirrorInternal(mirrorRequested);
        }
    }

    public final void setMirrorInternal(boolean enable) {
        Logger2.d("CameraCaptureSource", "internalSetMirror" + enable);
        mirror = enable;
    }

    @Override
    public void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException {
        checkInited();
        if (width <= 0 || height <= 0) {
            Logger2.e("CameraCaptureSource", "setCaptureSize: illegal width or height, width:" + width + " x " + height);
            throw new IllegalArgumentException("setCaptureSize: illegal width or height");
        }
        // A size equal to the current one is a no-op and does not use up the single allowed
        // change.
        if (width == captureWidth && height == captureHeight) {
            return;
        }
        // Only the first differing size per session is applied. stopInternal clears captureSizeSet
        // on a plain stop but not during a switch.
        if (captureSizeSet) {
            Logger2.w("CameraCaptureSource", "setCaptureSize: already set. ignore!");
            return;
        }
        captureSizeSet = true;
        Logger2.i("CameraCaptureSource", "setCaptureSize: " + width + " x " + height);
        captureWidth = width;
        captureHeight = height;
        // Sent to the proxy at once on the caller's thread; PreviewSetupTask sends the same size
        // again when the next preview starts.
        cameraProxy.setPictureSize(new Resolution(captureWidth, captureHeight), captureFps);
    }

    @Override
    public void setCaptureFps(int fps) throws IllegalStateException {
        checkInited();
        // Requests are floored at 20: asking for 15 stores 20, asking for 30 stores 30.
        // updateDropInterval thins frames toward this value.
        if (fps <= 20) {
            captureFps = 20;
        } else {
            captureFps = fps;
        }
        cameraProxy.setPictureSize(new Resolution(captureWidth, captureHeight), captureFps);
        Logger2.i("CameraCaptureSource", "setCaptureFps: FPS " + fps + ", realFPS " + captureFps);
    }

    public final void startCaptureInternal(int cameraId) {
        postToCaptureThread(() -> {
            // Checker operation 1 rejects a start that the current camera state does not allow.
            if (!stateChecker.checkOperation(1)) {
                Logger2.i("CameraCaptureSource", "startCapture: [internalStartCapture] state invalid to start, current state is: " + cameraState.getState());
                return;
            }
            // 设置cameraId
            this.cameraId = cameraId;
            // 释放上下文；
            surfaceProvider.release();

            // State 1 is recorded here, but the camera is opened by openCamera, which runs from
            // onSurfaceReady.
            cameraState.setState(1);
            Logger2.d("CameraCaptureSource", "startCapture: [internalStartCapture] done.");
        });
    }

    /**
     * 停止采集相机数据；
     */
    public final void stopInternal(@Nullable SuccessListener listener) {
        postToCaptureThread(() -> {
            synchronized (this) {
                if (!stateChecker.checkOperation(2)) {
                    Logger2.i("CameraCaptureSource", "stopCapture: [internalStopCapture] state invalid to stop,current state is: " + cameraState.getState());
                    return;
                }
                // 设置关闭；
                cameraProxy.stopPreview(true);
                cameraProxy.closeCamera(true);
                cameraProxy.removePreviewCallback(this);
                cameraState.setState(5);
                // During a switch the chosen size is kept for the restart. Otherwise it returns to
                // 1280x720 and setCaptureSize may apply a new size.
                if (!switching) {
                    captureSizeSet = false;
                    captureWidth = 1280;
                    captureHeight = 720;
                }
                // Called while holding the lock on the capture thread. For a switch this queues
                // the restart through startCapture.
                if (listener != null) {
                    listener.onSuccess();
                }
                Logger2.d("CameraCaptureSource", "stopCapture: [internalStopCapture] done.");
            }
        });
    }

    public final void notifyCameraEvent(int event, int error) {
        // The listener is read once, so a later setCameraEventListener does not redirect this
        // post.
        ICameraEventListener iCameraEventListener = cameraEventListener;
        if (iCameraEventListener == null) {
            Logger2.w("CameraCaptureSource", "onCameraEvent: listener is null.[missing event:" + event + "/" + error + "]");
            return;
        }
        // Delivery runs on the handler given to setEventHandler.
        HandlerDispatcher.post(eventHandler, () -> iCameraEventListener.onCameraEvent(event, error));
    }

    public final void releaseOrientationListener() {
        if (orientationListener == null) {
            return;
        }
        orientationListener.disable();
        orientationListener = null;
    }

    public final void initOrientationListener(Context context) {
        if (orientationListener != null) {
            return;
        }
        orientationListener = new OrientationListener(this, context);
        // On devices that cannot detect orientation the listener stays disabled and
        // deviceOrientation keeps 0.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    /**
     * ************************************* opt method ************************************
     */

    public final void checkInited() throws IllegalStateException {
        // Guards the public API: state is IDLE until initSource and again from resetSource onward.
        if (!stateHolder.isState()) {
            throw new IllegalStateException("not init. please call setVideoSource by RTCVideoCtrl.");
        }
    }

    public final void postToCaptureThread(Runnable runnable) {
        // A single looper runs posted tasks one at a time, in posting order, so queued start,
        // stop, open, switch and preview tasks never overlap.
        captureHandler.post(runnable);
    }

    public final void onFrameReady() {
        // The texture is latched for every frame, including ones that updateDropInterval then
        // drops.
        surfaceProvider.updateTexImage();
        if (useDirectPipeline) {
            cameraFpsCounter.updateFps();
            deliverFrame();
        } else {
            updateDropInterval();
        }
    }

    @Override
    public void onEvent(int event, int errCode, String msg, Object... args) {
        Logger2.i("CameraCaptureSource", "CameraNotify: event: " + event + ", errCode: " + errCode + ", msg: " + msg + ", args:" + Arrays.toString(args));
        // Event 1 reports a camera open: its error code chooses failure handling or preview setup,
        // and switching tells whether a switch caused it. switching is cleared in either case.
        if (event == 1) {
            if (errCode != 0) {
                handleOpenFailed(switching, errCode, msg);
            } else {
                onCameraOpened(switching);
            }
            switching = false;
        } else if (event == 3) {
            if (errCode != 0) {
                handlePreviewFailed(errCode, msg);
            } else {
                onPreviewStopped();
            }
        } else if (event == 2) {
            if (errCode != 0) {
                handleOpenFailed(false, errCode, msg);
            } else {
                // On success args[0] must be a Resolution; it rebuilds transformMatrix.
                updateTransformMatrix((Resolution) args[0]);
            }
        }
    }


    /**
     * 切换相机；
     */
    public final int flipCameraId(int cameraId) {
        // Any id other than 1 maps to 1: 1 gives 2, 2 gives 1, and an unexpected 0 also gives 1.
        return cameraId == 1 ? 2 : 1;
    }

    public final void handleOpenFailed(boolean isSwitchEvent, int errCode, String errMsg) {
        Logger2.e("CameraCaptureSource", "handleCameraOpenFailed, isSwitching:" + isSwitchEvent + " errorCode:" + errCode);
        // A switch failure is reported as event 3 and any other as event 1, both with error -1301;
        // camera state then drops to 0.
        if (isSwitchEvent) {
            notifyCameraEvent(3, -1301);
        } else {
            notifyCameraEvent(1, -1301);
        }
        cameraState.setState(0);
    }

    public final void onCameraOpened(boolean isSwitchEvent) {
        // 更新相机状态；
        cameraState.setState(2);
        // 配置预览；
        setupPreview();
        // Preview setup is only queued here, so the success event can reach the listener before
        // the preview starts.
        if (isSwitchEvent) {
            notifyCameraEvent(3, 0);
        } else {
            notifyCameraEvent(1, 0);
        }
    }

    public final void openCamera() {
        postToCaptureThread(new OpenCameraTask(this));
    }

    public final void setupPreview() {
        postToCaptureThread(new PreviewSetupTask(this));
    }

    public final void handlePreviewFailed(int errCode, String errMsg) {
        Logger2.e("CameraCaptureSource", "handleCameraPreviewFailed, errorCode:" + errCode);
        notifyCameraEvent(1, -1314);
        cameraState.setState(0);
    }

    public final void onPreviewStopped() {
        cameraState.setState(4);
    }

    @Override
    public void setEventHandler(@NonNull Handler handler) {
        this.eventHandler = handler;
    }

    @Override
    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    @Override
    public void onSurfaceReady() {
        // The camera open is queued by the texture source's readiness, not by startCapture.
        openCamera();
    }

    @Override
    public void setSurfaceProvider(TextureSource provider) {
        this.surfaceProvider = provider;
        // Registers this source for the surface-ready callback. A null provider clears the field,
        // so startCapture then throws.
        if (this.surfaceProvider != null) {
            this.surfaceProvider.setSurfaceReadyListener(this);
        }
    }

    /**
     * Rebuilt when the proxy reports event 2 with the preview size; setCameraFocusPosition uses
     * the result.
     */
    public final void updateTransformMatrix(Resolution size) {
        // 获取计算后的matrix；
        transformMatrix = computeTransform(size.width, size.height, viewWidth, viewHeight);
    }

    public final Matrix computeTransform(int width, int height, int screenWidth, int screenHeight) {
        // The camera size is first cropped to the screen aspect on 16-pixel boundaries, then
        // passed with the screen size and camera id to the matrix calculator.
        int[] sizes = computeAspectSize(width, height, screenWidth, screenHeight, 1.0f);
        int alignedWidth = sizes[0];
        int alignedHeight = sizes[1];
        return matrixCalculator.calculateMatrix(
                alignedWidth, alignedHeight,
                screenWidth, screenHeight,
                cameraId
        );
    }

    public final int[] computeAspectSize(int width, int height, int screenWidth, int screenHeight, float extra) {
        // extra scales both sides before alignment; computeTransform passes 1.0, which leaves them
        // as given.
        int alignedWidth = alignTo16((int) (width * extra));
        int alignedHeight = alignTo16((int) (height * extra));
        // Example, 1280x720 on a 1080x2340 screen: the ratio is about 2.1667, and 720/1280 =
        // 0.5625 is not larger, so width becomes alignTo16((int)(720 / 2.1667)) = alignTo16(332) =
        // 336. The result is 336x720.
        float windowRatio = screenHeight * 1.0f / screenWidth;
        if (height * 1.0f / width > windowRatio) {
            alignedHeight = alignTo16((int) (alignedWidth * windowRatio));
        } else {
            alignedWidth = alignTo16((int) (alignedHeight / windowRatio));
        }
        return new int[]{alignedWidth, alignedHeight};
    }

    public final int alignTo16(int dimension) {
        // Rounds to the nearest multiple of 16, with remainder 8 rounding up: 725 becomes 720 and
        // 728 becomes 736.
        int remainder = dimension % 16;
        if (remainder == 0) {
            return dimension;
        } else if (remainder < 8) {
            return dimension - remainder;
        } else {
            return dimension + (16 - remainder);
        }
    }

    public final void updateDropInterval() {
        cameraFpsCounter.updateFps();
        long currentTime = System.currentTimeMillis();
        // A frame is delivered unless an interval is set and at least that many ms have passed
        // since the last drop; a dropped frame only restarts that timer.
        if (dropFrameInterval <= 0 || currentTime - lastDropCheckTime < dropFrameInterval) {
            deliverFrame();
            outputFpsCounter.updateFps();
        } else {
            lastDropCheckTime = currentTime;
        }
        int cameraFps = cameraFpsCounter.getFps();
        int outFps = outputFpsCounter.getFps();
        // 每秒更新一次计数器；
        if (cameraFps > 0 && (lastFpsUpdateTime == -1 || currentTime - lastFpsUpdateTime > 1000)) {
            lastFpsUpdateTime = System.currentTimeMillis();
            // Example: a camera rate of 30 with captureFps 20 gives 1000 / 10 = 100 ms, so about
            // one frame per 100 ms is dropped, roughly 10 per second. A camera at or below the
            // target turns dropping off.
            if (cameraFps > captureFps) {
                dropFrameInterval = 1000 / (cameraFps - captureFps);
                Logger2.i("CameraCaptureSource", "update drop frame interval:" + dropFrameInterval + " cameraFps: " + cameraFps + " outFps: " + outFps);
            } else {
                dropFrameInterval = -1;
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void deliverFrame() {
        // Frames are skipped, with an error log, until both a listener and a texture source with
        // an EGL context exist.
        if (frameListener == null) {
            Logger2.e("CameraCaptureSource", "onCameraFrameAvaliable: listener is null.");
            return;
        }

        if (surfaceProvider == null || surfaceProvider.getContextWrapper() == null) {
            Logger2.e("CameraCaptureSource", "onCameraFrameAvaliable: surface or eglcontext is null.");
            return;
        }

        // Each frame carries captureWidth x captureHeight, the rotation code from
        // setResolutionMode and the current mirror flag, and wraps the provider's texture id with
        // its EGL context.
        RTCTextureFrame.Builder textureBuilder = new RTCTextureFrame.Builder()
                .setTextureType(2)
                .setWidthAndHeight(captureWidth, captureHeight)
                .setRotation(frameRotation)
                .setMirror(mirror)
                .setTextureWithContext14((EGLContext) surfaceProvider.getContextWrapper().getContext(), surfaceProvider.getTextureId());

        RTCTextureFrame frame = textureBuilder.build();
        frameListener.onFrame(frame);
    }

}
