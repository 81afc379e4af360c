package app.live.biz.boot.api;

import android.os.Bundle;

import com.tencent.ilive.base.bizmodule.BootBizModules;

/**
 * Makes the boot modules of one live page (registered per page type in a PageConfigBuilder); the
 * launch bundle tells the page's variant (for example landscape or portrait).
 */
public interface BootModulesProvider {
    BootBizModules getBootModules(Bundle bundle);
}
