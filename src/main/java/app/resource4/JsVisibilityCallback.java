/*
 * Forwards the page's drawing-state changes to the component's visibility listener. When no
 * listener is registered, the change is dropped.
 */
package app.resource4;

import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;

import app.pendant.ui.PendantUi;

public class JsVisibilityCallback implements AppJavascriptInterface.ScrollControlListener {
        public final PendantViewController controller;

        public JsVisibilityCallback(PendantViewController controller) {
            this.controller = controller;
        }

        /**
         * bDrawing is passed on unchanged as the visibility value.
         */
        @Override public void onDrawingChanged(boolean bDrawing) {
            PendantUi.PendantVisibilityListener listener = PendantViewController.getComponent(controller).getVisibilityListener();
            if (null != listener) {
                listener.onVisibilityChanged(bDrawing);
            }
        }
    }
