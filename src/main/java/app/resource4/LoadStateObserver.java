/*
 * Follows the web view's load state, delivered as an Integer through java.util.Observer. Going by
 * the log text, 0 is load start, 1 is load end and 2 is load failure; any other value, and any
 * argument that is not an Integer, is only logged. On load end it pushes the current bean's data
 * to the page. On failure it closes the web container, but only when the url-loaded flag is set.
 */
package app.resource4;

import java.util.Observable;
import java.util.Observer;

public class LoadStateObserver implements Observer {
        public final PendantViewController controller;

        public LoadStateObserver(PendantViewController controller) {
            this.controller = controller;
        }

        @Override public void update(Observable observable, Object o) {
            PendantViewController.getComponent(controller).getLog().i("PendantViewController", "registerLoadStateObserver update " + observable.toString() + " arg " + o.toString());
            if (o instanceof Integer) {
                int state = (Integer)o;
                switch (state) {
                    case 1:
                        PendantViewController.getComponent(controller).getLog().i("PendantViewController", "update WebLoadingState.LOAD_END");
                        // 加载成功
                        PendantViewController.setUrlLoaded(controller, false);
                        // Both branches only log. They tell whether the page that finished loading
                        // is the current bean's webPendantUrl in web mode.
                        if (PendantViewController.checkWebMode(controller) && PendantViewController.getCurrentUrl(controller) != null && PendantViewController.getCurrentUrl(controller).equals(PendantViewController.getCurrentBean(controller).webPendantUrl)) {
                            PendantViewController.getComponent(controller).getLog().i("PendantViewController", "update WebLoadingState.LOAD_END showEcGoodsBubbleAnimation");
                        } else {
                            PendantViewController.getComponent(controller).getLog().i("PendantViewController", "LOAD_END normal webview show");
                        }
                        // The data is pushed only after the page has finished loading, so it
                        // reaches a page that is ready for it.
                        controller.updateWebPendantData(PendantViewController.getCurrentBean(controller));
                        PendantViewController.getComponent(controller).getLog().i("PendantViewController", "update WebLoadingState.LOAD_END done");
                        break;
                    case 2:
                        PendantViewController.getComponent(controller).getLog().e("PendantViewController", "update WebLoadingState.LOAD_FAIL");
                        // A failure closes the container only while the url-loaded flag is set.
                        // Clearing the flag right after means a second failure report does
                        // nothing.
                        if (PendantViewController.isUrlLoaded(controller)) {
                            PendantViewController.getComponent(controller).getLog().e("PendantViewController", "update WebLoadingState.LOAD_FAIL isPendantLoadUrl close web");
                            controller.hideWebContainerView(true);
                            PendantViewController.setUrlLoaded(controller, false);
                        }
                        break;
                    case 0:
                        PendantViewController.getComponent(controller).getLog().i("PendantViewController", "update WebLoadingState.LOAD_START");
                        break;
                }
            }
        }
    }
