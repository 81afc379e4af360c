// Stand-in for the outside karaoke lyric SDK (com.tencent.lyric), written from its callers
// (app/lyric/view/LyricController, and LyricViewControllerPractice which extends it): keeps the
// lyric clock (started at a position, paused, resumed, moved by seek) and, every mRefreshTime ms
// while running, shows on the view the line that the clock has reached.
package com.tencent.lyric.widget;

import android.os.SystemClock;

import com.tencent.lyric.data.Lyric;
import com.tencent.lyric.util.LyricContext;
import com.tencent.lyric.util.LyricTimer;

public class LyricViewController {
    public static final String TASK_ID = "lyric_refresh";

    public final LyricView mLyricView;
    public final LyricTimer mTimerManager = new LyricTimer();
    /** Refresh period in milliseconds. */
    public int mRefreshTime = 100;
    /** elapsedRealtime() at which position 0 was (or would have been) sung. */
    public volatile long mStartMoment;
    /** The lyric being shown. */
    public volatile Lyric mMeasuredLyric;
    private long pausedAt;
    private boolean running;

    public final Runnable mTimerTask = new Runnable() {
        @Override
        public void run() {
            Lyric lyric = mMeasuredLyric;
            if (lyric != null && !lyric.isEmpty()) {
                int position = (int) (SystemClock.elapsedRealtime() - mStartMoment);
                notifyView(lyric.findLineNo(position), position);
            }
        }
    };

    public LyricViewController(LyricView lyricView) {
        mLyricView = lyricView;
    }

    /** Shows the lyric: the word-timed one when given, else the line-timed one. */
    public void setLyric(Lyric qrc, Lyric lrc, Lyric pronounce) {
        mMeasuredLyric = qrc != null ? qrc : lrc;
        mLyricView.getLyricViewInternal().setLyric(mMeasuredLyric);
    }

    public void setEffectEnable(boolean enable) {
        mLyricView.getLyricViewInternal().setEffectEnable(enable);
    }

    /** Starts the clock at position (ms) and runs it. */
    public void start(int position) {
        mStartMoment = SystemClock.elapsedRealtime() - position;
        pausedAt = 0;
        start();
    }

    /** Runs the clock (resuming where stop() left it). */
    public void start() {
        if (pausedAt != 0) {
            mStartMoment += SystemClock.elapsedRealtime() - pausedAt;
            pausedAt = 0;
        }
        running = true;
        mTimerManager.schedule(TASK_ID, 0, mRefreshTime, mTimerTask);
    }

    public void stop() {
        mTimerManager.cancel(TASK_ID);
        if (running) {
            pausedAt = SystemClock.elapsedRealtime();
            running = false;
        }
    }

    /** Moves the clock to position (ms) and shows its line. */
    public void seek(int position) {
        long now = SystemClock.elapsedRealtime();
        mStartMoment = now - position;
        if (!running) {
            pausedAt = now;
        }
        Lyric lyric = mMeasuredLyric;
        if (lyric != null && !lyric.isEmpty()) {
            notifyView(lyric.findLineNo(position), position);
        }
    }

    /** Shows lineNo on the view, on the main thread. */
    public void notifyView(final int lineNo, final int position) {
        LyricContext.getDefaultMainHandler().post(new Runnable() {
            @Override
            public void run() {
                mLyricView.getLyricViewInternal().showLine(lineNo, position);
            }
        });
    }
}
