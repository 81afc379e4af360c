package lib.live.app.framework.page;

import android.os.Bundle;

import com.tencent.ilive.base.bizmodule.BootBizModules;

import app.live.core.framework.page.PageConfigBuilder;

/**
 * A page fragment's boot-module factories by page type: the page puts its factories into
 * getPageConfigs(), then create builds the modules of its own type.
 */
public class BizModulesFactory {
    public final PageConfigBuilder pageConfigs = new PageConfigBuilder();

    public PageConfigBuilder getPageConfigs() {
        return pageConfigs;
    }

    /**
     * Null when no factory is put for the page type.
     */
    public BootBizModules create(int pageType, Bundle bundle) {
        return pageConfigs.create(pageType, bundle);
    }
}
