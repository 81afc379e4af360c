package app.bridge;

import welnovik.common.wup.bi;

public final class StatsCallback
  implements StatusListener
{
  public final StringBuilder builder;
  
  public StatsCallback(StringBuilder builder)
  {
    this.builder = builder;
  }
  
  @Override
  public void onStatus(int service, int cmd, int code, int action, bi entity)
  {
    if (code == 0) {
      try
      {
        SettingsStore.getInstance().setLastReportTime(System.currentTimeMillis());
        SettingsStore.getInstance().setStats(this.builder.toString());
      }
      catch (Exception localException) {}
    }
  }
}
