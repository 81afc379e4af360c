package app.lyric.view;

import android.content.Context;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.lyric.widget.LyricViewDetail;

import app.accompany.impl.ResourceIds;

/**
 * The floating lyric panel of the accompaniment: the lyric view and its tip line (ids lyrics_view
 * and lyrics_empty), driven by a LyricController (getViewModel). While dragging is on, the panel
 * follows the finger, kept inside the slot its parent gives (SlotRectProvider).
 */
public class MusicSlotPanel extends FrameLayout {

    /**
     * The slot the panel may be dragged in, in the coordinates of the panel's parent's parent.
     */
    public interface SlotRectProvider {
        RectF getVolumeRect();
    }

    public LyricController viewModel;
    public SlotRectProvider parentUIControl;
    public boolean dragEnabled;
    public float lastTouchX;
    public float lastTouchY;

    public MusicSlotPanel(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
        LyricViewDetail lyricView = new LyricViewDetail(context);
        lyricView.setId(ResourceIds.lyrics_view);
        addView(lyricView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView emptyView = new TextView(context);
        emptyView.setId(ResourceIds.lyrics_empty);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        viewModel = new LyricController(this);
    }

    public LyricController getViewModel() {
        return viewModel;
    }

    public void setParentUIControl(SlotRectProvider provider) {
        parentUIControl = provider;
    }

    public void setDrag(boolean enabled) {
        dragEnabled = enabled;
    }

    public void showLyric() {
        viewModel.showLyricView();
    }

    public void hideLyric() {
        viewModel.hideLyricView();
    }

    /**
     * Stops the lyric, so the next song starts from its first line.
     */
    public void reset() {
        viewModel.stopLyrics();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getRawX() - lastTouchX, event.getRawY() - lastTouchY);
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves the panel, kept inside the slot: for a 300x200 slot and a 100x50 panel, x stays within
     * 0..200 and y within 0..150.
     */
    public void moveBy(float dx, float dy) {
        float x = getX() + dx;
        float y = getY() + dy;
        RectF slot = parentUIControl != null ? parentUIControl.getVolumeRect() : null;
        if (slot != null) {
            x = Math.max(0, Math.min(x, slot.width() - getWidth()));
            y = Math.max(0, Math.min(y, slot.height() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
