/*
 * Supplies the PbApi settings for protobuf tRPC requests: protocol version, compress and encrypt
 * flags, app and channel ids, guid, server URL, and the encoded body and request head. Most
 * settings come from the AppInfoService in ServiceRegistry, with defaults or zeros when it is
 * absent. Both head-building entry points end in the four-argument buildRequestHead. That method
 * resolves the tRPC callee and func for the request class, caches them in pathCache, and then
 * hands off to RequestHeadFactory to fill the remaining head fields.
 */
package app.network.trpc.request;

import android.text.TextUtils;
import android.util.Pair;

import com.squareup.wire.Message;
import com.tencent.qqlive.protocol.pb.RequestHead;
import com.tencent.videolite.android.component.network.api.BadHttpException;
import com.tencent.videolite.android.component.network.exception.HttpPackageRequestException;
import com.tencent.videolite.android.module.network.ServerEnvMgr;

import app.trace.Trace;
import app.core.factory.ObjectFactory;
import app.framework.config.defaults.ProtocolDefaults;
import app.framework.service.AppInfoService;
import net.telmeza.ServiceRegistry;
import app.net.pb.PbApi;
import app.network.AppUtils2;
import e.n.E.a.g.a.channel.ChannelConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProtoRequestHeadProvider implements PbApi {
    /**
     * Keyed by the request class's full name and holding (callee, func), shared by every instance
     * because it is static. The synchronized wrapper serializes single get and put calls, but not
     * the lookup-then-store sequence in buildRequestHead.
     */
    public static Map<String, Pair<String, String>> pathCache = Collections.synchronizedMap(new HashMap());

    /**
     * Delegates to whatever factory is in instanceFactory at call time, so replacing that field
     * changes what this returns.
     */
    public static ProtoRequestHeadProvider getInstance() {
        return ProtoRequestHeadProvider.instanceFactory.getInstance();
    }

    /**
     * Public and non-final; by default it is a RequestHeadProviderFactory, whose create builds a
     * new provider on each call.
     */
    public static ObjectFactory<ProtoRequestHeadProvider> instanceFactory =
            new RequestHeadProviderFactory();

    @Override
    public int getProtocolVersion() {
        // When no AppInfoService is registered, the version comes from ProtocolDefaults instead.
        AppInfoService service = ServiceRegistry.get(AppInfoService.class);
        if (service == null) {
            return ProtocolDefaults.protocolVersion.getValue();
        }
        return service.getProtocolVersion();
    }

    @Override
    public byte getCompressFlag() {
        AppInfoService service = ServiceRegistry.get(AppInfoService.class);
        if (service == null) {
            // The default is a boxed number narrowed with byteValue, so only its low eight bits
            // are kept.
            return ProtocolDefaults.compressFlag.getValue().byteValue();
        }
        return service.getCompressFlag();
    }

    @Override
    public int getVersionCode() {
        return AppUtils2.getVersionCode();
    }

    @Override
    public byte[] encodeBody(Object busiReqData) throws BadHttpException {
        // Only Wire messages can be encoded; null also fails this instanceof test and ends in
        // error -862.
        if ((busiReqData instanceof Message)) {
            return RequestHeadFactory.encodeMessage((Message) busiReqData);
        }
        throw new HttpPackageRequestException(-862, "create req body error ,because busi data is null");
    }

    @Override
    public RequestHead buildRequestHead(Integer cmd, Message busiRequest) throws BadHttpException {
        // Passing null callee and func makes the four-argument overload look the route up in the
        // cache or derive it from the request class.
        return buildRequestHeadWithAuth(cmd, busiRequest, null, null);
    }

    public final RequestHead buildRequestHead(
        Integer cmd, Message busiRequest, String callee, String func)
            throws BadHttpException {
        // With no request there is no class to derive a route from, so an empty head is returned
        // with no request id, login or device data.
        if (busiRequest == null) {
            return new RequestHead.Builder().build();
        }
        String busiReqClassName = busiRequest.getClass().getName();
        try {
            // The cache is consulted only when the caller gave neither value; a caller that gives
            // just one falls through to reflection, which replaces both.
            if (TextUtils.isEmpty(callee) && TextUtils.isEmpty(func)) {
                Pair<String, String> trpcPath = pathCache.get(busiReqClassName);
                if (trpcPath != null) {
                    callee = trpcPath.first;
                    func = trpcPath.second;
                }
            }
            if (TextUtils.isEmpty(callee) || TextUtils.isEmpty(func)) {
                Class<?> busiRequestCls = busiRequest.getClass();
                // The three route parts are read as static fields, so the object passed to get is
                // ignored; a missing field raises NoSuchFieldException, which becomes error -863
                // below.
                String servicePackageName =
                        (String) busiRequestCls.getField("PB_PACKAGE_NAME").get(busiRequestCls);
                String serviceName =
                        (String) busiRequestCls.getField("PB_SERVICE_NAME").get(busiRequestCls);
                String methodName =
                        (String) busiRequestCls.getField("PB_METHOD_NAME").get(busiRequestCls);

                if (TextUtils.isEmpty(servicePackageName)
                        || TextUtils.isEmpty(serviceName)
                        || TextUtils.isEmpty(methodName)) {
                    return new RequestHead.Builder().build();
                }

                // Example: a package made of the replaced prefix plus ".vip", service "VipService"
                // and method "getInfo" give callee "trpc.video_app_lite.vip.VipService" and func
                // "/trpc.video_app_lite.vip.VipService/getInfo".
                String appName = servicePackageName.replace("com.tencent.videolite.android.datamodel", "trpc.video_app_lite");
                callee = appName + "." + serviceName;
                func = "/" + callee + "/" + methodName;
            }

            // Stored on every call, so explicit callee and func from a caller overwrite any cached
            // route for this class.
            pathCache.put(busiReqClassName, Pair.create(callee, func));

            // cmd is unboxed to the int request id here, so a null cmd throws
            // NullPointerException.
            return RequestHeadFactory.buildRequestHead(cmd, callee, func);
        } catch (NoSuchFieldException e1) {
            Trace.trace(
                    "PbImpl",
                    "TrpcPath: " + e1.getMessage(),
                    " busiReqClassName: " + busiReqClassName);
            throw new HttpPackageRequestException(-863, "BusiReqClass is not Standard");
        } catch (IllegalAccessException e2) {
            Trace.trace(
                    "PbImpl", "TrpcPath: " + e2.getMessage(), " busiReqClassName: " + busiReqClassName);
            throw new HttpPackageRequestException(-863, "BusiReqClass is not Standard");
        }
    }

    @Override
    public RequestHead buildRequestHeadWithAuth(Integer cmd, Message busiRequest, String callee,
                                                String func) throws BadHttpException {
        return buildRequestHead(cmd, busiRequest, callee, func);
    }

    @Override
    public String getUrl() {
        return ServerEnvMgr.INSTANCE.getServerUrl();
    }

    @Override
    public String serializeMessage(Message message) {
        String className = message.getClass().getCanonicalName();
        // Request is tested before Req because every name containing Request also contains Req;
        // for example, a.FooRequest becomes a.FooResponse, not a.FooRspuest. replace swaps every
        // occurrence, including any in the package part.
        if (className.contains("Request")) {
            //请求和响应报名规则必须一致
            return className.replace("Request", "Response");
        } else if (className.contains("Req")) {
            //请求和响应报名规则必须一致
            return className.replace("Req", "Rsp");
        }
        // Names with neither marker yield null.
        return null;
    }

    @Override
    public String getRequestName(Object requestData) {
        return null;
    }

    @Override
    public void putExtraParams(Map<String, String> params) {}

    @Override
    public String getGuid() {
        AppInfoService service = ServiceRegistry.get(AppInfoService.class);
        if (service == null) {
            // Without the service the guid is empty rather than null.
            return "";
        }
        return service.getGuid();
    }

    @Override
    public long getCurrentTime() {
        // Always reports zero rather than reading a clock.
        return 0;
    }

    @Override
    public int getAppId() {
        AppInfoService service = ServiceRegistry.get(AppInfoService.class);
        if (service == null) {
            return 0;
        }
        return service.getAppId();
    }

    @Override
    public long getChannelId() {
        return ChannelConfig.getInstance().getChannelIdValue();
    }

    @Override
    public byte getEncryptType() {
        AppInfoService service = ServiceRegistry.get(AppInfoService.class);
        if (service == null) {
            return 0;
        }
        return service.getEncryptType();
    }

    @Override
    public int getClientVersion() {
        return AppUtils2.getVersionCode();
    }
}
