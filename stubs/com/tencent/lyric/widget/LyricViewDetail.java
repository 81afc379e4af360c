// Stand-in for the outside karaoke lyric SDK (com.tencent.lyric), written from its callers
// (app/lyric/view/LyricController): the lyric view of the accompaniment panel.
package com.tencent.lyric.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LyricViewDetail extends LyricView {
    public LyricViewDetail(Context context) {
        super(context);
    }

    public LyricViewDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colour of the lyric text. */
    public void setLyricColor(int color) {
        internal.setColor(color);
    }
}
