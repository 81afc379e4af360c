/*
 * Reacts to the create, remove and text-edit buttons of a StickerEditView on behalf of one
 * StickerPanel, reading the panel's manager, controller, callback and context through its static
 * getters on each call instead of caching them. Creating moves a sticker from the panel's
 * StickerManager into the StickerController, removing drops it from the manager, and text editing
 * opens a StickerTextEditorPage dialog. A callback whose canPublish() returns false blocks
 * creating and editing and shows a message instead; a null callback blocks nothing.
 */
package app.sticker.flags;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerTextItem;

import e.n.e.sticker.StickerResources;
import app.sticker.text.editor.StickerTextEditorPage;
import app.live.component.sticker.panel.view.StickerEditView;
import app.network.ObjectUtils;

import java.util.List;

public class StickerEditClickListener implements StickerEditView.OnEditButtonClickListener {

    public final StickerPanel panel;

    public StickerEditClickListener(StickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStickerCreated(@NonNull TAVSticker sticker) {
        // Both are used below, and the manager stays null until the panel's inflateView has run.
        if (StickerPanel.getStickerManager(panel) == null || StickerPanel.getStickerController(panel) == null) {
            return;
        }
        if (StickerPanel.getCallback(panel) != null && !StickerPanel.getCallback(panel).canPublish()) {
            StickerPanel.getCallback(panel).showMessage(StickerPanel.getContext(panel).getString(StickerResources.not_allow_publish_tips));
            return;
        }
        StickerPanel.getStickerController(panel).addSticker(sticker);
        // The controller takes the sticker first, and only then does the on-screen manager let it
        // go.
        StickerPanel.getStickerManager(panel).removeSticker(sticker);
    }

    @Override
    public void onStickerRemoved(TAVSticker sticker) {
        if (StickerPanel.getStickerManager(panel) == null) {
            return;
        }
        StickerPanel.getStickerManager(panel).removeSticker(sticker);
    }

    @Override
    public void onTextEdit(TAVSticker tavSticker, List<? extends TAVStickerTextItem> list) {
        if (!ObjectUtils.isEmpty(list)) {
            if (tavSticker != null) {
                // A sticker whose e() value equals "isEdit" opens no further editor.
                if ("isEdit".equals(tavSticker.e())) {
                    return;
                }
                if (StickerPanel.getCallback(panel) != null && !StickerPanel.getCallback(panel).canPublish()) {
                    StickerPanel.getCallback(panel).showMessage(StickerPanel.getContext(panel).getString(StickerResources.not_allow_edit_tips));
                    return;
                }
                StickerTextEditorPage stickerTextEditorPage = StickerTextEditorPage.newInstance();
                // Only the first text item is handed to the editor; later items in the list are
                // not offered.
                stickerTextEditorPage.bindSticker(tavSticker, (TAVStickerTextItem) list.get(0), true, StickerPanel.getCallback(panel));
                // The cast requires the panel's context, taken from the inflated view, to be a
                // FragmentActivity; any other Context throws ClassCastException here.
                stickerTextEditorPage.showDialog(((FragmentActivity) StickerPanel.getContext(panel)).getSupportFragmentManager());
            }
        }
    }
}
