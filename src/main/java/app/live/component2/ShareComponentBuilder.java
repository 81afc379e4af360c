/*
 * Builds a new ShareComponentImpl and gives it a ShareAdapter bound to this builder, so the
 * adapter reaches services through this builder's containers.
 */
package app.live.component2;

import com.tencent.ilive.sharecomponent.ShareComponentImpl;

import app.builder.ComponentBuilder;
import e.n.e.share.ShareView;

public class ShareComponentBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        ShareView shareComponent = new ShareComponentImpl();
        shareComponent.setEnvironment(new ShareAdapter(this));
        return shareComponent;
    }
}
