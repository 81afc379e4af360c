package com.tencent.qqlive.tvkplayer.playerwrapper.player.api;

import android.graphics.Bitmap;
import android.view.Surface;

import com.tencent.thumbplayer.api.TPAudioFrameBuffer;
import com.tencent.thumbplayer.api.TPOptionalParam;
import com.tencent.thumbplayer.api.TPPostProcessFrameBuffer;
import com.tencent.thumbplayer.api.TPSubtitleData;
import com.tencent.thumbplayer.api.TPVideoFrameBuffer;
import com.tencent.thumbplayer.api.TPVideoInfo;
import com.tencent.thumbplayer.api.composition.ITPMediaAsset;
import com.tencent.thumbplayer.api.report.ITPBusinessReportManager;

/**
 * 播放器内核基础
 */
public interface IPlayerCore {
    /**
     * 播放信息监听 Player -- > IPlayerCore
     */
    interface PlayerOutputListener {
        /**
         * onPrepared
         */
        void onPrepared();

        /**
         * onInfo
         * @param infoType infoType
         * @param param1 param1
         * @param param2 param2
         * @param object object
         */
        void onInfo(int infoType, long param1, long param2, Object object);

        /**
         * onSeekComplete
         */
        void onSeekComplete();

        /**
         * onVideoFrameOut
         * @param thumbFrame ThumbFrame
         */
        void onVideoFrameOut(TPVideoFrameBuffer thumbFrame);

        /**
         * onAudioFrameOut
         * @param thumbFrame ThumbFrame
         */
        void onAudioFrameOut(TPAudioFrameBuffer thumbFrame);

        /**
         * onVideoSizeChanged
         * @param videoWidth videoWidth
         * @param videoHeight videoHeight
         */
        void onVideoSizeChanged(long videoWidth, long videoHeight);

        /**
         * onSubtitleData
         * @param subtitleData SubtitleData
         */
        void onSubtitleData(TPSubtitleData subtitleData);

        /**
         * onCompletion
         */
        void onCompletion();

        /**
         * onError
         * @param errorType errorType
         * @param errorCode errorCode
         * @param param1 param1
         * @param param2 param2
         */
        void onError(int errorType, int errorCode, long param1, long param2);

        /**
         * processAudioFrame
         * @param postProcessFrameBuffer 处理
         * @return 处理
         */
        TPPostProcessFrameBuffer processAudioFrame(TPPostProcessFrameBuffer postProcessFrameBuffer);

        /**
         * processVideoFrame
         * @param videoPostFrame 处理
         * @return 处理
         */
        TPPostProcessFrameBuffer processVideoFrame(TPPostProcessFrameBuffer videoPostFrame);

        /**
         * onCaptureVideoFailed
         * @param errorType errorType
         */
        void onCaptureVideoFailed(int errorType);

        /**
         * onCaptureVideoSuccess
         * @param bitmap Bitmap
         */
        void onCaptureVideoSuccess(Bitmap bitmap);

    }


    /**
     * 播放信息监听
     * @param listener 监听
     */
    void setOutputListener(final PlayerOutputListener listener);

    /**
     * 设置OutPut
     * @param surface SurFace
     */
    void setSurface(final Surface surface);

    /**
     * 设置文件地址
     * @param source 文件地址
     */
    void setDataSource(final String source);

    /**
     * 设置文件数据源
     * @param ifTPMediaAsset 媒体资源
     */
    void setDataSource(ITPMediaAsset ifTPMediaAsset);

    /**
     * 设置高级播放参数
     * @param optionalParam TPOptionalParam
     */
    void setPlayerOptionalParam(TPOptionalParam optionalParam);

    /**
     * 设置LOOP
     * @param isLoopback loopback
     */
    void setLoopback(final boolean isLoopback);

    /**
     * 获取ReportManager
     * @return 获取ReportManager
     */
    ITPBusinessReportManager getBusinessReportManager();

    /**
     * 准备播放
     */
    void prepare();

    /**
     * 开始播放
     */
    void start();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 释放播放器
     */
    void release();

    /**
     * setVideoInfo
     * @param videoInfo 视频信息
     */
    void setVideoInfo(TPVideoInfo videoInfo);

    /**
     * 设置静音
     * @param isMute true-静音
     */
    void setOutputMute(final boolean isMute);

    /**
     * 设置音频增益比率
     * @param ratio 增益比率
     */
    void setAudioGainRatio(final float ratio);

    /**
     * 设置seek
     * @param positionMs 位置
     * @param mode 类型
     */
    void seekTo(final int positionMs, final int mode);

    /**
     * 获取播放时间
     * @return 播放时间
     */
    long getDuration();

    /**
     * 获取当前时间
     * @return 当前时间
     */
    long getCurrentPosition();

}
