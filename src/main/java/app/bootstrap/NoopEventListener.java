/*
 * Listener that ignores every result; ActivityInjectHelper gives one instance to both
 * EventActivity pages and PageFragment.
 */
package app.bootstrap;

import app.ui.factory.ViewCallback;

public final class NoopEventListener implements ViewCallback {
    @Override
    public void onResult(Object arg, String tag) {

    }
}
