/*
 * Runs decoded audio frames through a single Sona effect model loaded into one lazily created
 * SonaProcessor. addFxModel creates the processor on its first call and loads the model of a
 * SonaSurroundFx. processFrame then wraps each frame in a packet under the model's first input
 * name and returns the output packet matching its first output name. removeFx and destroy release
 * the model and drop the processor, after which the next addFxModel builds a fresh one. The
 * state-changing and processing methods all synchronize on the instance, so frame processing
 * cannot interleave with adding or removing effects.
 */
package com.tencent.qqlive.tvkplayer.postprocess.sona;

import android.content.Context;

import com.tencent.qqlive.tvkplayer.api.postprocess.effect.ITVKAudioFx;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.sona.api.ISonaLogListener;
import com.tencent.sona.api.SonaAudioFrame;
import com.tencent.sona.api.SonaManager;
import com.tencent.sona.api.SonaPacket;
import com.tencent.sona.api.SonaProcessor;
import com.tencent.sona.api.effect.ISonaAudioFx;

import java.util.ArrayList;

public class SonaAudioFxProcessor implements AudioFxProcessor {

    public static String TAG = "TVKAudioFxProcessor";
    public Context context;
    public SonaProcessor sonaProcessor = null;
    public ArrayList<ITVKAudioFx> fxList = new ArrayList<>();
    public boolean modelLoaded = false;
    public ISonaAudioFx  audioFxModel;

    /**
     * Forwards each Sona log level to the matching Logger2 level and always returns 0; it is
     * installed through SonaManager in the constructor.
     */
    public ISonaLogListener logListener =  new ISonaLogListener() {
        @Override
        public int v(String tag, String text) {
            Logger2.verbose(tag, text);
            return 0;
        }
        @Override
        public int d(String tag, String text) {
            Logger2.debug(tag, text);
            return 0;
        }

        @Override
        public int i(String tag, String text) {
            Logger2.info(tag, text);
            return 0;
        }

        @Override
        public int w(String tag, String text) {
            Logger2.warn(tag, text);
            return 0;
        }

        @Override
        public int e(String tag, String text) {
            Logger2.error(tag, text);
            return 0;
        }
    };


    public SonaAudioFxProcessor(Context context) {
        this.context = context;
        // The listener is registered on the static SonaManager at construction, before any
        // processor exists.
        SonaManager.setLogListener(logListener);
    }



    /**
     * 销毁处理类
     */
    public synchronized void destroy() {
        Logger2.info(TAG, "destroy!");
        // Releases the model before dropping the reference, and resets fxList and modelLoaded so
        // the next addFxModel starts from an empty list.
        if (null != sonaProcessor) {
            sonaProcessor.releaseModel();
            sonaProcessor = null;
        }
        fxList.clear();
        modelLoaded = false;
    }

    /**
     * 添加音效
     * @param FxModel
     * 添加的音效
     * @return boolean
     * 是否添加成功
     */
    @Override
    public synchronized boolean addFxModel(ITVKAudioFx FxModel) {
        boolean audioFxSuc = false;
        // The processor is created here even if the add below is then refused, so a refused add
        // still leaves a processor allocated until removeFx or destroy.
        if (null == sonaProcessor) {
            sonaProcessor = new SonaProcessor(context);
            Logger2.info(TAG, "init sona version =" + SonaManager.getCoreVersion());
        }
        // Adding an effect that is already in the list counts as success without reloading it,
        // because this check runs before the single-effect check below.
        if (fxList.contains(FxModel)) {
            Logger2.warn(TAG, "effect has added!");
            return true;
        }
        /**
         * 目前音效列表为空时，再添加音效，之后不能继续添加音效
         */
        if (!fxList.isEmpty() || FxModel == null) {
            // At most one effect is held: once fxList has an entry, any different effect is
            // refused, and so is null.
            Logger2.warn(TAG, "effect has failed!");
            audioFxSuc = false;
        }else {
            /**
             * 添加环绕声音效
             */
            if (FxModel instanceof SonaSurroundFx) {
                // Only SonaSurroundFx is handled; any other ITVKAudioFx falls through with
                // audioFxSuc still false, although the log below still prints addFxModel.
                // audioFxModel is assigned before the load and is kept even if loading fails.
                audioFxModel = ((SonaSurroundFx) FxModel).getAudioFx();
                boolean ret = sonaProcessor.loadAudioFxModel(audioFxModel);
                if (ret) {
                    // The effect enters fxList only when its model loads successfully.
                    modelLoaded = true;
                    fxList.add(FxModel);
                }
                audioFxSuc = ret;
            }
            Logger2.info(TAG, "addFxModel!");
        }
        return audioFxSuc;
    }

    /**
     * 刷新音效处理器
     * @return boolean
     * 刷新是否成功
     */
    public synchronized boolean flushProcessor(){
        // Returns the processor's flush result, or false when no processor exists.
        if (sonaProcessor != null){
            return sonaProcessor.flush();
        }
        return false;
    }
    /**
     * 删除音效
     *
     * @param fxModel 被删除的ITVKAudioFx
     */
    @Override
    public synchronized void removeFx(ITVKAudioFx fxModel) {
        Logger2.info(TAG, "removeFxModel!");
        if (fxList.contains(fxModel)) {
            fxList.remove(fxModel);
        }
        // The processor is released whenever the list ends up empty, even if fxModel was not in
        // it, so a removal also frees a processor left over from a refused add.
        if (fxList.isEmpty() && null != sonaProcessor) {
            sonaProcessor.releaseModel();
            sonaProcessor = null;
            modelLoaded = false;
        }
    }

    /**
     * 数据送入音效处理类
     *
     * @param sonaAudioFrame 音频帧数据
     */
    public static int logInterval = 100;
    /**
     * Counts frames sent to processSync; with logInterval at 100, the input name is logged on
     * frames 0, 100, 200 and so on.
     */
    public int frameCount = 0;
    public synchronized SonaAudioFrame processFrame(SonaAudioFrame sonaAudioFrame){

        SonaAudioFrame inputFrame = sonaAudioFrame;

        // With no effect added, the frame passes through unchanged.
        if (fxList.isEmpty()) {
            Logger2.warn(TAG, "onAudioData empty effect!");
            return sonaAudioFrame;
        }

        if (sonaProcessor == null) {
            Logger2.warn(TAG, "sonaProcessor is null!");
            return inputFrame;
        }

        // The frame is tagged with the model's first input name and sent as the only input packet.
        SonaPacket sonaPacket = new SonaPacket((String) audioFxModel.getInputName().get(0), inputFrame, SonaPacket.SonaDataType.AUDIO_DATA);
        ArrayList<SonaPacket> inputPackets = new ArrayList<SonaPacket>();
        inputPackets.add(sonaPacket);
        ArrayList<SonaPacket>  output = null;
        try {
            if ((frameCount % logInterval) == 0) {
                Logger2.info(TAG, "sonaProcessor! name=" + audioFxModel.getInputName().get(0));
            }
            frameCount++;

            output = sonaProcessor.processSync(inputPackets);

            //查找音效处理输出数据的对应关系
            for (int i = 0; i < output.size(); i++) {
                // Output packets are matched by the model's first output name and the first match
                // is returned; if none matches or processSync throws, the original input frame is
                // returned.
                if (output.get(i).getName().equals(audioFxModel.getOutputName().get(0))) {
                    inputFrame = (SonaAudioFrame) output.get(i).getFrame();
                    return inputFrame;
                }
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "sonaProcessor failed!" +e.toString());
        }
        return inputFrame;
    }
}
