/*
 * Wraps a CorePlayerListener so that every player call runs on one Looper thread. Public methods
 * and player output events become Handler messages, and CallbackHandler looks up a MessageHandler
 * by message id and calls the matching listener method. Commands are posted and return at once.
 * Queries and stop take the write lock, post a message tagged with a fresh sequence number and
 * wait up to 500 ms; the handler stores the listener's answer in a field and signals, and the
 * caller returns that field, which after a timeout still holds the earlier value.
 */
package com.tencent.qqlive.tvkplayer.ad.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.tencent.qqlive.playerinterface.IQAdMediaPlayer;
import com.tencent.qqlive.playerinterface.IQAdPlayerView;
import com.tencent.qqlive.playerinterface.QAdUserInfo;
import com.tencent.qqlive.playerinterface.QAdVideoItem;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.tools.utils.TVKReadWriteLock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPlayerCore extends EmptyPlayerCallback implements IQAdMediaPlayer {
    /**
     * Message ids used as keys in messageHandlers. registerHandlers registers them by literal
     * number, so each value here must stay equal to its key there. The chained ones work out as
     * START 1, STOP 2, PAUSE 3, OPEN 4, GET_CURRENT_POSITION 5, IS_PAUSED 6, IS_PLAYING 7, and so
     * on up to OUTPUT_MUTE 12.
     */
    private static final int MSG_START_PLAYER = 1;
    private static final int MSG_STOP_PLAYER = MSG_START_PLAYER + 1;
    private static final int MSG_PAUSE_PLAYER = MSG_STOP_PLAYER + 1;
    private static final int MSG_OPEN_PLAYER = MSG_PAUSE_PLAYER + 1;
    private static final int MSG_GET_CURRENT_POSITION = MSG_OPEN_PLAYER + 1;
    /**
     * Fixed at 21 rather than chained, and registered under 21; MSG_IS_PAUSED chains from
     * MSG_GET_CURRENT_POSITION, not from this.
     */
    private static final int MSG_GET_PLAY_DURATION = 21;
    private static final int MSG_IS_PAUSED = MSG_GET_CURRENT_POSITION + 1;
    private static final int MSG_IS_PLAYING = MSG_IS_PAUSED + 1;
    private static final int MSG_SEEK_TO_NEXT = MSG_IS_PLAYING + 1;
    private static final int MSG_SET_GAIN_RATIO = MSG_SEEK_TO_NEXT + 1;
    private static final int MSG_UPDATE_RENDER_VIEW = MSG_SET_GAIN_RATIO + 1;
    private static final int MSG_UPDATE_USER_INFO = MSG_UPDATE_RENDER_VIEW + 1;
    private static final int MSG_OUTPUT_MUTE = MSG_UPDATE_USER_INFO + 1;
    private static final int MSG_LOOP_PLAY = 14;
    private static final int MSG_SET_QAD_MEDIA_PLAYER_CALLBACK = 13;
    private static final int MSG_RELEASE = 16;
    private static final int MSG_GET_BUFFER = 15;
    private static final int MSG_VIDEO_RESET = 20;
    private static final int MSG_SWITCH_DEFINITION = 17;
    private static final int MSG_SELECT_PROGRAM = 18;
    private static final int MSG_SELECT_TRACK = 19;

    /**
     * Id-to-action table, filled once by registerHandlers in the constructor and afterwards only
     * read by CallbackHandler on the looper thread. A message whose id has no entry does nothing.
     */
    public Map<Integer, MessageHandler> messageHandlers = new HashMap();
    public CorePlayerListener listener;
    public Looper looper;
    /**
     * Bound to the looper passed to the constructor, so every MessageHandler, and with it every
     * listener call, runs on that looper's thread rather than on the caller's.
     */
    public CallbackHandler handler;
    public String tag;
    /**
     * The write lock is taken by each blocking method around its send and wait, and by
     * signalAllWaiters when it records an answer; postMessage holds the read lock while it uses
     * the handler.
     */
    public TVKReadWriteLock lock;

    /**
     * Last answers from the listener, written on the looper thread by the handlers and read by the
     * blocking methods after their wait. After a timeout a method returns the value from an
     * earlier answer, or false or 0 if none has come yet.
     */
    public boolean pausing;
    public boolean playing;
    public boolean outputMuted;
    public boolean loopPlaying;
    public long currentPositionMs;
    public long playDurationMs;

    /**
     * requestSeq counts blocking queries and is stamped into msg.arg1; handlingSeq is the arg1 of
     * the message being dispatched; answeredSeq is the arg1 of the latest query whose handler
     * called notifyWaiters. A caller is done once answeredSeq has reached its own requestSeq.
     */
    private int requestSeq;
    private int answeredSeq;
    private int handlingSeq;

    /**
     * Nothing can be posted until the constructor returns, so the handler table is complete before
     * CallbackHandler first looks in it.
     */
    public AdPlayerCore(String tag, Looper extractLooper, CorePlayerListener listener) {
        this.listener = listener;
        this.tag = tag;
        this.looper = extractLooper;
        lock = new TVKReadWriteLock();
        handler = new CallbackHandler(looper);
        registerHandlers();
    }

    /**
     * Blocks up to 500 ms while the looper thread asks the listener for its position. The handler
     * for id 5 stores currentPositionMs and calls notifyWaiters, and the field is read here after
     * the lock is released.
     */
    public long getCurrentPositionMs() {
        try {
            lock.writeLock().lock();
            sendQuery(MSG_GET_CURRENT_POSITION, null);
            awaitLock("getCurrentPositionMs", 500L);
        } finally {
            lock.writeLock().unlock();
        }

        return currentPositionMs;
    }

    /**
     * Same blocking pattern, answered by the handler registered under 21.
     */
    public long getPlayDuration() {
        try {
            lock.writeLock().lock();
            sendQuery(MSG_GET_PLAY_DURATION, null);
            awaitLock("getPlayDuration", 500L);
        } finally {
            lock.writeLock().unlock();
        }

        return playDurationMs;
    }

    public boolean isPausing() {
        try {
            lock.writeLock().lock();
            sendQuery(MSG_IS_PAUSED, null);
            awaitLock("isPausing", 500L);
        } finally {
            lock.writeLock().unlock();
        }

        return pausing;
    }

    public boolean isPlaying() {
        try {
            lock.writeLock().lock();
            sendQuery(MSG_IS_PLAYING, null);
            awaitLock("isPlaying", 500L);
        } finally {
            lock.writeLock().unlock();
        }

        return playing;
    }

    /**
     * A Message carries one object, so the list and start position travel together in an
     * OpenParams that the handler for id 4 unpacks.
     */
    public void openPlayer(List<QAdVideoItem> streamItems, long startMs) {
        AdPlayerParams.OpenParams params = new AdPlayerParams.OpenParams();
        params.videoItems = streamItems;
        params.startMs = startMs;
        sendMessage(MSG_OPEN_PLAYER, params);
    }

    public void pause() {
        sendMessage(MSG_PAUSE_PLAYER, null);
    }

    public void seekToNextVideo() {
        sendMessage(MSG_SEEK_TO_NEXT, null);
    }

    public void setAudioGainRatio(float ratio) {
        sendMessage(MSG_SET_GAIN_RATIO, Float.valueOf(ratio));
    }

    /**
     * Does not wait: returns true before the listener has seen the request. The listener's own
     * result only lands in loopPlaying later.
     */
    public boolean setLoopPlay(boolean loop) {
        sendMessage(MSG_LOOP_PLAY, Boolean.valueOf(loop));
        return true;
    }

    /**
     * Waits like the getters and returns the listener's muteOutput result. If no answer comes
     * within 500 ms, it returns the outputMuted value from the last answered call, not the
     * requested one.
     */
    public boolean setOutputMute(boolean muted) {
        try {
            lock.writeLock().lock();
            sendQuery(MSG_OUTPUT_MUTE, Boolean.valueOf(muted));
            awaitLock("setOutputMute", 500L);
        } finally {
            lock.writeLock().unlock();
        }

        return outputMuted;
    }

    public void setQAdMediaPlayerCallback(IQAdMediaPlayerCallBack callback) {
        sendMessage(MSG_SET_QAD_MEDIA_PLAYER_CALLBACK, callback);
    }

    public void start() {
        sendMessage(MSG_START_PLAYER, null);
    }

    /**
     * Blocks until the looper thread has run stopPlayback and signalled, or until 500 ms pass.
     * Either way it returns nothing, so the caller cannot tell the two cases apart.
     */
    public void stop() {
        try {
            lock.writeLock().lock();
            sendQuery(MSG_STOP_PLAYER, null);
            awaitLock("stop", 500L);
        } finally {
            lock.writeLock().unlock();
        }

    }

    public void updateRenderSurface(IQAdPlayerView playerView) {
        sendMessage(MSG_UPDATE_RENDER_VIEW, playerView);
    }

    public void updateUserInfo(QAdUserInfo userInfo) {
        sendMessage(MSG_UPDATE_USER_INFO, userInfo);
    }

    private class CallbackHandler extends Handler {
        private CallbackHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Without a listener the message is dropped before handlingSeq is set, so a pending
            // query gets no answer and its caller waits out the full 500 ms.
            if (AdPlayerCore.getListener(AdPlayerCore.this) == null) {
                Logger2.logWarning(AdPlayerCore.getTag(AdPlayerCore.this), "handle listener is null, return");
                return;
            }

            MessageHandler handler = AdPlayerCore.getMessageHandlers(AdPlayerCore.this).get(msg.what);
            // Recorded before dispatch so that notifyWaiters, called inside the handler, publishes
            // this message's sequence number. Messages sent with sendMessage carry 0 here.
            handlingSeq = msg.arg1;
            if (handler != null) {
                handler.handle(msg);
            }
        }
    }

    /**
     * One entry of messageHandlers; handle runs on the looper thread with the Message whose what
     * selected it.
     */
    interface MessageHandler {
        void handle(Message msg);
    }

    /**
     * The real player operations, called in this class only from MessageHandlers and so only on
     * the looper thread. The values returned by getCurrentPosition, getDuration, isPlayingNow,
     * isPausedNow and muteOutput are what the blocking methods hand back.
     */
    public interface CorePlayerListener {
        /**
         * 开始播放
         */
        void startPlayer();

        /**
         * 停止播放
         */
        void stopPlayback();

        /**
         * 暂停播放
         */
        void pausePlayback();

        /**
         * 打开播放器
         *
         * @param list                播放列表
         * @param continuePlaybackPos 继续播放位置
         */
        void openPlayer2(List<QAdVideoItem> list, long continuePlaybackPos);

        /**
         * 获取当前播放位置
         *
         * @return 位置
         */
        long getCurrentPosition();

        /**
         * 播放器播放时长
         *
         * @return 时长
         */
        long getDuration();

        /**
         * 是否正在播放
         *
         * @return 是否
         */
        boolean isPlayingNow();

        /**
         * 是否暂停
         *
         * @return 返回是否暂停
         */
        boolean isPausedNow();

        /**
         * 播放下一段
         */
        void seekToNext();

        /**
         * 静音，或者退出静音
         *
         * @param mute 是否静音
         * @return 是否静音
         */
        boolean muteOutput(boolean mute);

        /**
         * 是否开启循环播放模式
         *
         * @param isLoopPlay 是否循环播放
         * @return 是否开启循环播放模式
         */
        boolean setLoopEnabled(boolean isLoopPlay);

        /**
         * 设置播放器回调
         *
         * @param iqAdMediaPlayerCallBack 回调
         */
        void setPlayerCallback(IQAdMediaPlayerCallBack iqAdMediaPlayerCallBack);

        /**
         * 获取buff信息
         */
        void getBufferedProgress();

        /**
         * 释放播放器
         */
        void releasePlayer();

        /**
         * 设置音量增益系数
         *
         * @param gain 系数
         */
        void setAudioGain(float gain);

        /**
         * 更新播放View
         *
         * @param playerView 播放View
         */
        void updateRenderSurface2(IQAdPlayerView playerView);

        /**
         * 更新用户信息
         *
         * @param userInfo 用户信息
         */
        void updateUserInfo2(QAdUserInfo userInfo);

        /**
         * 重置播放器参数
         */
        void resetPlayer();

        /**
         * 切换清晰度
         *
         * @param info        视频清晰度
         * @param switchType  切换类型
         * @param startPlayMs 起始播放位置
         * @param endPlayMs   结束播放位置
         */
        void switchDefinition(int info, int switchType, long startPlayMs, long endPlayMs);

        /**
         * 选择播放集合
         *
         * @param item        集合编码
         * @param startPlayMs 起始播放位置
         * @param endPlayMs   结束播放位置
         * @param msg         备注
         */
        void selectProgram(int item, long startPlayMs, long endPlayMs, Object msg);

        /**
         * 选择
         *
         * @param curPlayTime 当前播放的时间
         * @param endTime     结束的时间
         */
        void selectTrack(long curPlayTime, long endTime);
    }

    /**
     * Keys are literal numbers matching the MSG_ constants. Only the handlers for 2, 5, 21, 6, 7
     * and 12 call notifyWaiters, and these are the ids sent with sendQuery. A new blocking method
     * needs a handler that calls notifyWaiters, or its caller always waits the full timeout.
     */
    private void registerHandlers() {
        messageHandlers.put(1, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).startPlayer();
            }
        });
        messageHandlers.put(2, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).stopPlayback();
                AdPlayerCore.notifyWaiters(AdPlayerCore.this);
            }
        });
        messageHandlers.put(3, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).pausePlayback();
            }
        });
        messageHandlers.put(4, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                // The cast holds because only openPlayer posts id 4, and it always attaches an
                // OpenParams.
                AdPlayerParams.OpenParams params = (AdPlayerParams.OpenParams)msg.obj;
                AdPlayerCore.getListener(AdPlayerCore.this).openPlayer2(params.videoItems,
                        params.startMs);
            }
        });
        messageHandlers.put(5, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.setCurrentPositionMs(AdPlayerCore.this,
                        AdPlayerCore.getListener(AdPlayerCore.this).getCurrentPosition());
                AdPlayerCore.notifyWaiters(AdPlayerCore.this);
            }
        });
        messageHandlers.put(21, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.setPlayDuration(AdPlayerCore.this,
                        AdPlayerCore.getListener(AdPlayerCore.this).getDuration());
                AdPlayerCore.notifyWaiters(AdPlayerCore.this);
            }
        });
        messageHandlers.put(6, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.setPausing(AdPlayerCore.this,
                        AdPlayerCore.getListener(AdPlayerCore.this).isPausedNow());
                AdPlayerCore.notifyWaiters(AdPlayerCore.this);
            }
        });
        messageHandlers.put(7, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.setPlaying(AdPlayerCore.this,
                        AdPlayerCore.getListener(AdPlayerCore.this).isPlayingNow());
                AdPlayerCore.notifyWaiters(AdPlayerCore.this);
            }
        });
        messageHandlers.put(8, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).seekToNext();
            }
        });
        messageHandlers.put(9, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).setAudioGain(
                        ((Float)msg.obj).floatValue());
            }
        });
        messageHandlers.put(10, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).updateRenderSurface2(
                        (IQAdPlayerView)msg.obj);
            }
        });
        messageHandlers.put(11, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).updateUserInfo2((QAdUserInfo)msg.obj);
            }
        });
        messageHandlers.put(12, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                boolean muted = AdPlayerCore.getListener(AdPlayerCore.this).muteOutput(
                        ((Boolean)msg.obj).booleanValue());
                AdPlayerCore.setOutputMuted(AdPlayerCore.this, muted);
                AdPlayerCore.notifyWaiters(AdPlayerCore.this);
            }
        });
        // Stores the listener's result without calling notifyWaiters, since setLoopPlay does not
        // wait for an answer.
        messageHandlers.put(14, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                boolean loopPlay = AdPlayerCore.getListener(AdPlayerCore.this).setLoopEnabled(
                        ((Boolean)msg.obj).booleanValue());
                AdPlayerCore.setLoopPlaying(AdPlayerCore.this, loopPlay);
            }
        });
        messageHandlers.put(13, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).setPlayerCallback(
                        (IQAdMediaPlayer.IQAdMediaPlayerCallBack)msg.obj);
            }
        });
        messageHandlers.put(16, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).releasePlayer();
            }
        });
        messageHandlers.put(15, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).getBufferedProgress();
            }
        });
        messageHandlers.put(20, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerCore.getListener(AdPlayerCore.this).resetPlayer();
            }
        });
        messageHandlers.put(18, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerParams.ProgramParams params = (AdPlayerParams.ProgramParams)msg.obj;
                AdPlayerCore.getListener(AdPlayerCore.this).selectProgram(params.index,
                        params.startMs, params.endMs, params.extra);
            }
        });
        messageHandlers.put(17, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                // This TrackParams comes from onError: type holds its info and index holds its
                // switchType, passed on in the same order.
                AdPlayerParams.TrackParams params = (AdPlayerParams.TrackParams)msg.obj;
                AdPlayerCore.getListener(AdPlayerCore.this).switchDefinition(params.type,
                        params.index, params.startMs, params.endMs);
            }
        });
        messageHandlers.put(19, new MessageHandler() {
            @Override
            public void handle(Message msg) {
                AdPlayerParams.ProgressParams params = (AdPlayerParams.ProgressParams)msg.obj;
                AdPlayerCore.getListener(AdPlayerCore.this).selectTrack(params.position,
                        params.duration);
            }
        });
    }

    /**
     * Static accessors that take the instance explicitly; the anonymous MessageHandlers and
     * CallbackHandler reach the fields through them. Each setter returns the value it stored.
     */
    public static CorePlayerListener getListener(
            AdPlayerCore naiveAdPlayer) {
        return naiveAdPlayer.listener;
    }

    public static long setCurrentPositionMs(AdPlayerCore naiveAdPlayer,
            long currentPositionMs) {
        naiveAdPlayer.currentPositionMs = currentPositionMs;
        return currentPositionMs;
    }

    public static Map<Integer, MessageHandler> getMessageHandlers(AdPlayerCore naiveAdPlayer) {
        return naiveAdPlayer.messageHandlers;
    }

    private void sendMessage(int type, Object obj) {
        postMessage(type, 0, 0, obj, false, false, 0L);
    }

    /**
     * Pre-increments, so the first query is tagged 1. Every caller holds the write lock here, and
     * awaitLock then reads requestSeq as the number to wait for.
     */
    private void sendQuery(int type, Object obj) {
        postMessage(type, ++requestSeq, 0, obj, false, false, 0L);
    }

    /**
     * Posts on handler while holding the read lock, and each early return unlocks before leaving.
     * requireParam rejects a null obj, removePrevious drops still-queued messages with the same
     * what before this one is added, and delay defers delivery.
     */
    private void postMessage(int what, int arg1, int arg2, Object obj, boolean requireParam,
            boolean removePrevious, long delay) {
        lock.readLock().lock();
        if (handler == null) {
            Logger2.logInfo(tag, getMessageName(what) + " , send failed , handler null");
            lock.readLock().unlock();
            return;
        }
        if ((requireParam) && (obj == null)) {
            Logger2.logInfo(tag, getMessageName(what) + ", send failed , params null");
            lock.readLock().unlock();
            return;
        }

        if (removePrevious) {
            handler.removeMessages(what);
        }

        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        handler.sendMessageDelayed(msg, delay);
        lock.readLock().unlock();
    }

    /**
     * Waits until answeredSeq reaches the number of the query just sent or the time runs out,
     * recomputing the time left after each wake-up. Example: with timeout 500, a wake-up after 200
     * ms with no answer sets remaining to 300 and waits again. An answer to an older, timed-out
     * query leaves answeredSeq behind seq and does not end the wait.
     */
    private void awaitLock(String operation, long timeoutInMillis) {
        int seq = requestSeq;
        long deadline = SystemClock.uptimeMillis() + timeoutInMillis;
        long remaining = timeoutInMillis;
        // Subtracting instead of comparing directly keeps the test right across int wrap-around:
        // with seq at Integer.MIN_VALUE and answeredSeq at Integer.MAX_VALUE, the difference
        // overflows to -1, so the loop keeps waiting.
        while (answeredSeq - seq < 0 && remaining > 0) {
            awaitWriteLock(remaining);
            remaining = deadline - SystemClock.uptimeMillis();
        }
    }

    private void awaitWriteLock(long timeoutInMillis) {
        lock.writeLockCondWait(timeoutInMillis);
    }

    public static boolean setOutputMuted(AdPlayerCore naiveAdPlayer,
            boolean outputMuted) {
        naiveAdPlayer.outputMuted = outputMuted;
        return outputMuted;
    }

    public static boolean setLoopPlaying(AdPlayerCore naiveAdPlayer,
            boolean loopPlaying) {
        naiveAdPlayer.loopPlaying = loopPlaying;
        return loopPlaying;
    }

    public static long setPlayDuration(AdPlayerCore naiveAdPlayer, long playDuration) {
        naiveAdPlayer.playDurationMs = playDuration;
        return playDuration;
    }

    /**
     * Returns null for every id, so the failure logs in postMessage begin with the text null.
     */
    private String getMessageName(int msgId) {
        return null;
    }

    public static void notifyWaiters(AdPlayerCore naiveAdPlayer) {
        naiveAdPlayer.signalAllWaiters();
    }

    public static boolean setPlaying(AdPlayerCore naiveAdPlayer,
            boolean playing) {
        naiveAdPlayer.playing = playing;
        return playing;
    }

    public static boolean setPausing(AdPlayerCore naiveAdPlayer,
            boolean pausing) {
        naiveAdPlayer.pausing = pausing;
        return pausing;
    }

    public static String getTag(AdPlayerCore naiveAdPlayer) {
        return naiveAdPlayer.tag;
    }

    /**
     * Runs on the looper thread from inside a handler, so handlingSeq is the arg1 of the query
     * being answered. It takes the same write lock the asking thread holds from send to wait, so
     * the answer cannot be recorded and signalled in the gap before that thread starts waiting.
     */
    private void signalAllWaiters(){
        lock.writeLock().lock();
        answeredSeq = handlingSeq;
        lock.writeLockCondSignalAll();
        lock.writeLock().unlock();
    }

    /**
     * The six output-listener overrides below each turn a player event into a message for the
     * looper thread. Seek completion goes to resetPlayer, prepared goes to getBufferedProgress and
     * completion goes to releasePlayer.
     */
    @Override
    public void onSeekComplete() {
        sendMessage(MSG_VIDEO_RESET, null);
    }

    @Override
    public void onPrepared() {
        sendMessage(MSG_GET_BUFFER, null);
    }

    @Override
    public void onCompletion() {
        sendMessage(MSG_RELEASE, null);
    }

    /**
     * Bundles the four arguments into a ProgramParams for selectProgram, which receives them in
     * the same order.
     */
    @Override
    public void onInfo(int item, long startPlayMs, long endPlayMs, Object msg) {
        AdPlayerParams.ProgramParams params = new AdPlayerParams.ProgramParams();
        params.index = item;
        params.startMs = startPlayMs;
        params.endMs = endPlayMs;
        params.extra = msg;
        sendMessage(MSG_SELECT_PROGRAM, params);
    }

    @Override
    public void onError(int info, int switchType, long startPlayMs, long endPlayMs) {
        AdPlayerParams.TrackParams params = new AdPlayerParams.TrackParams();
        params.type = info;
        params.index = switchType;
        params.startMs = startPlayMs;
        params.endMs = endPlayMs;
        sendMessage(MSG_SWITCH_DEFINITION, params);
    }

    /**
     * Position and end time go out as a ProgressParams and reach selectTrack unchanged.
     */
    @Override
    public void onVideoSizeChanged(long curPlayTime, long endTime) {
        AdPlayerParams.ProgressParams params = new AdPlayerParams.ProgressParams();
        params.position = curPlayTime;
        params.duration = endTime;
        sendMessage(MSG_SELECT_TRACK, params);
    }
}
