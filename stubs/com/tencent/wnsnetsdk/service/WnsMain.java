// Stand-in for the outside WNS network SDK's service process (com.tencent.wnsnetsdk.service.WnsMain),
// written from its client (com/tencent/wnsnetsdk/client/WnsServiceHost, wns/client/*). The SDK's own
// service half needs its native connection and crypto libraries, which are not part of this build;
// this service answers the client's binder calls in process and hands each transfer to the live
// servers' stand-in (server.live.LiveServer) instead of a network session, and each server push
// to the SDK's push handlers.
package com.tencent.wnsnetsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

import java.util.HashMap;
import java.util.Map;

import app.request.RequestManager;
import push.ipc.RemoteCallback;
import push.ipc.WnsService;
import server.live.LiveServer;

public class WnsMain extends Service {

    public final LiveServer server = new LiveServer();

    public final WnsBinder binder = new WnsBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return intent == null ? START_NOT_STICKY : intent.getIntExtra("onStartCommandReturn", START_NOT_STICKY);
    }

    /** The service's side of push.ipc.WnsService, as the client's proxy calls it. */
    public class WnsBinder extends WnsService.WnsServiceStub {
        /** The push callback of each client that registered, by its uin. */
        public final Map<Long, RemoteCallback> pushCallbacks = new HashMap<>();
        public final Map<String, String> configValues = new HashMap<>();
        public final Map<String, Bundle> params = new HashMap<>();
        public final Map<String, Map<Long, Long>> cacheEntries = new HashMap<>();
        public int clients;
        public long lastPushTime;
        public boolean running = true;

        /** The live servers this service hands the transfers to. */
        public LiveServer server() {
            return server;
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public String getVersion() {
            return "stand-in";
        }

        @Override
        public int getPriority() {
            return Thread.currentThread().getPriority();
        }

        @Override
        public int getState() {
            return running ? 1 : 0;
        }

        @Override
        public void shutdown() {
            running = false;
        }

        /** Each client that connects gets its own id; the client drops a connection that has none. */
        @Override
        public synchronized int updateConfig(Bundle config) {
            return ++clients;
        }

        @Override
        public synchronized void registerCallback(long uin, RemoteCallback callback) {
            pushCallbacks.put(uin, callback);
        }

        /**
         * A transfer: the WNS command and its body go to the live servers; their answer goes back
         * through the request's callback as a transfer result.
         */
        @Override
        public int sendRequest(int command, Bundle data, RemoteCallback callback) throws RemoteException {
            RemoteData.TransferArgs args = new RemoteData.TransferArgs(data);
            LiveServer.Answer answer = server.handle(args.getCommand(), args.getBusiData());
            RemoteData.TransferResult result = new RemoteData.TransferResult();
            result.setSuccess(answer.wnsCode == 0);
            result.setWnsCode(answer.wnsCode);
            result.setBizCode(0);
            result.setBusiBuff(answer.body);
            result.setRespTime(System.currentTimeMillis());
            if (callback != null) {
                callback.onCallback(result.toBundle());
            }
            return 0;
        }

        /**
         * A server push, which the servers send the account over its session: handed on as the
         * SDK's session hands it on (RequestManager.handlePushMessage), by its command to the push
         * handlers. The account pushed to is signed in with this service, so it has its servant,
         * to which PushHandler gives the account's pushes to broadcast to the app (WnsNotify).
         */
        public void push(QmfDownstream downstream) {
            e.n.H.service.WnsService.instance.servantOf(downstream.Uin);
            new RequestManager(null).handlePushMessage(downstream.Uin, false, downstream);
        }

        @Override
        public synchronized void setConfigValue(String property, String value) {
            configValues.put(property, value);
        }

        @Override
        public synchronized void setParams(String type, Bundle value) {
            params.put(type, value);
        }

        @Override
        public void logEvent(String type, String key, String value) {
            configValues.put(type + "." + key, value);
        }

        @Override
        public void setPushTime(long time, long uin) {
            lastPushTime = time;
        }

        @Override
        public synchronized boolean hasKey(String key) {
            return cacheEntries.containsKey(key);
        }

        @Override
        public synchronized void clearKey(String key) {
            cacheEntries.remove(key);
        }

        @Override
        public synchronized int addCacheEntry(String key, long time, long addTime, boolean truncate) {
            Map<Long, Long> entries = cacheEntries.get(key);
            if (entries == null || truncate) {
                entries = new HashMap<>();
                cacheEntries.put(key, entries);
            }
            entries.put(time, addTime);
            return entries.size();
        }

        @Override
        public synchronized int getKeyCount(String key) {
            Map<Long, Long> entries = cacheEntries.get(key);
            return entries == null ? 0 : entries.size();
        }

        @Override
        public synchronized Map getEntries(String key) {
            Map<Long, Long> entries = cacheEntries.get(key);
            return entries == null ? new HashMap<>() : new HashMap<>(entries);
        }

        @Override
        public synchronized Map getAllEntries() {
            return new HashMap<>(cacheEntries);
        }
    }
}
