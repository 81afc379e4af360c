/*
 * Runs one client network session against a single server profile. connect() picks one of two
 * connection classes by the profile's protocol (1 or 2) and posts message 1. notifyChange handles
 * that message by resolving the host and starting the connection. When onResult reports success, a
 * security consult request and a handshake request are queued. Outgoing requests are buffered in
 * the RequestManager, posted to the connection as message 2, and encoded under securityLock before
 * they are sent. The connection reports back through the ConnectionCallback methods. state (0
 * closed, 1 connecting, 2 ready) and securityState (1 while the security handshake is pending, 2
 * after it, 0 after close) decide how each callback reacts, and the outcome goes to the
 * SessionManager singleton.
 */
package net.valsarex;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.os.info.ServiceProvider;
import com.tencent.wnsnetsdk.config.ConfigManager;
import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdHandShakeRsp;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;
import com.tencent.wnsnetsdk.security.SecurityBuilder;
import com.tencent.wnsnetsdk.service.WnsGlobal;
import com.tencent.wnsnetsdk.session.ServerProfile;
import com.tencent.wnsnetsdk.session.WnsSocketExecption;
import app.core.AppContext;
import wns.network.state.NetworkState;
import app.config2.ApnIpInfo;
import app.config2.ServerRouteTable;
import wns.connection.ConnectionCallback;
import wns.connection.GuardedConnectionType1;
import wns.connection.GuardedConnectionType2;
import wns.connection.IpEncoder;
import wns.connection.WnsConnection;
import app.request.BaseRequest;
import app.request.ConsultRequest;
import app.request.HandShakeRequest;
import app.request.RequestManager;
import app.request.RequestSink;
import app.request.ResponseListener;
import e.n.H.deviceinfo.DeviceInfoCache;
import e.n.H.deviceinfo.IpAddressUtil;
import e.n.H.deviceinfo.JceEncoder;
import e.n.H.deviceinfo.StringChecks;
import wns.log.WnsLogger;
import wns.monitor.CmdTimeRecorder;
import wns.report.ReportChannel;
import wns.report.Statistic;
import e.n.H.security.SecurityCodec;
import e.n.H.security.SecurityListener;
import e.n.H.service.WakeLockManager;
import app.setting.SettingValues;

import java.util.regex.PatternSyntaxException;

public class Session implements ConnectionCallback, ChangeListener, SecurityListener
{
  /**
   * Active connection for the current protocol; replaced when connect() is given a different
   * protocol and set to null by closeSession and closeWithCode.
   */
  private WnsConnection connection;
  /**
   * Milliseconds spent resolving the host name in message 1, measured before the connect starts.
   */
  private long connectCost;
  private volatile int sentCount;
  private ServerProfile serverProfile;
  /**
   * Set only when a handshake reply names a different server IP; it copies the proxy and protocol
   * of serverProfile and uses server type 2.
   */
  private ServerProfile redirectProfile;
  /**
   * Sent in the handshake request; forced false for server types 7, 8 and 9 and on an IPv6-only
   * stack.
   */
  private boolean allowRedirect;
  private RequestManager requestQueue;
  /**
   * Receives raw bytes from onData and hands parsed replies to the SessionSender bound to this
   * session.
   */
  private RecvBuffer recvBuffer;
  /**
   * Session id supplied by connect(); carried in the consult and handshake requests and in every
   * statistic this class reports.
   */
  private long sessionId;
  /**
   * Read timeouts counted since the last reset; reaching TimeoutRetryThreshold forces a reconnect
   * in checkReadTimeoutTooMany.
   */
  private int readTimeoutCount;
  private long lastRequestTime;
  private long connectStartTime;
  /**
   * 0 closed, 1 connecting or handshaking, 2 ready; isReady, isIdle and isSendable all read it.
   */
  int state;
  /**
   * 1 from connect() until the security handshake succeeds, 2 afterwards, 0 once closed or reset;
   * the handshake callback uses it to decide whether to process or hold a reply.
   */
  volatile int securityState;
  private boolean paused;
  private volatile boolean handshaked;
  /**
   * Handshake reply that arrived while securityState was still 1; SecurityHandshakeCallback
   * processes it once the security handshake succeeds.
   */
  private QmfDownstream pendingDownstream;
  /**
   * Encoder for outgoing packets, rebuilt on each connect(); both the rebuild and its use in
   * message 2 hold securityLock.
   */
  private SecurityCodec securityBuilder;
  private Object securityLock;
  /**
   * Number taken from WifiAuthDetector.nextId at construction; it tags log lines and is stamped on
   * each request in handleRequest.
   */
  private int sessionNo;
  /**
   * Wall-clock time of the last notifyClosed or notifyConnected call.
   */
  public long lastStateChangeTime;

  /**
   * True when the handshake reply's cross_opr field equals 1.
   */
  private boolean crossOpr;
  private String clientIp;
  /**
   * Client IP from an earlier session; a server-type-2 handshake is rejected when its IPv4 client
   * IP differs from this one.
   */
  private String lastClientIp;
  /**
   * When nonzero, replaces the default code used by closeSession (515) and by the security-end
   * reset (700); 2820 is stored here by onStatusChanged and onCertUpdate.
   */
  private int closeErrorCode;
  private ReplyHandler callback;
  private RequestSink requestCallback;

  /**
   * Each new session gets a fresh number, its own RequestManager and a receive buffer of 65536.
   * Both report back through helper objects bound to this session. The session starts in state 0
   * with securityState 2.
   */
  public Session()
  {
    this.connection = null;
    this.connectCost = 0L;

    this.serverProfile = null;
    this.redirectProfile = null;
    this.allowRedirect = true;
    this.requestQueue = null;
    this.recvBuffer = null;
    this.sessionId = 0L;
    this.readTimeoutCount = 0;

    this.connectStartTime = 0L;
    this.state = 0;
    this.securityState = 2;

    this.pendingDownstream = null;
    this.securityBuilder = null;
    this.securityLock = new Object();

    this.sessionNo = 0;

    this.lastStateChangeTime = 0L;

    this.crossOpr = false;
    this.clientIp = null;
    this.lastClientIp = null;

    this.closeErrorCode = 0;

    this.callback = new SessionSender(this);
    this.requestCallback = new SessionEventListener(this);

    this.connection = null;
    this.sentCount = 0;
    this.serverProfile = null;
    this.readTimeoutCount = 0;

    this.sessionNo = WifiAuthDetector.nextId();
    if (this.requestQueue == null)
      this.requestQueue = new RequestManager(this.requestCallback);
    if (this.recvBuffer == null)
      this.recvBuffer = new RecvBuffer(this.callback, 65536);

    this.state = 0;
  }

  /**
   * Measures from the connect start, after name resolution, to the last open or close. For
   * example, a connect started at 1000 and connected at 1350 gives 350 ms.
   */
  public long getElapsedTime()
  {
    return this.lastStateChangeTime - this.connectStartTime;
  }

  public ServerProfile getRedirectProfile()
  {
    return this.redirectProfile;
  }

  public int getSentCount()
  {
    return this.sentCount;
  }

  public ServerProfile getServerProfile()
  {
    return this.serverProfile;
  }

  public int getSessionNo()
  {
    return this.sessionNo;
  }

  /**
   * Static accessors give other classes direct access to a session's private parts; the session
   * argument must not be null.
   */
  public static WnsConnection getConnection(Session session)
  {
    return session.connection;
  }

  public static RequestManager getRequestQueue(Session session)
  {
    return session.requestQueue;
  }

  public static SecurityCodec getSecurityBuilder(Session session)
  {
    return session.securityBuilder;
  }

  public static Object getSecurityLock(Session session)
  {
    return session.securityLock;
  }

  public static void setReadTimeoutCount(Session session, int count)
  {
    session.readTimeoutCount = count;
  }

  public int getPendingRequestCount()
  {
    return this.requestQueue.requestCount();
  }

  /**
   * During the security handshake the consult request is dropped first. While connecting, the
   * handshake request is dropped and the session closes with reason 3 for socket status 526,
   * otherwise with reason 2. Once ready, the session drops to state 0, leftover requests are
   * finished with code 0 and SessionManager is told of the failure with the socket status. Any
   * other state is only logged.
   */
  @Override
  public boolean onError(int socketStatus)
  {
    WnsLogger.error("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "onError socketStatus " + socketStatus);
    if (this.securityState == 1)
    {
      RequestManager requestManager = this.requestQueue;
      if (requestManager != null)
        requestManager.removeConsultRequest();
    }
    switch (this.state)
    {
    default:
      WnsLogger.error("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "onError wrong state = " + this.state);
      break;
    case 1:
      this.requestQueue.removeHandshakeRequest();
      if (socketStatus == 526)
        notifyClosed(3);
      else
        notifyClosed(2);
      break;
    case 2:
      this.state = 0;
      this.requestQueue.handleRemainRequests(0);
      SessionManager.getInstance().onSessionFailed(this, socketStatus);
    }

    return true;
  }

  /**
   * Names the calling thread after the profile's protocol, so protocol 1 gives TcpSession and
   * protocol 2 gives HttpSession.
   */
  @Override
  public boolean onStart()
  {
    if ((this.serverProfile != null) && (this.serverProfile.getProtocol() == 1))
      Thread.currentThread().setName("TcpSession");
    else if ((this.serverProfile != null) && (this.serverProfile.getProtocol() == 2)) {
      Thread.currentThread().setName("HttpSession");
    }

    return true;
  }

  public void incrementSentCount()
  {
    this.sentCount += 1;
  }

  
  public boolean isReady()
  {
    return this.state == 2;
  }

  public boolean isCrossOpr() {
    return this.crossOpr;
  }

  public boolean isPaused() {
    return this.paused;
  }

  /**
   * State 1 is never idle. State 2 is idle only when the queue holds no requests, and case 2 falls
   * out of the switch into that check. State 0 or any other value counts as idle.
   */
  public boolean isIdle()
  {
    switch (this.state)
    {
    default:
      return true;
    case 1:
      return false;
    case 2:
    }
    if (this.requestQueue.requestCount() == 0)
    {
      return true;
    }
    return false;
  }

  public boolean isRequestBusy()
  {
    return !this.requestQueue.hasNoRequests();
  }

  /**
   * Same shape as isIdle, but in state 2 the test is whether every queued request is done rather
   * than whether none remain.
   */
  public boolean isSendable()
  {
    switch (this.state)
    {
    default:
      return true;
    case 1:
      return false;
    case 2:
    }
    if (this.requestQueue.allRequestsDone()) {
      return true;
    }
    return false;
  }

  /**
   * Runs for message 5 and cancels every queued request; it does nothing when there is no queue or
   * it is empty.
   */
  private void flushRequests()
  {
    if (this.requestQueue == null) {
      return;
    }
    if (this.requestQueue.hasNoRequests()) {
      return;
    }
    this.requestQueue.cancelAllRequests();
  }

  /**
   * Returns true at once when nothing is queued; otherwise returns whether message 5 was posted
   * (postMessage result 0).
   */
  public boolean postFlush()
  {
    if (this.requestQueue.hasNoRequests())
    {
      return true;
    }

    return postMessage(5, null, 0) == 0;
  }

  /**
   * Builds the consult request first and the handshake request second, both with priority 1, and
   * queues them in that order. Timeouts come from SettingValues; for example HandshakeTimeout
   * defaults to 30000 ms within 1..3600000. The operator byte is the mobile provider's code, the
   * WIFI code on wifi, or Unknown otherwise. The queue's session id is reset to 0 before either
   * request is sent. Always returns true.
   */
  private boolean sendHandShake()
  {
    WnsLogger.debug("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "sendHandShake");

    int handshakeTimeout = SettingValues.getIntValue("HandshakeTimeout", 1, 3600000, 30000);
    long securityHandshakeTimeout = SettingValues.getLongValue("SecurityHandshakeTimeout", 0L, 120000L, 30000L);
    BaseRequest consultRequest = new ConsultRequest(this.sessionId, new SecurityHandshakeCallback());
    consultRequest.setTimeout((int)securityHandshakeTimeout);
    consultRequest.setPriority((byte)1);
    boolean bool = this.allowRedirect;

    byte b = Operator.Unknown.operatorCode();
    if (NetworkState.isMobile())
    {
      String str = NetworkState.getNetworkInfo().getProvider().getName();
      b = Operator.getProviderCode(str);
    }
    else if (NetworkState.isWifi())
    {
      b = Operator.WIFI.operatorCode();
    }

    // An IPv6-only stack (NetworkState ipStack 2) never asks for redirect.
    if (2 == NetworkState.getIpStack())
    {
      bool=false;
      WnsLogger.debug("Session", "not support for ipv6-only stack redirect");
    }

    BaseRequest handshakeRequest = new HandShakeRequest(this.sessionId, bool, new HandshakeCallback(), (byte) this.serverProfile.getServerType(), b,(byte)0);
    WnsLogger.debug("Session","handshake timeout:" + handshakeTimeout);
    handshakeRequest.setTimeout(handshakeTimeout);
    handshakeRequest.setPriority((byte)1);
    if (this.requestQueue != null) {
      this.requestQueue.setSessionId(0L);
    }

    handleRequest(consultRequest);
    handleRequest(handshakeRequest);

    return true;
  }

  /**
   * Fails every queued request with the given code and stops and drops the connection. The
   * handshake-phase requests are removed first, so they are not timed out along with the others.
   */
  public void closeWithCode(int errorCode)
  {
    if (this.requestQueue != null)
    {
      this.requestQueue.removeConsultRequest();
      this.requestQueue.removeHandshakeRequest();
      this.requestQueue.forceAllTimeout(errorCode, "close session");
    }

    if (this.connection != null)
    {
      this.connection.stop();
      this.connection = null;
    }
  }

  /**
   * Like closeWithCode, but the code is closeErrorCode when one was set, otherwise 515.
   */
  public void closeSession()
  {
    if (this.requestQueue != null)
    {
      this.requestQueue.removeConsultRequest();
      this.requestQueue.removeHandshakeRequest();
      if (this.closeErrorCode != 0)
      {
        this.requestQueue.forceAllTimeout(this.closeErrorCode, "close session");
      }
      else
      {
        this.requestQueue.forceAllTimeout(515, "close session");
      }

    }

    if (this.connection != null)
    {
      this.connection.stop();
      this.connection = null;
    }

  }

  /**
   * Message 4 makes notifyChange call connection.disconnect(); a failed post is ignored.
   */
  public void postDisconnect()
  {
    postMessage(4, null, 0);
  }

  /**
   * Times out all requests with 622 but keeps the connection.
   */
  public void forceTimeoutAll()
  {
    if (this.requestQueue != null)
    {
      this.requestQueue.removeConsultRequest();
      this.requestQueue.removeHandshakeRequest();
      this.requestQueue.forceAllTimeout(622, "forceAllTimeout");
    }
  }

  public String getClientIp()
  {
    return this.clientIp;
  }

  public long getConnectCost()
  {
    return this.connectCost;
  }

  /**
   * Only records the code; it takes effect on the next closeSession or security-end reset.
   */
  public void setCloseErrorCode(int closeErrorCode)
  {
    WnsLogger.warn("Session", "[Session No:" + this.sessionNo + "] should be closed later when closeErrorCode:" + closeErrorCode);
    this.closeErrorCode = closeErrorCode;
  }

  /**
   * Skipped on wifi. Operator ids 3, 5 and 8 map to a server-side operator code and anything else
   * to 0, and SIM and network providers map through getProviderCode. Three bits record server≠SIM,
   * server≠network and SIM≠network, in that order from high to low. For example, server equal to
   * SIM but different from the network sets bits 011, which is 3.
   */
  private void reportNetMatch(int operatorId)
  {
    if (NetworkState.isWifi()) {
      return;
    }
    int mismatchBits = 0;
    int serverOperator;
    if (operatorId == 3)
      serverOperator = Operator.CMCT.operatorCode();
    else if (operatorId == 5)
      serverOperator = Operator.Unicom.operatorCode();
    else if (operatorId == 8)
      serverOperator = Operator.CMCC.operatorCode();
    else {
      serverOperator = 0;
    }
    int simOperator = getProviderCode(NetworkState.getSimProvider());
    int networkOperator = getProviderCode(NetworkState.getProvider(true));
    // mismatch bits: server operator vs SIM, server operator vs network, SIM vs network
    mismatchBits |= (serverOperator == simOperator) ? 0 : 1;
    mismatchBits = mismatchBits << 1 | ((serverOperator == networkOperator) ? 0 : 1);
    mismatchBits = mismatchBits << 1 | ((simOperator == networkOperator) ? 0 : 1);

    String networkName = NetworkState.getNetworkName();

    // Statistic keys are 10 event name, 11 mismatch bits, 17 server operator with network key and
    // name, and 9 session id.
    Statistic statistic = ReportChannel.getInstance().newStatistic();
    statistic.setValue(10, "wns.internal.netmatchinfo");
    statistic.setValue(11, Integer.valueOf(mismatchBits));
    statistic.setValue(17, serverOperator + "|" + NetworkState.getNetworkKey() + "|" + networkName);
    statistic.setValue(9, Long.valueOf(this.sessionId));
    ReportChannel.getInstance().report(statistic);
  }

  /**
   * Stamps the time, zeroes both states and hands the reason to SessionManager.
   */
  public void notifyClosed(int reason)
  {
    this.lastStateChangeTime = System.currentTimeMillis();
    this.state = 0;
    this.securityState = 0;
    SessionManager.getInstance().onSessionClosed(this, reason);
  }

  /**
   * Reason 1 signals that a redirect profile was set by handleHandshakeRsp; 0 is a plain connect.
   */
  public void notifyConnected(int reason)
  {
    this.lastStateChangeTime = System.currentTimeMillis();

    this.state = 2;

    this.handshaked = true;

    SessionManager.getInstance().onSessionConnected(this, reason);
  }

  /**
   * Returns false only for a null profile or protocol 0. On the first call it builds a connection
   * for the protocol and starts it, reporting failure 562 when start returns false or throws. When
   * the protocol differs from the stored one, the old connection is stopped and a new one started.
   * With the same protocol the existing connection is reused. Every accepted call then sets state
   * 1 and securityState 1, clears any held reply, posts message 1 and builds a new SecurityBuilder
   * under securityLock, flagged for server type 7.
   */
  public boolean connect(long sessionId, ServerProfile profile, boolean allowRedirect)
  {
    if ((profile == null) || (profile.getProtocol() == 0)) {
      return false;
    }
    this.sessionId = sessionId;
    this.allowRedirect = allowRedirect;
    this.readTimeoutCount = 0;

    if (this.serverProfile == null) {
      if (profile.getProtocol() == 1)
        this.connection = new GuardedConnectionType1(this);
      else if (profile.getProtocol() == 2) {
        this.connection = new GuardedConnectionType2(this);
      }
      this.serverProfile = profile;
      boolean bool=false;
      try{
        bool=connection.start();
      }catch (Throwable t){
        WnsLogger.errorWithCause("Session","connection start failed",t);
      }
      if (!bool){
        SessionManager.getInstance().onSessionFailed(this,562);
      }
    }
    else if (this.serverProfile.getProtocol() != profile.getProtocol()) {
      if (this.connection != null) {
        this.connection.stop();
      }
      if (profile.getProtocol() == 1)
        this.connection = new GuardedConnectionType1(this);
      else if (profile.getProtocol() == 2) {
        this.connection = new GuardedConnectionType2(this);
      }

      this.serverProfile = profile;

      try{
        if (connection!=null){
          connection.start();
        }
      }catch (Throwable t){
        WnsLogger.errorWithCause("Session","connection start failed",t);
      }
    }

    this.serverProfile = profile;
    if ((this.serverProfile.getServerType() == 7) || (this.serverProfile.getServerType() == 8) ||(this.serverProfile.getServerType() == 9))
    {
      this.allowRedirect = false;
    }

    this.state = 1;
    this.securityState = 1;
    this.pendingDownstream = null;
    postMessage(1, null, 0);
    boolean bool = this.serverProfile.getServerType() == 7;
    synchronized (this.securityLock)
    {
      this.securityBuilder = new SecurityBuilder(DeviceInfoCache.getDeviceInfoBytes(), this, bool);
    }

    return true;
  }

  public void setLastClientIp(String lastClientIp)
  {
    this.lastClientIp = lastClientIp;
  }

  public long getLastRequestTime()
  {
    return this.lastRequestTime;
  }

  /**
   * Code 2820 is kept as closeErrorCode before the status is forwarded.
   */
  public void onStatusChanged(int status, int errorCode)
  {
    if (errorCode == 2820) {
      this.closeErrorCode = errorCode;
    }

    SessionManager.getInstance().onSessionStatus(status, errorCode);
  }

  /**
   * Zeroes both states and posts a disconnect. Leftover requests are then finished with the given
   * code and SessionManager gets a failure with that code.
   */
  public void resetSession(int errorCode)
  {
    this.state = 0;
    this.securityState = 0;
    postDisconnect();
    this.requestQueue.handleRemainRequests(errorCode);
    SessionManager.getInstance().onSessionFailed(this, errorCode);
  }

  @Override
  public boolean onRetry(int seqNo)
  {
    return this.requestQueue.markRecvTime(seqNo);
  }

  // Returns 0 on success, 800 without a connection, 801 when the message queue is full.
  private int postMessage(int msgId, Object obj, int arg)
  {
    int i = 801;
    if (this.connection == null)
    {
      WnsLogger.error("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "postMessage " + msgId + " mConn == null!!!!");

      return 800;
    }

    boolean postSuccess = false;

    try
    {
      postSuccess = this.connection.PostMessage(msgId, obj, arg, this);
    }catch (NullPointerException exp){
      return 800;
    }

    i= postSuccess ? 0 : i;

    if (i == 801)
    {
      WnsLogger.error("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "mMessage must be full!!!!uMsg = " + msgId);
    }
    else {
      reportNativeApi(msgId, obj);
    }
    return i;
  }

  /**
   * Message 3 checks read timeouts; with nothing queued there is nothing to check, so true is
   * returned.
   */
  public boolean postHeartbeat()
  {
    if (this.requestQueue.hasNoRequests())
    {
      return true;
    }

    return postMessage(3, null, 0) == 0;
  }

  /**
   * Expects clientInfo as parts split by "/", with the client IP first and an operator id last.
   * For example "ip/x/5" records "ip", then passes 5 to the route table and to reportNetMatch. A
   * one-part string makes the IP its own last part, so parsing fails and only the IP is recorded.
   * Nothing is recorded when the server IP is IPv6 or no route table exists.
   */
  private void updateClientInfo(String clientInfo)
  {
    ServerRouteTable routeTable = ConfigManager.getInstance().getServerRouteTable();
    if (routeTable == null) {
      return;
    }
    String[] parts;
    try {
      parts = clientInfo.split("/");
    } catch (PatternSyntaxException e) {
      return;
    }

    if ((parts == null) || (parts.length < 1)) {
      return;
    }

    if ((this.serverProfile != null) && (IpAddressUtil.isIpv6(IpEncoder.getInstance().normalize(this.serverProfile.getServerIP()))))
    {
      WnsLogger.warn("Session", "not support record ipv6 clientinfo:" + clientInfo);

      return;
    }
    ReportChannel.getInstance().setClientIp(parts[0]);
    NetworkState.setIpPrefix(parts[0]);

    String str = parts[(parts.length - 1)];
    int i = 0;
    try
    {
      i = Integer.parseInt(str);
    } catch (NumberFormatException e) {
      return;
    }

    routeTable.onSimOperatorChanged(i);

    reportNetMatch(i);
  }

  /**
   * The threshold is read from SettingValues with limits 1..100 and default 5. With the default,
   * the fifth counted timeout disconnects, finishes leftover requests with 0, resets the counter
   * and reports failure 515.
   */
  private void checkReadTimeoutTooMany()
  {
    int i = SettingValues.getIntValue("TimeoutRetryThreshold", 1, 100, 5);
    if (this.readTimeoutCount >= i)
    {
      WnsLogger.error("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "checkIsReadTimeOutTooMany mReadTimeoutCount = " + this.readTimeoutCount + ",force reconnect");

      postDisconnect();
      this.requestQueue.handleRemainRequests(0);
      this.readTimeoutCount = 0;
      SessionManager.getInstance().onSessionFailed(this, 515);
    }
  }

  /**
   * An empty body counts as connected without redirect, and a body that fails to decode closes the
   * session with reason 2. For server type 2, a reply whose client IP differs from a known IPv4
   * lastClientIp also closes with reason 2. Client info is then stored and cross_opr read. Only
   * the first redirect entry is used. If it names the current server IP the session connects
   * normally, otherwise redirectProfile is built and notifyConnected(1) is called.
   */
  private final boolean handleHandshakeRsp(QmfDownstream downstream)
  {
    if (downstream == null) {
      return false;
    }

    WnsCmdHandShakeRsp rsp = null;
    byte[] busiBuff = downstream.BusiBuff;
    if ((busiBuff == null) || (busiBuff.length == 0))
    {

      notifyConnected(0);

      return true;
    }
    rsp = JceEncoder.decode(WnsCmdHandShakeRsp.class, busiBuff);
    if (rsp == null)
    {
      notifyClosed(2);

      return false;
    }

    String rspClientIp = parseClientIp(rsp.clientinfo);

    if ((this.serverProfile.getServerType() == 2) && (!TextUtils.isEmpty(rspClientIp)) && (!TextUtils.isEmpty(this.lastClientIp)) && (IpAddressUtil.isIpv4(this.lastClientIp)) && (!rspClientIp.equals(this.lastClientIp)))
    {
      WnsLogger.warn("Session", "Ignore build redirect_ip session, as redirect_ip's clientip(" + rspClientIp + ") != last clientip:" + this.lastClientIp);

      notifyClosed(2);

      return false;
    }

    if ((rsp.clientinfo != null) && (rsp.clientinfo.length() >= 1))
    {
      this.clientIp = rspClientIp;

      updateClientInfo(rsp.clientinfo);
    }
    this.crossOpr = (rsp.cross_opr == 1);

    WnsLogger.info("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + String.format("[S:%d] ", new Object[] { Integer.valueOf(downstream.Seq) }) + "HandShake success [clientinfo = " + rsp.clientinfo + ",uprinciple = " + (int) rsp.uprinciple + ",cross_opr = " + (int) rsp.cross_opr + "]");
    if (rsp.redirect.size() > 0)
    {
      ApnIpInfo redirectInfo = ServerRouteTable.fromIpInfo(rsp.redirect.get(0), 0);
      rsp.redirect.clear();
      if (this.serverProfile.getServerIP().equals(redirectInfo.ip))
      {
        notifyConnected(0);
        return true;
      }
      WnsLogger.warn("Session", "HandShake need redirect ip = " + redirectInfo.ip + ", port = " + redirectInfo.port);

      this.redirectProfile = new ServerProfile(redirectInfo.ip, redirectInfo.port, this.serverProfile.getProxyIP(), this.serverProfile.getPorxyPort(), this.serverProfile.getProtocol(), 2);

      notifyConnected(1);
    }
    else
    {
      notifyConnected(0);
    }

    return true;
  }

  /**
   * The request is buffered before message 2 is posted, because message 2 only sends requests it
   * can still remove from that buffer. A failed post calls request.onFailed with 801, 800 or 520.
   * The connection is woken either way, and the result is true only when the post succeeded.
   */
  public boolean handleRequest(BaseRequest request)
  {
    if (request == null) {
      WnsLogger.error("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "handleRequest request == null");

      return false;
    }

    WnsLogger.debug("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + String.format("[S:%d] ", new Object[] { Integer.valueOf(request.getSeqNo()) }) + String.format("[C:%s] ", new Object[] { request.getCommand() }) + "handleRequest");

    this.lastRequestTime = System.currentTimeMillis();
    this.requestQueue.addBufferedRequest(request);
    request.setSessionNo(this.sessionNo);
    int i = postMessage(2, request, 0);
    if (i != 0)
    {
      if (i == 801)
      {
        request.onFailed(i, "wns queue message too much, just make message less");
      }
      else if (i == 800)
      {
        request.onFailed(i, "conn == nil as load wns lib,");
      }
      else
      {
        request.onFailed(520, "wns not ready");
      }

    }

    if (this.connection != null)
    {
      this.connection.wakeUp();
    }

    return i == 0;
  }

  /**
   * Only STATE_End acts. It zeroes both states, disconnects, and fails leftover requests and the
   * session with closeErrorCode, or 700 when none is set.
   */
  @Override
  public void onSecurityStateChanged(SecurityBuilder.SecurityState oldState, SecurityBuilder.SecurityState newState) {
    if (newState == SecurityBuilder.SecurityState.STATE_End)
    {
      WnsLogger.error("Session", "SecurityState has been changed to end, just reset session");

      this.state = 0;
      this.securityState = 0;
      postDisconnect();
      int i = 700;
      if (this.closeErrorCode != 0)
      {
        i = this.closeErrorCode;
      }

      this.requestQueue.handleRemainRequests(i);
      SessionManager.getInstance().onSessionFailed(this, i);
    }
  }

  /**
   * Forwards the current session state with the code to SessionManager.
   */
  @Override
  public void onCertUpdate(int certVersion, int code)
  {
    WnsLogger.warn("Session", "[Session No:" + this.sessionNo + "] onCertUpdate certVersion:" + certVersion + " code:" + code);
    // A forced update (2820) closes the session with that code, as in onStatusChanged.
    if (code == 2820) {
      this.closeErrorCode = code;
    }

    SessionManager.getInstance().onSessionStatus(this.state, code);
  }

  /**
   * Records the connected monitor event and reports the connect result either way. Success starts
   * the handshakes; failure closes with reason 1.
   */
  @Override
  public boolean onResult(boolean success, int errorCode)
  {
    MonitorHelper.getInstance().recordEventNow(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_CONNECTED);

    if (success)
    {
      reportConnectResult(errorCode);

      sendHandShake();
    } else {
      reportConnectResult(errorCode);

      notifyClosed(1);
    }

    return true;
  }

  /**
   * Clears buffered receive data, drops the handshake-phase requests and finishes the rest with
   * code 0; it does not change state.
   */
  @Override
  public boolean onStop()
  {
    WnsLogger.info("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "OnDisconnect");


    this.recvBuffer.clear();

    if (this.requestQueue != null)
    {
      this.requestQueue.removeConsultRequest();
      this.requestQueue.removeHandshakeRequest();
      this.requestQueue.handleRemainRequests(0);
    }

    return true;
  }

  /**
   * Reason 514 drops to state 0, disconnects and reports failure 514. Reasons 527 and 515 time out
   * that one request and count toward the read-timeout threshold. Reason 530 asks the queue to
   * check that request's timeout, and any other reason is ignored.
   */
  @Override
  public boolean onProgress(int seqNo, int reason)
  {
    WnsLogger.debug("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "OnTimeOut seqNo = " + seqNo + ",reason = " + reason);

    if (reason == 514)
    {
      this.state = 0;

      postDisconnect();

      SessionManager.getInstance().onSessionFailed(this, 514);
    }
    else if ((reason == 527) || (reason == 515))
    {
      this.requestQueue.timeoutRequest(seqNo);
      this.readTimeoutCount += 1;
      checkReadTimeoutTooMany();
    }
    else if (reason == 530) {
      this.requestQueue.checkRequestTimeout(seqNo);
    }

    return true;
  }

  /**
   * A socket exception disconnects and runs onError with its code. Any other exception is only
   * logged, and both cases return false. Without a receive buffer the data is dropped and true is
   * returned.
   */
  @Override
  public boolean onData(byte[] data)
  {
    if (this.recvBuffer != null)
    {
      int swl = -1;
      try
      {
        // Holds a wake lock of WakeLockOnRecvLife ms (0..3600000, default 1000) while data is
        // parsed, unless WnsGlobal.isForeground() is true. swl stays -1 when none was taken, and finally
        // still passes it to cancelWakeLock.
        if (!WnsGlobal.isForeground())
        {
          long wakeLockLife = SettingValues.getLongValue("WakeLockOnRecvLife", 0L, 3600000L, 1000L);
          swl = WakeLockManager.getInstance().acquireWakeLock(AppContext.getContext(), wakeLockLife);
        }
        this.recvBuffer.append(data);
      }
      catch (WnsSocketExecption socketException)
      {
        WnsLogger.errorWithCause("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "OnRecv", socketException);

        postDisconnect();
        onError(socketException.errCode);
        return false;
      }
      catch (Exception e)
      {
        WnsLogger.errorWithCause("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "OnRecv", e);
        return false;
      }
      finally
      {
        WakeLockManager.getInstance().cancelWakeLock(swl);
      }
    }
    return true;
  }

  /**
   * Marks the sequence acked and, if the session can take new requests, asks SessionManager to
   * refresh sessions.
   */
  @Override
  public boolean onStatus(int seqNo)
  {
    boolean bool = this.requestQueue.markAcked(seqNo);
    if (isSendable())
    {
      SessionManager.getInstance().refreshSessions();
    }
    return bool;
  }



  // Message ids: 1 connect, 2 send request, 3 check read timeouts, 4 disconnect, 5 flush requests.
  @Override
  public void notifyChange(int msgId, Object obj, int arg)
  {
    switch (msgId)
    {
      default:
        WnsLogger.error("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "OnMsgProc unknow uMsgID = " + msgId);
        break;
      case 1:
        // A missing profile or a host that cannot be resolved closes the session with reason 1.
        // connectCost covers only the resolve, so a resolve starting at 1000 with the connect at
        // 1040 gives 40. The connect timeout is read with limits 1..3600000 and default 20000.
        if (this.serverProfile == null)
        {
          WnsLogger.error("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "OnMsgProc mServerProfile == null!!!");
          notifyClosed(1);

          return;
        }

        long resolveStartTime = System.currentTimeMillis();
        String serverIp = null;

        String host = this.serverProfile.getServerIP();
        if (!StringChecks.isIp(host)){
          serverIp = IpEncoder.getInstance().resolve(host);
          if (serverIp == null){
            notifyClosed(1);
            return;
          }
        }else{
          serverIp=host;
        }

        WnsLogger.info("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + "connect " + this.serverProfile);

        this.connectStartTime = System.currentTimeMillis();
        this.connectCost = (this.connectStartTime - resolveStartTime);

        int connectTimeout = SettingValues.getIntValue("ConnectTimeout", 1, 3600000, 20000);
        if (this.connection != null)
        {
          MonitorHelper.getInstance().recordEventNow(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_CONNECT_START);
          this.connection.setSessionType(serverProfile.getServerType());
          this.connection.connect(serverIp,this.serverProfile.getServerPort(), this.serverProfile.getProxyIP(), this.serverProfile.getPorxyPort(), connectTimeout, 0);
        }
        break;
      case 2:
        BaseRequest request = (BaseRequest)obj;
        if (request == null)
          return;
        // A request no longer held in the buffer is skipped, so it is never sent. Protocol 2 turns
        // off the session id in packets.
        if ((this.requestQueue != null) && (this.requestQueue.removeBufferedRequest(request) == null)) {
          return;
        }

        if ((this.serverProfile != null) && (this.serverProfile.getProtocol() == 2))
        {
          this.requestQueue.setSessionIdEnabled(false);
        }
        byte[] packet = null;
        synchronized (this.securityLock)
        {
          packet = this.requestQueue.sendRequest(request, this.securityBuilder);
        }

        // A null packet fails the request with its own result code, or 526 when that is 0.
        if (packet == null)
        {
          request.onFailed(request.getResultCode() != 0 ? request.getResultCode() : 526, "wns package error");

          return;
        }

        // The connection's server address, session type and connection type plus the send time are
        // stamped on the request before its bytes are written under its sequence number.
        request.setServerIp(this.connection.getServerIP());
        request.setServerPort(this.connection.getServerPort());
        request.setSessionType(this.connection.getSessionType());
        request.setSendTime(SystemClock.elapsedRealtime());
        request.setConnectionType(this.connection.getConnectionType());

        this.connection.SendData(packet, 0, packet.length, request.getSeqNo());

        break;
      case 5:
        flushRequests();
        break;
      // Adds the number of read timeouts found by the queue, then applies the threshold check.
      case 3:
        this.readTimeoutCount += this.requestQueue.checkReadTimeouts();

        checkReadTimeoutTooMany();

        break;
      case 4:
        if (this.connection != null) {
          this.connection.disconnect();
        }
    }
  }

  /**
   * Skipped with no network, and for failed protocol-2 connects. On success, code 0 is replaced by
   * a server-type code, for example type 3 gives 543. Type 8 gives 572, and type 7 or an unlisted
   * type keeps 0. On failure the code becomes 564, 565 or 566 for foreground, background or power
   * saving, and any other runtime state keeps the original. timeCost runs from connectStartTime to
   * now.
   */
  private void reportConnectResult(int errorCode)
  {
    if (!NetworkState.isAvailable()) {
      return;
    }
    if ((this.serverProfile != null) && (this.serverProfile.getProtocol() == 2) && (errorCode != 0)) {
      return;
    }
    String resultText = "";
    if (NetworkState.isMobile())
    {
      resultText = "signalStrength = " + NetworkState.getSignalStrength();
    }
    else {
      resultText = "signalStrength = " + NetworkState.getWifiRssi();
    }
    resultText = "connect result:[" + this.serverProfile + ", " + resultText;

    long now = System.currentTimeMillis();

    long timeCost = now - this.connectStartTime;

    String serverIp = "";
    int serverPort = 0;
    if (this.connection != null)
      serverIp = this.connection.getServerIP();
    if (this.connection != null) {
      serverPort = this.connection.getServerPort();
    }

    if (errorCode == 0)
    {
      switch (this.serverProfile.getServerType())
      {
        case 2:
          errorCode = 542;
          break;
        case 1:
          errorCode = 541;
          break;
        case 3:
          errorCode = 543;
          break;
        case 4:
          errorCode = 544;
          break;
        case 5:
          errorCode = 545;
          break;
        case 6:
          errorCode = 546;
          break;
        case 8:
          errorCode = 572;
        case 7:
        }
      WnsLogger.info("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + resultText + ",timecost = " + timeCost + "ms,errorCode = " + errorCode + "]");
    }
    else
    {
      WnsGlobal.RuntimeState runtimeState = WnsGlobal.getRuntimeState();
      if (runtimeState == WnsGlobal.RuntimeState.Foreground)
      {
        errorCode = 564;
      } else if (runtimeState == WnsGlobal.RuntimeState.Background)
        errorCode = 565;
      else if (runtimeState == WnsGlobal.RuntimeState.PowerSaving) {
        errorCode = 566;
      }
      WnsLogger.warn("Session", String.format("[Session No:%d] ", new Object[] { Integer.valueOf(this.sessionNo) }) + resultText + ",timecost = " + timeCost + "ms,errorCode = " + errorCode + "]");
    }

    Statistic statistic = ReportChannel.getInstance().newStatistic();
    statistic.setValue(10, "wns.internal.connect");
    statistic.setValue(15, serverIp);
    statistic.setValue(16, Integer.valueOf(serverPort));
    statistic.setValue(9, Long.valueOf(this.sessionId));
    statistic.setValue(12, Long.valueOf(timeCost));
    statistic.setValue(11, Integer.valueOf(errorCode));
    statistic.setValue(17, resultText);
    ReportChannel.getInstance().report(statistic);

    // A second copy under the connect.first event name is reported only when
    // WifiAuthDetector.acquireOnce returns true.
    if (WifiAuthDetector.acquireOnce())
    {
      Statistic firstStatistic = ReportChannel.getInstance().newStatistic();
      firstStatistic.setValue(10, "wns.internal.connect.first");
      firstStatistic.setValue(15, serverIp);
      firstStatistic.setValue(16, Integer.valueOf(serverPort));
      firstStatistic.setValue(9, Long.valueOf(this.sessionId));
      firstStatistic.setValue(12, Long.valueOf(timeCost));
      firstStatistic.setValue(11, Integer.valueOf(errorCode));
      firstStatistic.setValue(17, resultText);
      ReportChannel.getInstance().report(firstStatistic);
    }
  }

  /**
   * Only message 2 with a request gets a timing node for its sequence number and command.
   */
  private void reportNativeApi(int msgId, Object obj)
  {
    if ((msgId == 2) && (obj != null)) {
      BaseRequest request = (BaseRequest)obj;
      CmdTimeRecorder.getInstance().recordNodeTime(request.getSeqNo(), request.getCommand(), "req_call_native_api");
    }
  }

  /**
   * Returns the text before the first "/", for example "ip/x/5" gives "ip". A null or empty input
   * gives "".
   */
  private String parseClientIp(String clientInfo)
  {
    if ((clientInfo == null) || (clientInfo.length() < 1)) {
      return "";
    }
    String[] parts = null;
    try {
      parts = clientInfo.split("/");
    } catch (PatternSyntaxException e) {
      return "";
    }

    if ((parts == null) || (parts.length < 1)) {
      return "";
    }
    return parts[0];
  }

  /**
   * Maps the three providers it lists to 1, 2 and 3; null or any other provider gives 0.
   */
  private int getProviderCode(ServiceProvider provider)
  {
    int i = 0;

    if (provider == null)
      return 0;

    if (provider == ServiceProvider.CHINA_MOBILE) {
      i = 1;
    } else if (provider == ServiceProvider.CHINA_UNICOM) {
      i = 2;
    } else if (provider == ServiceProvider.CHINA_TELECOM)
      i = 3;
    else i = 0;

    return i;
  }

  /**
   * Only stores the flag read by isPaused; nothing else in this class reads it.
   */
  public void setPaused(boolean paused)
  {
    this.paused = paused;
  }

  /**
   * Listener for the handshake request. On a reply it processes the reply at once when
   * securityState is 2, or holds it when securityState is 1. In state 0 the reply is ignored. On
   * failure while connecting it drops the consult request and closes with reason 2.
   */
  private class HandshakeCallback
          implements ResponseListener
  {
    private HandshakeCallback()
    {
    }

    @Override
    public void onResultData(long seq, int errorCode, Object obj ,boolean isServer,Bundle bundle)
    {
      MonitorHelper.getInstance().recordEventNow(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_HANDSHAKED);

      WnsLogger.debug("Session", "No:" + Session.this.getSessionNo() + " Handshake onDataSendSuccess.. when:mCurState:" + Session.this.state + " mSecurityState:" + Session.this.securityState);

      if (Session.this.securityState == 2)
      {
        Session.this.handleHandshakeRsp((QmfDownstream)obj);
      }
      else if (Session.this.securityState == 1) {
        // keep the response until the security handshake is done
        Session.this.pendingDownstream = ((QmfDownstream)obj);
      }
    }

    @Override
    public void onResult(long seq, int errorCode,  int reason, String msg ,Bundle bundle)
    {
      MonitorHelper.getInstance().recordEventNow(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_HANDSHAKED);

      WnsLogger.debug("Session", "No:" + Session.this.getSessionNo() + " Handshake onDataSendFailed.. when:mCurState:" + Session.this.state);

      if (Session.this.state == 1)
      {
        if (Session.this.requestQueue != null) {
          Session.this.requestQueue.removeConsultRequest();
        }
        Session.this.notifyClosed(2);
      }
    }

    @Override
    public void onPush(long seq, boolean ack, byte[] buffer)
    {
    }
  }
  /**
   * Listener for the security consult request. On success during the security phase it first
   * processes any handshake reply held back, and only then sets securityState to 2. On failure in
   * that phase it drops the handshake request and closes with reason 2.
   */
  private class SecurityHandshakeCallback
          implements ResponseListener
  {
    private SecurityHandshakeCallback()
    {
    }

    @Override
    public void onResultData(long seq, int errorCode, Object obj ,boolean isServer,Bundle bundle)
    {
      MonitorHelper.getInstance().recordEventNow(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_SECURITY_HANDSHAKED);

      WnsLogger.debug("Session", "No:" + Session.this.getSessionNo() + " SecurityHandshake onDataSendSuccess.. mSecurityState:" + Session.this.securityState);

      if (Session.this.securityState == 1)
      {
        if (Session.this.pendingDownstream != null)
        {
          Session.this.handleHandshakeRsp(Session.this.pendingDownstream);
        }

        Session.this.securityState = 2;
      }
    }

    @Override
    public void onResult(long seq, int errCode , int reason, String errMsg ,Bundle bundle)
    {
      MonitorHelper.getInstance().recordEventNow(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_SECURITY_HANDSHAKED);

      WnsLogger.debug("Session", "No:" + Session.this.getSessionNo() + " SecurityHandshake onDataSendFailed.. when:" + "mSecurityState:" + Session.this.securityState);

      if (Session.this.securityState == 1)
      {
        if (Session.this.requestQueue != null) {
          Session.this.requestQueue.removeHandshakeRequest();
        }
        Session.this.notifyClosed(2);
      }
    }

    @Override
    public void onPush(long seq,boolean ack ,byte[] buffer)
    {
    }
  }
}
