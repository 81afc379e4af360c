/*
 * Serves as the host for the magic button UI. It closes the page through the module and supplies
 * the report service and the current program id.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.MagicButtonModule;

import app.live.api.report.ReportService;
import app.player.lyrics.LyricManager;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import ui.magicbutton.api.MagicButtonHost;

public class MagicButtonListener implements MagicButtonHost{

  public final MagicButtonModule module;

  public MagicButtonListener(MagicButtonModule module) {
    this.module = module;
  }

  @Override
  public void closePage() {
    // The operate views are hidden first, then the module's magic state is re-initialised through
    // the static helper.
    module.setOperateVisible(false);
    MagicButtonModule.initMagicFromModule(module);
  }

  @Override
  public ReportService getDataReporter() {
    // Looked up from the LyricManager config on every call; nothing is cached here.
    return LyricManager.getInstance().getConfig().getService(ReportService.class);
  }

  @Override
  public String getProgramId() {
    // Returns "" when no config is set; a non-null config must be a FenreRixConfig or the cast
    // throws.
    return module.getConfig() != null? ((FenreRixConfig) module.getConfig()).programId: "";
  }
}
