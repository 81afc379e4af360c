package app.util2;

import android.content.Context;
import android.os.Debug;

import com.tencent.omgid.exception.IllegalParamException;

import alverex.AlverexManager;
import e.n.p.env.AlveRexCache;
import e.n.p.request.ErrorReport;
import e.n.p.request.TaskExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class SecurityChecks
{
  /**
   * True when the app is built debuggable or a Java debugger is attached at this moment; any error
   * is reported and counts as false.
   */
  public static boolean isDebuggable(Context context)
  {
    try
    {
      boolean result = false;
      // 0x2 is ApplicationInfo.FLAG_DEBUGGABLE
      result = (context.getApplicationInfo().flags & 0x2) != 0;
      // The manifest flag alone decides when it is set, so the debugger query runs only for
      // non-debuggable builds.
      if (result)
        return result;
      if (Debug.isDebuggerConnected())
        return true;
    }
    catch (Throwable throwable)
    {
      AlverexLogger.logErrorWithThrowable("checkDebugStatus", throwable);
      IllegalParamException ex = new IllegalParamException(816, new StringBuilder().append("checkDebugStatus ").append(throwable.toString()).toString());
      ex.setSourceThrowable(throwable);
      TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));
      return false;
    }
    return false;
  }

  /**
   * Looks for the TracerPid line in this process's status file; a missing line, a read error or a
   * value of zero gives false.
   */
  public static boolean isProcessTraced()
  {
    BufferedReader bufferedReader = null;
    FileReader fileReader = null;
    try
    {
      int pid = android.os.Process.myPid();
      File statusFile = new File("/proc/" + pid + "/status");
      fileReader = new FileReader(statusFile);
      bufferedReader = new BufferedReader(fileReader);
      String line;
      while ((line = bufferedReader.readLine()) != null)
      {
        // The first matching line decides the result and later lines are not read. For example,
        // "TracerPid:\t1234" trims to "1234" and gives true, while "TracerPid:\t0" gives false.
        if (line.contains("TracerPid"))
        {
          // A non-zero TracerPid means another process is tracing this one
          return !"0".equals(line.replace("TracerPid:", "").trim());
        }
      }
      return false;
    }
    catch (Throwable throwable)
    {
      AlverexLogger.logErrorWithThrowable("checkProcessTraceStatus", throwable);
      IllegalParamException ex = new IllegalParamException(816, new StringBuilder().append("checkProcessTraceStatus ").append(throwable.toString()).toString());
      ex.setSourceThrowable(throwable);
      TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));
      return false;
    }
    finally
    {
      // Either reader may still be null if opening the file failed.
      Utils.closeQuietly(bufferedReader);
      Utils.closeQuietly(fileReader);
    }
  }

  /**
   * Only the IPv4 TCP table is read; a match anywhere in a line returns true at once, and a read
   * error counts as false.
   */
  public static boolean isServerPortOpen()
  {
    FileReader fileReader = null;
    BufferedReader bufferedReader = null;
    try
    {
      File tcpFile = new File("/proc/net/tcp");
      fileReader = new FileReader(tcpFile);
      bufferedReader = new BufferedReader(fileReader);
      String line;
      while ((line = bufferedReader.readLine()) != null)
      {
        // Port 0x5D8A (23946) bound on all interfaces
        if (line.contains("00000000:5D8A"))
          return true;
      }
      return false;
    }
    catch (Throwable throwable)
    {
      AlverexLogger.logErrorWithThrowable("checkAndroidServerOpended", throwable);
      IllegalParamException ex = new IllegalParamException(816, new StringBuilder().append("checkAndroidServerOpended ").append(throwable.toString()).toString());
      ex.setSourceThrowable(throwable);
      TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));
      return false;
    }
    finally
    {
      Utils.closeQuietly(bufferedReader);
      Utils.closeQuietly(fileReader);
    }
  }
}
