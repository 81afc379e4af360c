/*
 * Hosts the on-screen sticker layer: inflateView swaps a ViewStub for a FrameLayout container and
 * builds a StickerManager attached to it, with this panel as its StickerViewFactory. The manager
 * calls createStickerView for its stickers, and each resulting StickerEditView reports button
 * presses to a StickerEditClickListener that reads back into this panel through the static
 * getters. handleItemClick carries list actions between the StickerController and the manager.
 * Until inflateView runs, context, container and manager are null, so handleItemClick and
 * setVisible do nothing.
 */
package app.sticker.flags;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;
import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerType;

import e.n.e.sticker.StickerController;
import app.ui.resources.LayoutIds;
import e.n.e.ua.sticker.StickerContentView;
import app.live.component.sticker.panel.view.StickerEditView;
import app.contentcheck.result.ContentCheckResult;
import app.sticker.manager.StickerManager;
import app.sticker.manager.StickerView;
import app.sticker.manager.StickerViewFactory;

import io.reactivex.Observable;

import java.util.List;

public class StickerPanel implements StickerViewFactory {

    /**
     * Replaced by each initStickerView call, which releases the previous manager first.
     */
    public StickerManager stickerManager = null;
    public FrameLayout container;

    public PanelCallback callback;
    public StickerController stickerController;
    /**
     * Set from the stub's context in inflateView; createStickerView and the edit listener depend
     * on it afterwards.
     */
    public Context context = null;

    public StickerPanel(PanelCallback panelCallback, StickerController stickerController) {
        this.callback = panelCallback;
        this.stickerController = stickerController;
    }

    /**
     * Static accessors let StickerEditClickListener read the current fields at call time, so it
     * sees a manager swapped in by a later initStickerView.
     */
    public static StickerManager getStickerManager(StickerPanel stickerPanel) {
        return stickerPanel.stickerManager;
    }

    public static StickerController getStickerController(StickerPanel stickerPanel) {
        return stickerPanel.stickerController;
    }

    public static PanelCallback getCallback(StickerPanel stickerPanel) {
        return stickerPanel.callback;
    }

    public static Context getContext(StickerPanel stickerPanel) {
        return stickerPanel.context;
    }

    public void inflateView(View view) {
        this.context = view.getContext();
        // The view passed in must be a ViewStub, and a stub can be inflated only once, so calling
        // inflateView twice with the same view fails.
        ViewStub viewStub = (ViewStub) view;
        viewStub.setLayoutResource(LayoutIds.anchor_sticker_layout);
        this.container = (FrameLayout) viewStub.inflate();
        initStickerView(this.context);
    }

    public void handleItemClick(StickerItem stickerItem, int action) {
        if (this.stickerController != null && this.stickerManager != null) {
            // 0 adds a new sticker; 1 re-adds the stored one; any other action only drops it from the store
            if (action == 0) {
                // A resType of 0 marks an asset path, the same rule GridStickerAdapter uses for its
                // cover.
                TAVSticker createSticker = this.stickerController.createSticker(stickerItem.getContent(), stickerItem.getResType() == 0, TAVStickerType.PAG_STICKER_TYPE);
                this.stickerManager.addSticker(createSticker);
                return;
            }
            if (action == 1) {
                // getSticker returns null for a null or empty display name, and that null is
                // passed on to the manager as is.
                TAVSticker sticker = this.stickerController.getSticker(stickerItem.getDisplayName());
                this.stickerManager.addSticker(sticker);
            }
            // Reached for every action except 0, including 1, so a re-added sticker is also
            // dropped from the controller's store.
            this.stickerController.removeSticker(stickerItem.getDisplayName());
        }
    }

    public void release() {
        if (this.stickerManager == null) {
            return;
        }
        this.stickerManager.release();
    }

    public void setVisible(boolean flag) {
        if (this.container == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        this.container.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public StickerView createStickerView(StickerManager stickerManager, TAVSticker tavSticker) {
        StickerEditView stickerEditView = new StickerEditView(this.context, tavSticker);
        stickerEditView.setDrawMovieLimitRect(true);
        // Each sticker view gets its own listener, all pointing back at this panel.
        stickerEditView.setOnStickerEditButtonClickListener(new StickerEditClickListener(this));
        return stickerEditView;
    }

    public final void initStickerView(Context context) {
        // Frees any earlier manager before replacing it; on the first call release() returns at
        // once because the manager is still null.
        release();
        this.stickerManager = new StickerManager(context);
        this.stickerManager.setContainer(new StickerContentView(context));
        this.stickerManager.setDataSource(this);
        this.stickerManager.attachTo(this.container);
    }

    /**
     * Supplied by the host; canPublish gates sticker creation and text editing in
     * StickerEditClickListener, and showMessage displays the refusal text.
     */
    public interface PanelCallback {
        Observable<ContentCheckResult> fetchStickers(List<String> list);

        void showMessage(String str);

        boolean canPublish();
    }
}
