// Stand-in for the outside karaoke lyric SDK (com.tencent.lyric), written from its callers
// (LyricViewControllerPractice, app/lyric/view/LyricController through LyricViewDetail): a frame
// holding the view that draws the lyric.
package com.tencent.lyric.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LyricView extends FrameLayout {
    protected final LyricViewInternal internal;
    private boolean dealTouchEvent = true;

    public LyricView(Context context) {
        this(context, null);
    }

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        internal = new LyricViewInternal(context);
        addView(internal, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LyricViewInternal getLyricViewInternal() {
        return internal;
    }

    /** Whether the view takes touch events (false lets them pass to what is below). */
    public void setIsDealTouchEvent(boolean deal) {
        dealTouchEvent = deal;
        setClickable(deal);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return dealTouchEvent && super.onTouchEvent(event);
    }
}
