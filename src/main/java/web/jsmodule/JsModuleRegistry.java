/*
 * registerProvider logs and returns on a null provider; @CallSuper asks overriding subclasses to
 * invoke this version too.
 */
package web.jsmodule;

import androidx.annotation.CallSuper;

import soltavex.util.OkLog;

/**
 * 管理多个js模块
 */

public class JsModuleRegistry implements JsModuleRegistrar {
    @Override
    @CallSuper
    public void registerProvider(JsModuleProvider registrar) {
        if (registrar == null) {
            OkLog.logError("JSModuleRegistry", "registerJSModule: js module provider is null, return");
            return;
        }
    }
}
