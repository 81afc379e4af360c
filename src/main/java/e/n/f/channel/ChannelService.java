/*
 * Sends requests through the SDK transport by wrapping each payload in a Proxy.ForwardReq, and
 * routes each reply back to the caller's MessageCallback. The public send methods differ only in
 * how they build the command string. All of them end in dispatchSend, which stores the listener in
 * pendingCallbacks under a new ForwardResponseCallback's request id and hands the bytes to the
 * transport. That callback takes the listener back out and posts a delivery task through
 * TaskScheduler, while reportCost and reportResult pass timing and failures to the stat reporter.
 * setSdk must run before onCreate, which reads sdk and stores the context that buildRequest and
 * register check.
 */
package e.n.f.channel;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.tencent.now.wns.proxy.proto.Proxy;

import app.common.ByteUtil;
import app.common.TaskScheduler;
import app.common.TaskScheduler.LifecycleListener;
import app.live.api.report.StatReporter;
import app.live.api.sdk.SdkContext;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageBuilder;
import app.live.api.sdk.MessageCallback;
import app.session.AppSession;
import app.live.service.channel.message.ChannelMessageBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ChannelService implements SocketClient, LifecycleListener {
  /**
   * Prefix for the numeric cmd/subCmd commands built by sendCmd.
   */
  public final String cmdPrefix = "ilive.commproxy.cmd";
  /**
   * Prefix for the string commands built by send and sendWithKey.
   */
  public final String trpcPrefix = "ilive.commproxy.trpc";
  public final String noAuthPrefix = "ilive.commproxy.noauth";
  /**
   * Business error code that BusinessErrorTask treats as an invalid login ticket.
   */
  public final int ticketInvalidCode = 100111;
  /**
   * Makes buildRequest pick target env 2 when true and 0 when false; onCreate overwrites it from
   * the app info.
   */
  public boolean testEnv = true;
  /**
   * 15 seconds, that is 15000 ms, used by every send except sendWithType, which takes its own
   * timeout.
   */
  public static final int TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(15);

  public Context context;
  public SdkContext sdk;
  /**
   * Maps a ForwardResponseCallback's request id to the caller's listener; the entry is removed
   * when the reply arrives, or for all entries by clearEventOutput, after which that reply is
   * dropped.
   */
  public ConcurrentHashMap<Long, MessageCallback> pendingCallbacks = new ConcurrentHashMap<>();

  @Override
  public MessageBuilder getMessageBuilder() {
    return new ChannelMessageBuilder(this);
  }

  @Override
  public void clearEventOutput() {
    // With the listeners gone, any reply still in flight finds no entry in ForwardResponseCallback
    // and returns without calling back.
    pendingCallbacks.clear();
    TaskScheduler.unregister(this);
    if (sdk != null) {
      StatReporter statReporter = sdk.getStatReporter();
      if(statReporter != null) {
        statReporter.flush();
      }
    }
  }

  @Override
  public void onCreate(Context context) {
    this.context = context;
    // Depends on setSdk having run, since sdk is dereferenced here without a check.
    this.testEnv = sdk.getAppInfo().isLegacyMode();
    int appId = sdk.getAppInfo().getNetworkAppId();
    String editionName = sdk.getAppInfo().getOsName();
    sdk.getTransport().init(context, appId, testEnv, editionName);
  }

  @Override
  public void onDestroy() {
    clearEventOutput();
  }

  public void sendCmd(int cmd, int subCmd, byte[] data, MessageCallback messageCallback) {
    // Both ids are formatted in lower-case hex, so cmd = 78 and subCmd = 1 give
    // "ilive.commproxy.cmd.0x4e_0x1".
    String wnsCmd = cmdPrefix + String.format(".0x%x_0x%x", cmd, subCmd);
    byte[] requestBytes = buildRequest(wnsCmd, data);
    sendInternal(wnsCmd, requestBytes, messageCallback, false);
  }

  /**
   * Delivers the failure through TaskScheduler with the same flag that successful deliveries use,
   * so the callback fires from a posted task.
   */
  public final void postBusinessError(MessageCallback callback, Proxy.ForwardRsp response) {
    TaskScheduler.post(this, new BusinessErrorTask(this, response, callback), true);
  }

  @Override
  public void sendWithType(String cmd, byte[] data, int timeoutMs, MessageCallback callback) {
    // Unlike the other sends, cmd is used as the command unchanged, with no prefix.
    byte[] forwardReq = buildRequest(cmd, data);
    dispatchSend(cmd, forwardReq, timeoutMs, callback, false);
  }

  @Override
  public void send(String cmd, byte[] bytes, MessageCallback messageCallback) {
    // For cmd = "abc" the command is "ilive.commproxy.trpc.abc".
    String wnsCmd = trpcPrefix + "." + cmd;
    byte[] forwardReq = buildRequest(wnsCmd, bytes);
    sendInternal(wnsCmd, forwardReq, messageCallback, false);
  }

  @Override
  public void sendWithKey(String cmd, String key, byte[] bytes, MessageCallback messageCallback) {
    // For cmd = "abc" and key = "k" the command is "ilive.commproxy.trpc.abc-k".
    String wnsCmd = trpcPrefix + "." + cmd + "-" + key;
    byte[] forwardReq = buildRequest(wnsCmd, bytes);
    sendInternal(wnsCmd, forwardReq, messageCallback, false);
  }

  @Override
  public void sendBytes(int cmd, int subCmd, byte[] bytes, MessageCallback messageCallback) {
    sendCmd(cmd, subCmd, bytes, messageCallback);
  }

  /**
   * Serialises the ForwardReq that wraps data for wnsCmd. Session fields are copied only when
   * sdk.getAppInfo() is non-null, and the identity fields only once onCreate has set the context.
   * The host_version entry is always added and holds an empty string when there is no session.
   */
  public final byte[] buildRequest(String wnsCmd, byte[] data) {
    Proxy.ForwardReq.Builder builder = Proxy.ForwardReq.newBuilder();
    // copyFrom copies the array, so later changes to the caller's bytes do not alter the request.
    builder.setBusiBuf(ByteString.copyFrom(data));
    // This is the same stream type value that, on a reply, makes ForwardResponseCallback gunzip
    // the payload.
    builder.setStreamType(1);
    builder.setReportInfo(buildReportInfo(wnsCmd));
    // With testEnv true the target env is 2, otherwise 0.
    builder.setTargetEnv(testEnv ? 2 : 0);
    builder.setOriginalKeyType(37);
    String hostVersion = "";

    AppSession loginInfo = sdk.getAppInfo();
    if (loginInfo != null) {
      hostVersion = String.valueOf(loginInfo.getAppVersionCode());

      builder.setPlatform(loginInfo.getClientType()); // 平台ID
      builder.setRouterEnvName(loginInfo.getSubAppId());
      builder.setClientId(ByteString.copyFromUtf8(loginInfo.getOpenKey()));

      builder.setVersionCode(loginInfo.getVersionCode());
      builder.setVersion(loginInfo.getLanguage());
      builder.setSdkVersionCode(loginInfo.getVersionCode());
      builder.setSdkVersionName(loginInfo.getLanguage());
      builder.setAppVersionCode(loginInfo.getAppVersionCode());
      builder.setAppVersionName(loginInfo.getAppVersionName());

      // QQ logins map to id type 9, WX to 10 and every other login type to 3.
      switch (loginInfo.getLoginType()) {
        case QQ:
          builder.setOriginalIdType(9);
          break;
        case WX:
          builder.setOriginalIdType(10);
          break;
        default:
          builder.setOriginalIdType(3);
          break;
      }
      // The context is set only in onCreate, so requests built before it carry no uid, A2, tinyid,
      // original key or original id.
      if(context != null) {
        builder.setUid(loginInfo.getUid());
        builder.setA2(ByteUtil.encode(loginInfo.getA2()));
        builder.setTinyid(loginInfo.getTinyId());   // tinyid

        // Null or empty values leave originalKey and originalId unset instead of setting them to
        // an empty string.
        if(!TextUtils.isEmpty(loginInfo.getPlatform())) {
          builder.setOriginalKey(loginInfo.getPlatform());
        }
        if(!TextUtils.isEmpty(loginInfo.getDeviceId())) {
          builder.setOriginalId(loginInfo.getDeviceId());
        }
      }
    }
    Proxy.TransInfo.Builder infoBuilder = Proxy.TransInfo.newBuilder();
    infoBuilder.setKey("host_version");
    infoBuilder.setValue(hostVersion);
    builder.addTransInfo(infoBuilder.build());

    return builder.build().toByteArray();
  }

  /**
   * A null private kv from resolve becomes an empty string, and the common and mid key-value maps
   * are serialised as JSON objects by encodeKv.
   */
  public final Proxy.ReportInfo buildReportInfo(String wnsCmd) {
    Proxy.ReportInfo.Builder builder = Proxy.ReportInfo.newBuilder();
    String prvtKvStr = sdk.getPlatform().resolve(wnsCmd);
    if (prvtKvStr == null) {
      prvtKvStr = "";
    }
    builder.setMidAppKey(sdk.getSdkName()).setBizAppKey(sdk.getPlatform().getPrefix())
        .setClientComnKv(encodeKv(sdk.getPlatform().getAllValues()))
        .setClientPrvtKv(prvtKvStr)
        .setClientMidKv(encodeKv(sdk.getReporter().getCommonParams()));
    return builder.build();
  }

  /**
   * Returns "{}" for a null or empty map; if put throws partway, the error is printed and the
   * entries already added are still returned.
   */
  public final String encodeKv(Map<String, String> map) {
    JSONObject json = new JSONObject();
    if (map != null) {
      try {
        for (Map.Entry<String, String> entry : map.entrySet()) {
          json.put(entry.getKey(), entry.getValue());
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    return json.toString();
  }

  /**
   * Uses the fixed 15-second timeout; the flag becomes ForwardResponseCallback's runOnMain, which
   * chooses raw delivery over ForwardRsp parsing.
   */
  public final void sendInternal(String wnsCmd, byte[] data, MessageCallback listener, boolean alsoUpdateUserInfo) {
    dispatchSend(wnsCmd, data, TIMEOUT_MILLIS, listener, alsoUpdateUserInfo);
  }

  public final void dispatchSend(String wnsCmd, byte[] data, int timeoutMs, MessageCallback listener, boolean alsoUpdateUserInfo) {
    // The start time is taken before registration and the transport call, so the reported cost
    // covers the whole round trip.
    long startTime = System.currentTimeMillis();
    ForwardResponseCallback callback = new ForwardResponseCallback(this, startTime, wnsCmd, alsoUpdateUserInfo);
    // Registered before sendRaw so that a reply arriving immediately still finds its listener.
    pendingCallbacks.put(callback.getRequestId(), listener);
    sdk.getTransport().sendRaw(wnsCmd, data, timeoutMs, callback);
  }

  /**
   * Handles a non-zero bizCode. The message defaults to the fixed text followed by the code
   * (bizCode 5 gives the text plus 5) and is replaced by busiErrorMsg when data parses and carries
   * one. The failure is posted as a DeliverFailureTask and the message is returned for
   * reportResult.
   */
  public final String handleBizError(int bizCode, byte[] data, MessageCallback listener) {
    String error = "服务器错误" + bizCode;
    try {
      Proxy.ForwardRsp forwardRsp = Proxy.ForwardRsp.parseFrom(data);
      if (forwardRsp.hasBusiErrorMsg()) {
        error = forwardRsp.getBusiErrorMsg();
      }
    } catch (Exception ex) {
      // A parse failure keeps the default message, and the listener is still notified below.
      sdk.getLogger().e("ChannelService", "handleBizError exception msg=" + ex.getMessage());
    }
    TaskScheduler.postDelayed(this, new DeliverFailureTask(this, listener, bizCode, error), 0L);
    return error;
  }

  /**
   * Records timing for a successful reply; does nothing if sdk or its stat reporter is null.
   */
  public final void reportCost(String wnsCmd, long cost) {
    if(sdk == null) {
      return;
    }
    StatReporter reporter = sdk.getStatReporter();
    if(reporter != null) {
      reporter.reportDelayed(wnsCmd, cost);
    }
  }

  /**
   * Records a failed reply with both codes and the message; likewise skipped when there is no sdk
   * or stat reporter.
   */
  public final void reportResult(String wnsCmd, long cost, int wnsCode, int bizCode, String error) {
    if(sdk == null) {
      return;
    }
    StatReporter reporter = sdk.getStatReporter();
    if(reporter != null) {
      reporter.report(wnsCmd, cost, wnsCode, bizCode, error);
    }
  }

  /**
   * Stores id as the session token and secret as its region, but only after onCreate has set the
   * context. A device id that differs from id is logged as an error, but the new values are still
   * stored.
   */
  @Override
  public void register(String id, String secret) {
    sdk.getLogger().i("ChannelService", "setAuthTicket-> id=" + id);
    AppSession loginInfo = sdk.getAppInfo();
    if (context != null) {
      if(!TextUtils.equals(id, loginInfo.getDeviceId())) {
        sdk.getLogger().e("ChannelService", "setAuthTicket-> Id has changed, oldId=" + loginInfo.getDeviceId() + ", newId=" + id);
      }
      loginInfo.setToken(id);
      loginInfo.setRegion(secret);
    }
    else {
      sdk.getLogger().e("ChannelService", "mLoginInfo is null");
    }
  }

  /**
   * Maps the four known transport codes to fixed texts; any other code gives the generic text
   * followed by the code, so 7 yields that text plus 7.
   */
  public final String getErrorMessage(int code) {
    switch(code) {
      case 1903:
        return "票据失效";
      case 515:
        return "请求超时";
      case 519:
        return "网络不可用";
      case 2103:
        return "找不到wns转发";
      default:
        return "wns服务出错" + code;
    }
  }

  /**
   * Must be called before onCreate and before any send, since both dereference sdk.
   */
  public void setSdk(SdkContext sdk) {
    this.sdk = sdk;
  }
}
