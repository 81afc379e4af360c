/*
 * Drives lyric playback for practice singing. Start, stop and seek keep a start moment and a pause
 * moment on the elapsed-realtime clock, and they move a three-state flag under a shared lock. The
 * remaining methods pass marking, arrow, segment and highlight requests on to the practice view
 * interface. Those methods do nothing when the lyric view's internal view does not implement that
 * interface. Seek work is posted to the main handler, so its clock update and view notification
 * happen after seek returns.
 */
package com.tencent.lyric.widget;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.lyric.data.Lyric;
import com.tencent.lyric.util.LyricContext;

/**
 * 歌词练唱控制类
 */
public class LyricViewControllerPractice extends LyricViewController {
	public static final String TAG = "LyricViewContrPractice";

	// 用于同步修改 mStatePlay 的锁
	public Object mLock = new Object();

	// 练唱内部接口
	public LyricPracticeInternalViewInterface mLyricPracticeViewInternal;

	// 标识当前是处于哪个状态
	public static final class StatePLay {
		public static final int PREPARING = 0;// 初始状态
		public static final int STARTED = 1;// 开始状态
		public static final int STOPPED = 2;// 停止状态
	}

	public volatile long mPauseMoment;// 停止播放的时刻
	/**
	 * Holds one of the StatePLay values; start, stop and seek read and change it only inside
	 * mLock.
	 */
	public int mStatePlay = 0;// 默认状态

	public LyricViewControllerPractice(LyricView lyricView) {
		super(lyricView);

		// Only an internal view that implements the practice interface is kept; otherwise the
		// field stays null and every practice call below is ignored.
		if (lyricView.getLyricViewInternal() instanceof LyricPracticeInternalViewInterface)
			mLyricPracticeViewInternal = (LyricPracticeInternalViewInterface) lyricView
					.getLyricViewInternal();
	}

	public void setPracticeModel(int segIndex) {
		if (mLyricPracticeViewInternal != null)
			mLyricPracticeViewInternal.setPracticeModel(segIndex);
	}

	/**
	 * 添加箭头。
	 * 
	 * @param markType
	 *            箭头类型
	 * @param bitmap
	 *            箭头图片
	 */
	public void setArrowBitmap(int markType, Bitmap bitmap) {
		// Reading the public field once into a local makes the null check and the call use the
		// same reference.
		LyricPracticeInternalViewInterface lyricPracticeViewInternal = mLyricPracticeViewInternal;
		if (lyricPracticeViewInternal != null)
			lyricPracticeViewInternal.setArrowBitmap(markType, bitmap);
	}

	/**
	 * 删除指定下标的箭头。
	 * 
	 * @param start
	 *            要删除箭头的开始位置
	 * @param end
	 *            要删除箭头的结束位置
	 */

	public void clearArrowBitmap(int start, int end) {
		LyricPracticeInternalViewInterface lyricPracticeViewInternal = mLyricPracticeViewInternal;
		if (lyricPracticeViewInternal != null)
			lyricPracticeViewInternal.clearArrowBitmap(start, end);
	}

	/**
	 * 清空全部标记字和箭头。
	 */
	public void clearAllMarkCharacterAndArrowBitmap() {
		LyricPracticeInternalViewInterface lyricPrcViewIne = mLyricPracticeViewInternal;
		if (lyricPrcViewIne != null)
			lyricPrcViewIne.clearAllMarkCharacterAndArrowBitmap();
	}

	/**
	 * 添加标记字。
	 * 
	 * @param markType
	 *            标记类型
	 * @param marks
	 *            标记位置
	 */

	public void setMarkCharacter(int markType, int[] marks) {
		LyricPracticeInternalViewInterface lyricPracticeViewInternal = mLyricPracticeViewInternal;
		if (lyricPracticeViewInternal != null)
			lyricPracticeViewInternal.setMarkCharacter(markType, marks);
	}

	/**
	 * 删除指定下标的标记字。
	 * 
	 * @param start
	 *            开始位置
	 * @param end
	 *            结束位置
	 */

	public void clearMarkCharacter(int start, int end) {
		LyricPracticeInternalViewInterface lyricPracticeViewInternal = mLyricPracticeViewInternal;
		if (lyricPracticeViewInternal != null)
			lyricPracticeViewInternal.clearMarkCharacter(start, end);
	}

	/**
	 * 设置掩盖分段线
	 */
	public void setMaskSegmentLine(int segId, int xPos) {
		LyricPracticeInternalViewInterface lyricPrcViewIne = mLyricPracticeViewInternal;
		if (lyricPrcViewIne != null)
			lyricPrcViewIne.setMaskSegment(segId, xPos);
	}

	/**
	 * 消除掩盖分段线
	 */
	public void cleatMaskSegmentLine() {
		LyricPracticeInternalViewInterface lyricPrcViewIne = mLyricPracticeViewInternal;
		if (lyricPrcViewIne != null)
			lyricPrcViewIne.clearMaskSegmentLine();
	}

	@Override
	public void start() {
		Log.d(TAG, "onStart");

		synchronized (mLock) {
			switch (mStatePlay) {
			case StatePLay.PREPARING:
				mStatePlay = StatePLay.STARTED;
				break;

			case StatePLay.STARTED:
				Log.w(TAG, "start -> lyric has already started");
				break;

			// Moves the start moment forward by the paused span. For example, stopping at elapsed
			// 10000 ms and restarting at 13000 ms moves mStartMoment by 3000 ms, so playback
			// resumes where it stopped.
			case StatePLay.STOPPED:
				// 将停止的时长计入开始时刻
				mStartMoment += SystemClock.elapsedRealtime()
						- mPauseMoment;
				mPauseMoment = 0;
				mStatePlay = StatePLay.STARTED;
				break;

			default:
				break;
			}
		}
		// Scheduled on every call, outside the lock, with mRefreshTime as both the first delay and
		// the period.
		mTimerManager.schedule(TASK_ID, mRefreshTime, mRefreshTime, mTimerTask);
	}

	@Override
	public void stop() {
		Log.d(TAG, "onStop");

		// The refresh task is cancelled before the state changes, even when playback is already
		// stopped or was never started.
		mTimerManager.cancel(TASK_ID);

		synchronized (mLock) {
			switch (mStatePlay) {
			case StatePLay.PREPARING:
				Log.w(TAG, "stop -> transfer from preparing to stop");
				break;

			case StatePLay.STARTED:
				// Recording the pause moment lets a later start add the paused time back.
				mPauseMoment = SystemClock.elapsedRealtime();
				mStatePlay = StatePLay.STOPPED;
				break;

			case StatePLay.STOPPED:
				Log.w(TAG, "stop -> transfer from preparing to stop");
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void seek(final int position) {
		Log.d(TAG, "seek");

		// Runs later on the main handler, so the position is captured as a final value and the
		// lyric is read again when the task runs.
		LyricContext.getDefaultMainHandler().post(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "seek -> run :" + position);

				Lyric lyric = mMeasuredLyric;
				// With no measured lyric, or an empty one, the seek changes neither the clock nor
				// the view.
				if (lyric != null && !lyric.isEmpty()) {
					synchronized (mLock) {
						switch (mStatePlay) {
						case StatePLay.STARTED:
							// Back-dates the start so that elapsed time equals the position:
							// seeking to 5000 ms at elapsed 20000 ms sets mStartMoment to 15000.
							mStartMoment = SystemClock.elapsedRealtime()
									- position;
							mPauseMoment = 0;
							break;

						case StatePLay.STOPPED:
							mStartMoment = SystemClock.elapsedRealtime()
									- position;
							// While stopped, the pause moment is reset to now so the seek position
							// holds until the next start.
							mPauseMoment = SystemClock.elapsedRealtime();
							break;

						case StatePLay.PREPARING:
							mStartMoment = SystemClock.elapsedRealtime()
									- position;
							mPauseMoment = SystemClock.elapsedRealtime();
							break;

						default:
							break;
						}
					}

					// Once the clock is set, the line containing the position is looked up and the
					// view is notified with both the line and the position.
					int lineNumber = lyric.findLineNo(position);
					Log.d(TAG, "seek -> run -> lineNo：" + lineNumber);
					notifyView(lineNumber, position);
				}
			}
		});
	}

	/**
	 * 设置seg位置
	 */
	public void setSegmentInternal(int segInternal) {
		LyricPracticeInternalViewInterface lyricPracticeViewInternal;

		lyricPracticeViewInternal = mLyricPracticeViewInternal;

		if (lyricPracticeViewInternal != null)
			lyricPracticeViewInternal.setSegmentInternal(segInternal);
	}

	/**
	 * 标记演唱段落
	 * 
	 * @param positons
	 *            演唱段落位置
	 */
	public void markSegment(int[] positons) {
		LyricPracticeInternalViewInterface interfaceInter = mLyricPracticeViewInternal;
		if (interfaceInter != null)
			interfaceInter.markSegment(positons);
	}

	/**
	 * 设置需要高亮的部分
	 */
	public void setHightLightSegment(int segId, int xPos) {
		LyricPracticeInternalViewInterface lyricPrcViewIne = mLyricPracticeViewInternal;
		if (lyricPrcViewIne != null)
			lyricPrcViewIne.setHightLightSegment(segId, xPos);
	}

}
