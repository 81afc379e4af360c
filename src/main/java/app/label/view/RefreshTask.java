/*
 * Runnable that calls LabelTextView.showLabel again with the view's stored url, default resource
 * id, position, height and width. It does this only when there is something to show: a nonzero
 * default res id or a non-empty url.
 */
package app.label.view;

import android.text.TextUtils;

public class RefreshTask implements Runnable {
    public final LabelTextView owner;

    public RefreshTask(LabelTextView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // For example, a res id of 0 with a null or empty url skips the call entirely.
        if (LabelTextView.getDefaultResId(owner) != 0 || !TextUtils.isEmpty(LabelTextView.getCompoundUrl(owner))) {
            owner.showLabel(LabelTextView.getCompoundUrl(owner),
                    LabelTextView.getDefaultResId(owner), LabelTextView.getCompoundPosition(owner),
                    LabelTextView.getCompoundHeight(owner), LabelTextView.getCompoundWidth(owner));
        }
    }
}
