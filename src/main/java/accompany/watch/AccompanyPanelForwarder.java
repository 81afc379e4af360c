/*
 * Wraps a possibly null PanelListener so panel events reach it unchanged. On dismiss it also
 * clears the component's songDialog field after the delegate has run. Every callback skips the
 * delegate when it is null.
 */
package accompany.watch;

import com.tencent.ilive.accompanywatchcomponent.AccompanyWatchComponentImpl;
import com.tencent.ilive.accompanywatchcomponentinterface.PanelItem;

import e.n.e.accompany2.PanelListener;

public class AccompanyPanelForwarder implements PanelListener {
    public final AccompanyWatchComponentImpl component;
    public final PanelListener delegate;

    public AccompanyPanelForwarder(AccompanyWatchComponentImpl component, PanelListener delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    @Override
    public void onItemSelected(PanelItem item) {
        if (delegate != null) delegate.onItemSelected(item);
    }

    @Override
    public void onDismiss() {
        if (delegate != null) delegate.onDismiss();
        // Runs after the delegate, so the delegate can still read songDialog while it handles the
        // dismiss.
        component.songDialog = null;
    }

    @Override
    public void onShow() {
        if (delegate != null) delegate.onShow();
    }
}
