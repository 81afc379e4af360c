package app.util2;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BossReporter
{
  /**
   * Posts data once, and only when a network is available and data is non-empty; otherwise it
   * returns without connecting. IO and malformed-URL errors reach the caller after cleanup.
   */
  public static void postReport(Context context, byte[] data, String url)
    throws IOException
  {
    OutputStream stream = null;
    HttpURLConnection connection = null;
    try
    {
      if (!NetworkUtils.isNetworkValid(context))
        return;
      if ((data == null) || (data.length == 0))
        return;
      connection = (HttpURLConnection)new URL(url).openConnection();
      connection.setConnectTimeout(20000);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      connection.setRequestMethod("POST");
      connection.setReadTimeout(30000);
      connection.setUseCaches(false);
      connection.setRequestProperty("Connection", "close");
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setInstanceFollowRedirects(true);
      connection.connect();
      stream = connection.getOutputStream();
      stream.write(data);
      stream.flush();
      // Reading the response code waits for the server's reply, which the 30-second read timeout
      // bounds.
      AlverexLogger.logDebug((new StringBuilder()).append("boss report ret code = ").append(connection.getResponseCode()).toString());
    }
    finally
    {
      Utils.closeQuietly(stream);
      // An early return leaves connection unset, hence the null check before disconnecting.
      if (connection != null)
        connection.disconnect();
    }
  }
}
