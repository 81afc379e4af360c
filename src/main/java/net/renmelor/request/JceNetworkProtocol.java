/*
 * Implements JceProtocol for JCE-encoded network calls. It turns a request parameter, either a
 * bare JceStruct or a JceRequestInfo, into a RequestCommand through JceRequestBuilder. It also
 * supplies header values, app id, version, terminal type, server URL and command names. isValidCmd
 * and fillHeaders share a per-thread command id, so the header is added only after isValidCmd
 * accepted an id earlier on the same thread. Each response struct is passed to an
 * ImpressionReportTask for impression reporting.
 */
package net.renmelor.request;

import androidx.annotation.NonNull;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.utils.ThreadManager;
import com.tencent.videolite.android.business.protocol.jce.AutoFlag;
import com.tencent.videolite.android.component.network.api.BadHttpException;
import com.tencent.videolite.android.component.network.exception.HttpPackageRequestException;
import com.tencent.videolite.android.datamodel.litejce.RequestCommand;
import com.tencent.videolite.android.module.network.ServerEnvMgr;

import app.core.factory.ObjectFactory;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import net.jalvovia.jce.JceProtocol;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.enums.EnumEntry;
import app.network.AppUtils2;

import java.util.Map;

/**
 * 网络请求协议 实现类，负责实现网络请求解析及构造
 */
public class JceNetworkProtocol implements JceProtocol {

    public static ObjectFactory<JceNetworkProtocol> factory = new JceNetworkProtocolFactory();

    /**
     * Holds the last command id that isValidCmd accepted on the current thread. A rejected id
     * clears it, so no stale value reaches fillHeaders.
     */
    public ThreadLocal<Integer> requestCmdId = new ThreadLocal<>();

    public static JceNetworkProtocol getInstance() {
        return factory.get();
    }

    @Override
    public boolean isValidCmd(int cmdId) {
        boolean contains = EnumEntry.findByValue(cmdId) != null;
        if (contains) {
            requestCmdId.set(cmdId);
        } else {
            requestCmdId.remove();
        }
        return contains;
    }

    @Override
    public RequestCommand buildRequest(Object param) throws BadHttpException {
        if (param instanceof JceStruct) {
            JceStruct jceStruct = (JceStruct) param;
            // Derives the command id from the struct's class name. An unknown name yields -1, and
            // the command is still built with that id.
            int cmdId = JceRequestBuilder.getCmdIdOf(jceStruct);

            return JceRequestBuilder.safeBuildCommand(cmdId, AutoFlag.Unknown, jceStruct);
        } else if (param instanceof JceRequestInfo) {// 指定AutoFlag
            JceRequestInfo info = (JceRequestInfo) param;
            int cmdId = info.getCmdId();
            // A value of -1 in the info means no explicit id was given, so the id is derived from
            // the struct as for a bare JceStruct.
            cmdId = (-1 == cmdId) ? JceRequestBuilder.getCmdIdOf(info.getStruct()) : cmdId;

            return JceRequestBuilder.safeBuildCommand(cmdId, info.getFlag(), info.getStruct());
        }
        // Any other parameter type produces no command.
        return null;
    }

    @Override
    public void onResponseStruct(@NonNull JceStruct jceStruct) {
        postImpressionTask(jceStruct);
    }

    @Override
    public String getStructPackage(Object param) throws HttpPackageRequestException {
        if (param instanceof JceStruct) {
            return ((JceStruct) param).getClass().getPackage().getName();
        } else if (param instanceof JceRequestInfo) {
            JceRequestInfo info = (JceRequestInfo) param;
            if (info.getStruct() == null) {
                // Uses code -869 both for a missing struct and for an unsupported parameter type.
                throw new HttpPackageRequestException(-869, "get jce package name err");
            } else {
                return info.getStruct().getClass().getPackage().getName();
            }
        } else {
            throw new HttpPackageRequestException(-869, "get jce package name err");
        }
    }

    @Override
    public long getUin() {
        return 0;
    }

    /**
     * 获取APPID
     */
    @Override
    public int getAppId() {
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            // Falls back to the configured qmfAppId when no DeviceInfo2 is registered. getTerminal
            // applies the same fallback for the platform value, narrowed to a byte.
            return BusinessConfigKeys.qmfAppId.get().intValue();
        }
        return deviceInfo.getQmfAppId();
    }


    /**
     * 获取协议发包版本
     */
    @Override
    public int getVersion() {
        return AppUtils2.getVersionCode();
    }

    /**
     * 获取终端类型
     */
    @Override
    public byte getTerminal() {
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return BusinessConfigKeys.qmfPlatform.get().byteValue();
        }
        return deviceInfo.getQmfPlatform();
    }

    @Override
    public void fillHeaders(Map<String, String> headers) {
        if (this.requestCmdId.get() != null) {
            // Sent as the id's decimal string. For example, an accepted id of 42 gives the header
            // JceGodId: 42.
            headers.put("JceGodId", this.requestCmdId.get().toString());
        }
    }

    @Override
    public String getCmdKey(Object param) {
        if (param instanceof JceStruct) {
            return ((JceStruct) param).getClass().getSimpleName();
        } else if (param instanceof JceRequestInfo) {
            JceRequestInfo info = (JceRequestInfo) param;
            if (info.getStruct() == null) {
                // An empty key covers both a missing struct and an unsupported parameter type.
                return "";
            } else {
                return info.getStruct().getClass().getSimpleName();
            }
        }
        return "";
    }

    @Override
    public String getResponseCmdName(int repCmdId) {
        EnumEntry cmdType = EnumEntry.findByValue(repCmdId);
        // Appends Response to the entry's string form. An unknown id gives an empty name.
        return (cmdType == null) ? "" : cmdType + "Response";
    }

    /**
     * 获取服务器地址
     */
    @Override
    public String getUrl() {
        return ServerEnvMgr.INSTANCE.getServerUrl();
    }

    public final void postImpressionTask(@NonNull JceStruct jceStruct) {
        final ImpressionReportTask task = new ImpressionReportTask(this, jceStruct);
        // Hands the task to ThreadManager.execute instead of calling run on the response path.
        ThreadManager.getInstance().execute(task);
    }
}
