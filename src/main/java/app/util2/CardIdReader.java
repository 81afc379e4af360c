package app.util2;

import android.text.TextUtils;

import com.tencent.omgid.exception.IllegalParamException;

import alverex.AlverexManager;
import e.n.p.env.AlveRexCache;
import e.n.p.request.ErrorReport;
import e.n.p.request.TaskExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.json.JSONObject;

public class CardIdReader
{
  /**
   * Builds an object with "mmc" and "sd" keys, each added only when its identifier is non-empty;
   * an object with neither key means nothing could be read.
   */
  public static JSONObject collectCardIds()
  {
    String mmcCid = "";
    String sdCid = "";
    JSONObject ret = new JSONObject();
    try
    {
      mmcCid = readMmcCid();
      sdCid = readSdCid();
      if (!TextUtils.isEmpty(mmcCid))
        ret.put("mmc", mmcCid);
      if (!TextUtils.isEmpty(sdCid))
      {
        ret.put("sd", sdCid);
        return ret;
      }
    }
    catch (Throwable throwable)
    {
      // Failures are reported asynchronously with code 816, and whatever was already added is
      // still returned, so callers never get null.
      AlverexLogger.logWarnWithThrowable("readCidInfo", throwable);
      IllegalParamException ex = new IllegalParamException(816, new StringBuilder().append("readCidInfo ").append(throwable.toString()).toString());
      ex.setSourceThrowable(throwable);
      TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));
      return ret;
    }
    return ret;
  }

  /**
   * Returns the first line of the mmcblk0 cid file. Returns "" when the file is absent, unreadable
   * or fails to read, and null when the file is empty, since readLine returns null at end of
   * stream.
   */
  public static String readMmcCid()
  {
    String cid = "";
    try
    {
      File file = new File("/sys/block/mmcblk0/device/cid");
      if ((!file.exists()) || (!file.canRead()))
      {
        AlverexLogger.logDebug("this device may has no sdcard");
        return "";
      }
      FileReader fileReader = new FileReader(file);
      BufferedReader bufferedReader = new BufferedReader(fileReader);
      try
      {
        cid = bufferedReader.readLine();
      }
      finally
      {
        bufferedReader.close();
      }
      AlverexLogger.logDebug(new StringBuilder().append("mmc cid : ").append(cid).toString());
    }
    catch (Exception exception)
    {
      AlverexLogger.logWarnWithThrowable("readMmcCid", exception);
      IllegalParamException ex = new IllegalParamException(816, new StringBuilder().append("readMmcCid ").append(exception.toString()).toString());
      ex.setSourceThrowable(exception);
      TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));
    }
    return cid;
  }

  /**
   * Same contract as readMmcCid, but for mmcblk1.
   */
  public static String readSdCid()
  {
    String cid = "";
    try
    {
      File file = new File("/sys/block/mmcblk1/device/cid");
      if ((!file.exists()) || (!file.canRead()))
      {
        AlverexLogger.logDebug("this device may has no sdcard");
        return "";
      }
      FileReader fileReader = new FileReader("/sys/block/mmcblk1/device/cid");
      BufferedReader bufferedReader = new BufferedReader(fileReader);
      try
      {
        cid = bufferedReader.readLine();
      }
      finally
      {
        bufferedReader.close();
      }
      AlverexLogger.logDebug(new StringBuilder().append("sd cid : ").append(cid).toString());
    }
    catch (Exception exception)
    {
      AlverexLogger.logWarnWithThrowable("readSdCid", exception);
      IllegalParamException ex = new IllegalParamException(816, new StringBuilder().append("readSdCid ").append(exception.toString()).toString());
      ex.setSourceThrowable(exception);
      TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));
    }
    return cid;
  }
}
