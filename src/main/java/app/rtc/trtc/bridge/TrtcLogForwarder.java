package app.rtc.trtc.bridge;

import com.tencent.trtc.TRTCCloudListener;

import app.live.util.Logger2;

/**
 * Routes TRTC engine log output to the engine's logger by level. Levels 4 and 5 both go to
 * {@code Logger2.error}.
 */
public class TrtcLogForwarder extends TRTCCloudListener.TRTCLogListener {

  public static String tag = "";

  public TrtcLogForwarder(String tag) {
    this.tag = tag;
  }

  @Override
  public void onLog(String log, int level, String module) {
    switch (level) {
      case 0:
        Logger2.verbose(tag, "|" + module + ": " + log);
        break;
      case 1:
        Logger2.debug(tag, "|" + module + ": " + log);
        break;
      case 2:
        Logger2.info(tag, "|" + module + ": " + log);
        break;
      case 3:
        Logger2.warn(tag, "|" + module + ": " + log);
        break;
      case 4:
      case 5:
        Logger2.error(tag, "" + module + "" + log);
        break;
      default:
        break;
    }
  }
}
