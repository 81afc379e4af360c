/*
 * Wraps the WNS network client for the host app. The static globalInit sets up the shared
 * AppContext and records whether the caller runs in the main process. createWnsClient then builds
 * an instance whose constructor starts a WnsClient. globalInit must run first, because mainProcess
 * stays false until then and every process-guarded API throws BaseLibException while it is false.
 * Each transfer goes through doTransfer, which turns TransferArgs plus a token into a
 * RemoteRequest and hands it to the client with transferListener. That listener either resends
 * once after an auth failure the registered ILoginService accepts, or converts the response into a
 * TransferResult for the caller's callback.
 */
package com.tencent.wns.api;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.wns.api.data.GlobalInitArgs;
import com.tencent.wns.api.data.TokenArgs;
import com.tencent.wns.api.data.TransferArgs;
import com.tencent.wns.api.data.TransferResult;
import com.tencent.wns.api.data.WnsClientConfig;
import com.tencent.wnsnetsdk.base.BaseLibException;
import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.data.TokenInfo;
import com.tencent.wnsnetsdk.ipc.RemoteData;

import app.core.AppContext;
import wns.net.core.common.KingCardManager;
import app.util.ProcessUtils;
import wns.client.WnsClient;
import push.ipc.RemoteCallbackHandler;
import e.n.H.deviceinfo.DeviceInfo2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WNSSDKHelper implements IWnsClient {

    public static final String SERVICE_LOGIN = "ILoginService";

    /**
     * Written only by globalInit and read by createWnsClient, setBackgroundMode, setDebugIp and
     * transfer, which throw while it is false.
     */
    public static boolean mainProcess;

    public WnsClient netClient;

    /**
     * Set through registerService. While it is null, a request carries a token only if
     * TransferArgs supplies one, and auth failures are never resent.
     */
    public ILoginService loginService;

    /**
     * Copies the config fields into a Client and starts the network client at once; unlike
     * createWnsClient, it does not check the process.
     */
    public WNSSDKHelper(WnsClientConfig config) {

        Client client = new Client();
        client.setClientId(config.appId);
        client.setBuildNumber(config.buildNumber);
        client.setQua(config.qua);
        client.setClientVersion(config.version);
        client.setReleaseVersion(config.releaseVersion);
        netClient = new WnsClient(client);
        netClient.start();
    }

    public static IWnsClient createWnsClient(WnsClientConfig config) {
        if (!mainProcess) {
            throw new BaseLibException("createWnsClient API can only be access in main process");
        }
        return new WNSSDKHelper(config);
    }

    /**
     * Supplies a ContextConfig whose callbacks all return null or 0 or do nothing, so AppContext
     * gets no device infos, reporter, log path or dialog handling from it.
     */
    public static void globalInit(Context context, GlobalInitArgs initArgs) {
        AppContext.ContextConfig contextConfig = new AppContext.ContextConfig() {

            @Override
            public Map<String, String> getBusiDeviceinfos() {
                return null;
            }

            @Override
            public AppContext.ReportDelegate getZZReport() {
                return null;
            }

            public void mailLog(String to, String subject) {

            }

            @Override
            public File getWnsLogPath() {
                return null;
            }

            @Override
            public void showDialog(String title, String message) {

            }

            @Override
            public void setCrashReportUserID(String uid) {

            }

            public int getForegroundNotiIcon() {
                return 0;
            }

            public int getVersionCode() {
                return 0;
            }

            public String getVersionName() {
                return null;
            }

        };

        globalInit(context, contextConfig, initArgs);
    }

    /**
     * Must run before createWnsClient. It initialises AppContext with a KingCardManager built from
     * the access domain, then sets mainProcess from the context's process.
     */
    public static void globalInit(Context context, AppContext.ContextConfig contextConfig, GlobalInitArgs initArgs) {
        KingCardManager jalmeRexManager = new KingCardManager(initArgs.wnsAccDomain);
        AppContext.init(context, contextConfig, jalmeRexManager);
        mainProcess = ProcessUtils.isMainProcess(context);
    }

    public static boolean isMainProcess() {
        return mainProcess;
    }

    /**
     * One listener serves every request from this instance. It recovers the original TransferArgs
     * and callback from the request, because doTransfer stored them there.
     */
    public RemoteCallbackHandler transferListener = new RemoteCallbackHandler() {

        @Override
        public void onTransferFinished(RemoteData.RemoteRequest request, RemoteData.RemoteResponse response) {
            TransferArgs transferArgs = (TransferArgs) request.getTransferArgs();
            // When the wns code is 2299 and onTransferAuthFail returns true, a first attempt
            // (retry count 0) is resent with count 1 and the caller's callback is skipped for it.
            // Example: attempt 0 gets 2299, the service agrees, and attempt 1 is sent; if that
            // also gets 2299, its count is 1, so the result falls through to the callback.
            if (response.getWnsCode() == 2299) {
                // auth fail
                if (loginService != null && loginService.onTransferAuthFail(response.getBizCode(), request.getRetryCount())) {
                    if (request.getRetryCount() == 0) { // 只尝试一次
                        doTransfer(transferArgs, (ITransferCallback) request.getCallback(), request.getRetryCount() + 1);
                        return;
                    }
                }
            }

            TransferResult transferResult = new TransferResult();
            // A request that got no answer (timeout, lost service) carries its code as resultCode.
            transferResult.setWnsCode(response.getWnsCode() != 0 ? response.getWnsCode() : response.getResultCode());
            transferResult.setBizCode(response.getBizCode());
            transferResult.setBizBuffer(response.getBizBuffer());
            transferResult.setBizMsg(response.getBizMsg());
            // Any value other than -1 is reported as true.
            transferResult.setIsStartServiceCmd(response.getStartServiceCmd() == -1 ? false : true);
            transferResult.setExtraInfo(buildExtraInfo(response));
            ((ITransferCallback) request.getCallback()).onTransferFinished(transferArgs, transferResult);
        }

    };

    /**
     * Accepts only an ILoginService under SERVICE_LOGIN, replacing any earlier one. An empty type,
     * a null service or any other pairing returns false and leaves loginService unchanged.
     */
    @Override
    public boolean registerService(String serviceType, Object service) {

        if (TextUtils.isEmpty(serviceType)) {
            return false;
        }

        if (service == null) {
            return false;
        }

        if (serviceType.equals(SERVICE_LOGIN) && service instanceof ILoginService) {
            loginService = (ILoginService) service;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setBackgroundMode(boolean bg) {
        if (!mainProcess) {
            throw new BaseLibException("setBackgroundMode API can only be access in main process");
        }
        netClient.setIdleEnabled(bg);
    }

    @Override
    public void setDebugIp(String ip) {
        if (!mainProcess) {
            throw new BaseLibException("setDebugIp API can only be access in main process");
        }
        netClient.setDebugServer(ip);
    }

    @Override
    public void transfer(TransferArgs transferArgs, ITransferCallback transferCallback) {
        if (!mainProcess) {
            throw new BaseLibException("transfer API can only be access in main process");
        }
        // The public entry always starts at retry count 0; only the listener passes 1.
        doTransfer(transferArgs, transferCallback, 0);
    }
    
    /**
     * callId doubles as the retry count: it is passed to getLoginToken and stored on the request,
     * which is how the listener tells a first attempt from its single resend.
     */
    public final void doTransfer(TransferArgs transferArgs, ITransferCallback transferCallback, int callId) {

        RemoteData.RemoteRequest requestData = new RemoteData.RemoteRequest();

        // The start time is stamped before the token lookup, so time spent in getLoginToken falls
        // inside the measured span.
        requestData.setStartTime(SystemClock.elapsedRealtime());
        TokenInfo tokenInfo = null;
        // A token given in TransferArgs wins, and the login service is asked only when none is
        // given. A null from the service leaves the request without a token.
        if (transferArgs.getTokenArgs() != null) {
            tokenInfo = new TokenInfo(transferArgs.getTokenArgs().getTokenType(), transferArgs.getTokenArgs()
                    .getToken(), transferArgs.getTokenArgs().getOpenId(), false);
        } else {
            if (loginService != null) {
                TokenArgs tokenArgs = loginService.getLoginToken(callId);
                if (tokenArgs != null) {
                    tokenInfo = new TokenInfo(tokenArgs.getTokenType(), tokenArgs.getToken(), tokenArgs.getOpenId(), false);
                }
            }
        }

        if (tokenInfo != null) {
            requestData.setTokenInfo(tokenInfo);
        }
        // Anonymous requests put the uid string in the anonymous-uid field and are later sent
        // through sendAnony; both choices read the same flag.
        if (transferArgs.isAnony()) {
            requestData.setAnonyUid(transferArgs.getUidString());
        } else {
            requestData.setUid(transferArgs.getUidString());
        }
        requestData.setCommand(transferArgs.getCommand());
        requestData.setNeedCompress(transferArgs.isNeedCompress());
        requestData.setTimeout(transferArgs.getTimeout());
        requestData.setPriority(transferArgs.getPriority());
        requestData.setBusiData(transferArgs.getBusiData());
        // An empty extern map is not copied onto the request.
        if (transferArgs.getExternMap() != null && !transferArgs.getExternMap().isEmpty()) {
            requestData.setExternMap(transferArgs.getExternMap());
        }

        // Stored so the shared listener can build the result for this call or resend it with the
        // same arguments and callback.
        requestData.setTransferArgs(transferArgs);
        requestData.setCallback(transferCallback);
        requestData.setRetryCount(callId);
        requestData.setEnableStartServiceCmd(transferArgs.isEnableStartServiceCmd());

        if (transferArgs.isAnony()) {
            netClient.sendAnony(requestData, transferListener);
        } else {
            netClient.send(requestData, transferListener);
        }
    }

    /**
     * These device-info setters forward to the DeviceInfo2 singleton and need no client instance.
     */
    public static void setManufacturerInfo(String manufacturer) {
        DeviceInfo2.getInstance().setManufacturerInfo(manufacturer);
    }

    public static void setAndroidId(String ANDROID_ID) {
        DeviceInfo2.getInstance().setAndroidId(ANDROID_ID);
    }

    public static void setPhoneModel(String modelInfo) {
        DeviceInfo2.getInstance().setPhoneModel(modelInfo);
    }

    public static void setImei(String imei) {
        DeviceInfo2.getInstance().setImei(imei);
    }

    /**
     * Collects the timing values carried by the response under fixed keys. The last entry is
     * stamped with the current elapsed time at the moment the map is built.
     */
    public final Map<String, Long> buildExtraInfo(RemoteData.RemoteResponse response) {

        Map<String, Long> map = new HashMap<String, Long>();
        map.put("call_transfer_ipc_client", response.getCallTransferIpcClient());
        map.put("call_transfer_ipc_server", response.getCallTransferIpcServer());
        map.put("acc_cost", new Long(response.getAccCost()));
        map.put("enter_send_thread", response.getEnterSendThread());
        map.put("req_call_native_api", response.getReqCallNativeApi());
        map.put("req_send_start", response.getReqSendStart());
        map.put("req_send_end", response.getReqSendEnd());
        map.put("resp_from_native_start", response.getRespFromNativeStart());
        map.put("resp_handle_end", response.getRespHandleEnd());
        map.put("transer_ok_callback_start", response.getTransOkCallbackStart());
        map.put("transer_ok_callback_end", SystemClock.elapsedRealtime());

        return map;
    }

}
