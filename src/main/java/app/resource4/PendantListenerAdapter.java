package app.resource4;

import com.tencent.ilive.pendantcomponent.model.PicPendantListener;

/**
 * Maps onPicHide to hiding the web pendant and onPicShow to a height-change notification on the
 * controller.
 */
public class PendantListenerAdapter implements PicPendantListener {
        public final PendantViewController controller;

        public PendantListenerAdapter(PendantViewController controller) {
            this.controller = controller;
        }

        @Override
        public void onPicHide() {
            controller.onWebPendantHidden();
        }

        @Override
        public void onPicShow() {
            controller.notifyHeightChanged();
        }
    }
