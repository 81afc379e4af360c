/*
 * ActionRunner that forwards each action, with its event id and params, to the delegate hub's
 * event reporter. The action is dropped when there is no delegate or no reporter.
 */
package e.n.e.liveproxy;

import app.service.hub.ActionRunner;

import java.util.Map;

public class LiveProxyCallbackAdapter implements ActionRunner {

  public final LiveProxyImpl proxy;

  public LiveProxyCallbackAdapter(LiveProxyImpl proxy) {
    this.proxy = proxy;
  }

  @Override
  public void runAction(String eventId, Runnable action,
      Map<String, String> params) {
    // The delegate is read through LiveProxyImpl on every call, so a hub swapped in later is used.
    if (LiveProxyImpl.getDelegate(proxy) != null && LiveProxyImpl.getDelegate(proxy).getEventReporter() != null) {
      LiveProxyImpl.getDelegate(proxy).getEventReporter().reportAction(eventId, action, params);
    }
  }
}
