/*
 * Forwards a successful mini card query to the component's static onQueryMiniCardSuccess, passing
 * the component instance it was built with.
 */
package app.minicard.ui;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;

public class MiniCardSuccessHandler implements MiniCardComponentImpl.QueryMiniCardCallback {
    public final MiniCardComponentImpl impl;

    public MiniCardSuccessHandler(MiniCardComponentImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onSuccess() {
        MiniCardComponentImpl.onQueryMiniCardSuccess(impl);
    }
}
