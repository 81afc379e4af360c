/*
 * Boot modules provider that ignores the given Bundle and hands back a fresh LiveRoomBizModules on
 * every getBootModules call.
 */
package app.live.component2;

import android.os.Bundle;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.kaibo.openlive.livebizmodules.LiveRoomBizModules;

import app.live.biz.boot.api.BootModulesProvider;

public class BizModulesFactory implements BootModulesProvider {
    @Override
    public BootBizModules getBootModules(Bundle bundle) {
        return new LiveRoomBizModules();
    }
}
