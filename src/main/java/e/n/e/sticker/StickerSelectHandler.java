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
        BrataNixPanelComponentImpl.getController(this.panel).onStickerAction(stickerItem, action);
        // action 2 keeps the panel open, every other action closes it
        if (action == 2) {
            BrataNixPanelComponentImpl.getViewModel(this.panel).selectSticker(stickerItem);
        } else {
            BrataNixPanelComponentImpl.getDialog(this.panel).dismiss();
        }
    }
}
