/*
 * Acts as the room context for the orientation button. It toggles the Activity between portrait
 * and landscape on close, reports orientation, and supplies the report service and program id.
 */
package app.fenrerix.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.tencent.ilive.pages.fenrerix.bizmodule.OrientationButtonModule;

import app.live.api.report.ReportService;
import app.common.DisplayUtils;
import app.player.lyrics.LyricManager;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.seat.api.context.LiveRoomContext;

public class OrientationButtonListener implements LiveRoomContext {
  public final OrientationButtonModule module;
  /**
   * Must be an Activity, because onClose casts it to request an orientation.
   */
  public final Context context;

  public OrientationButtonListener(OrientationButtonModule orientationButtonModule, Context context) {
    this.module = orientationButtonModule;
    this.context = context;
  }

  @Override
  public void onClose() {
    // Toggles the orientation: portrait requests landscape, and any other state requests portrait.
    if (DisplayUtils.isPortrait(context)) {
      ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  @Override
  public ReportService getDataReporter() {
    // Fetched from the LyricManager config on each call.
    return LyricManager.getInstance().getConfig().getService(ReportService.class);
  }

  @Override
  public String getProgramId() {
    // Returns "" when no config is set; otherwise the config must be a FenreRixConfig.
    return module.getConfig() != null? ((FenreRixConfig) module.getConfig()).programId: "";
  }

  @Override
  public boolean isLandscape() {
    // Anything that DisplayUtils does not report as portrait counts as landscape.
    return !DisplayUtils.isPortrait(context);
  }
}
