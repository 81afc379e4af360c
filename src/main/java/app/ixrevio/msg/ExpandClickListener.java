/*
 * Click handler for the message view's expand toggle. It reports the click, flips the view's
 * expanded flag, and then passes the new value to applyFoldState; the flag has to change before
 * that read.
 */
package app.ixrevio.msg;

import android.view.View;

import com.tencent.ilive.pages.room.floatwin.msg.IxreVioMsgView;

import app.report.click.ClickReporter;

public class ExpandClickListener implements View.OnClickListener {

    public final IxreVioMsgView owner;

    public ExpandClickListener(IxreVioMsgView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        IxreVioMsgView.setExpanded(owner, !IxreVioMsgView.isExpanded(owner));
        owner.applyFoldState(IxreVioMsgView.isExpanded(owner));

    }
}
