/*
 * A Runnable that makes its owner's empty-text view INVISIBLE, keeping its layout space;
 * LyricController posts it with a delay.
 */
package app.lyric.view;

import android.view.View;

public class HideEmptyTextTask implements Runnable {
    public final LyricController owner;

    public HideEmptyTextTask(LyricController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The owner's field is read when the task runs, not when it is built, so the view must be
        // set by then.
        owner.emptyTextView.setVisibility(View.INVISIBLE);
    }
}
