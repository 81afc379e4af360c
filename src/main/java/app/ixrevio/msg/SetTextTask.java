/*
 * Holds two strings to apply when run: title goes to the message view's audience-number view and
 * content to its like-number view.
 */
package app.ixrevio.msg;

import com.tencent.ilive.pages.room.floatwin.msg.IxreVioMsgView;

public class SetTextTask implements Runnable {

    public final IxreVioMsgView owner;
    public final String title;
    public final String content;

    public SetTextTask(IxreVioMsgView owner, String title, String content) {
        this.owner = owner;
        this.title = title;
        this.content = content;
    }

    @Override
    public void run() {
        IxreVioMsgView.getAudienceNumView(owner).setText(this.title);
        IxreVioMsgView.getLikeNumView(owner).setText(this.content);
    }
}
