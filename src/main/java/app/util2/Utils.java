/*
 * Stateless helpers for string encoding through CryptoUtil plus Base64, field sanitizing and id
 * checks, system-property and process-name lookup (reflection, ActivityManager or shell commands),
 * JSON put helpers, HTTP body reading, gzip and byte transforms, and error reporting. Many methods
 * catch their own failures, log them through AlverexLogger and return a fallback such as the
 * input, an empty string or null, so callers must expect those values. Failures that matter are
 * wrapped in IllegalParamException with a numeric code and passed to AlverexManager or the
 * configured listener. The only shared state is the cached reflective getter for system
 * properties.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import alverex.AlverexConfig;
import alverex.AlverexManager;
import app.crypto.CryptoUtil;
import e.n.p.env.AlveRexCache;
import alverex.listener.IllegalParamListener;
import e.n.p.request.ErrorReport;
import e.n.p.request.TaskExecutor;
import com.tencent.omgid.exception.IllegalParamException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Filled lazily by getSystemPropertyReflect; volatile so other threads see the cached Method
     * once it is set, and a race only repeats the same lookup.
     */
    public static volatile Method systemPropertyGetter = null;


    public static boolean isNotBlank(String str) {
        // Whitespace-only strings count as blank, so "  " gives false just like null or "".
        return str != null && str.trim().length() != 0;
    }


    /**
     * Reverses the Base64 step of encodeString and then runs the bytes through
     * CryptoUtil.encryptSecondary; null gives "", and any failure logs a warning and returns the
     * input unchanged.
     */
    public static String decodeString(String str) {
        if (str == null) {
            return "";
        }
        // android.util.Base64 exists only from API 8, so older devices get the raw string back.
        if (Build.VERSION.SDK_INT < 8)
            return str;
        try {
            byte[] bytes = str.getBytes("utf-8");
            byte[] base64decodeRes = Base64.decode(bytes, Base64.DEFAULT);
            byte[] decryptRes = CryptoUtil.encryptSecondary(base64decodeRes);
            // Line breaks and tabs are stripped from the decoded text, so the result is one
            // trimmed line.
            return new String(decryptRes, "utf-8").trim().replace("\t", "").replace("\n", "").replace("\r", "");
        } catch (Throwable e) {
            AlverexLogger.logWarn("decode " + str + " " + e.toString());
        }
        return str;
    }


    /**
     * Encrypts the UTF-8 bytes with CryptoUtil.encryptDefault and Base64-encodes them; null stays
     * null, and on failure the original text is returned, so callers cannot tell an unencoded
     * fallback from a result by type.
     */
    public static String encodeString(String param) {
        String result = param;
        if (param == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 8)
            return result;
        try {
            byte[] bytes = param.getBytes("utf-8");
            byte[] aesRes = CryptoUtil.encryptDefault(bytes);
            byte[] encodeRes = Base64.encode(aesRes, Base64.DEFAULT);

            // Base64.DEFAULT wraps output every 76 characters and ends with a newline; removing
            // \r, \n and \t makes the encoded value a single line.
            result = new String(encodeRes, "utf-8").trim().replace("\t", "").replace("\n", "").replace("\r", "");
            return result;
        } catch (Throwable e) {
            AlverexLogger.logWarnWithThrowable("encode " + param, e);
        }
        return param;
    }


    /**
     * Returns CryptoUtil.decryptDefault of the UTF-8 bytes, or null for null input, API below 8,
     * or any failure, which is swallowed without logging.
     */
    public static byte[] encodeBytes(String param) {

        if (param == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 8)
            return null;
        try {
            return CryptoUtil.decryptDefault(param.getBytes("utf-8"));
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Null or empty gives ""; otherwise CR is dropped, LF becomes "----", '$' and '\' become "-",
     * and commas become spaces, e.g. "a,b\nc$" becomes "a b----c-".
     */
    public static String sanitizeField(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replaceAll("\r", "").replaceAll("\n", "----").replaceAll("\\$", "-").replaceAll("\\\\", "-").replaceAll(",", " ");
    }


    // A valid id is 46 lowercase hex chars; type 0 ids must carry "001" at positions 36..38.
    public static boolean isValidId(String id, int encodeType, boolean isLocal) {

        if (TextUtils.isEmpty(id)) {
            return false;
        }

        // Only a length failure is reported: an id of 40 chars triggers error 814, while a 46-char
        // id failing the flag or hex check just returns false with no report.
        if (id.trim().length() == 46) {
            if (encodeType == 0) {
                // Positions 36 to 38 inclusive; for type 0 anything other than "001" there is
                // rejected before the hex scan.
                String flag = id.substring(36, 39);

                if (!"001".equals(flag)) {
                    return false;
                }
            }

            char[] cs = id.toCharArray();
            for (int i = 0; i < 46; i++) {

                // A char passes if it is a digit or a lowercase a to f; uppercase hex such as 'A'
                // fails.
                if (cs[i] < '0' || cs[i] > '9') {
                    if (cs[i] < 'a' || cs[i] > 'f') {
                        return false;
                    }
                }
            }
            return true;

        } else {
            String envStr = null;


            // The env and type words only shape the error message, e.g. isLocal true with type 0
            // gives "local ALVEREX CRC16 failed  id=...".
            if (isLocal) {
                envStr = "local ";
            } else {
                envStr = "server ";
            }


            String typeStr = null;

            if (encodeType == 0) {
                typeStr = "ALVEREX";
            } else {
                typeStr = "OMGBIZID";
            }


            AlverexManager.getInstance().onError(
                    new IllegalParamException(814, envStr + typeStr + " CRC16 failed  id=" + id)
            );

            return false;
        }
    }


    /**
     * Runs the getprop shell command and takes only its first output line; an empty or missing
     * line or an IOException yields defVal, and the process is always destroyed in finally.
     */
    public static String getPropByShell(String propName, final String defVal) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String rest = br.readLine();
            if (TextUtils.isEmpty(rest)) {
                return defVal;
            }
            return rest;
        } catch (IOException e) {
            AlverexLogger.logErrorWithThrowable("getSystemPropertiesNew", e);
        } finally {
            try {
                if (p != null) {
                    p.destroy();
                }
            } catch (Exception e) {
                AlverexLogger.logWarnWithThrowable("getSystemPropertiesNew", e);
            }
        }
        return defVal;
    }


    public static long toEpochDay(long time) {
        // Adding the default time zone's offset makes the day boundary fall at local midnight:
        // with +8h, 16:00 UTC on epoch day 0 (57,600,000 ms) plus 28,800,000 is 86,400,000, i.e.
        // local day 1.
        long offset = TimeZone.getDefault().getOffset(time);
        return (time + offset) / 86400000L;
    }

    /**
     * Formats AlverexConfig's properties as "{key:value,key:value}" with no quoting; null
     * properties or an empty set both yield "".
     */
    public static String dumpConfig() {

        StringBuffer sBuffer = new StringBuffer();

        if (AlverexConfig.getProperties() != null) {

            sBuffer.append("{");

            for (Map.Entry<Object, Object> entry : AlverexConfig.getProperties().entrySet()) {
                sBuffer.append(entry.getKey());
                sBuffer.append(":");
                sBuffer.append(entry.getValue());
                sBuffer.append(",");
            }


            // A comma exists only if at least one entry was appended; the last comma is then
            // replaced by "}", e.g. "{a:1," becomes "{a:1}".
            if (sBuffer.toString().contains(",")) {
                sBuffer = new StringBuffer(sBuffer.substring(0, sBuffer.length() - 1) + "}");
            } else {
                return "";
            }

        }


        return sBuffer.toString();

    }

    public static boolean hasPermission(final Context context, final String permission) {
        // Any failure, including a null context, is logged and reported as not granted.
        boolean ret = false;
        try {
            PackageManager pm = context.getPackageManager();
            ret = (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        } catch (Throwable e) {
            AlverexLogger.logErrorWithThrowable("checkPermission", e);
        }

        return ret;
    }

    public static boolean isDeviceRooted() {
        try {
            // True when an su binary exists at either of the two fixed system paths; an exception
            // while checking counts as false.
            return (new File("/system/bin/su")).exists() || (new File("/system/xbin/su")).exists();
        } catch (Exception e) {
            return false;
        }
    }


    public static void putArray(JSONObject toRoot, String key, JSONArray array) throws JSONException {
        if (array != null) {
            toRoot.put(key, array);
        }
    }

    public static void putStringIfNotBlank(JSONObject obj, String key, String str) throws JSONException {
        // Blank values leave the key absent rather than storing an empty string.
        if (isNotBlank(str)) {
            obj.put(key, str);
        }
    }

    public static void putObjectIfNotNull(JSONObject toRoot, String key, Object obj) throws JSONException {
        // Unlike a plain put, a null object is skipped instead of removing an existing key.
        if (obj != null) {
            toRoot.put(key, obj);
        }
    }


    public static void putLong(JSONObject toRoot, String key, long value) throws JSONException {
        toRoot.put(key, value);
    }


    public static void putInt(JSONObject toRoot, String key, int value) throws JSONException {
        toRoot.put(key, value);
    }


    /**
     * The first `ps` line whose PID column (the second) equals pids wins. The last
     * space-separated token becomes the name, and the package name is the fallback. Failures are
     * reported as error 816.
     */
    public static String getProcessNameByShell(Context context, String pids) {
        String processName = context.getPackageName();

        Process process = null;
        BufferedReader reader = null;

        try {
            process = Runtime.getRuntime().exec("ps");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            start:
            while ((line = reader.readLine()) != null) {
                String[] columns = line.trim().split("\\s+");
                // Rows with fewer than two columns, such as blank lines, are skipped; the
                // comparison is an exact string match, so pids must be given without padding.
                if (columns.length < 2 || !columns[1].equals(pids)) {
                    continue;
                }
                // The text after the last space is taken, which assumes the process name is the
                // final column and contains no spaces.
                processName = line.substring(line.lastIndexOf(" ")).trim();
                break start;
            }

        } catch (Throwable ex) {
            IllegalParamException illegalParamException = new IllegalParamException(816, "getCurProcessNameByShell " + ex.toString());
            illegalParamException.setSourceThrowable(ex);
            AlverexLogger.logErrorWithThrowable("getCurProcessNameByShell", ex);
            AlverexManager.getInstance().onError(illegalParamException);
        } finally {
            if (process != null) {
                process.destroy();
            }

            // Both the process and the reader are released here whether the scan matched, ended or
            // threw.
            Utils.closeQuietly(reader);
        }
        return processName;
    }

    /**
     * Returns the SHA-1 of the first signing certificate as uppercase two-digit hex pairs joined
     * by colons, e.g. bytes 0x0A, 0xFF give "0A:FF", so a 20-byte digest yields 59 characters;
     * every failure path gives "".
     */
    public static String getCurAppSHA1Signature(Context context) {
        Context applicationContext = context.getApplicationContext();
        try {
            PackageInfo packageInfo = applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo == null) {
                AlverexLogger.logError("packageInfo is null ");
                return "";
            }
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length != 0) {
                byte[] cert = signatures[0].toByteArray();
                byte[] digest = MessageDigest.getInstance("SHA1").digest(cert);
                StringBuffer buffer = new StringBuffer();
                int length = digest.length;
                for (int i = 0; i < length; i++) {
                    // Masking with 0xff turns a negative byte such as -1 into 255 ("FF") instead
                    // of a sign-extended "FFFFFFFF", and the padding below keeps 0x0A as "0A".
                    String hex = Integer.toHexString(digest[i] & 0xff).toUpperCase(Locale.US);
                    if (hex.length() == 1) {
                        buffer.append("0");
                    }
                    buffer.append(hex);
                    if (i != length - 1) {
                        buffer.append(":");
                    }
                }
                return buffer.toString();
            }
            AlverexLogger.logError("signatures is null");
            return "";
        } catch (PackageManager.NameNotFoundException e) {
            AlverexLogger.logErrorWithThrowable("getCurAppSHA1Signature", e);
        } catch (NoSuchAlgorithmException e) {
            AlverexLogger.logErrorWithThrowable("getCurAppSHA1Signature", e);
        } catch (Throwable e) {
            AlverexLogger.logErrorWithThrowable("getCurAppSHA1Signature", e);
        }
        return "";
    }

    public static boolean isSameDay(long lastTime) {
        long current = System.currentTimeMillis();
        long cost = current - lastTime;
        // The ±24 h window must hold in addition to matching local day numbers, and a lastTime
        // slightly in the future still counts as the same day.
        if ((cost < 86400000L && cost > -86400000L) && (toEpochDay(current) == toEpochDay(lastTime))) {
            return true;
        }
        return false;
    }


    /**
     * Returns the whole body as one string decoded with the platform default charset, gunzipping
     * it when Content-Encoding is gzip (any case); a null connection gives "", and any read
     * failure is rethrown as IllegalParamException code 800 with the cause attached.
     */
    public static String readResponseBody(HttpURLConnection urlConnection, String contentType) {

        InputStream inputStream = null;
        boolean gzipEncoded = false;
        String contentEncoding = null;
        InputStream responseStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            if (urlConnection != null) {
                contentEncoding = urlConnection.getContentEncoding();
                if (contentEncoding != null) {
                    if ("gzip".equalsIgnoreCase(contentEncoding)) {
                        gzipEncoded = true;
                        inputStream = new GZIPInputStream(urlConnection.getInputStream());
                    }
                }
                if (!gzipEncoded) {
                    inputStream = urlConnection.getInputStream();
                }
                responseStream = inputStream;
            } else {
                return "";
            }


            if (responseStream != null) {
                byte[] rawBuffer;
                int read;

                // Reads in 2048-byte chunks until end of stream, so the whole body is held in
                // memory before conversion.
                rawBuffer = new byte[2048];
                while ((read = responseStream.read(rawBuffer)) != -1) {
                    byteArrayOutputStream.write(rawBuffer, 0, read);
                }
                byteArrayOutputStream.flush();
                return new String(byteArrayOutputStream.toByteArray());
            }

            return null;
        } catch (Exception e) {
            IllegalParamException ex = new IllegalParamException(800, e.toString());
            ex.setSourceThrowable(e);
            throw ex;
        } finally {
            //release resource
            Utils.closeQuietly(responseStream);
            Utils.closeQuietly(byteArrayOutputStream);
        }

    }


    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            // A missing package is logged and "" is returned.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AlverexLogger.logWarnWithThrowable("NameNotFoundException", e);
        }


        return versionName;
    }

    public static String getSystemPropertyReflect(String k, String defaultV) {
        try {
            // The reflective lookup of SystemProperties.get(String, String) runs only until it
            // succeeds once; afterwards the cached Method is invoked directly, and any failure
            // returns defaultV.
            if (systemPropertyGetter == null) {
                Class<?> aClass = Class.forName("android.os.SystemProperties");
                systemPropertyGetter = aClass.getMethod("get", String.class, String.class);
            }

            return (String) systemPropertyGetter.invoke(null, k, defaultV);
        } catch (Throwable e) {
            AlverexLogger.logWarnWithThrowable("getSystemProperties", e);
        }
        return defaultV;
    }

    public static byte[] xorWithOne(byte[] rawDataBytes) {

        // Flips the lowest bit of each byte into a new array, e.g. 0x41 becomes 0x40; applying it
        // twice restores the input, and the input array is left untouched.
        int size = rawDataBytes.length;
        byte[] transfrom = new byte[size];
        for (int i = 0; i < size; i++) {
            transfrom[i] = (byte) (rawDataBytes[i] ^ ((byte) 0x01));
        }
        return transfrom;
    }

    public static byte[] gzipCompress(byte[] input) {
        GZIPOutputStream gzipOutputStream = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            gzipOutputStream = new GZIPOutputStream(outputStream);
            gzipOutputStream.write(input);
        } catch (IOException e) {
            AlverexLogger.logWarnWithThrowable("gzip", e);
        } finally {
            // Closing the gzip stream writes the trailer, so the bytes are read only after close;
            // on a write error whatever was buffered is still returned.
            closeQuietly(gzipOutputStream);
        }
        return outputStream.toByteArray();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Close failures are logged at debug level only and never propagate; null is
                // ignored.
                closeable.close();
            } catch (IOException e) {
                AlverexLogger.logDebug(e.toString());
            }
        }
    }

    public static String getCurrentProcessName(final Context context) {

        final int pid = android.os.Process.myPid();
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();

        // The ps shell fallback runs only when ActivityManager returns no list; a list without the
        // current pid gives "" instead of falling back.
        if (runningAppProcesses == null) {
            return getProcessNameByShell(context, String.valueOf(pid));
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }

        return "";
    }


    /**
     * Null throwable or maxLength of zero or less gives ""; otherwise the printed trace is cut to
     * maxLength chars, e.g. a 5000-char trace with maxLength 1000 keeps the first 1000.
     */
    public static String getStackTraceString(Throwable t, int maxLength) {
        String ret = "";
        if (t == null) {
            return ret;
        }

        if (maxLength <= 0) {
            return ret;
        }


        StringWriter sw = null;
        PrintWriter pw = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            pw.flush();
            ret = sw.toString();
            if (ret != null) {
                if (ret.length() > maxLength) {
                    ret = ret.substring(0, maxLength);
                }
                return ret;
            }

            return "";
        } catch (Throwable e) {
            AlverexLogger.logWarnWithThrowable("getErrorInfo", e);
        } finally {
            closeQuietly(pw);
        }

        return "";
    }

    public static final String getSystemProperty(String k, String defaultV) {
        // From Android P (API 28) the shell getprop path is used; older versions go through
        // reflection on android.os.SystemProperties.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getPropByShell(k, defaultV);
        }
        return getSystemPropertyReflect(k, defaultV);
    }


    // Joins both arrays and masks the first and last byte.
    public static byte[] concatBytes(byte[] bytes, byte[] abyte) {
        // At least one input must be non-empty, because the first and last indexes of the result
        // are written below.
        byte[] result = new byte[bytes.length + abyte.length];

        if (Build.VERSION.SDK_INT > 20) {
            System.arraycopy(bytes, 0, result, 0, bytes.length);
            System.arraycopy(abyte, 0, result, 0 + bytes.length, abyte.length);
        } else {
            System.arraycopy(bytes, 0, result, 0, bytes.length);
            System.arraycopy(abyte, 0, result, 0 + bytes.length, abyte.length);
        }

        result[0] = (byte) (result[0] ^ 0x11);
        result[result.length - 1] = (byte) (result[result.length - 1] ^ 0xFF);

        return result;
    }


    /**
     * Always logs and submits an ErrorReport to TaskExecutor; the configured listener is called
     * only when report is true and a listener is set.
     */
    public static void reportError(String error, int errorCode, Throwable ex, boolean report) {
        AlverexLogger.logError(error);
        IllegalParamException illegalParamException = new IllegalParamException(errorCode, error);
        illegalParamException.setSourceThrowable(ex);
        TaskExecutor.submit(new ErrorReport(AlverexManager.context, illegalParamException, AlveRexCache.instance));
        IllegalParamListener listener = AlverexConfig.getListener();
        if (listener != null && report) {
            listener.onError(illegalParamException);
        }
    }
}
