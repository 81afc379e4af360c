package download.module;

import app.jalmerex.JalmeRexManager;

/**
 * DownloadModule.init adds one of these to JalmeRexManager; it overrides nothing itself.
 */
public final class DownloadNetListener implements JalmeRexManager.NetChangeListener {
}
