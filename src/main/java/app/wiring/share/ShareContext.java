/*
 * Carries the creating ShareFactory and the service container into ShareImpl's init. It overrides
 * no ShareListener methods.
 */
package app.wiring.share;

import e.n.e.share.ShareListener;
import app.core.ServiceContainer;

/**
 * 分享 内部类
 *
 */
public class ShareContext implements ShareListener {

    public final ShareFactory factory;  // 外部类
    public final ServiceContainer resolver; // 注入类
    public ShareContext(ShareFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }
}
