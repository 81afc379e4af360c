/*
 * Holds one process-wide Dispatcher, which is a ListenerList of Callback objects. dispatch sends a
 * show event (id 0) or a dismiss event (id 1) to each registered callback.
 */
package app.label.view;

import com.tencent.videolite.android.business.framework.dialog.CommonDialog;

import app.common.observer.ListenerList;

import java.util.List;

public class DialogCallbackManager {
    
    /**
     * Public and not final, so the instance returned by getInstance can be replaced from outside.
     */
    public static Dispatcher instance = new Dispatcher();

    public static Dispatcher getInstance() {
        return instance;
    }

    public static class Dispatcher extends ListenerList<Callback> {

        public void dispatch(CommonDialog dialog, int id) {
            List<Callback> listeners = getListeners();
            // Ids other than 0 and 1 do nothing.
            switch(id) {
                case 0:
                    // Walks from the last listener to the first.
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        listeners.get(i).onShow(dialog);
                    }
                    break;
                case 1:
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        listeners.get(i).onDismiss(dialog);
                    }
                    break;
            }
        }

    }

    /**
     * A class with empty bodies rather than an interface, so subclasses override only the event
     * they need.
     */
    public static class Callback {

        public void onDismiss(CommonDialog dialog) {
        }

        public void onShow(CommonDialog dialog) {
        }
    }
}
