package app.live.core.framework.page;

import android.os.Bundle;

import com.tencent.ilive.base.bizmodule.BootBizModules;

import java.util.LinkedHashMap;
import java.util.Map;

import app.live.biz.boot.api.BootModulesProvider;

/**
 * The boot-module providers of the live pages, by page type. A later put for the same page type
 * replaces the earlier provider; putAll lays another builder's entries over this one's.
 */
public class PageConfigBuilder {
    public final Map<Integer, BootModulesProvider> providers = new LinkedHashMap<>();

    public PageConfigBuilder put(int pageType, BootModulesProvider provider) {
        providers.put(pageType, provider);
        return this;
    }

    public PageConfigBuilder putAll(PageConfigBuilder other) {
        if (other != null) {
            providers.putAll(other.providers);
        }
        return this;
    }

    public BootModulesProvider get(int pageType) {
        return providers.get(pageType);
    }

    /**
     * The boot modules of the page type made by its provider, null when none is registered.
     */
    public BootBizModules create(int pageType, Bundle bundle) {
        BootModulesProvider provider = providers.get(pageType);
        return provider == null ? null : provider.getBootModules(bundle);
    }
}
