/*
 * Base for modules callable from page script: subclasses supply a name plus create and destroy
 * hooks, and isInit records whether onJsCreate has already run, which the provider checks before
 * calling into a module.
 */
package web.jsmodule;

import android.app.Activity;

import soltavex.util.OkLog;
import web.adapter.WebAdapter;
import web.client.BaseWebClient;

public abstract class BaseJsModule {
    public Activity mActivity;
    public BaseWebClient mWebClient;
    public WebAdapter mWebAdapter;

    public boolean isInit = false;

    /**
     * 获取这个模块的名称
     */
    public abstract String getName();

    /**
     * 这个模块创建时候的一些动作
     */
    public abstract void onJsCreate();

    /**
     * 这个模块对应的js完成时候的动作
     */
    public abstract void onJsDestroy();

    /**
     * Leaves every reference null; setBaseWebClient later fills only mWebClient, never the adapter
     * or the activity.
     */
    public BaseJsModule() {
    }

    public final boolean isInit() {
        return isInit;
    }

    public void setBaseWebClient(BaseWebClient webClient) {
        mWebClient = webClient;
    }

    public final void setInit(boolean init) {
        isInit = init;
    }

    public BaseJsModule(BaseWebClient webClient) {
        mWebClient = webClient;

        if(mWebClient != null) {
            mWebAdapter = mWebClient.getAdapter();
            // Any exception while fetching the activity is logged and leaves mActivity null; a
            // null client skips all three lookups.
            try {
                mActivity = mWebClient.getSession().getActivity();
            } catch (Exception e) {
                OkLog.logInfo("BaseJSModule", "get activity fail");
            }
        }


    }
}
