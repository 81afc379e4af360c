/*
 * Implements the host live proxy interface by passing each query on to a ServiceHub; the onCreate
 * and onDestroy hooks do nothing.
 */
package e.n.e.liveproxy;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.service.hub.ActionRunner;
import app.service.hub.ConfigStore;
import app.service.hub.MessageCodec;
import app.service.hub.ServiceHub;
import app.service.hub.SessionGuard;

public class LiveProxyImpl implements LiveProxyInterface {

  /**
   * Not final, and the action runner reads it through getDelegate at run time, so it always sees
   * the hub currently set.
   */
  public ServiceHub delegate;

  public LiveProxyImpl(ServiceHub delegate) {
    this.delegate = delegate;
  }

  public static ServiceHub getDelegate(LiveProxyImpl proxy) {
    return proxy.delegate;
  }

  @Override
  public SparseArray<String> getScenePayloads(BizCommitScene bizCommitScene) {
    return delegate.getScenePayloads(bizCommitScene);
  }

  @Override
  public ActionRunner getActionRunner() {
    // Returns a new adapter on each call; the adapter looks up the delegate when it runs rather
    // than capturing it.
    return new LiveProxyCallbackAdapter(this);
  }

  @Override
  public boolean isReportEnabled() {
    // Reads the hub's reporting config on every call, so the result follows the current setting.
    return delegate.getReportingConfig().isEnabled();
  }

  @Override
  public ConfigStore getConfigStore() {
    return delegate.getConfigStore();
  }

  @Override
  public SessionGuard getSessionGuard() {
    return delegate.getSessionGuard();
  }

  @Override
  public String getBusinessKey() {
    return delegate.getBusinessKey();
  }

  @Override
  public MessageCodec getMessageCodec() {
    return delegate.getMessageCodec();
  }

  @Override
  public void onCreate(Context context) {

  }

  @Override
  public void onDestroy() {

  }
}
