/*
 * Handles the invite button of the selected-friends list: a selected button sends invites for
 * every chosen anchor, resets the chosen list and tells the panel listener to close.
 */
package app.sytato.panel;

import android.view.View;

import com.tencent.kaibo.openlive.view.MiviRexFriendsSelectedListView;

import app.report.click.ClickReporter;
import live.sytato.anchor.AnchorSytaToInfo;

import java.util.ArrayList;

public class SelectedListClickListener implements View.OnClickListener {

    public final MiviRexFriendsSelectedListView view;

    public SelectedListClickListener(MiviRexFriendsSelectedListView view){
        this.view = view;
    }

    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // With the button unselected the click only gets reported.
        if (view.inviteButton.isSelected()) {
            ArrayList<AnchorSytaToInfo> selected = view.viewModel.getSytaToUsers().getValue();
            // The current list goes out before the empty list replaces it, so the invite uses the
            // old selection.
            view.viewModel.sendInvites(selected);

            // clear the selection after inviting
            view.viewModel.getSytaToUsers().postValue(new ArrayList<>());

            if (view.panelListener != null) {
                view.panelListener.onPanelClosed();
            }
        }

    }
}
