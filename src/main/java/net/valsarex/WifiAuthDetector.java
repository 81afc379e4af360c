/*
 * Detects whether the current Wi-Fi needs (re)authentication by fetching one fixed image. A
 * redirect to another host, a non-200 reply, an error, or a body that won't decode as a bitmap all
 * count against the network. detectWifiAuth runs probeImageWithMime in a loop; that probe sniffs
 * the body with guessMimeType and checks the result against imageMimeTypes. detectWifiAuth reports
 * any non-zero result through ReportChannel. The class also holds shared static state: an id
 * sequence, a one-shot download flag, a report counter, and name tables for network and bearer
 * ids.
 */
package net.valsarex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.report.Statistic;

public class WifiAuthDetector
{
    /**
     * Counter behind nextId; the first id returned is 1, and getAndIncrement hands each caller a
     * distinct value.
     */
    public static AtomicInteger s_iSequence = new AtomicInteger(1);

    /**
     * One-shot gate, cleared by acquireOnce and set again by setDownloadEnabled.
     */
    public static volatile boolean s_bDownloadPicEnable = true;

    /**
     * Number of reports sent so far; it is appended to each report's detail as times=.
     */
    public static volatile int s_iReportCount = 0;

    /**
     * Id-to-name tables filled in the static block below; an id not listed, such as bearer id 8,
     * has no entry.
     */
    public static SparseArray<String> networkNames = new SparseArray<>();
    public static SparseArray<String> bearerNames = new SparseArray<>();
    static {
        networkNames.put(0, "none");
        networkNames.put(1, "tcp");
        networkNames.put(2, "http");

        bearerNames.put(1, "opt");
        bearerNames.put(2, "redirect");
        bearerNames.put(3, "recently");
        bearerNames.put(4, "dns");
        bearerNames.put(5, "bak");
        bearerNames.put(6, "cdn");
        bearerNames.put(7, "test");
        bearerNames.put(9, "free");
    }

    /**
     * Returns null for an id with no entry, as SparseArray.get does.
     */
    public static String getNetworkName(int id) {
        return networkNames.get(id);
    }

    public static String getBearerName(int id) {
        return bearerNames.get(id);
    }

    public static int nextId()
    {
        return s_iSequence.getAndIncrement();
    }

    /**
     * Chooses the probe URL by API level: level 22 or lower gets the http form, and anything newer
     * gets the https form with the same host and path.
     */
    public static final String getImageUrl()
    {
        if (Build.VERSION.SDK_INT<=22)
            return "http://cdn.example/zljk/one.png";
        else
            return "https://cdn.example/zljk/one.png";
    }

    /**
     * Returns true only for the first caller after the flag was set. It clears the flag, so later
     * calls get false until setDownloadEnabled(true).
     */
    public static boolean acquireOnce()
    {
        if (!s_bDownloadPicEnable)
        {
            return false;
        }
        s_bDownloadPicEnable = false;
        return true;
    }

    //return 0，不需要wifi重新认证
    //return 1，需要wifi重新认证
    //return 2, 表示需要wifi强制portal认证。
    public static int probeImageUrl() throws IOException
    {
        // Returns 0 when the image decodes and 2 when the final host differs from the requested
        // one. It returns 1 for a non-200 status, an undecodable body or any thrown error.
        URL url = new URL(getImageUrl());
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        InputStream in = null;
        Bitmap bmp = null;
        try
        {
            con.setReadTimeout(5000);
            con.setConnectTimeout(5000);
            con.setRequestMethod("GET");
            con.setRequestProperty("User-Agent", "MSIE");
            con.setDoInput(true);
            con.connect();
            // Reading the headers completes the request, so getURL reflects any redirect that was
            // followed.
            con.getHeaderFields();
            if(!url.getHost().equals(con.getURL().getHost())) {
                WnsLogger.warn("SessionConst","redirect url = " + con.getURL());
                return 2;
            }
            int responseCode = con.getResponseCode();
            WnsLogger.warn("SessionConst","The canDownloadPic response is: " + responseCode);
            if (responseCode == 200)
            {
                in = con.getInputStream();
                bmp = BitmapFactory.decodeStream(in);
                if (bmp != null)
                {
                    responseCode = 0;//result
                }
                else
                {
                    responseCode = 1;//result
                }
            }
            else{
                return 1;
            }
            return responseCode;
        }
        catch (Throwable localThrowable)
        {
            return 1;
        }
        finally
        {
            // The bitmap is only needed as proof of decoding, so it is recycled, then the stream
            // and connection are closed.
            if (bmp != null){
                bmp.recycle();
            }
            if (in != null){
                in.close();
            }
            try
            {
                con.disconnect();
            }
            catch (Throwable localThrowable1) {
            }
        }
    }

    //return 0，不需要wifi重新认证
    //return 573，需要wifi重新认证
    //return 574, 表示需要wifi强制portal认证。
    //return 575，不需要wifi重新认证，但重定向服务器的图片被劫持。
    public static int probeImageWithMime() throws IOException
    {
        // Same probe as probeImageUrl, but with result codes 0, 573, 574 and 575. When the body
        // won't decode, it compares the sniffed and declared types against imageMimeTypes to tell
        // a portal page (574) from a hijacked image (575).
        URL targetUrl = new URL(getImageUrl());
        HttpURLConnection imgCon = (HttpURLConnection) targetUrl.openConnection();
        InputStream imgIs = null;
        Bitmap bmp = null;
        try
        {
            imgCon.setReadTimeout(5000);
            imgCon.setConnectTimeout(5000);
            imgCon.setRequestMethod("GET");
            imgCon.setRequestProperty("User-Agent", "MSIE");
            imgCon.setDoInput(true);
            imgCon.connect();
            imgCon.getHeaderFields();
            if(!targetUrl.getHost().equals(imgCon.getURL().getHost())) {
                WnsLogger.warn("SessionConst","redirect url = " + imgCon.getURL());
                return 574;
            }
            int responseCode = imgCon.getResponseCode();
            WnsLogger.warn("SessionConst","The canDownloadPic response is: " + responseCode);

            if (responseCode == 200)
            {
                imgIs = imgCon.getInputStream();
                // guessMimeType needs mark/reset; wrapping the stream keeps the sniffed bytes
                // available, so decodeStream still starts at the first byte.
                if (!imgIs.markSupported())
                {
                    imgIs = new BufferedInputStream(imgIs);
                }
                String mimeType = guessMimeType(imgIs);
                bmp = BitmapFactory.decodeStream(imgIs);
                if (bmp != null)
                {
                    responseCode = 0;//result
                }
                else
                {
                    String respType = imgCon.getContentType();
                    WnsLogger.info("SessionConst", "guessMimeType=" + mimeType + ",content-type=" + respType);

                    // Decoding failed, so 575 is returned only if both the sniffed type and the
                    // Content-Type header are in imageMimeTypes. For example, sniffed image/png
                    // with header image/png gives 575, while a header of text/html, a missing
                    // header, or a sniffed image/gif gives 574. The header must match exactly, so
                    // one with parameters also gives 574.
                    if (TextUtils.isEmpty(mimeType) || TextUtils.isEmpty(respType)) {
                        responseCode = 574;
                    } else if (!imageMimeTypes.contains(mimeType)) {
                        responseCode = 574;
                    } else if (!imageMimeTypes.contains(respType)) {
                        responseCode = 574;
                    } else {
                        responseCode = 575;
                    }
                }
            }
            else{
                return 573;
            }
            return responseCode;
        }
        catch (IOException e)
        {
            WnsLogger.warnWithCause("SessionConst", "", e);
            return 573;
        }
        catch (Throwable localThrowable)
        {
            WnsLogger.warnWithCause("SessionConst", "", localThrowable);
            return 573;
        }
        finally
        {
            if (bmp != null)
            {
                bmp.recycle();
            }
            if (imgIs != null)
            {
                imgIs.close();
            }
            imgCon.disconnect();
        }
    }

    public static void setDownloadEnabled(boolean enable){
        s_bDownloadPicEnable = enable;
    }

    /**
     * Probes up to times times and returns true only if every probe returned 574; the first other
     * result or a thrown IOException ends the loop with false. For times of 0 or less, no probe
     * runs and it returns true without reporting. Examples: 574, 574, 0 returns false with no
     * report, while 573 on the first try returns false and reports 573. An IOException leaves
     * responseCode at its previous value.
     */
    public static boolean detectWifiAuth(int times, String apn, String ssid, String bssid)
    {
        boolean needWifiAuth = true;
        int responseCode = 0;
        long begin = System.currentTimeMillis();
        // only a 574 result is retried; any other outcome ends the detection
        for (int i = times; i > 0; i--)
        {
            try
            {
                responseCode = probeImageWithMime();
                WnsLogger.info("SessionConst", "needWifiAuth times=" + (i - 1) + ", download result=" + responseCode);
                if (574 == responseCode) {
                    continue;
                }
            }
            catch (IOException e)
            {
                WnsLogger.warnWithCause("SessionConst", "download pic fail", e);
            }
            needWifiAuth = false;
            break;
        }

        // Only a non-zero outcome is reported; 0 means the image loaded, and nothing is sent.
        if (0 != responseCode)
        {
            long timeCost = System.currentTimeMillis() - begin;

            String detail = "";
            detail += "|ssid=";
            detail += ssid;

            detail += "|bssid=";
            detail += bssid;

            // The count rises once per report, so times= numbers reports across all calls, not
            // probes within this one.
            s_iReportCount++;
            detail += "|times=" + s_iReportCount;
            detail += "|timecost=" + timeCost;

            WnsLogger.info("SessionConst", "wifi auth detect report detail=" + detail);

            Statistic statistic = ReportChannel.getInstance().newStatistic();
            statistic.setValue(10, "wns.wifi.auth");//上报类型
            statistic.setValue(9, apn);//上报网络类型
            statistic.setValue(11, Integer.valueOf(responseCode));//上报错误码
            statistic.setValue(17, detail);//上报详情
            ReportChannel.getInstance().report(statistic);
        }

        return needWifiAuth;
    }


    /**
     * Sniffs a content type from up to 11 leading bytes: it marks, reads them and resets, so the
     * caller's stream is unchanged; a stream without mark support gives null. Each check compares
     * those bytes against a fixed signature and returns the type named in that branch, with the
     * first match winning. Bytes past the end read as -1, which matches no signature, and no match
     * gives null.
     */
    public static String guessMimeType(final InputStream in) throws IOException
    {
        if (!in.markSupported())
        {
            return null;
        }
        // The mark limit of 12 covers the 11 reads, so the reset succeeds.
        in.mark(12);
        int b0 = in.read();//0
        int b1 = in.read();//1
        int b2 = in.read();
        int b3 = in.read();
        int b4 = in.read();
        int b5 = in.read();
        int b6 = in.read();
        int b7 = in.read();
        int b8 = in.read();
        int b9 = in.read();
        int b10 = in.read();
        in.reset();

        if (b0 == 202 && b1 == 254 && b2 == 186 && b3 == 190)
        {
            return "application/java-vm";
        }
        if (b0 == 172 && b1 == 237)
        {
            return "application/x-java-serialized-object";
        }
        if (b0 == 60)
        {
            if (b1 == 33 || b1 == 104 && (b2 == 116 && b3 == 109 && b4 == 108 || b2 == 101 && b3 == 97 && b4 == 100) || b1 == 98 && b2 == 111 && b3 == 100 && b4 == 121 || b1 == 72 && (b2 == 84 && b3 == 77 && b4 == 76 || b2 == 69 && b3 == 65 && b4 == 68) || b1 == 66 && b2 == 79 && b3 == 68 && b4 == 89)
            {
                return "text/html";
            }
            if (b1 == 63 && b2 == 120 && b3 == 109 && b4 == 108 && b5 == 32)
            {
                return "application/xml";
            }
        }
        if (b0 == 254 && b1 == 255 && b2 == 0 && b3 == 60 && b4 == 0 && b5 == 63 && b6 == 0 && b7 == 120)
        {
            return "application/xml";
        }
        if (b0 == 255 && b1 == 254 && b2 == 60 && b3 == 0 && b4 == 63 && b5 == 0 && b6 == 120 && b7 == 0)
        {
            return "application/xml";
        }
        if (b0 == 71 && b1 == 73 && b2 == 70 && b3 == 56)
        {
            return "image/gif";
        }
        if (b0 == 35 && b1 == 100 && b2 == 101 && b3 == 102)
        {
            return "image/x-bitmap";
        }
        if (b0 == 33 && b1 == 32 && b2 == 88 && b3 == 80 && b4 == 77 && b5 == 50)
        {
            return "image/x-pixmap";
        }
        if (b0 == 137 && b1 == 80 && b2 == 78 && b3 == 71 && b4 == 13 && b5 == 10 && b6 == 26 && b7 == 10)
        {
            return "image/png";
        }
        if (b0 == 255 && b1 == 216 && b2 == 255)
        {
            if (b3 == 224)
            {
                return "image/jpeg";
            }
            if (b3 == 225 && b6 == 69 && b7 == 120 && b8 == 105 && b9 == 102 && b10 == 0)
            {
                return "image/jpeg";
            }
            if (b3 == 238)
            {
                return "image/jpg";
            }
        }
        return null;
    }

    /**
     * Only these two types count as image types in probeImageWithMime, so a body sniffed as
     * image/gif or image/jpeg still yields 574 there.
     */
    public static final Set<String> imageMimeTypes = new HashSet<String>();
    static
    {
        imageMimeTypes.add("image/png");
        imageMimeTypes.add("application/x-png");
    }
}
