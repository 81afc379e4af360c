/*
 * Holds the mutable settings of one player wrapper: context, views, render surface, user and video
 * info, media source, positions, speed, volume and init options. Setter and getter pairs clamp or
 * default bad input. Some setters keep objects in step: setting user info or the media source
 * copies the user's CDN HTTP header into the source's params. A new video view inherits the old
 * view's mid layout plus the stored scale and axis. Annotated fields are tagged to reset on stop
 * or on release, and clear walks them reflectively for the requested phases.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.ITVKVideoViewBase;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.LogContextAware;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.Recyclable;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.VideoInfoUtils;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.view.RenderSurface;
import com.tencent.qqlive.tvkplayer.view.TVKPlayerView;
import com.tencent.thumbplayer.api.TPOptionalParam;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TVKPlayerWrapperParam implements LogContextAware, Recyclable {
    /**
     * Phase codes read by ClearWhen and clear: fields tagged 1 reset on stop and fields tagged 0
     * on release. Untagged fields such as mTag are never reset by clear.
     */
    public static final int when_release = 0;
    public static final int when_stop = 1;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public Context mContext;
    public String mTag;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public ITVKVideoViewBase mVideoView;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public TVKPlayerView mPlayerView;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public RenderSurface mRenderSurface;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public TVKUserInfo mUserInfo;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public TVKPlayerVideoInfo mVideoInfo;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_stop)
    public long mStartPosition;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_stop)
    public long mSkipEndPosition;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public float mViewScaleParam;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public int mViewXYaxis;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public String mFlowId;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public float mSpeedRatio;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public LogContext mLogContext;
    /**
     * Reset to "auto" by clear, while the constructor and definition(null) use the empty string.
     */
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_stop)
    public String mDefinition;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public boolean mIsLoopback;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public float mAudioGainRatio;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public boolean mOutputMute;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_release)
    public TVKMediaSource mMediaSource;
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_stop)
    public long mLiveBackPlayTimeSec;
    /**
     * Options collected before init. clear empties the list in place rather than nulling it, so
     * addInitTPOptionalParam keeps working after a reset.
     */
    @TVKPlayerWrapperParam.ClearWhen(clearWhen = when_stop)
    public List<TPOptionalParam> initOptionalParamList;

    public TVKPlayerWrapperParam() {
        initDefaultValues();
    }

    private void initDefaultValues() {
        mMediaSource = null;
        mUserInfo = null;
        mVideoInfo = null;
        mStartPosition = 0;
        mSkipEndPosition = 0;
        mViewScaleParam = 1.0f;
        mViewXYaxis = 0;
        mSpeedRatio = 1.f;
        mDefinition = "";
        mIsLoopback = false;
        mAudioGainRatio = 1.0f;
        mOutputMute = false;
        mLiveBackPlayTimeSec = 0;
        initOptionalParamList = new ArrayList<>();
    }

    public void context(Context context) {
        this.mContext = context;
    }

    public Context context() {
        return this.mContext;
    }

    public void videoView(ITVKVideoViewBase videoView) {
        // The mid layout is read from the outgoing view and handed to the incoming one, along with
        // the stored scale and XY axis, so these survive a view swap. A null view just clears the
        // reference.
        ViewGroup originMidLayout = null;
        if (this.mVideoView != null) {
            originMidLayout = this.mVideoView.getMidLayout();
        }
        this.mVideoView = videoView;
        if (this.mVideoView != null) {
            this.mVideoView.setMidLayout(originMidLayout);
            this.mVideoView.setScaleParam(this.mViewScaleParam);
            this.mVideoView.setXYaxis(this.mViewXYaxis);
        }
    }

    public ITVKVideoViewBase videoView() {
        return this.mVideoView;
    }

    public void playerView(TVKPlayerView playerView) {
        this.mPlayerView = playerView;
    }

    public TVKPlayerView playerView() {
        return this.mPlayerView;
    }

    public void renderSurface(RenderSurface renderSurface, Looper surfaceLooper, RenderSurface.SurfaceCallback callback) {
        // Passing the current surface again does nothing. Otherwise the old wrapper has the given
        // callback removed and is recycled first, so a null surface, looper or callback leaves no
        // surface at all.
        if (this.mRenderSurface != null && this.mRenderSurface == renderSurface) {
            return;
        }
        if (this.mRenderSurface != null) {
            this.mRenderSurface.removeSurfaceCallBack(callback);
            ((PlayerWrapperSurface) this.mRenderSurface).recycle();
            this.mRenderSurface = null;
        }

        if (renderSurface != null) {
            if (surfaceLooper == null) {
                return;
            }
            if (callback == null) {
                return;
            }
            // The caller's surface is wrapped in a PlayerWrapperSurface bound to the given looper.
            // The stored field holds this wrapper, which is why recycle and logContext cast to it.
            this.mRenderSurface = new PlayerWrapperSurface(renderSurface, surfaceLooper);
            this.mRenderSurface.addSurfaceCallBack(callback);
        }
        // Applies the current log context to the new wrapper, since setLoggerContext may have run
        // before the surface existed.
        if (this.mRenderSurface != null && this.mLogContext != null) {
            ((PlayerWrapperSurface) this.mRenderSurface).logContext(this.mLogContext);
        }
    }

    public RenderSurface renderSurface() {
        return mRenderSurface;
    }

    public void userInfo(TVKUserInfo userInfo) {
        // A null argument keeps the existing user info instead of clearing it. When both are
        // present, the media source's params are replaced by the CDN HTTP header. mediaSource
        // performs the same step, so the header is applied whichever setter runs last.
        this.mUserInfo = userInfo == null ? this.mUserInfo : userInfo;
        if (mMediaSource != null && mUserInfo != null) {
            mMediaSource.setParams(mUserInfo.getCdnHttpHeader());
        }
    }

    public TVKUserInfo userInfo() {
        return this.mUserInfo;
    }

    public void videoInfo(TVKPlayerVideoInfo videoInfo) {
        // Null becomes a fresh TVKPlayerVideoInfo, so the getter returns non-null after this call.
        // An empty cid is filled from the vid; for example, vid "v1" with no cid leaves cid "v1".
        this.mVideoInfo = videoInfo == null ? new TVKPlayerVideoInfo() : videoInfo;
        if (TextUtils.isEmpty(mVideoInfo.getCid())) {
            mVideoInfo.setCid(mVideoInfo.getVid());
        }
    }

    public TVKPlayerVideoInfo videoInfo() {
        return this.mVideoInfo;
    }

    public void startPosition(long position) {
        // Negative positions are stored as when_release, which is 0; for example, -500 stores 0
        // and 1200 stores 1200.
        this.mStartPosition = position < 0 ? when_release : position;
    }

    public long startPosition() {
        return this.mStartPosition;
    }

    public void skipEndPosition(long position) {
        this.mSkipEndPosition = position < 0 ? when_release : position;
    }

    public long skipEndPosition() {
        return this.mSkipEndPosition;
    }

    public void viewScaleParam(float scaleParam) {
        // Negative scale is floored to 0; zero and any positive value pass through.
        this.mViewScaleParam = scaleParam < 0 ? 0.0f : scaleParam;
    }

    public float viewScaleParam() {
        return this.mViewScaleParam;
    }

    public void viewXYaxis(int viewXYaxis) {
        this.mViewXYaxis = viewXYaxis;
    }

    public int viewXYaxis() {
        return this.mViewXYaxis;
    }

    public void flowId(String flowId) {
        this.mFlowId = flowId;
    }

    public String flowId() {
        return this.mFlowId;
    }

    public void speedRatio(float speedRatio) {
        // Zero or negative speed becomes 0.1: -2 or 0 store 0.1, while 1.5 stores 1.5. No upper
        // bound is applied.
        this.mSpeedRatio = (speedRatio <= 0) ? 0.1f : speedRatio;
    }

    public float speedRato() {
        return this.mSpeedRatio;
    }

    /**
     * Stores the context and forwards it to the wrapped render surface if one exists; unlike
     * logContext below, it does not change mTag.
     */
    public void setLoggerContext(LogContext context) {
        mLogContext = context;
        if (this.mRenderSurface != null) {
            ((PlayerWrapperSurface) mRenderSurface).logContext(mLogContext);
        }
    }

    public LogContext logContext() {
        return mLogContext;
    }

    @Override
    public void logContext(LogContext context) {
        // Only derives the log tag from the context; the context itself is neither stored nor
        // forwarded.
        mTag = LogContext.getTag(context);
    }

    public void definition(String definition) {
        this.mDefinition = definition == null ? "" : definition;
    }

    public String definition() {
        return this.mDefinition;
    }

    public void loopback(boolean isLoopback) {
        this.mIsLoopback = isLoopback;
    }

    public boolean isLoopback() {
        return this.mIsLoopback;
    }

    public void audioGainRatio(float audioRatio) {
        this.mAudioGainRatio = audioRatio < 0f ? 0f : audioRatio;
    }

    public float audioGainRatio() {
        return this.mAudioGainRatio;
    }

    public void outputMute(boolean outputMute) {
        this.mOutputMute = outputMute;
    }

    public boolean isOutputMute() {
        return this.mOutputMute;
    }

    public void mediaSource(@NonNull TVKMediaSource mediaSource) {
        // When user info is set, the new source's params are replaced by the user's CDN HTTP
        // header, discarding any params the source was created with.
        this.mMediaSource = mediaSource;
        if (mUserInfo != null) {
            this.mMediaSource.setParams(mUserInfo.getCdnHttpHeader());
        }
    }

    public TVKMediaSource mediaSource() {
        return this.mMediaSource;
    }

    public void livePlayBackTimeSec(long liveBackPlayTimeSec) {
        this.mLiveBackPlayTimeSec = liveBackPlayTimeSec;
    }

    public long livePlayBackTimeSec() {
        return mLiveBackPlayTimeSec;
    }

    public void addInitTPOptionalParam(TPOptionalParam initParam) {
        initOptionalParamList.add(initParam);
    }

    public List<TPOptionalParam> getInitOptionalParamList() {
        return initOptionalParamList;
    }

    public void dumpParams(String info) {
        // Logs a one-line summary under mTag, for example "info([vid =v1][definition
        // =hd][startTime =0][skipTime =0])"; a null video info prints an empty vid.
        StringBuilder builder = new StringBuilder(info);
        builder.append("(");
        builder.append("[").append("vid =").append(mVideoInfo != null ? mVideoInfo.getVid() : "").append("]");
        builder.append("[").append("definition =").append(mDefinition).append("]");
        builder.append("[").append("startTime =").append(mStartPosition).append("]");
        builder.append("[").append("skipTime =").append(mSkipEndPosition).append("]");
        builder.append(")");
        Logger2.log(mTag, builder.toString());
    }

    @Override
    public void recycle() {
        // Resets stop-phase fields first, then release-phase ones, so every annotated field is
        // reset.
        clear(when_stop, when_release);
        Logger2.log(mTag, "wrapper models recycle : wrapper param recycled");
    }

    public void clear(int ... args) {
        for (int type : args) {
            try {
                // Looks up this class by name and inspects its own declared fields; ClearWhen has
                // runtime retention, so its tags are visible here. Each type in args triggers a
                // full pass over all fields.
                Class<TVKPlayerWrapperParam> cls = (Class<TVKPlayerWrapperParam>) Class.forName(TVKPlayerWrapperParam.class.getName());
                Field[] fields = cls.getDeclaredFields();
                for (Field field : fields) {
                    field.setAccessible(true);
                    ClearWhen annotation = field.getAnnotation(ClearWhen.class);
                    if (annotation != null && annotation.clearWhen() == type) {
                        // Four fields need more than a plain reset. The surface wrapper is
                        // recycled before being dropped, user info becomes an empty TVKUserInfo
                        // rather than null, definition becomes "auto", and the option list is
                        // emptied in place. A null mRenderSurface falls through to the generic
                        // reset.
                        if (field.getName().equals("mRenderSurface") && mRenderSurface != null) {
                            ((PlayerWrapperSurface) mRenderSurface).recycle();
                            mRenderSurface = null;
                        } else if (field.getName().equals("mUserInfo")) {
                            mUserInfo = new TVKUserInfo();
                        } else if (field.getName().equals("mDefinition")) {
                            mDefinition = "auto";
                        } else if (field.getName().equals("initOptionalParamList")) {
                            initOptionalParamList.clear();
                        } else {
                            clear(field);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void clear(Field field) {
        try {
            // Generic reset by declared type: int and long to 0, every float to 1.0 (matching the
            // defaults of scale, speed and gain), boolean to false, String to "" and anything else
            // to null. Failures are logged, and the remaining fields still get reset.
            if (field.getType() == int.class) {
                field.setInt(this, 0);
            } else if (field.getType() == long.class) {
                field.setLong(this, 0);
            } else if (field.getType() == float.class) {
                field.setFloat(this, 1.f);
            } else if (field.getType() == boolean.class) {
                field.setBoolean(this, false);
            } else if (field.getType() == String.class) {
                field.set(this, "");
            } else {
                field.set(this, null);
            }
        } catch (Exception e) {
            Logger2.log(mTag, "clear filed " + field.getName() + " has exception:" + e.toString());
        }
    }

    /**
     * 视频源类型是否是视频录制类型
     *
     * @return 是否是录制类型视频
     */
    public boolean isVideoCaptureMode() {
        // Capture mode is read from the video info's config map key "playmode" with a default of
        // "", so a missing key or a null video info gives false.
        return videoInfo() != null && "video_capture".equals(videoInfo().getConfigMapValue("playmode", ""));
    }

    /**
     * 视频源是否为缓存录制视频
     */
    public boolean isVideoCacheRecord() {
        return VideoInfoUtils.isCacheRecordVideo(this.videoInfo());
    }

    /**
     * Runtime retention is required because clear reads this annotation reflectively; clearWhen
     * holds when_stop or when_release.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    @interface ClearWhen {
        int clearWhen();
    }


}
