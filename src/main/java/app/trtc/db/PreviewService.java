/*
 * Manages the local camera preview on an injected RTC engine. startPreview reuses the engine's
 * current camera source or creates and registers one, attaches both preprocessors and starts
 * capture with cameraId. A successful camera event then applies mirror, rotation and any stored
 * video quality. setPreviewContainer gives the container to the engine's local renderer and saves
 * its layout params; setPreviewRect resizes a copy of those params, and stopPreview restores them.
 */
package app.trtc.db;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.videosource.ICameraCaptureSource;
import com.tencent.rtcengine.api.video.videosource.ICameraEventListener;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;

import app.live.api.log.Logger2;
import app.live.api.log.Logger3;
import effect.api.EffectProcessor;
import app.db.effect.EffectPreprocess;
import app.db.effect.TexturePreprocess;
import live.db.room.CameraPreview;
import live.db.room.VideoProfile;

import java.lang.ref.WeakReference;

/**
 * Owns the local camera source, the preview container layout and two video preprocessors on an
 * injected engine. The camera source is found or created in startPreview.
 */
public class PreviewService implements CameraPreview, ICameraEventListener {

    public IRTCEngine engine;
    public Logger3 logger;
    public EffectPreprocess preprocess;
    public TexturePreprocess texturePreprocess;
    public EffectProcessor config;
    public Context context;

    public ViewGroup container;
    public ViewGroup.MarginLayoutParams containerLayoutParams;
    /**
     * Set by setVideoProfile; it is applied at once if the camera is open, and otherwise on the
     * next successful camera event.
     */
    public RTCVideoQualityParams qualityParams;

    /**
     * Starts at 1, is toggled between 1 and 2 by switchCamera, and is passed to startCapture.
     */
    public int cameraId = 1;
    /**
     * True from switchCamera until the next successful camera event or pausePreview; while it is
     * true, setMirror only records the value.
     */
    public boolean switching = false;
    public boolean mirror = false;
    /**
     * Set only on a successful camera event and never cleared in this class.
     */
    public boolean cameraOpened = false;
    public IRTCCameraCaptureSource cameraCapture;

    @Override
    public void onCameraEvent(int event, int error) {
        if (cameraCapture == null) {
            return;
        }
        // Events 1 and 3 with error 0 count as success; any other event or a nonzero error is
        // ignored.
        if ((event == 1 || event == 3) && error == 0) {
            switching = false;
            cameraOpened = true;
            // The stored mirror is applied here because setMirror skips the camera while a switch
            // is in progress.
            cameraCapture.setMirror(mirror);
            if (null != texturePreprocess) {
                texturePreprocess.setRotate270(mirror);
            }

            Logger2.info("TRTCPreviewService", "open camera ok and set video quality");
            // Applies quality that setVideoProfile deferred while the camera was closed, and
            // applies it again after each later successful open or switch.
            if (qualityParams != null && engine != null) {
                engine.setVideoQuality(qualityParams);
            }
        }
    }

    public PreviewService(Context context) {
        this.context = context;
    }

    @Override
    public void setFlashEnabled(boolean on) {
        // The flag goes to the effect preprocessor's setMirrored and to the texture preprocessor's
        // setDisabled.
        if (preprocess != null) {
            preprocess.setMirrored(on);
        }
        if (null != texturePreprocess) {
            texturePreprocess.setDisabled(on);
        }
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        // During a switch only the field is updated; onCameraEvent applies it once the new camera
        // reports success.
        if (cameraCapture != null && !switching) {
            cameraCapture.setMirror(mirror);
            if (null != texturePreprocess) {
                texturePreprocess.setRotate270(this.mirror);
            }
        }
    }

    public void setLogger(Logger3 logger) {
        this.logger = logger;
    }

    public void setConfig(EffectProcessor config) {
        this.config = config;
    }

    @Override
    public void resumePreview() {
        if (engine != null && cameraCapture != null) {
            cameraCapture.resumeCapture();
        } else {
            Logger2.getInstance().error("恢复渲染出错", "TRTCPreviewService", "resumePreview trtc engine is null!!!");
        }
    }

    @Override
    public void pausePreview() {
        if (engine != null && cameraCapture != null) {
            // Clearing switching here keeps a switch cut short by the pause from blocking later
            // setMirror calls.
            switching = false;
            try {
                cameraCapture.stopCapture();
            } catch (Exception e) {
                Logger2.getInstance().error("停止渲染出错", "TRTCPreviewService", e.getMessage());
            }
        } else {
            Logger2.getInstance().error("停止渲染出错", "TRTCPreviewService", "stop preview trtc engine is null!!!");
        }
    }

    @Override
    public void stopPreview() {
        // Undoes any setPreviewRect resize by restoring the params saved in setPreviewContainer;
        // it does nothing if none were saved.
        if (containerLayoutParams != null) {
            Logger2.debug("TRTCPreviewService", "reset preview container rect");
            container.setLayoutParams(containerLayoutParams);
        }
    }

    @Override
    public ViewGroup getPreviewContainer() {
        return container;
    }

    @Override
    public void setPreviewContainer(ViewGroup container) {
        // Without an engine the container is neither registered nor stored, so later rect and stop
        // calls do nothing; logger must be set for this path.
        if (engine == null) {
            logger.e("TRTCPreviewService", "setPreviewContainer trtc engine is null!!!");
            return;
        }
        // The renderer receives only a weak reference to the container.
        engine.getLocalRenderCtrl().setLocalRenderParentView(new WeakReference<>(container));
        this.container = container;
        // The cast requires MarginLayoutParams, and any other type throws ClassCastException.
        // These saved params are the base for setPreviewRect and are what stopPreview restores.
        this.containerLayoutParams = (ViewGroup.MarginLayoutParams) this.container.getLayoutParams();
    }

    @Override
    public void setPreviewRect(Rect rect) {
        if (container != null && containerLayoutParams != null) {
            ViewGroup.MarginLayoutParams layoutParams = null;
            // A fresh copy of the saved params is built on each call, so resizes never build on
            // each other and the original stays intact; other parent layout types get no resize.
            if (this.containerLayoutParams instanceof FrameLayout.LayoutParams) {
                layoutParams = new FrameLayout.LayoutParams(this.containerLayoutParams);

            } else if (this.containerLayoutParams instanceof LinearLayout.LayoutParams) {
                layoutParams = new LinearLayout.LayoutParams(this.containerLayoutParams);

            } else if (this.containerLayoutParams instanceof RelativeLayout.LayoutParams) {
                layoutParams = new RelativeLayout.LayoutParams(this.containerLayoutParams);
            }

            if (layoutParams != null) {
                // Only width, height and top margin follow the rect. For example,
                // Rect(0,100,720,1380) gives 720x1280 at top margin 100, and the other margins are
                // copied from the saved params.
                layoutParams.width = rect.width();
                layoutParams.height = rect.height();
                layoutParams.topMargin = rect.top;
                Logger2.debug("TRTCPreviewService",
                        "setPreviewContainerRect width:" + layoutParams.width + ", height:" + layoutParams.height
                                + ", top:" + layoutParams.topMargin);
                this.container.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int calcPreviewScale(Rect rect) {
        if (cameraCapture != null) {
            Point point = new Point();
            // The rect's centre becomes the focus point: Rect(100,200,300,600) gives (200,400).
            // The method returns 0 in every case.
            point.x = (rect.left + rect.right) / 2;
            point.y = (rect.top + rect.bottom) / 2;
            cameraCapture.setCameraFocusPosition(point);
        }
        return 0;
    }

    @Override
    public void setVideoProfile(VideoProfile profile) {
        if (engine == null) {
            return;
        }
        // profile and logger are used without null checks.
        logger.d("TRTCPreviewService", "set video param:" + profile.toString());
        // isLandScape maps to resolution mode 0 and portrait maps to 1, and automatic resolution
        // adjustment is turned off.
        qualityParams = new RTCVideoQualityParams.Builder()
                .setVideoResolution(profile.resolutionLevel)
                .setVideoFps(profile.fps)
                .setVideoBitRate(profile.bitRate)
                .setMinVideoBitRate(profile.minBitRate)
                .setVideoResolutionMode(profile.isLandScape ? 0 : 1)
                .setEnableAdjustRes(false)
                .build();
        if (cameraOpened) {
            engine.setVideoQuality(qualityParams);
        } else {
            Logger2.info("TRTCPreviewService", "set video quality, but camera not open");
        }
    }

    @Override
    public int switchCamera() {

        if (engine != null && cameraCapture != null) {
            // switching stays true until onCameraEvent reports success, which holds back
            // setMirror.
            switching = true;
            cameraCapture.switchCamera();
            // The id is toggled right after the switch request, without waiting for the camera
            // event; an id other than 1 or 2 is returned unchanged.
            if (cameraId == 1) {
                cameraId = 2;
            } else if (cameraId == 2) {
                cameraId = 1;
            }

            return cameraId;
        }
        Logger2.getInstance().error("切换摄像头出错", "TRTCPreviewService", "resumePreview trtc engine is null!!!");
        // With no engine or camera source, the id is returned unchanged.
        return cameraId;
    }

    @Override
    public int getCameraId() {
        return cameraId;
    }

    public void setEngine(IRTCEngine engine) {
        this.engine = engine;
    }

    /**
     * Each preprocessor is created once and then reused; removing it before adding it again keeps
     * repeated startPreview calls from registering the same instance twice.
     */
    public final void attachProcessors() {
        if (this.preprocess == null) {
            this.preprocess = new EffectPreprocess();
            // The effect preprocessor gets the logger and config current at its creation, so later
            // setLogger or setConfig calls do not reach it.
            this.preprocess.setLogger(this.logger);
            this.preprocess.bindServices(this.config);
        }
        engine.getVideoPreProcessorCtrl().removePreProcessorModel(preprocess);
        engine.getVideoPreProcessorCtrl().addPreProcessorModel(preprocess);

        if (null == texturePreprocess) {
            texturePreprocess = new TexturePreprocess(context);
        }
        engine.getVideoPreProcessorCtrl().removePreProcessorModel(texturePreprocess);
        engine.getVideoPreProcessorCtrl().addPreProcessorModel(texturePreprocess);
    }

    @Override
    public void startPreview() {
        if (engine == null) {
            Logger2.getInstance().error("开始渲染出错", "TRTCPreviewService", "startPreview trtc engine is null!!!");
            return;
        }
        try {
            // An exception from the lookup is treated as having no current camera source.
            cameraCapture = engine.getVideoSourceCtrl().getCurrentVideoSource(IRTCCameraCaptureSource.class);
        } catch (Exception e) {
            cameraCapture = null;
        }
        if (cameraCapture == null) {
            // Only a newly created source is registered with the engine and given this class as
            // its event listener; a reused source keeps the listener it already had.
            cameraCapture = engine.getRTCProxyFactory().getVideoSourceFactory().createVideoSource(
                    IRTCCameraCaptureSource.class);
            engine.getVideoSourceCtrl().setVideoSource(cameraCapture);
            cameraCapture.setCameraEventListener(this);
        }

        // Preprocessors are attached before capture starts.
        attachProcessors();
        ICameraCaptureSource capture = cameraCapture;
        if (capture != null) {
            capture.startCapture(cameraId);
        }
    }
}
