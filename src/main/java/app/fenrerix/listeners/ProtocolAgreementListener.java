package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.LiveProtocolModule;

import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.brivedor.SwitchStateListener;

public class ProtocolAgreementListener implements SwitchStateListener {

  public final LiveProtocolModule module;

  public ProtocolAgreementListener(LiveProtocolModule liveProtocolModule) {
    this.module = liveProtocolModule;
  }

  @Override
  public void onCheckedChanged(boolean checked) {
    // Assumes the config is set and is a FenreRixConfig.
    FenreRixConfig config = (FenreRixConfig)module.getConfig();
    config.protocolChecked = checked;
  }
}
