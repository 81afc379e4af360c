/*
 * A Runnable that makes its owner's lyric view INVISIBLE rather than GONE, so the view keeps its
 * layout space.
 */
package app.lyric.view;

import android.view.View;

public class HideLyricViewTask implements Runnable {
    public final LyricController owner;

    public HideLyricViewTask(LyricController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.lyricView.setVisibility(View.INVISIBLE);
    }
}
