/*
 * Builds the live share view and sets its environment to a ShareDelegateImpl bound to this
 * factory, which supplies services and per-channel share content.
 */
package e.n.e.S.share;

import com.tencent.ilive.sharecomponent.ShareComponentImpl;

import app.builder.ComponentBuilder;
import e.n.e.share.ShareView;

/**
 * 直播分享组件构造器
 */
public class ShareComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        ShareView impl = new ShareComponentImpl();
        impl.setEnvironment(new ShareDelegateImpl(this));
        return impl;
    }

}
