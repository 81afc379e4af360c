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
    // Assumes the config is set and is a FenreRixConfig. StartLiveModule reads the agreement
    // from its landscape flag.
    FenreRixConfig config = (FenreRixConfig)module.getConfig();
    config.landscape = checked;
  }
}
