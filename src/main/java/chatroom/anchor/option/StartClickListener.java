package chatroom.anchor.option;

import android.view.View;

import app.report.click.ClickReporter;

/**
 * Reports each click on the start button, then calls onStart on the dialog's current StartListener
 * if one is set.
 */
public class StartClickListener implements View.OnClickListener {
    public final StartChatRoomDialog owner;

    public StartClickListener(StartChatRoomDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reporting comes before the null check, so clicks are reported even when no callback is
        // set.
        ClickReporter.getInstance().reportClick(v);
        if (StartChatRoomDialog.getCallback(owner) != null) StartChatRoomDialog.getCallback(owner).onStart();
    }
}
