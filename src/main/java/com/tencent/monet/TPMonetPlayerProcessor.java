/*
 * Runs per-frame GPU post-processing for a video player. The caller draws frames into the surface
 * texture returned by getRenderObject. Each frame-available callback copies the frame into an
 * input texture, may run a network of operators over it, and renders the result to a surface.
 * prepare builds the core's models, the OES plugin and that surface texture, and stop tears them
 * down. The protocol, params and render-surface setters only store pending values, and processData
 * applies them on the next frame by comparing each with its installed copy.
 */
package com.tencent.monet;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;

import com.tencent.monet.api.ITPMonetEventCallback;
import com.tencent.monet.api.ITPMonetPlugin;
import com.tencent.monet.api.ITPMonetProcessCore;
import com.tencent.monet.api.ITPMonetProcessModel;
import com.tencent.monet.api.ITPMonetRenderModel;
import com.tencent.monet.api.TPMonetFactory;
import com.tencent.monet.api.TPMonetSDKManager;
import com.tencent.monet.api.TPMonetSurfaceTexture;
import com.tencent.monet.api.TPMonetSurfaceTexture.CropInfo;
import com.tencent.monet.core.TPMonetData;
import com.tencent.monet.core.TPMonetTexture;
import com.tencent.monet.protocol.TPMonetProtocol.Argument;
import com.tencent.monet.protocol.TPMonetProtocol.DataDef;
import com.tencent.monet.protocol.TPMonetProtocol.NetDef;
import com.tencent.monet.utils.TPMonetLog;
import com.tencent.monet.utils.TPMonetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one pipeline. prepare, stop and getRenderObject are synchronized on this instance.
 */
public class TPMonetPlayerProcessor implements ITPMonetPlayerProcessInner {
    public static final String TAG = "[Monet]TPMonetPlayerProcessor";
    public static final String INPUT_NAME = "player";
    public static final String CONV_OP_NAME = "Conv";
    public static final int RGBA8888 = 0;
    public static final int R8 = 1;
    public static final int RG8 = 2;
    public static final int RGBA32F = 3;
    /**
     * Pixel-count limit used by compatibilityCheck: 1280*720 = 921600. A frame is bypassed only
     * when it is strictly larger, so a 1280x720 frame is still processed.
     */
    public static final int SUPPORT_SR_RESOLUTION = 1280 * 720;
    public static final int LOG_INTERVAL = 50;

    /**
     * Counts rendered frames for printProcessTime, which resets it to 0 each time it logs.
     */
    public int logCount = 0;
    public Context context = null;
    public ITPMonetProcessCore monetProcessCore = null;
    public ITPMonetRenderModel monetRenderModel = null;
    public ITPMonetProcessModel monetProcessModel = null;
    public TPMonetTexture textureInput = null;
    public TPMonetTexture textureOutput = null;
    /**
     * OES texture created by the OES plugin. Its id backs monetSurfaceTexture, and it is passed to
     * newFrameAvailable on every frame.
     */
    public TPMonetTexture playerOESTexture = null;
    /**
     * Buffers keyed by data name. put replaces the entry for a repeated name, and the entries
     * named _input and _output feed textureInput and textureOutput.
     */
    public HashMap<String, TPMonetData> processTextureList = new HashMap<>();
    public ITPMonetPlugin monetOESPlugin = null;
    public TPMonetSurfaceTexture monetSurfaceTexture = null;
    public boolean inited = false;
    /**
     * renderSurface is the surface last asked for by setRenderSurface. currentRenderSurface is the
     * one actually handed to the render model, and processRenderSurface brings them in line on
     * each frame.
     */
    public Surface renderSurface = null;
    public Surface currentRenderSurface = null;
    /**
     * Frame size the buffers were last built for. It starts at 0, so the first frame with a real
     * size always counts as a size change.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;
    public ITPMonetEventCallback callback;
    /**
     * netProtocol is the protocol asked for by setProtocol, and currentNetProtocol is the one
     * whose buffers and net are installed. They are compared by reference, so an equal but
     * distinct NetDef still triggers a rebuild.
     */
    public NetDef netProtocol = null;
    public NetDef currentNetProtocol = null;
    /**
     * Pending operator params, guarded by locking the map itself and drained once per processed
     * frame.
     */
    public HashMap<String, Argument> arguments = new HashMap<>();
    /**
     * Last crop accepted and sent to the OES plugin. It starts as a fresh CropInfo, so the first
     * incoming crop that differs from it is applied.
     */
    public CropInfo cropInfo = new CropInfo();

    public TPMonetPlayerProcessor(Context context) {
        TPMonetLog.i(TAG, "TPMonetPlayerProcessor create!");
        this.context = context;
        monetProcessCore = TPMonetFactory.createTPMonetProcessCore(context);
        // init函数参数传空
        if (monetProcessCore.init(null) == null) {
            // A null result from init counts as failure. The core is deinitialised and dropped, so
            // every later prepare on this instance returns 12000002.
            TPMonetLog.e(TAG, "Process model init error!");
            monetProcessCore.deinit();
            monetProcessCore = null;
        }
    }

    /**
     * Returns true only when the frame has more than 921600 pixels and the protocol holds an op
     * named Conv. For example, 1920x1080 = 2073600 with a Conv op gives true, while a null
     * protocol always gives false.
     */
    private boolean compatibilityCheck(int width, int height, NetDef p) {
        if (width * height > SUPPORT_SR_RESOLUTION && p != null) {
            for (int i = 0; i < p.getOpCount(); i++) {
                if (CONV_OP_NAME.equals(p.getOp(i).getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Allocates one buffer at frame size, but at double width and height when the data is named
     * yassemble or comes from an Assemble or YUV2RGB op. For example, 960x540 becomes 1920x1080.
     */
    private void createMonetDataByDataDef(String opName, DataDef def, int width, int height) {
        int w = width;
        int h = height;
        String name = def.getName();
        if ("yassemble".equals(name) || "Assemble".equals(opName) || "YUV2RGB".equals(opName)) {
            w = width * 2;
            h = height * 2;
        }
        TPMonetData data = monetProcessModel.createMonetData(name, def, w, h, 0);
        //处理过程中需要用到的buffer，包括inputs和outputs的
        processTextureList.put(name, data);
    }

    /**
     * Used only by the bypass path. It allocates _input whenever there is none or the frame size
     * differs from the last allocated size, and points the OES plugin at it.
     */
    private void initDefaultTextures(int width, int height) {
        // Updating videoWidth and videoHeight here means processVideoSizeChange sees no change for
        // this size once frames leave the bypass path.
        if (textureInput == null || width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            String name = "_input";
            DataDef.Builder builder = DataDef.newBuilder();
            builder.setFormat(DataDef.DataFormat.RGBA8888);
            builder.setIndex(0);
            builder.setName(name);
            TPMonetData data = monetProcessModel.createMonetData(name, builder.build(), width, height, 0);
            processTextureList.put(name, data);
            textureInput = data.mTexture;
            monetOESPlugin.setOutputTexture(textureInput);
        }
    }

    /**
     * Creates, in order, the process model, the render model, the OES plugin and the OES surface
     * texture. On a failure it releases what was already built and returns false, so prepare
     * leaves inited false.
     */
    private boolean prepareCore() {
        if (monetProcessCore == null) {
            TPMonetLog.e(TAG, "Monet: MonetProcessCore is null!");
            return false;
        }
        monetProcessModel = monetProcessCore.createProcessModel();
        if (monetProcessModel == null) {
            TPMonetLog.e(TAG, "Monet: MonetProcessModel init failed!");
            return false;
        }
        // A callback set before prepare is only stored, so it is applied here once the model
        // exists.
        if (callback != null) {
            monetProcessModel.setEventCallback(callback);
        }
        monetRenderModel = monetProcessCore.createRenderModel();
        if (monetRenderModel == null) {
            TPMonetLog.e(TAG, "Monet: MonetRenderModel init failed!");
            monetProcessModel.release();
            monetProcessCore.deinit();
            monetProcessCore = null;
            monetProcessModel = null;
            return false;
        }
        // OES插件
        monetOESPlugin = monetProcessCore.createMonetPlugin(10201);
        if (monetOESPlugin == null) {
            TPMonetLog.e(TAG, "Monet: MonetOESPlugin init failed!");
            monetProcessModel.release();
            monetProcessCore.deinit();
            monetRenderModel.release();
            monetProcessCore = null;
            monetProcessModel = null;
            monetRenderModel = null;
            return false;
        }
        // The plugin gets the internal oesPluginCallback, not the caller's callback.
        monetOESPlugin.setEventCallback(oesPluginCallback);
        if (!prepareOesTexture()) {
            monetOESPlugin.release();
            monetRenderModel.release();
            monetProcessModel.release();
            monetProcessCore.deinit();
            monetProcessCore = null;
            monetProcessModel = null;
            monetRenderModel = null;
            monetOESPlugin = null;
            return false;
        }
        return true;
    }

    /**
     * Allocates a buffer for each distinct data name, walking the ops in order and each op's
     * inputs before its outputs. The first occurrence of a name decides its size: inputs pass an
     * empty op name, so they are doubled only when named yassemble. With no protocol, only _input
     * is built, at frame size.
     */
    private void prepareData(NetDef p, int width, int height) {
        if (p != null) {
            String name;
            DataDef dataDef;
            String opName;
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < p.getOpCount(); i++) {
                for (int j = 0; j < p.getOp(i).getInputCount(); j++) {
                    dataDef = p.getOp(i).getInputDatas(j);
                    name = dataDef.getName();
                    // names removes duplicates within this call only. processTextureList is not
                    // cleared, so entries from an earlier protocol remain in it.
                    if (!names.contains(name)) {
                        opName = "";
                        createMonetDataByDataDef(opName, dataDef, width, height);
                        names.add(name);
                    }
                }
                for (int j = 0; j < p.getOp(i).getOutputCount(); j++) {
                    dataDef = p.getOp(i).getOutputDatas(j);
                    name = dataDef.getName();
                    if (!names.contains(name)) {
                        opName = p.getOp(i).getName();
                        createMonetDataByDataDef(opName, dataDef, width, height);
                        names.add(name);
                    }
                }
            }
        } else {
            String name = "_input";
            DataDef.Builder builder = DataDef.newBuilder();
            builder.setFormat(DataDef.DataFormat.RGBA8888);
            builder.setIndex(0);
            builder.setName(name);
            TPMonetData data = monetProcessModel.createMonetData(name, builder.build(), width, height, 0);
            processTextureList.put(name, data);
        }
        // textureInput and textureOutput are reassigned only when the new set contains those
        // names; otherwise they keep their earlier values.
        if (processTextureList.containsKey("_input")) {
            textureInput = processTextureList.get("_input").mTexture;
        }
        if (processTextureList.containsKey("_output")) {
            textureOutput = processTextureList.get("_output").mTexture;
        }
    }

    /**
     * A texture id of 0 or below counts as failure. The listener runs processData for every frame
     * the surface texture reports.
     */
    private boolean prepareOesTexture() {
        // OES纹理
        playerOESTexture = monetOESPlugin.createTexture(INPUT_NAME, 10101, 0, 0);
        int surfaceTextureId = playerOESTexture.mTextureId;
        if (surfaceTextureId <= 0) {
            TPMonetLog.i(TAG, "prepareOesTexture surfaceTexture create Failed!");
            return false;
        }
        monetSurfaceTexture = new TPMonetSurfaceTexture(surfaceTextureId);
        SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                processData(surfaceTexture);
            }
        };
        monetSurfaceTexture.setOnFrameAvailableListener(onFrameAvailableListener);
        return true;
    }

    /**
     * Logs on calls 1, 51, 101 and so on. On the first call logCount is 0, so it logs, resets to 0
     * and is incremented to 1. After 49 more calls it reaches 50, and 50 % 50 == 0 logs again.
     */
    private void printProcessTime(long renderTime, long processTime) {
        if (logCount % LOG_INTERVAL == 0) {
            TPMonetLog.i(TAG, " PlayerPostProcess renderTime(frame) = " + renderTime + "ms, processTime = "
                    + processTime + "ms");
            logCount = 0;
        }
        logCount++;
    }

    /**
     * Attached to the OES plugin, it runs updateTexImage on the surface texture for event 20001. A
     * RuntimeException there is logged and does not propagate back into the plugin.
     */
    public ITPMonetEventCallback oesPluginCallback = new ITPMonetEventCallback() {
        @Override
        public void onEvent(int eventId, long arg1, long arg2, Object object) {
            try {
                // OES纹理更新事件
                if (eventId == 20001) {
                    if (monetSurfaceTexture != null) {
                        monetSurfaceTexture.updateTexImage();
                    }
                }
            } catch (RuntimeException e) {
                TPMonetLog.e(TAG, "Monet: on Event callback failed");
            }
        }
    };

    /**
     * Entry point for each frame, in a fixed order. It applies the surface and crop first, then
     * checks for bypass, then handles a size change before the protocol update so buffers match
     * the current size, then the queued params, then the run. Any Throwable is logged rather than
     * thrown out of the listener.
     */
    private void processData(SurfaceTexture surfaceTexture) {
        try {
            if (!inited) {
                TPMonetLog.e(TAG, "Monet: no inited!");
                return;
            }
            // A frame with no size is still consumed with updateTexImage on the core's EGL
            // context, then skipped.
            if (((TPMonetSurfaceTexture) surfaceTexture).getWidth() <= 0 || ((TPMonetSurfaceTexture) surfaceTexture).getHeight() <= 0) {
                monetProcessCore.runOnEglContext(new Runnable() {
                    @Override
                    public void run() {
                        monetSurfaceTexture.updateTexImage();
                    }
                }, true);
                return;
            }
            processRenderSurface();

            processVideoCropInfo(((TPMonetSurfaceTexture) surfaceTexture).getCropInfo());

            // Bypass path: the raw input is rendered and a process time of 0 is logged. Queued
            // params stay queued.
            if (compatibilityCheck(((TPMonetSurfaceTexture) surfaceTexture).getWidth(),
                    ((TPMonetSurfaceTexture) surfaceTexture).getHeight(), netProtocol)) {
                int width = ((TPMonetSurfaceTexture) surfaceTexture).getWidth();
                int height = ((TPMonetSurfaceTexture) surfaceTexture).getHeight();
                initDefaultTextures(width, height);
                // The buffer size must be set here because processVideoSizeChange is not reached
                // on this path.
                monetSurfaceTexture.setDefaultBufferSize(width, height);
                monetOESPlugin.newFrameAvailable(playerOESTexture);
                monetRenderModel.render(textureInput);
                long renderTime = monetRenderModel.getRenderTime();
                printProcessTime(renderTime, 0);
                return;
            }

            // When the size changed, this also installs netProtocol. The following
            // processUpdateProtocol then finds no difference and does not rebuild the buffers a
            // second time.
            processVideoSizeChange(((TPMonetSurfaceTexture) surfaceTexture).getWidth(),
                    ((TPMonetSurfaceTexture) surfaceTexture).getHeight());

            // 后处理协议更新
            processUpdateProtocol(netProtocol);

            //后处理参数更新
            processOperatorsParams();


            processOneFrame();
        } catch (Throwable e) {
            TPMonetLog.e(TAG, "Monet: on new frame available failed," + e.toString());
        }
    }

    /**
     * Without a protocol or an _output texture, the input texture is drawn as it is. Otherwise the
     * named net runs, its _output texture is drawn, and both timings are logged.
     */
    private void processOneFrame() {
        monetOESPlugin.newFrameAvailable(playerOESTexture);
        if (netProtocol == null || textureOutput == null) {
            monetRenderModel.render(textureInput);
            long renderTime = monetRenderModel.getRenderTime();
            printProcessTime(renderTime, 0);
        } else {
            monetProcessModel.run(netProtocol.getName());
            monetRenderModel.render(textureOutput);
            long renderTime = monetRenderModel.getRenderTime();
            long processTime = monetProcessModel.getRunTime();
            printProcessTime(renderTime, processTime);
        }
    }

    /**
     * Locking arguments makes this drain and setParams exclusive. Each pending key is sent once
     * and then cleared, and a key set twice before a frame sends only its last value.
     */
    private void processOperatorsParams() {
        synchronized (arguments) {
            if (!arguments.isEmpty()) {
                // 设置操作参数
                for (Map.Entry<String, Argument> entry : arguments.entrySet()) {
                    monetProcessModel.setParams(entry.getKey(), entry.getValue());
                }
                arguments.clear();
            }
        }
    }

    /**
     * A non-null surface that is not valid is skipped. currentRenderSurface stays as it was, so
     * the surface is retried on every frame until it becomes valid or is replaced. A null request
     * is always applied.
     */
    private void processRenderSurface() {
        if (currentRenderSurface != renderSurface) {
            if (renderSurface == null || renderSurface.isValid()) {
                monetRenderModel.setSurface(renderSurface);
                currentRenderSurface = renderSurface;
            } else {
                TPMonetLog.w(TAG, "Monet: surface  invalid!");
            }
        }
    }

    /**
     * Rebuilds buffers at the stored size and points the OES output at the new textureInput before
     * adding the net. A null protocol only reallocates _input.
     */
    private void processUpdateProtocol(NetDef protocol) {
        if (currentNetProtocol != protocol) {
            currentNetProtocol = protocol;
            prepareData(currentNetProtocol, videoWidth, videoHeight);
            monetOESPlugin.setOutputTexture(textureInput);

            if (currentNetProtocol != null) {
                monetProcessModel.addNet(currentNetProtocol.getName(), currentNetProtocol);
            }
        }
    }

    /**
     * Fields are copied into this.cropInfo rather than keeping the caller's object. A blacklisted
     * crop is never stored, so it differs again on the next frame and is checked and logged again.
     */
    private void processVideoCropInfo(CropInfo cropInfo) {
        if (cropInfo != null) {
            if (cropInfo.videoWidth != this.cropInfo.videoWidth || cropInfo.videoHeight != this.cropInfo.videoHeight ||
                    cropInfo.cropBottom != this.cropInfo.cropBottom || cropInfo.cropTop != this.cropInfo.cropTop || cropInfo.cropRight != this.cropInfo.cropRight || cropInfo.cropLeft != this.cropInfo.cropLeft) {
                if (!TextUtils.isEmpty(cropInfo.blackList) && TPMonetUtils.isInBlacklistForCrop(cropInfo.blackList)) {
                    TPMonetLog.e(TAG, "Monet: in crop black list!");
                } else {
                    this.cropInfo.videoWidth = cropInfo.videoWidth;
                    this.cropInfo.videoHeight = cropInfo.videoHeight;
                    this.cropInfo.cropLeft = cropInfo.cropLeft;
                    this.cropInfo.cropRight = cropInfo.cropRight;
                    this.cropInfo.cropBottom = cropInfo.cropBottom;
                    this.cropInfo.cropTop = cropInfo.cropTop;
                    monetOESPlugin.setParams(this.cropInfo);
                }
            }
        }
    }

    /**
     * The net is added before prepareData, and the buffers are rebuilt even when the protocol did
     * not change.
     */
    private void processVideoSizeChange(int width, int height) {
        if (width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            monetSurfaceTexture.setDefaultBufferSize(videoWidth, videoHeight);

            if (currentNetProtocol != netProtocol) {
                currentNetProtocol = netProtocol;
                if (currentNetProtocol != null) {
                    monetProcessModel.addNet(currentNetProtocol.getName(), currentNetProtocol);
                }
            }
            prepareData(currentNetProtocol, videoWidth, videoHeight);
            monetOESPlugin.setOutputTexture(textureInput);
        }
    }

    /**
     * Returns null before prepare and after stop, and waits for a running prepare or stop to
     * finish.
     */
    @Override
    synchronized public Object getRenderObject() {
        TPMonetLog.i(TAG, "getRenderObject: " + monetSurfaceTexture);
        return monetSurfaceTexture;
    }

    /**
     * Only logs the message.
     */
    @Override
    public void notifyMessage(int what, int arg1, int arg2) {
        TPMonetLog.i(TAG, "notifyMessage,event:args1:args2" + what + ":" + arg1 + ":" + arg2);
    }

    /**
     * Returns 12000000 on success or when already prepared. Returns 12000002 when SDK init fails,
     * when the core is null, or when prepareCore fails. Once prepareCore has nulled the core,
     * every later call on this instance returns 12000002.
     */
    @Override
    synchronized public int prepare() {
        TPMonetLog.i(TAG, "Monet prepare start!");

        //首先调用sdk初始化接口
        if (!TPMonetSDKManager.initSdk(null)) {
            return 12000002;
        }
        if (monetProcessCore == null) {
            TPMonetLog.i(TAG, "Monet prepare failed!");
            return 12000002;
        }

        //检查是否已经初始化过,避免重复初始化
        if (inited) {
            TPMonetLog.i(TAG, "Monet has already inited!");
            return 12000000;
        }

        //初始化处理算法切面
        if (!prepareCore()) {
            TPMonetLog.i(TAG, "Monet prepare core failed!");
            return 12000002;
        }
        inited = true;

        TPMonetLog.i(TAG, "Monet prepare success!");
        return 12000000;
    }

    /**
     * Only clears the callback, the protocol and the queued params. The models, plugin, surface
     * texture and core are freed by stop.
     */
    @Override
    public void release() {
        TPMonetLog.i(TAG, "release start");
        callback = null;
        netProtocol = null;
        arguments.clear();
        TPMonetLog.i(TAG, "release end");
    }

    /**
     * Forwards the callback to an existing process model and stores it so prepareCore can apply it
     * to a model created later. The plugin always keeps oesPluginCallback.
     */
    @Override
    public void setEventCallback(ITPMonetEventCallback callback) {
        TPMonetLog.i(TAG, "setEventCallback");
        if (monetProcessModel != null) {
            monetProcessModel.setEventCallback(callback);
        }
        if (monetOESPlugin != null) {
            monetOESPlugin.setEventCallback(oesPluginCallback);
        }
        this.callback = callback;
    }

    /**
     * Only logs. The crop actually used comes from the surface texture's CropInfo in processData.
     */
    @Override
    public void setExtraInfo(int videoWidth, int videoHeight, int cropLeft, int cropRight, int cropTop, int cropBottom, Object blackList) {
        TPMonetLog.i(TAG, "setExtraInfo width=" + videoWidth + "height=" + videoHeight + "cropLeft=" + cropLeft + "cropRight=" + cropRight + "cropTop=" + cropTop + "cropBottom=" + cropBottom);
    }

    /**
     * Only logs. Buffer sizes follow the frame size in processData.
     */
    @Override
    public void setFixSize(int width, int height) {
        TPMonetLog.i(TAG, "setFixSize width=" + width + "height = " + height + " current width and height" + videoWidth + ", " + videoHeight);
    }

    /**
     * Queues params for the next processed frame. Null or empty maps are ignored, and bypassed
     * frames do not drain the queue.
     */
    @Override
    public void setParams(Map<String, Argument> params) {
        TPMonetLog.i(TAG, "setParams");
        if (params == null || params.isEmpty()) {
            TPMonetLog.i(TAG, "setParams, params is null");
            return;
        }
        synchronized (arguments) {
            arguments.putAll(params);
        }
    }

    /**
     * Only stored. The next non-bypassed frame installs it through processVideoSizeChange or
     * processUpdateProtocol.
     */
    @Override
    public void setProtocol(NetDef protocol) {
        if (protocol != null) {
            TPMonetLog.i(TAG, "setProtocol: " + protocol.toString());
        } else {
            TPMonetLog.i(TAG, "setProtocol: null");
        }
        netProtocol = protocol;
    }

    /**
     * A null surface is applied to the render model at once when one exists. A non-null surface
     * waits for processRenderSurface on the next frame.
     */
    @Override
    public void setRenderSurface(Surface surface) {
        TPMonetLog.i(TAG, "setRenderSurface: " + surface);
        if (surface == null && monetRenderModel != null) {
            monetRenderModel.setSurface(surface);
            currentRenderSurface = surface;
        }
        renderSurface = surface;
    }

    /**
     * inited is cleared first, so frames arriving during teardown return early in processData. The
     * listener is removed before the surface texture is released, and the core is deinitialised
     * last. Since the core is not recreated, prepare after stop returns 12000002.
     */
    @Override
    synchronized public void stop() {
        TPMonetLog.i(TAG, "stop start");
        inited = false;

        if (monetSurfaceTexture != null) {
            monetSurfaceTexture.setOnFrameAvailableListener(null);
            monetSurfaceTexture.release();
            monetSurfaceTexture = null;
        }

        if (monetProcessModel != null) {
            monetProcessModel.release();
            monetProcessModel = null;
        }

        if (monetRenderModel != null) {
            monetRenderModel.release();
            monetRenderModel = null;
        }

        if (monetOESPlugin != null) {
            monetOESPlugin.release();
            monetOESPlugin = null;
        }

        processTextureList.clear();
        arguments.clear();

        if (monetProcessCore != null) {
            monetProcessCore.deinit();
            monetProcessCore = null;
        }
        TPMonetLog.i(TAG, "stop end");
    }
}
