package app.wiring.liveproxy;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.session.AppSession;
import app.live.base.core.api.login.ComponentContext;
import app.live.api.report.ReportService;
import app.live.api.web.RoomControl;
import app.live.api.sdk.SocketClient;
import app.flags.FlagStore;
import app.core.ServiceContainer;

/**
 * 代理接口
 */
public class LiveProxyAdapter implements ComponentContext {

    public final LiveProxyFactory factory;
    public final ServiceContainer resolver; // 服务注入

    public LiveProxyAdapter(LiveProxyFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }

    /**
     * 获取代理接口
     */
    @Override
    public LiveProxyInterface getProxy() {
        return this.resolver.get(LiveProxyInterface.class);
    }

	/**
	 * 释放资源信息
	 */
	@Override
	public void release() {
		// Has the room control re-plant its cookies only when one is registered; with none, release
		// does nothing.
		// It is looked up twice, so both calls must see the same registration.
		if (this.resolver.get(RoomControl.class) != null) {
            this.resolver.get(RoomControl.class).replantCookie();
        }
	}

	/**
     * 获取SocketClient
	 */
    @Override
    public SocketClient getChannel() {
        return this.resolver.get(SocketClient.class);
    }

    /**
     * 获取客户端类型
     */
    @Override
    public int getClientType() {
        // Requires an AppSession in the container; the result is used without a null check, as in
        // getVersionCode and getOpenKey.
        return resolver.get(AppSession.class).getClientType();
    }

    /**
     * 获取版本code
     */
    @Override
    public int getVersionCode() {
        return resolver.get(AppSession.class).getVersionCode();
    }

	@Override
	public ReportService getReport() {
		return this.resolver.get(ReportService.class);
	}

    @Override
    public boolean isSecondFlagSet()
    {
        // Read from the static FlagStore, not from the container.
        return FlagStore.getSecondFlag();
    }

    @Override
    public String getOpenKey() {
        return this.resolver.get(AppSession.class).getOpenKey();
    }

}
