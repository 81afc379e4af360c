/*
 * Reports the click, then opens the room-list input dialog. The dialog is prefilled with
 * PendingInput.pendingText, and the confirmed text goes to a ValueCallbackAdapter built around
 * this listener.
 */
package app.live.ui.commonpages.devoption;

import android.view.View;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import app.report.click.ClickReporter;

/**
 * 点击房间列表
 */
public class RoomListClickListener implements View.OnClickListener {

    public final DevOptionActivity activity;

    public RoomListClickListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // The title and button text mean "room list" and "OK". A null or empty pendingText shows
        // an empty field.
        InputDialogs.showInputDialog(activity, "房间列表", "确定", PendingInput.pendingText, new ValueCallbackAdapter(this));
    }
}
