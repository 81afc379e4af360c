/*
 * Runs VR video rendering on a dedicated thread. start stores the view parameters, starts the
 * gyroscope sensor, builds the GlRenderer and launches a thread that creates an EglContext, wraps
 * the renderer's texture in a SurfaceTexture, waits for the first decoded frame, then repeatedly
 * latches and draws frames until state leaves 2. Callers get the SurfaceTexture from
 * getSurfaceTexture, which blocks until the thread publishes it or reports EGL failure. Work that
 * needs the GL thread, namely sensor events and surface swaps, is posted to taskQueue and drained
 * at the start of each loop pass. stopRender sets state 3, wakes the thread and waits briefly for
 * it to release the renderer and EGL objects.
 */
package com.tencent.qqlive.tvkplayer.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.tencent.qqlive.tvkplayer.render.common.util.TaskQueue;
import com.tencent.qqlive.tvkplayer.render.gl.GlRenderer;
import com.tencent.qqlive.tvkplayer.vr.model.VrViewConfig;
import com.tencent.qqlive.tvkplayer.vr.model.VrViewProvider;
import com.tencent.qqlive.tvkplayer.render.sensor.GyroscopeSensor;
import com.tencent.qqlive.tvkplayer.render.sensor.SensorCallback;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;

import java.util.Map;

import org.json.JSONObject;

public class VrRenderControl {
    public Context context;
    public EglContext eglContext;
    public GlRenderer glRenderer;
    /**
     * Errors are logged on the first failing pass and then every 20th, for example at counts 0, 20
     * and 40; invalid-surface passes and exceptions share errorCount.
     */
    public static int logInterval = 20;
    public int errorCount = 0;
    /**
     * True until prepareRendering runs; while true, onFrameAvailable wakes the waiting render
     * thread and setRenderSurface leaves the surface swap to prepareRendering instead of queuing
     * it.
     */
    public volatile boolean firstFrameAwaited = true;
    public volatile Surface surface = null;
    public SurfaceTexture surfaceTexture = null;
    public Thread renderThread = null;
    public TaskQueue taskQueue = new TaskQueue();
    /**
     * Guards frameAvailable and is the monitor the render thread waits on for the first frame or a
     * stop.
     */
    public Object stateLock = new Object();
    // 2 while rendering, 3 once stopped
    public volatile int state;
    /**
     * Serves as both lock and flag for the texture handoff; slot 0 becomes true once the
     * SurfaceTexture exists or EGL init has failed.
     */
    public boolean[] readyFlags = new boolean[]{false};
    /**
     * The render thread notifies this after its cleanup, and stopRender waits on it.
     */
    public Object renderLock = new Object();
    public boolean frameAvailable = false;

    public VrViewConfig vrParams = null;
    public VrViewProvider vrParamsProvider = null;
    public GyroscopeSensor sensor = null;

    public int viewPattern = 0;

    public VrRenderControl() {
        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "--------TVKVrRenderControl Constructor-------");
    }

    /**
     * The sensor's callback posts its runnables to taskQueue, so they run on the render thread
     * inside renderLoop.
     */
    private void setupGyroscope() {
        sensor = new GyroscopeSensor(context, new SensorCallback() {
            @Override
            public void queueEvent(Runnable runnable) {
                taskQueue.add(runnable);
            }
        });
        sensor.setInterval(60 * 10);

        if (sensor.start()) {
            Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "prepareRender, start Gyroscope sensor success");
        } else {
            Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "prepareRender, start Gyroscope sensor error");
        }
    }

    /**
     * Runs on the render thread with the context current. The frame listener acts only before
     * prepareRendering clears firstFrameAwaited; later frames are picked up by updateTexImage on
     * every loop pass. The texture is published through readyFlags last, after the renderer status
     * is set.
     */
    private void setupSurfaceTexture() {
        int textureId = glRenderer.getTextureId();
        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "onPrepared, textureId = " + textureId);

        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                if(firstFrameAwaited) {
                    Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "onFrameAvailable first");
                    synchronized (stateLock) {
                        frameAvailable = true;
                        stateLock.notify();
                    }
                }
            }
        });
        glRenderer.setStatus(1);
        synchronized (readyFlags) {
            readyFlags[0] = true;
            readyFlags.notify();
        }
    }

    /**
     * The fast path returns without locking once the texture exists; otherwise the caller waits in
     * 20 ms slices until the render thread sets the flag.
     */
    public SurfaceTexture getSurfaceTexture(){
        if(surfaceTexture != null){
            Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "getRenderObject, got it 1, " + surfaceTexture);
            return surfaceTexture;
        }

        synchronized (readyFlags) {
            if (surfaceTexture == null) {
                while (!readyFlags[0]) {
                    try {
                        readyFlags.wait(20);
                    } catch (InterruptedException e) {
                        Logger2.printException("TVKPlayer[TVKVrRenderControl.java]", e);
                    }
                }
            }
            // The flag is consumed only once the texture exists, so after an EGL failure later
            // callers return null at once.
            if (surfaceTexture != null) {
                readyFlags[0] = false;
            }
        }

        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "getRenderObject, got it, " + surfaceTexture);
        return surfaceTexture;
    }

    /**
     * Runs once, after the first frame or a stop. Clearing firstFrameAwaited first makes later
     * setRenderSurface calls queue a swap; with no surface yet, the pbuffer from init stays in
     * place.
     */
    private void prepareRendering() {
        firstFrameAwaited = false;
        if (surface != null) {
            eglContext.replaceSurface(surface);
        }
        glRenderer.prepare();
        glRenderer.setViewport(eglContext.getWidth(), eglContext.getHeight());
    }

    /**
     * Each pass runs queued tasks, then latches the newest frame even when nothing can be drawn,
     * so frames keep being consumed. Drawing happens only on a valid surface, and exceptions are
     * counted rather than ending the loop, which exits only when state changes.
     */
    private void renderLoop() {
        while (state == 2) {
            try {
                taskQueue.runAll();
                surfaceTexture.updateTexImage();
                if(surface != null && surface.isValid()) {
                    // viewport in case surface resized
                    glRenderer.setViewport(eglContext.getWidth(), eglContext.getHeight());
                    // render frame
                    glRenderer.drawFrame();
                    eglContext.swapBuffers();
                } else {
                    if (errorCount % logInterval == 0) {
                        Logger2.error("TVKPlayer[TVKVrRenderControl.java]", "--------surface is invalid-------");
                    }
                    errorCount++;
                }
            } catch (Exception e) {
                if (errorCount % logInterval == 0) {
                    Logger2.error("TVKPlayer[TVKVrRenderControl.java]", "Render exception, need restart " + e.toString());
                }
                errorCount++;
            }
        }
    }

    private void destroyGl() {
        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "destroyGL");

        eglContext.destroy();
        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "--------destroyGL-------");
    }

    private class RenderThread extends Thread {
        public RenderThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "--------RenderThread start-------");

            // The flag is set even on failure so callers blocked in getSurfaceTexture wake up and
            // receive null.
            if (!eglContext.init()) {
                Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "--------RenderThread initGL failed！-------");
                synchronized (readyFlags) {
                    readyFlags[0] = true;
                    readyFlags.notify();
                }
                return;
            }
            setupSurfaceTexture();
            Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "--------RenderThread, initGL finished-------");

            // The wait ends on the first frame or when state leaves 2; after a stop,
            // prepareRendering still runs, renderLoop exits at once and cleanup follows.
            synchronized (stateLock) {
                while((state == 2) && !frameAvailable) {
                    try {
                        stateLock.wait();
                    } catch (InterruptedException e) {
                        Logger2.error("TVKPlayer[TVKVrRenderControl.java]", "VR sync exception" + e.toString());
                    }
                }
            }

            Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "----RenderThread ready to render----: state: " + state);
            prepareRendering();
            // start render loop
            renderLoop();

            if (glRenderer != null) {
                glRenderer.release();
            }
            destroyGl();

            // Wakes stopRender if it is still waiting for cleanup.
            synchronized (renderLock) {
                renderLock.notify();
            }
        }
    }

    /**
     * state is set to 2 before the thread starts so its wait and loop conditions see it. The
     * result is false only if sensor, renderer or thread creation throws; EGL failure on the
     * thread shows up as getSurfaceTexture returning null. A null or invalid surface is allowed
     * and only logged.
     */
    public boolean start(Context ctx, Surface surface, Map<String, String> params) {
        context = ctx;

        vrParams = new VrViewConfig();
        vrParams.setParams(params);

        vrParamsProvider = new VrViewProvider() {
            @Override
            public VrViewConfig getConfig() {
                return vrParams;
            }
        };

        this.surface = surface;
        eglContext = new EglContext();
        state = 2;
        if (this.surface == null || !this.surface.isValid()) {
            Logger2.warn("TVKPlayer[TVKVrRenderControl.java]", "---TVKVrRenderControl---, render surface not ready");
        }

        boolean success = true;
        try {
            setupGyroscope();
            glRenderer = new GlRenderer(vrParamsProvider);
            // start gl thread
            renderThread = new RenderThread("TVK_VRGLThread");
            renderThread.start();
        } catch (Throwable throwable){
            Logger2.error("TVKPlayer[TVKVrRenderControl.java]", "--------TVKVrRenderControl, " + throwable.toString());
            success = false;
        }

        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "--------TVKVrRenderControl-------");
        return success;
    }

    /**
     * Before the first frame only the field is stored, for prepareRendering to use. After that the
     * swap is queued to the render thread, which holds the context. The task reads the field when
     * it runs, so the latest surface wins, and null switches back to a pbuffer.
     */
    public void setRenderSurface(Surface surface) {
        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "setRenderSurface ：" + surface);
        this.surface = surface;

        if (!firstFrameAwaited) {
            taskQueue.add(new Runnable() {
                @Override
                public void run() {
                    if (VrRenderControl.this.surface != null) {
                        eglContext.replaceSurface(VrRenderControl.this.surface);
                    } else {
                        eglContext.replaceSurface(null);
                    }
                }
            });
        }
    }

    /**
     * Requires a prior start, which creates sensor. The wait is bounded to 50 ms, so this can
     * return before the render thread has finished releasing GL resources.
     */
    public void stopRender() {
        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "--------stopRender-------");
        state = 3;
        sensor.stop();

        synchronized (stateLock) {
            frameAvailable = false;
            stateLock.notify();
        }

        synchronized (renderLock) {
            try {
                renderLock.wait(50);
            } catch (InterruptedException e) {
                Logger2.error("TVKPlayer[TVKVrRenderControl.java]", "VR sync exception" + e.toString());
            }
        }
    }

    /**
     * Returns 10002 when state is 3 or 1, otherwise stores the mode in vrParams, which the
     * renderer reads through vrParamsProvider, and returns 10001.
     */
    public int setVrViewPattern(int pattern) {
        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "setVrViewPattern : " + pattern);
        if (state == 3 || state == 1) {
            return 10002;
        }

        if (vrParams == null) {
            vrParams = new VrViewConfig();
        }
        vrParams.setMode(pattern);

        return 10001;
    }

    /**
     * Same state check and result codes as setVrViewPattern; the rotation is applied to the
     * renderer directly on the caller's thread, not through taskQueue.
     */
    public int doRotate(float rotateX,float rotateY,float rotateZ) {
        Logger2.info("TVKPlayer[TVKVrRenderControl.java]", "doRotate :angleX=" + rotateX +"angleY=" + rotateY +"angleZ=" + rotateZ);
        if (state == 3 || state == 1) {
            return 10002;
        }

        if (this.glRenderer != null) {
            this.glRenderer.rotate(rotateX,rotateY,rotateZ);
        }

        return 10001;
    }

    /**
     * "vr_view_pattern" takes an integer string, and "vr_rotate" takes a JSON object whose
     * vr_rotate_x, vr_rotate_y and vr_rotate_z values are strings parsed as floats. Malformed JSON
     * throws and is logged by the catch, and the result codes of the called methods are dropped.
     */
    public void processVideoFxParameter(String jsonKey,String jsonValue) {
        try{
            switch (jsonKey) {
                case "vr_view_pattern":
                    setVrViewPattern(NumberParser.parseInt(jsonValue,1));
                    break;
                case "vr_rotate":
                    JSONObject  jSONObject = new JSONObject(jsonValue);
                    float rotateX = NumberParser.parseFloat(jSONObject.optString("vr_rotate_x"),0);
                    float rotateY = NumberParser.parseFloat(jSONObject.optString("vr_rotate_y"),0);
                    float rotateZ = NumberParser.parseFloat(jSONObject.optString("vr_rotate_z"),0);
                    doRotate(rotateX,rotateY,rotateZ);
                    break;
                default:
                    Logger2.warn("TVKPlayer[TVKVrRenderControl.java]", "invalid params");
                    break;
            }
        }catch (Exception e) {
            Logger2.error("TVKPlayer[TVKVrRenderControl.java]", "processVideoFxParameter fail, " + e.toString());
        }
    }
}
