package app.resource4;

import com.tencent.ilive.pendantcomponent.model.PicPendantListener;

/**
 * Maps a() to hiding the web pendant and b() to a height-change notification on the controller.
 */
public class PendantListenerAdapter implements PicPendantListener {
        public final PendantViewController controller;

        public PendantListenerAdapter(PendantViewController controller) {
            this.controller = controller;
        }

        @Override
        public void a() {
            controller.onWebPendantHidden();
        }

        @Override
        public void b() {
            controller.notifyHeightChanged();
        }
    }
