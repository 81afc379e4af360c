package e.n.e.sticker;

import com.tencent.ilive.livestickercomponent.BrataNixPanelComponentImpl;
import com.tencent.ilive.livestickercomponentinterface.StickerItem;

import bratanix.ui.listener.OnStickerActionListener;

public class StickerSelectHandler implements OnStickerActionListener {
    public final BrataNixPanelComponentImpl panel;

    public StickerSelectHandler(BrataNixPanelComponentImpl panel) {
        this.panel = panel;
    }

    /**
     * index is never read. The sticker and the action alone decide the outcome.
     */
    @Override
    public void onItemAction(StickerItem stickerItem, int index, int action) {
        // The controller hears every action first, before the panel selects the sticker or closes.
        this.panel.controller.handleItemClick(stickerItem, action);
        // action 2 (deleting a favorite) keeps the panel open to show the list; every other action closes it
        if (action == 2) {
            this.panel.viewModel.removeFavorite(stickerItem);
        } else {
            this.panel.dialog.dismiss();
        }
    }
}
