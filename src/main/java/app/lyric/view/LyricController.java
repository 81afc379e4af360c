/*
 * Drives a lyric widget and a companion text view found inside a given view. setLyric parses text
 * into a Lyric and hands it to the widget's controller. Empty text gets a placeholder line with
 * effects off, plus a task that hides the widget after three seconds. showEmptyText shows a
 * message that hides itself after three seconds. Delayed tasks go through TaskScheduler keyed by
 * this listener, and release unregisters it.
 */
package app.lyric.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.lyric.data.Lyric;
import com.tencent.lyric.util.LyricParseHelper;
import com.tencent.lyric.widget.LyricViewController;
import com.tencent.lyric.widget.LyricViewDetail;

import app.accompany.impl.ResourceIds;
import app.common.TaskScheduler;

public class LyricController implements TaskScheduler.LifecycleListener {
    public Context context;
    public TextView emptyTextView;
    public String title;
    public String lyricText;
    /**
     * This holds a HideLyricViewTask, created in init.
     */
    public Runnable defaultLyricTask;
    public Runnable hideEmptyTask;
    public Lyric lyric;
    public LyricViewDetail lyricView;
    public LyricViewController lyricController;

    /**
     * The view passed in must contain both the lyrics_view and lyrics_empty ids, because init
     * calls methods on lyricView right away.
     */
    public LyricController(View view) {
        context = view.getContext();
        lyricView = (LyricViewDetail) view.findViewById(ResourceIds.lyrics_view);
        emptyTextView = (TextView) view.findViewById(ResourceIds.lyrics_empty);
        init();
    }

    public void setLyricColor(int color) {
        lyricView.setLyricColor(color);
    }

    public void init() {
        lyricView.setIsDealTouchEvent(false);
        lyricController = new LyricViewController(lyricView);
        hideEmptyTask = new HideEmptyTextTask(this);
        defaultLyricTask = new HideLyricViewTask(this);
    }

    public void startLyrics() {
        lyricController.start(0);
    }

    public void showLyricView() {
        lyricView.setVisibility(View.VISIBLE);
    }

    public void hideLyricView() {
        lyricView.setVisibility(View.GONE);
    }

    public void stopLyrics() {
        lyricController.stop();
    }

    public void showEmptyText(String text) {
        emptyTextView.setClickable(false);
        emptyTextView.setVisibility(View.VISIBLE);
        // This is 12dp converted to pixels, e.g. 24 at density 2.0; COMPLEX_UNIT_PX keeps
        // setTextSize from scaling the value a second time.
        emptyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(12));
        emptyTextView.setText(text);
        // Cancelling first means repeated calls restart the three-second timer, so an older post
        // cannot hide newer text early.
        TaskScheduler.remove(this, hideEmptyTask);
        TaskScheduler.postDelayed(this, hideEmptyTask, 3000L);
    }

    public void setLyric(String title, String lyricContent) {
        this.title = title;
        this.lyricText = lyricContent;
        // This drops any pending hide left by an earlier empty lyric, so real lyrics set within
        // those three seconds are not hidden by it.
        TaskScheduler.remove(this, defaultLyricTask);
        // Both null and "" take this branch.
        if (TextUtils.isEmpty(lyricContent)) {
            // 延迟使 Default Lyric 消失
            lyric = LyricParseHelper.parseTextToLyric("[00:00:00]本歌曲暂无歌词", false);
            lyricController.setLyric(null, lyric, null);
            lyricController.setEffectEnable(false);
            TaskScheduler.postDelayed(this, defaultLyricTask, 3000L);
        } else {
            lyric = LyricParseHelper.parseTextToLyric(lyricText, false);
            lyricController.setLyric(null, lyric, null);
            lyricController.setEffectEnable(true);
        }
    }

    public void release() {
        TaskScheduler.unregister(this);
    }

    public int dpToPx (float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input: 5dp at
        // density 1.5 is 7.5, plus 0.5 gives 8.0, which casts to 8.
        return (int) ((double) dp * context.getResources().getDisplayMetrics().density + 0.5d);
    }
}
