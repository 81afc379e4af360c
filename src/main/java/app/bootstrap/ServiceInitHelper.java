/*
 * Wires the network stack at startup: the JCE task protocol, the protobuf response head provider,
 * NetworkInitializer with AccountInfoProvider for user ids, the command enum values, and last the
 * global HTTP config.
 */
package app.bootstrap;

import com.tencent.qqlive.utils.ThreadManager;
import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.videolite.android.datamodel.litejce.QQVideoJCECmd;

import net.renmelor.request.JceNetworkProtocol;
import app.network.trpc.request.ProtoRequestHeadProvider;
import app.net.factory.NetworkInitializer;
import net.jalvovia.jce.JceHttpTask;
import app.net.pb.response.PbResponseHandler;
import app.enums.EnumEntry;
import http.engine.HttpConfigBuilder;
import http.engine.HttpGlobalConfig;

/**
 * 与服务器通行方式方法初始化
 */
public class ServiceInitHelper {
    public static void init() {
        JceHttpTask.setProtocol(JceNetworkProtocol.getInstance());
        PbResponseHandler.setPbApi(ProtoRequestHeadProvider.getInstance());
        PbResponseHandler.setPbApi(ProtoRequestHeadProvider.getInstance());
        // AccountInfoProvider reads AccountManager on each call, so the network layer sees later
        // logins without being initialized again.
        NetworkInitializer.init(BasicApplication.getApplication(), new AccountInfoProvider());
        EnumEntry.loadValues(new Class[]{QQVideoJCECmd.class}, new String[]{""});

        // The config is fully built and then handed to HttpGlobalConfig.init. Downloads share the
        // ThreadManager executor.
        HttpConfigBuilder downloadConfig = new HttpConfigBuilder() ;
        downloadConfig.setExecutor(ThreadManager.getInstance().getExecutor());
        downloadConfig.setRetryCount(3);
        downloadConfig.setMaxConnections(50);
        downloadConfig.setConnectTimeout(30);
        downloadConfig.setReadTimeout(10);

        downloadConfig.setConcurrency(30);
        downloadConfig.setThreadCount(10);
        downloadConfig.setWriteTimeout(20);
        downloadConfig.setRetryInterval(5);
        downloadConfig.setCacheSize(10);

        HttpGlobalConfig.init(downloadConfig);
    }
}
