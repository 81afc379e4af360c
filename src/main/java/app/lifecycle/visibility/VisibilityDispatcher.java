/*
 * Defines a listener type with one empty callback per lifecycle event, and a listener list that
 * maps event codes 0 to 7 (created, started, resumed, shown, paused, hidden, stopped, destroyed)
 * to those callbacks. One static ListenerDispatcher is shared by every caller. LazyFragment also
 * keeps a private one per fragment and sends each event to both.
 */
package app.lifecycle.visibility;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.common.observer.ListenerList;

/**
 * 代理页面可见性分发
 *
 */

public class VisibilityDispatcher {
    /**
     * Every callback is empty, so a subclass overrides only the events it cares about.
     */
    public static class VisibilityListener {
        public void onCreated(Fragment fragment) {

        }

        public void onDestroyed(Fragment fragment) {

        }

        public void onPaused(Fragment fragment) {

        }

        public void onResumed(Fragment fragment) {

        }

        public void onStarted(Fragment fragment) {

        }

        public void onStopped(Fragment fragment) {

        }

        public void onHidden(Fragment fragment) {

        }

        public void onShown(Fragment fragment) {

        }
    }

    /**
     * getListeners and instance both return this same object, and every LazyFragment event reaches
     * it, so a listener registered here hears all of them.
     */
    public static ListenerDispatcher listeners = new ListenerDispatcher();

    public static ListenerDispatcher getListeners() {
        return listeners;
    }

    public static ListenerDispatcher instance() {
        return listeners;
    }

    public static class ListenerDispatcher extends ListenerList<VisibilityListener> {

        public void register(VisibilityListener listener) {
            add(listener);
        }

        public void unregister(VisibilityListener listener) {
            remove(listener);
        }

        /**
         * Takes the list once from getList, then calls the matching callback on each listener from
         * the last index down to the first. A code outside 0 to 7 does nothing, and an empty list
         * turns every case into a no-op.
         */
        public void dispatchEvent(Fragment fragment, int event) {
            List<VisibilityListener> listenerList = getList();
            switch (event) {
                case 0: { // created
                    // Because the walk goes backwards, if getList hands back the live list, a
                    // listener that removes itself during its callback shifts only entries that
                    // were already visited.
                    for (int i = listenerList.size() - 1; i >= 0; i--) {
                        listenerList.get(i).onCreated(fragment);
                    }
                    break;
                }
                case 1: { // started
                    for (int i = listenerList.size() - 1; i >= 0; i--) {
                        listenerList.get(i).onStarted(fragment);
                    }
                    break;
                }
                case 2: { // resumed
                    for (int i = listenerList.size() - 1; i >= 0; i--) {
                        listenerList.get(i).onResumed(fragment);
                    }
                    break;
                }
                case 3: { // shown
                    for (int i = listenerList.size() - 1; i >= 0; i--) {
                        listenerList.get(i).onShown(fragment);
                    }
                    break;
                }
                case 4: { // paused
                    for (int i = listenerList.size() - 1; i >= 0; i--) {
                        listenerList.get(i).onPaused(fragment);
                    }
                    break;
                }
                case 5: { // hidden
                    for (int i = listenerList.size() - 1; i >= 0; i--) {
                        listenerList.get(i).onHidden(fragment);
                    }
                    break;
                }
                case 6: { // stopped
                    for (int i = listenerList.size() - 1; i >= 0; i--) {
                        listenerList.get(i).onStopped(fragment);
                    }
                    break;
                }
                case 7: { // destroyed
                    for (int i = listenerList.size() - 1; i >= 0; i--) {
                        listenerList.get(i).onDestroyed(fragment);
                    }
                    break;
                }
                default: {
                    //do nothing
                    break;
                }
            }
        }

    }
}
