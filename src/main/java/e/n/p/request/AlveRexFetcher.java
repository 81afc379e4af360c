/*
 * Fetches a device identifier from a server in three HTTP steps and reports the outcome through a
 * ResultCallback. run() sets state to REQUEST_RAND and calls talkWithServer(). From there the
 * steps chain directly: fetchRandFromServer GETs a rand value, verifyByServer GETs with an HMAC of
 * that rand, and fetchAlveRexFromServer POSTs encoded device data. The fields rand, state, success
 * and timing are shared across the steps; reportError records the most recent failure code in
 * timing. A parsed ret 0 response becomes the static AlveRexCache.instance and is written to
 * storage on executor.
 */
package e.n.p.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.omgid.exception.IllegalParamException;

import alverex.AlverexConfig;
import alverex.AlverexManager;
import app.crypto.CryptoUtil;
import e.n.p.env.AlveRex;
import e.n.p.env.AlveRexCache;
import app.report5.InfoEncoder;
import app.storage.IdStoreManager;
import app.util2.DeviceInfo;
import app.util2.AlverexLogger;
import app.util2.NetworkUtils;
import app.util2.Utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AlveRexFetcher implements Runnable {

  public Context context = null;
  /**
   * Bodies of this many bytes or more are gzipped in writeBody, and openPostConnection then sends
   * "gzip,rc4" instead of "rc4"; both compare the same array, so the header always matches the
   * body.
   */
  public int gzipThreshold = 512;

  /**
   * Called once per run(), on every path, with true or false.
   */
  public ResultCallback callback;

  public final int connectTimeout = 20000; // 网络请求的连接超时时间20s
  public final int readTimeout = 30000; // 网络请求响应超时时间

  // 异步执行线程
  public ExecutorService executor;

  // -------------------- 网络连接变量 --------------------------------//
  public String baseUrl;
  // 当前服务端返回 RAND 值
  public String rand;
  // 当前 mState 标记是运行在那个步骤
  public int state;
  // 在与服务端交互中 alverex 状态 标识
  public boolean success = false;
  /**
   * Receives every error from reportError as an IllegalParamException carrying its numeric code.
   */
  public AlverexManager errorReporter;

  /**
   * Collects per-step durations in ms, the final status and the last error code, message and
   * state; run() submits it in a detail report.
   */
  public AlverexResult timing = new AlverexResult();

  /**
   * A null or empty host falls back to the configured host.
   */
  public AlveRexFetcher(Context context, String host, ResultCallback callback) {
    this.state = 0;

    this.context = context;
    if (!TextUtils.isEmpty(host)) {
      baseUrl = host;
    } else {
      baseUrl = AlverexConfig.getAlverexHost();
    }
    this.callback = callback;
    this.errorReporter = AlverexManager.getInstance();
  }

  /**
   * Static accessor that AlveRexSaver uses to reach the context.
   */
  public static Context getContext(AlveRexFetcher fetcher) {
    return fetcher.context;
  }

  @Override
  public void run() {
    // Without a usable network no request is made, and the detail report in the finally block
    // below is not submitted either.
    if (!NetworkUtils.isNetworkValid(context)) {
      callback.onResult(false);
      return;
    }
    // 只在omgid存在时
    if (null != AlveRexCache.instance && !HeartBeatManager
        .getInstance(context)
        .tryHeartBeat(Utils.getCurrentProcessName(context))) {

      // Only when an identifier is already cached and tryHeartBeat returns false: reports true
      // without contacting the server or submitting a detail report.
      callback.onResult(true);
      return;
    }
    try {
      long startNano = System.nanoTime();
      this.state = REQUEST_RAND;
      // Returns only after the whole chain has run or has stopped at an error; success is true
      // only if step three parsed a ret 0 response.
      talkWithServer();
      HeartBeatManager
          .getInstance(context)
          .updateHeartBeatState(success);
      long endNano = System.nanoTime();
      timing.mTotalTiming = nanosToMillis((endNano - startNano));
      timing.mStatus = this.success ? 1 : 0;
      callback.onResult(this.success);
    } catch (Throwable e1) {
      HeartBeatManager
          .getInstance(context)
          .updateHeartBeatState(false);
      timing.mStatus = 0;
      reportError(
          812,
          " error " + e1.toString(), e1,
          "service runnable");
      callback.onResult(false);
    } finally {
      TaskExecutor.submit(new AlverexDetailReport(this.context, timing));
    }
  }

  public final void verifyByServer() {
    try {
      String url;
      // 记录耗时的起始时间，耗时单位为 ms
      state = VERIFY_RAND;
      long startNano = System.nanoTime();
      // Whitespace and line breaks are stripped from the hex HMAC so it can be placed as a URL
      // query value.
      String hmac =
          CryptoUtil
              .hmacSha1Hex(rand.getBytes("utf-8"))
              .trim()
              .replace("\t", "")
              .replace("\n", "")
              .replace("\r", "");
      if (!TextUtils.isEmpty(hmac)) {
        url = baseUrl + "/?k=" + hmac;
      } else {
        reportError(810, " empty hmac ", null, "verfyByServer");
        return;
      }
      // The final URL looks like baseUrl/?k=<hmac>&s=<rand>, and buildUrl then appends "&ad=…"
      // because it already contains "?".
      url += "&s=" + rand;

      String result = httpGet(buildUrl(url), "verfyByServer");
      if (TextUtils.isEmpty(result)) {
        // httpGet打印过了
        return;
      }
      JSONObject json = new JSONObject(result);
      int ret = json.optInt("ret", -1);
      switch (ret) {
        case 0:
          long endNano = System.nanoTime();

          timing.mRandTiming = nanosToMillis((endNano - startNano));

          // 发起获取OMGID请求
          fetchAlveRexFromServer();
          break;
        // The server returned a new rand: it is stored and state stays VERIFY_RAND, but nothing
        // retries within this call.
        case 101:
          String rand = json.optString("rand");
          if (TextUtils.isEmpty(rand)) {
            this.state = REQUEST_RAND;
            reportError(
                802,
                " error ret = " + ret + " rand is empty , url = " + url,
                null, "verfyByServer");
          } else {
            this.rand = rand;
            reportError(801,
                " error ret = " + ret + " rand is " + rand
                    + ", url = " + url,
                null, "verfyByServer");
          }
          break;
        // Any other ret, including -1 for a missing field, resets state to the first step.
        default:
          this.state = REQUEST_RAND;
          reportError(802,
              " error ret = " + ret, null, "verfyByServer");
          break;
      }
    } catch (Throwable e) {
      reportError(812, " empty hmac ",
          e, "verfyByServer");
    }
  }

  /**
   * Step one: a GET to baseUrl plus common parameters, whose JSON must hold a non-empty "rand".
   */
  public final void fetchRandFromServer() {
    // 记录耗时的起始和结束时间。
    long startNano = System.nanoTime();
    String result = httpGet(buildUrl(baseUrl), "getRandFromServer");
    if (TextUtils.isEmpty(result)) {
      // httpGet打印过了
      return;
    }
    // Only JSONException is caught here; other exceptions reach the catch in run().
    AlverexLogger.logDebug("getRandFromServer result : " + result);
    try {
      JSONObject json = new JSONObject(result);
      String rand = json.optString("rand");
      if (TextUtils.isEmpty(rand)) {
        reportError(802, " rand is null ", null,
            "getRandFromServer");
        return;
      }
      long endNano = System.nanoTime();
      timing.mRequestRandTiming = nanosToMillis((endNano - startNano));
      this.rand = rand;
      verifyByServer();
    } catch (JSONException e) {
      reportError(803, e.toString(), e,
          "getRandFromServer");
    }
  }

  /**
   * Dispatches once on state and does not loop; any state other than the three constants does
   * nothing.
   */
  public final void talkWithServer() {
    AlverexLogger.logDebug("talkWithServer , mState = " + state);
    switch (state) {
      case REQUEST_RAND:
        fetchRandFromServer();
        break;
      case VERIFY_RAND:
        verifyByServer();
        break;
      case REQUEST_OMG_ID:
        fetchAlveRexFromServer();
        break;
    }
  }

  /**
   * Step three: POSTs the encoded request data to baseUrl/?s=<rand> and handles the ret code of
   * the JSON reply.
   */
  public final void fetchAlveRexFromServer() {
    String url, result = null;
    try {
      state = REQUEST_OMG_ID;
      long startNano = System.nanoTime();
      String body = buildRequestData(true);
      AlverexLogger.logDebug("request data:" + body);
      url = baseUrl + "/?s=" + rand;
      url = buildUrl(url);
      // send2Server returns null or empty after it has already reported the failure.
      result = send2Server(url, Utils.encodeBytes(body));
      AlverexLogger.logDebug("getAlverexFromServer result:" + result);
      if (TextUtils.isEmpty(result)) {
        // send2Server已打印
        return;
      }
      JSONObject json = new JSONObject(result);
      int ret = json.optInt("ret", -1);
      switch (ret) {
        case 0:
          // Returns null when an id is missing or invalid; the failure has then already been
          // reported with 808, 809 or 811.
          AlveRexCache entity = parseAlveRexEntity(json);
          if (null == entity) {
            // parserAlveRexEntity 中已经上报
            break;
          }
          // The only place success is set; run() reads it to choose the callback value.
          success = true;
          long endNano = System.nanoTime();
          timing.mGetAlverexTiming =
              nanosToMillis((endNano - startNano));
          // 异步线程去存储OMG id
          executor.execute(new AlveRexSaver(this, entity));
          break;
        case 101:
          String rand = json.optString("rand");
          if (TextUtils.isEmpty(rand)) {
            state = REQUEST_RAND;
            reportError(802,
                " error ret = " + ret + " , rand = " + rand +
                    " , url = " + url, null,
                "getAlverexFromServer");
          } else {
            this.rand = rand;
            reportError(801,
                " error ret = " + ret + " , rand = " + rand +
                    " , url = " + url, null,
                "getAlverexFromServer");
            // Unlike verifyByServer, the 101 branch here moves state back to the verify step.
            state = VERIFY_RAND;
          }
          break;
        default:
          state = REQUEST_RAND;
          reportError(802,
              " error ret = " + ret, null,
              "getAlverexFromServer");
          break;
      }
    } catch (JSONException e1) {
      reportError(803, "JSONException " + e1.toString(),
          e1, "getAlverexFromServer");
    } catch (RuntimeException e2) {
      reportError(800, "exception " + e2.toString(),
          e2, "getAlverexFromServer");
    }
  }

  /**
   * 根据与服务端返回的结果解析OMGID实体
   */
  public AlveRexCache parseAlveRexEntity(JSONObject json) throws JSONException {
    // Both the "oi" id (currentId) and the "ohi" id (pendingId) must parse for the entity to be
    // accepted.
    AlveRexCache entity = new AlveRexCache();
    // ALVEREX
    boolean isParseAlveRexSuccess = parseOi(json, entity);
    // BIZID
    boolean isParseBizIdSuccess = parseOhi(json, entity);

    if (isParseAlveRexSuccess && isParseBizIdSuccess) {

      AlveRexCache locl = AlveRexCache.instance;
      // Device info is saved only when there was no cached id or the id has changed. currentId
      // cannot be null here because parseOi succeeded.
      if (locl == null || locl.currentId.id == null ||
          !locl.currentId.id.equals(entity.currentId.id)) {
        // 当 ALVEREX 与上一次不一致时才存储设备信息
        IdStoreManager
            .getInstance(context)
            .saveLocalDeviceInfo(
                DeviceInfo.getDeviceId(context),
                DeviceInfo.getMacAddress(context),
                DeviceInfo.getAndroidId(context));
      }
      // The entity is published as the static cache before AlveRexSaver writes it to storage.
      AlveRexCache.instance = entity;
      return entity;
    }
    if (isParseAlveRexSuccess && !isParseBizIdSuccess) {
      reportError(809,
          "parse response (ret=0) BIZID is null ",
          null, "parserAlveRexEntity");
    } else if (!isParseAlveRexSuccess && isParseBizIdSuccess) {
      reportError(808,
          "parse response (ret=0) ALVEREX is null ",
          null, "parserAlveRexEntity");
    } else {
      reportError(811,
          "parse response (ret=0) ALVEREX & BIZID is null ",
          null, "parserAlveRexEntity");
    }
    return null;
  }

  public final boolean parseOi(JSONObject json, AlveRexCache mOutEntity)
      throws JSONException {
    JSONObject oi = json.optJSONObject("oi");
    if (oi == null) {
      return false;
    }
    return parseEntry(oi, 0, mOutEntity);
  }

  public final boolean parseOhi(JSONObject json, AlveRexCache mOutEntity)
      throws JSONException {
    JSONObject ohi = json.optJSONObject("ohi");
    if (ohi == null) {
      return false;
    }
    return parseEntry(ohi, 1, mOutEntity);
  }

  /**
   * A missing "id" reads as "" and fails; missing "ra" and "tm" default to 0. On failure
   * mOutEntity is left unchanged. Type 0 fills currentId and any other type fills pendingId.
   */
  public final boolean parseEntry(JSONObject json, int type,
                                  AlveRexCache mOutEntity) {
    boolean isSuccess;
    String s = json.optString("id", "");
    int ra = json.optInt("ra");
    long tm = json.optLong("tm");
    if (TextUtils.isEmpty(s)) {
      isSuccess = false;
    } else {
      AlveRex entry = new AlveRex(s, ra, tm, type);
      if (!Utils.isValidId(entry.getId(), type, false)) {
        isSuccess = false;
      } else {
        if (type == 0) {
          mOutEntity.currentId = entry;
        } else {
          mOutEntity.pendingId = entry;
        }
        isSuccess = true;
      }
    }
    return isSuccess;
  }

  /**
   * Builds the two checker sets, reports them asynchronously, turns each into a key string and
   * lets InfoEncoder build the body text.
   */
  public final String buildRequestData(boolean isOE) {
    SparseArray alverex =
        IdStoreManager.buildAlveRexCheckers(context);
    SparseArray other =
        IdStoreManager.buildOtherIdCheckers(context);
    TaskExecutor.submit(
        new LocalCheckReport(context, alverex, other));
    String omg = AlveRexResult.toKey(alverex);
    String rest = AlveRexResult.toKey(other);
    InfoEncoder builder = new InfoEncoder(context, isOE);
    return builder.buildReport(omg, rest).toString();
  }

  /**
   * Returns the decoded body only for HTTP 200; every failure is reported and gives null, and the
   * connection is disconnected on every path.
   */
  public final String send2Server(String url, byte[] postData) {
    HttpURLConnection conn = null;
    String result = null;
    try {
      conn = openPostConnection(url, postData);
      writeBody(postData, conn);
      int code = conn.getResponseCode();
      if (checkResponseCode(code, "send2Server")) {
        result = readResponse(conn);
        // An empty body is reported but still returned; callers check it with isEmpty.
        if (TextUtils.isEmpty(result)) {
          reportError(800, "http msg is null ", null,
              "send2Server");
        }
        AlverexLogger.logDebug("result=" + result);
      }
    } catch (SocketTimeoutException e) {
      result = null;
      reportError(806, "socket timeout", e,
          "send2Server");
    } catch (IOException e) {
      // 一般不会出现 IOE 异常, 除网络，写内容等。
      result = null;
      reportError(800, "IOException " + e.toString(), e,
          "send2Server");
    } catch (Exception e) {
      result = null;
      reportError(800, "exception " + e.toString(), e,
          "send2Server");
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
    }
    return result;
  }

  public final HttpURLConnection openPostConnection(String url, byte[] body)
      throws IOException {
    URL posturl = new URL(url);
    HttpURLConnection httpconn = (HttpURLConnection) posturl
        .openConnection();
    httpconn.setDoOutput(true); // http正文内，因此需要设为true, 默认情况下是false;
    httpconn.setDoInput(true); // 设置是否从httpUrlConnection读入
    httpconn.setRequestMethod("POST");
    httpconn.setRequestProperty("Connection", "Close");
    httpconn.setUseCaches(false); // Post请求不能使用缓存
    // The encoding header is chosen by the same threshold test writeBody uses. For example, a 600
    // byte body gets "gzip,rc4" and a 100 byte body gets "rc4".
    if (body.length >= gzipThreshold) {
      httpconn.setRequestProperty("Content-Encoding", "gzip,rc4");
    } else {
      httpconn.setRequestProperty("Content-Encoding", "rc4");
    }
    // 连接超时
    httpconn.setConnectTimeout(connectTimeout);
    // 读取输入流超时
    httpconn.setReadTimeout(readTimeout);
    httpconn.setInstanceFollowRedirects(true);
    httpconn
        .setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    // The body is written afterwards by writeBody on the same connection.
    httpconn.connect();
    return httpconn;
  }

  public final void writeBody(byte[] data, HttpURLConnection conn)
      throws IOException {
    DataOutputStream output = null;
    // A null array writes nothing and leaves the request body empty.
    if (null != data) {
      try {
        output = new DataOutputStream(conn.getOutputStream());
        if (data.length >= gzipThreshold) {
          byte[] result = Utils.gzipCompress(data);
          output.write(result);
        } else {
          output.write(data);
        }
        output.flush();
      } finally {
        Utils.closeQuietly(output);
      }
    }
  }

  public final String readResponse(HttpURLConnection conn) throws IOException {
    InputStream in = null;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try {
      String encode = conn.getContentEncoding();
      AlverexLogger.logDebug("encode : " + encode);
      AlverexLogger.logDebug("getContentLength : " + conn.getContentLength());
      // The response is gunzipped when its Content-Encoding contains "gzip", and decrypted with
      // CryptoUtil when it contains "rc4".
      if (encode != null && encode.contains("gzip")) {
        in = new GZIPInputStream(conn.getInputStream());
      } else {
        in = conn.getInputStream();
      }
      byte[] read = new byte[2048];
      int len;
      while ((len = in.read(read)) != -1) {
        bos.write(read, 0, len);
      }
      bos.flush();
      if (encode != null && encode.contains("rc4")) {
        byte[] decryptResult = CryptoUtil.decryptDefault(bos.toByteArray());
        return new String(decryptResult, "utf-8");
      } else {
        // Without "rc4" the bytes are decoded with the platform default charset rather than UTF-8.
        return new String(bos.toByteArray());
      }
    } finally {
      Utils.closeQuietly(in);
    }
  }

  /**
   * Only exactly 200 passes. Any other code, such as 204 or a final redirect status, is reported
   * as 800.
   */
  public final boolean checkResponseCode(int code, String tag) {
    boolean isOK;
    if (code != 200) {
      reportError(800,
          " error reponse code = " + code, null, tag);
      isOK = false;
    } else {
      isOK = true;
    }
    return isOK;
  }

  /**
   * Unlike the POST path, it asks for gzip or deflate responses and leaves body decoding to
   * Utils.readResponseBody.
   */
  public final String httpGet(String url, String tag) {
    HttpURLConnection conn = null;
    String ret = null;
    try {
      URL url2 = new URL(url);
      conn = (HttpURLConnection) url2.openConnection();
      conn.setConnectTimeout(connectTimeout);
      conn.setRequestMethod("GET");
      conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
      conn.setReadTimeout(readTimeout);
      conn.setUseCaches(false); // 无缓存
      conn.setRequestProperty("Connection", "Keep-Alive");
      conn.connect();
      int status = conn.getResponseCode();
      if (checkResponseCode(status, tag)) {
        ret = Utils.readResponseBody(conn, "utf-8");
        if (TextUtils.isEmpty(ret)) {
          reportError(800, " empty result ", null,
              tag);
        }
      }
    } catch (SocketTimeoutException e) {
      ret = null;
      // The timeout is reported without its exception, so only the message is logged.
      reportError(806, " socket timeout ", null,
          tag);
    } catch (Exception e) {
      ret = null;
      reportError(
          812,
          " exception " + e.toString(), e, tag);
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
    }
    return ret;
  }

  /**
   * Each call overwrites the error fields in timing, so the detail report carries only the last
   * error together with the state it occurred in.
   */
  public void reportError(int code, String msg, Throwable e, String tag) {
    if (e == null) {
      AlverexLogger.logError(tag + " " + msg);
    } else {
      AlverexLogger.logErrorWithThrowable(tag, e);
    }
    IllegalParamException err =
        new IllegalParamException(code, tag + " " + msg);
    err.setSourceThrowable(e);
    errorReporter.onError(err);

    timing.mErrCode = code;
    timing.mErrMsg = msg;
    timing.mState = state;
  }

  /**
   * Integer division truncates; for example 1,999,999 ns gives 1 ms.
   */
  public static final long nanosToMillis(long startNano) {
    // convert nanoseconds to milliseconds
    return startNano / 1000 / 1000;
  }

  /**
   * Uses "&" if the URL already has a query and "?" otherwise; for example "host" becomes
   * "host?ad=…&av=…&sv=2.1.13&os=2&pv=1".
   */
  public final String buildUrl(String baseUrl) {
    StringBuilder sb = new StringBuilder();
    sb.append(baseUrl);
    if (baseUrl.contains("?")) {
      sb.append("&").append("ad=");
    } else {
      sb.append("?").append("ad=");
    }
    sb.append(AlverexManager.getAppId()).append("&av=").append(Utils.getVersionName
        (context)).append("&sv=").append("2.1.13").append("&os=2").append("&pv=1");
    AlverexLogger.logDebug("host : " + sb.toString());
    return sb.toString();
  }

  /////////////// 本机状态机, //////////////
  private static final int REQUEST_RAND = 0x01;
  /**
   * The step values that state holds and talkWithServer dispatches on.
   */
  private static final int VERIFY_RAND = 0x02;
  private static final int REQUEST_OMG_ID = 0x03;
}
