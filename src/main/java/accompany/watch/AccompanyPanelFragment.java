/*
 * Half-screen dialog that shows four icon buttons and reports what happens to an optional
 * PanelListener. onCreateView inflates the layout and wires one shared PanelClickListener to all
 * four icons. That listener calls resolveItem, which maps the clicked view id to a PanelItem
 * through toPanelItem. Show and dismiss are reported to the same listener. Every call site checks
 * the listener for null, so the panel works silently without one.
 */
package accompany.watch;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.tencent.ilive.accompanywatchcomponentinterface.PanelItem;

import e.n.e.accompany2.PanelListener;
import e.n.e.dialog.HalfScreenDialogFragment;
import app.report.bind.ViewBinder;

public class AccompanyPanelFragment extends HalfScreenDialogFragment {

    public View rootView;

    public PanelListener listener;

    /**
     * Static bridge used by PanelClickListener; it only delegates to toPanelItem on the given
     * panel.
     */
    public static PanelItem resolveItem(AccompanyPanelFragment panel, View view) {
        return panel.toPanelItem(view);
    }

    @Override
    public int getHeightOption() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Set this before show so that onShow reaches the listener; a listener set later still gets
     * item clicks and onDismiss.
     */
    public void setListener(PanelListener listener) {
        this.listener = listener;
    }

    @Override
    public int getThemeStyle() {
        return AccompanyWatchStyles.Actionsheet_Theme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(AccompanyWatchLayouts.accom_watch_panel_layout, container, false);
        // One listener instance serves all four icons and tells them apart by view id, not by
        // which listener fired.
        PanelClickListener clickListener = new PanelClickListener(this);
        rootView.findViewById(AccompanyWatchIds.accom_video_lib_iv).setOnClickListener(clickListener);
        rootView.findViewById(AccompanyWatchIds.accom_screen_switch_iv).setOnClickListener(clickListener);
        rootView.findViewById(AccompanyWatchIds.accom_close_iv).setOnClickListener(clickListener);
        rootView.findViewById(AccompanyWatchIds.accom_volume_iv).setOnClickListener(clickListener);
        ViewBinder.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the dialog is already dismissed when the listener hears of it.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void show(FragmentManager manager) {
        // Shows under an empty tag, then reports onShow to the listener straight after the show
        // call returns.
        super.show(manager, "");
        if (listener != null) {
            listener.onShow();
        }
    }

    public final PanelItem toPanelItem(View view) {
        // Defaults to ITEM_NONE, so a view whose id matches none of the four icons yields
        // ITEM_NONE rather than null; for example, passing the root view returns ITEM_NONE.
        PanelItem item = PanelItem.ITEM_NONE;
        if (view.getId() == AccompanyWatchIds.accom_video_lib_iv) {
            item = PanelItem.ITEM_VIDEO_LIBRARY;
        } else if (view.getId() == AccompanyWatchIds.accom_screen_switch_iv) {
            item = PanelItem.ITEM_SCREEN_SWITCH;
        } else if (view.getId() == AccompanyWatchIds.accom_close_iv) {
            item = PanelItem.ITEM_CLOSE;
        } else if (view.getId() == AccompanyWatchIds.accom_volume_iv) {
            item = PanelItem.ITEM_VOLUME;
        }
        return item;
    }
}
