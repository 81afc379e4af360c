/*
 * Relays module loading results to FenreRixBootBizModules: ready starts the modules, an error
 * resumes them, and failure or completion does nothing.
 */
package e.n.e.fenrerix.fragment;

import com.tencent.ilive.pages.fenrerix.FenreRixBootBizModules;

import app.live.module.callback.ModuleLoadCallback;

public class ModulesCallback implements ModuleLoadCallback {

    public final FenreRixBootBizModules modules;

    public ModulesCallback(FenreRixBootBizModules modules) {
        this.modules = modules;
    }

    @Override
    public void onModulesReady() {
        FenreRixBootBizModules.startModulesOf(modules);
    }

    @Override
    public void onModuleError(int errCode) {
        // The error code itself is never read.
        FenreRixBootBizModules.resumeModulesOf(modules);
    }

    @Override
    public void onModuleFailed(int code, String msg) {}

    @Override
    public void onModulesDone() {}
}
