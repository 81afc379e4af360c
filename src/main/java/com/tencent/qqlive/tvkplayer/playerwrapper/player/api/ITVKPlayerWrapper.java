package com.tencent.qqlive.tvkplayer.playerwrapper.player.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.tencent.qqlive.tvkplayer.api.ITVKVideoViewBase;
import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKTrackInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKAudioFxProcessor;
import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKPostProcessor;
import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKVideoFxProcessor;
import com.tencent.qqlive.tvkplayer.api.richmedia.ITVKRichMediaProcessor;
import com.tencent.qqlive.tvkplayer.api.richmedia.sync.ITVKRichMediaSynchronizer;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.state.PlayerState;
import com.tencent.thumbplayer.api.TPSubtitleData;

/**
 * TVK播放器内核接口
 */
public interface ITVKPlayerWrapper {

    /**
     * 设置TVK播放器内核监听
     * @param listener 监听
     */
    void setTVKPlayerWrapperListener(final PlayerWrapperListener listener);

    /**
     * 播放器内核准备
     */
    void prepare();

    /**
     * 播放器内核开始
     */
    void start();

    /**
     * 播放器内核停止
     */
    void stop();

    /**
     * 播放器暂停
     */
    void pause();

    /**
     * 释放播放器
     */
    void release();

    /**
     * 切换清晰度
     * @param definition 清晰度
     */
    void switchDefinition(String definition);

    /**
     * 切换清晰度
     * @param userInfo 用户信息
     * @param playerVideoInfo 视频信息
     * @param definition 清晰度
     */
    void switchDefinition(TVKUserInfo userInfo, TVKPlayerVideoInfo playerVideoInfo,
                          String definition);

    /**
     * 切换清晰度，重新打开
     * @param userInfo 用户信息
     * @param playerVideoInfo 视频信息
     * @param definition 清晰度
     */
    void switchDefinitionWithReopen(TVKUserInfo userInfo, TVKPlayerVideoInfo playerVideoInfo,
                                    String definition);

    /**
     * 直播拖动
     * @param positionMs 拖动位置
     */
    void seekForLive(final long positionMs);

    /**
     * 播放器内核拖动到指定位置
     * @param msec 位置
     */
    void seekTo(final int msec);

    /**
     * 准确拖动
     * @param msec 位置
     */
    void seekToAccuratePos(final int msec);


    /**
     * 快速准确拖动
     * @param msec 位置
     */
    void seekToAccuratePosFast(final int msec);


    /**
     * 打开媒体文件
     * @param context 上下文
     * @param userInfo 用户信息
     * @param videoInfo 视频信息
     * @param dataSource 当前播放源
     * @param currentPositionMs 开始播放时间
     * @param streamId streamId
     */
    void openMediaPlayer(Context context, TVKUserInfo userInfo,
                         TVKPlayerVideoInfo videoInfo, String dataSource,
                         long currentPositionMs, long streamId);

    /**
     * 通过Url打开媒体文件
     * @param context 上下文
     * @param netUrl 播放url
     * @param cdnUrl cdn地址
     * @param currentPositionMs 开始播放时间
     * @param streamId streamId
     * @param userInfo 用户信息
     * @param videoInfo 视频信息
     */
    void openMediaPlayerByUrl(Context context, String netUrl, String cdnUrl,
                              long currentPositionMs, long streamId,
                              TVKUserInfo userInfo, TVKPlayerVideoInfo videoInfo);

    /**
     * 通过PFD打开媒体文件
     * @param context 上下文
     * @param pfd pfd
     * @param currentPositionMs 开始播放时间
     * @param streamId streamId
     */
    void openMediaPlayerByPfd(Context context, ParcelFileDescriptor pfd,
                              long currentPositionMs, long streamId);

    /**
     * 播放器内核是否处于播放状态
     * @return 是否
     */
    boolean isPlaying();

    /**
     * 播放器内核是否处于暂停状态
     * @return 是否
     */
    boolean isPausing();

    /**
     * 获取播放器内核视频当前位置
     * @return 当前位置
     */
    long getCurrentPosition();

    /**
     * 获取播放器内核视频时长
     * @return 播放器内核视频时长
     */
    long getDuration();

    /**
     * 获取播放器内核当前Buffer百分比
     * @return 播放器内核当前Buffer百分比
     */
    int getBufferPercent();

    /**
     * 获取当前视频StreamDump 信息
     * @return 当前视频StreamDump信息
     */
    String getStreamDumpInfo();

    /**
     * 刷新播放器内核
     */
    void refreshPlayer();

    /**
     * 内核是否是循环模式
     * @return true-是
     */
    boolean isLoopBack();

    /**
     * 设置循环
     * @param isLoopBack 是否循环
     */
    void setLoopback(boolean isLoopBack);

    /**
     * 设置是否循环
     * @param endTime 循环末尾时间
     * @param isSetEnd 是否循环
     * @param startTime 循环开始的时间
     */
    void setLoopback(boolean isSetEnd, long startTime, long endTime);

    /**
     * 设置音频增益比率
     *
     * @param audioGainRatio 增益比率
     */
    void setAudioGainRatio(float audioGainRatio);

    /**
     * 设置静音开关
     * @param enable true-静音
     * @return 设置结果
     */
    boolean setOutputMute(boolean enable);

    /**
     * 获取播放器内核是否处于静音状态
     * @return true-是
     */
    boolean getOutputMute();

    /**
     * 设置变速
     * @param speedRatio 变速百分比
     */
    void setPlaySpeedRatio(float speedRatio);

    /**
     * 获取一个时间的一帧bitmap
     * @param time 时间
     * @param flag 截图标志位
     * @return 结果
     */
    int captureImageInTime(int time, int flag);

    /**
     * 获取轨道信息
     * @return 轨道信息
     */
    TVKTrackInfo[] getTrackInfo();

    /**
     * 获取播放的参数
     * @return 播放参数
     */
    TVKNetVideoInfo getCurNetVideoInfo();

    /**
     * 选择轨道
     * @param index 轨道位置
     */
    void selectTrack(int index);

    /**
     * 设置flowId
     * @param platformFlowId flowId
     */
    void setFlowId(String platformFlowId);

    /**
     * 取消选择轨道
     * @param index 轨道位置
     */
    void deselectTrack(int index);

    /**
     * 添加轨道信息
     * @param trackInfo 轨道信息
     */
    void addTrackInfo(TVKTrackInfo trackInfo);

    /**
     * 获取视频宽度
     * @return 视频宽度
     */
    int getVideoWidth();

    /**
     * 获取视频高度
     * @return 视频高度
     */
    int getVideoHeight();

    /**
     * 获取选中的轨道
     * @param index index
     * @return 选中的轨道
     */
    int getSelectedTrack(int index);

    /**
     * 获取RichMediaSynchronizer
     * @return RichMediaSynchronizer
     */
    ITVKRichMediaSynchronizer getRichMediaSynchronizer();

    /**
     * 获取下载速度
     * @param key key
     * @return 下载速度
     */
    int getDownloadSpeed(int key);

    /**
     * 实时信息修改通知
     * @param key key
     * @param value 值
     */
    void onRealTimeInfoChange(int key, Object value);

    /**
     * 更新播放View
     * @param videoView 视图
     */
    void updatePlayerVideoView(final ITVKVideoViewBase videoView);

    /**
     * 刷新用户信息
     * @param userInfo 用户信息
     */
    void updateUserInfo(final TVKUserInfo userInfo);

    /**
     * 音频处理
     * @return 音频处理
     */
    ITVKAudioFxProcessor getAudioFxProcessor();

    /**
     * 视频处理
     * @return 视频处理
     */
    ITVKVideoFxProcessor getVideoFxProcessor();

    /**
     * 连接后处理
     * @param postProcessor 后处理
     */
    void connectPostProcessor(ITVKPostProcessor postProcessor);

    /**
     * 断开后处理
     * @param postProcessor 后处理
     */
    void disconnectPostProcessor(ITVKPostProcessor postProcessor);

    /**
     * 设置视频缩放参数
     * @param ratio 缩放值
     */
    void setVideoScaleParam(float ratio);

    /**
     * 获取视频旋转角度
     * @return 旋转角度
     */
    int getVideoRotation();

    /**
     * 设置XY轴
     * @param xy XY轴
     */
    void setXYaxis(int xy);

    /**
     * 获取富媒体处理
     * @return 富媒体处理
     */
    ITVKRichMediaProcessor getRichMediaProcess();

    /**
     * 暂停下载
     */
    void pauseDownload();

    /**
     * 继续下载
     */
    void resumeDownload();

    /**
     * 播放器内核回调
     */
    interface PlayerWrapperListener {

        /**
         *          onSubtitleData
         * @param subtitleData TPSubtitleData
         * */
        void onSubtitleData(final TPSubtitleData subtitleData);

        /**
         * 视频尺寸变化
         * @param width 视频宽度
         * @param height 视频高度
         */
        void onVideoSizeChanged(final int width, final int height);

        /**
         * 播放器内核状态变更
         * @param playerState 播放器内核状态
         */
        void onStateChanged(final PlayerState playerState);

        /**
         * 缓冲进度
         * @param playerProgress 缓冲进度
         * @param playerState 播放器内核状态
         */
        void onBufferProgress(final int playerProgress, final int playerState);

        /**
         * 播放器内核准备完成
         */
        void onPrepared();
        /**
         * Render-start notification with no arguments. A listener that needs a position or video
         * size must query the wrapper itself.
         */
        void onRenderStart();

        /**
         * 播放器内核信息
         *          onInfo
         * @param what 信息类型
         * @param arg1 参数1
         * @param arg2 参数2
         * @param extra 附加参数
         */
        boolean onInfo(int what, long arg1, long arg2, Object extra);

        /**
         * 播放器内核停止
         */
        void onStop();

        /**
         * 播放器内核seek结束
         */
        void onSeekComplete();

        /**
         * 播放内核播出时间
         * @return 播放器内核播出时间
         */
        long getPlaybackTime();

        /**
         * 播放器key分发
         * @param key 播放器信息key
         * @param arg1 参数1
         * @param arg2 参数2
         * @param arg3 参数3
         * @param arg4 参数4
         * @return 是否成功
         */
        boolean onDispatchInfo(int key, int arg1, int arg2, String arg3, Object arg4);

        /**
         * 播放器网络回调
         * @param videoInfo 视频信息
         */
        void onNetVideoInfo(TVKNetVideoInfo videoInfo);
        /**
         * Takes the same TVKNetVideoInfo type as onNetVideoInfo, so one handler can serve both
         * callbacks.
         */
        void onNetVideoInfoChanged(TVKNetVideoInfo videoInfo);

        /**
         * 播放器网络速度上报
         * @param downloadSpeedByteSec 下载速度
         * @param sockSpeedByKb sockSpeedByKb
         */
        void onDownloadSpeed(int downloadSpeedByteSec, int sockSpeedByKb);

        /**
         * 播放完毕
         */
        void onCompletion();

        /**
         * 音频采集回调
         * @param audioData 音频数据
         * @param sampleRate 采样率
         * @param encodeType 编码类型
         * @param timestamp 时间戳
         */
        void onAudioRawFrame(byte[] audioData, int sampleRate, int encodeType, long timestamp);

        /**
         * 视频采集
         * @param imageData 图像数据
         * @param clockWiseRotation 转向
         * @param contentWidth 宽度
         * @param contentHeight 高度
         * @param qp qp
         * @param timestamp 时间戳
         */
        void onVideoRawFrame(byte[] imageData, int clockWiseRotation, int contentWidth,
                             int contentHeight, int qp, long timestamp);

        /**
         * 截取视频回调
         * @param error 错误码
         * @param pos 偏移
         * @param timestamp 时间戳
         * @param bmp bmp
         */
        void onCaptureImage(int error, int pos, int timestamp, Bitmap bmp);

    }

}
