/*
 * Manages one OkHttp WebSocket to a push endpoint chosen by environment, sending session fields as
 * a cookie. status is -1 after a close or with no network, 0 once a connect is issued, 1 after
 * WsListener's onOpen and 2 while a reconnect is scheduled. WsListener forwards socket events to
 * the callback on handler and calls scheduleReconnect on failure. That posts ReconnectTask with a
 * growing delay, and the task calls reconnectIfNeeded. disconnect sets manualClose, which blocks
 * automatic reconnects until resumeConnect clears it.
 */
package app.push.websocket;

import android.content.Context;
import android.os.Handler;

import app.live.api.log.Logger2;
import app.common.ByteUtil;
import app.common.EnvSwitcher;
import app.common.NetworkUtils;
import app.common.TaskScheduler;
import app.session.AppSession;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WsClient implements WsTransport {
   public final AppSession session;
   public Request request;
   public Context context;
   public WsCallback callback;
   public OkHttpClient httpClient;
   public volatile int status;
   /**
    * Guards callback; WsListener and ReconnectTask hold it while invoking the callback, so
    * setCallback cannot swap the callback mid-call.
    */
   public final Object callbackLock;
   public boolean manualClose;
   public Handler handler;
   public final boolean autoReconnect;
   /**
    * Counts the reconnects scheduled since the last clearReconnect, and sets the next delay.
    */
   public int retryCount;
   /**
    * Kept as a single instance so that handler.removeCallbacks can cancel the pending reconnect.
    */
   public final Runnable reconnectTask;
   public final WebSocketListener listener;
   public final Lock connectLock;
   /**
    * Set by WsListener in onOpen and not cleared on close; send also requires status 1 before
    * using it.
    */
   public volatile WebSocket webSocket;
   public String url;

   public WsClient(WsClient.Builder builder) {
      this.status = -1;
      this.callbackLock = new Object();
      this.manualClose = false;
      this.handler = TaskScheduler.createHandler("WsNorneRia");
      this.retryCount = 0;
      this.reconnectTask = new ReconnectTask(this);
      this.listener = new WsListener(this);
      this.context = WsClient.Builder.getContext(builder);
      this.session = WsClient.Builder.getConfig(builder);
      this.autoReconnect = WsClient.Builder.isAutoReconnect(builder);
      this.connectLock = new ReentrantLock();
   }

   public final void connect() {
      if (this.httpClient == null) {
         // A ping interval of zero turns off OkHttp's own WebSocket pings.
         this.httpClient = (new OkHttpClient.Builder()).retryOnConnectionFailure(true).pingInterval(0L, TimeUnit.SECONDS).build();
      }

      boolean isTestEnv = EnvSwitcher.isTestEnv(this.context);
      String cookie = this.buildCookie();
      this.url = isTestEnv ? "https://testcomet.push.example/sub" : "https://comet.push.example/sub";
      this.request = (new okhttp3.Request.Builder()).url(this.url).addHeader("Cookie", cookie).build();
      Logger2.info("WsClient", "ws connect url=" + this.url);
      // Cancels calls still queued or running on this client's dispatcher before the new socket is
      // requested.
      this.httpClient.dispatcher().cancelAll();

      try {
         this.connectLock.lockInterruptibly();
         this.httpClient.newWebSocket(this.request, this.listener);
      } catch (InterruptedException e) {
         Logger2.error("WsClient", "" + e);
      } finally {
         this.connectLock.unlock();
      }

      this.setStatus(0);
   }

   public synchronized boolean isConnected() {
      return this.status == 1;
   }

   /**
    * With a session, the result looks like a2key=<encoded A2>;tiny_id=1;uid=2;client_type=3;
    * without one it is empty.
    */
   public final String buildCookie() {
      StringBuilder sb = new StringBuilder();
      if (null != this.session) {
         String a2Key = ByteUtil.encode(this.session.getA2());
         String tinyId = String.valueOf(this.session.getTinyId());
         String uid = String.valueOf(this.session.getUid());
         String clientType = String.valueOf(this.session.getClientType());
         sb.append(String.format("a2key=%s", a2Key));
         sb.append(String.format(";tiny_id=%s", tinyId));
         sb.append(String.format(";uid=%s", uid));
         sb.append(String.format(";client_type=%s", clientType));
      }

      return sb.toString();
   }

   /**
    * Cancels a pending reconnect and resets the backoff, but leaves manualClose unchanged, so a
    * later failure can schedule a reconnect again.
    */
   public void stopReconnect() {
      this.cancelReconnect();
   }

   public void resumeConnect() {
      this.manualClose = false;
      this.reconnectIfNeeded();
   }

   /**
    * manualClose stops scheduleReconnect, including the call WsListener makes on failure.
    */
   public void disconnect() {
      this.manualClose = true;
      this.closeWebSocket();
   }

   public void reconnectNow() {
      // Resetting retryCount first makes the delay zero, so the reconnect is posted to run at
      // once.
      this.clearReconnect();
      this.scheduleReconnect();
   }

   public final void scheduleReconnect() {
      if (this.autoReconnect && !this.manualClose) {
         if (!this.isNetworkAvailable(this.context)) {
            // Without a network nothing is posted; connecting again then needs another call such
            // as resumeConnect.
            this.setStatus(-1);
         } else {
            this.setStatus(2);
            // linear backoff of 10 s per attempt, capped at 5 minutes
            long delay = (long)this.retryCount * 10000L;
            // A retryCount of 0 gives 0 ms and 1 gives 10000 ms; 31 gives 310000 ms, which is cut
            // to 300000.
            this.handler.postDelayed(this.reconnectTask, Math.min(delay, 300000L));
            ++this.retryCount;
         }

      }
   }

   public final void clearReconnect() {
      this.handler.removeCallbacks(this.reconnectTask);
      this.retryCount = 0;
   }

   public final void cancelReconnect() {
      this.clearReconnect();
   }

   public final void closeWebSocket() {
      // Skipped when status is already -1, so a second call has no further effect.
      if (this.status != -1) {
         // The class-wide lock is shared with reconnectIfNeeded, so closing and reconnecting do
         // not overlap, even across instances.
         synchronized(WsClient.class) {
            this.clearReconnect();
            if (this.httpClient != null) {
               this.httpClient.dispatcher().cancelAll();
            }

            // OkHttp's close returns false when the socket is already closing or closed. The
            // callback is then told directly on the calling thread, not through handler.
            if (this.webSocket != null && !this.webSocket.close(1000, "normal close")) {
               synchronized(this.callbackLock) {
                  if (this.callback != null) {
                     this.callback.onClosed(1001, "abnormal close");
                  }
               }
            }

            this.setStatus(-1);
         }
      }
   }

   public synchronized int getStatus() {
      return this.status;
   }

   public String getUrl() {
      return this.url;
   }

   public void setCallback(WsCallback callback) {
      synchronized(this.callbackLock) {
         this.callback = callback;
      }
   }

   public final synchronized void setStatus(int status) {
      this.status = status;
   }

   /**
    * Only status -1 or 2 leads to a new connect. Status 0 or 1 returns early, so repeated triggers
    * do not open a second socket.
    */
   public final void reconnectIfNeeded() {
      synchronized(WsClient.class) {
         if (!this.isNetworkAvailable(this.context)) {
            this.setStatus(-1);
         } else {
            int curStatus = this.getStatus();
            if (curStatus == 0 || curStatus == 1) {
               Logger2.info("WsClient", "cur ws connecting or connected !! status = " + this.getStatus());
               return;
            }

            this.setStatus(0);
            this.connect();
         }

      }
   }

   public boolean send(ByteString data) {
      // Returns false unless a socket is stored and status is 1; otherwise it returns OkHttp's
      // send result.
      return this.webSocket != null && this.status == 1 ? this.webSocket.send(data) : false;
   }

   public final boolean isNetworkAvailable(Context context) {
      return context != null ? NetworkUtils.isNetworkAvailable(context) : false;
   }

   public static Object getCallbackLock(WsClient client) {
      return client.callbackLock;
   }

   public static WsCallback getCallback(WsClient client) {
      return client.callback;
   }

   public static void triggerReconnect(WsClient client) {
      client.reconnectIfNeeded();
   }

   public static WebSocket setWebSocket(WsClient client, WebSocket webSocket) {
      return client.webSocket = webSocket;
   }

   public static void updateStatus(WsClient client, int status) {
      client.setStatus(status);
   }

   public static Handler getHandler(WsClient client) {
      return client.handler;
   }

   public static boolean isManualClose(WsClient client) {
      return client.manualClose;
   }

   public static void reconnectAfterFailure(WsClient client) {
      client.scheduleReconnect();
   }

   /**
    * Collects the session, its application Context and the auto-reconnect flag for the WsClient
    * constructor.
    */
   public static final class Builder {
      public final Context context;
      /**
       * Auto-reconnect is on unless it is turned off before build().
       */
      public boolean autoReconnect = true;
      public final AppSession config;

      public Builder(AppSession config) {
         // config must not be null, because its application is read here.
         this.config = config;
         this.context = this.config.getApplication();
      }

      public WsClient build() {
         return new WsClient(this);
      }

      public WsClient.Builder setAutoReconnect(boolean autoReconnect) {
         this.autoReconnect = autoReconnect;
         return this;
      }

      public static boolean isAutoReconnect(WsClient.Builder builder) {
         return builder.autoReconnect;
      }

      public static Context getContext(WsClient.Builder builder) {
         return builder.context;
      }

      public static AppSession getConfig(WsClient.Builder builder) {
         return builder.config;
      }
   }
}
