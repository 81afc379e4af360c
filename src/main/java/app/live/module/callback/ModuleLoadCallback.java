package app.live.module.callback;

/**
 * Follows the live engine's state for a page's modules: onModulesReady when the host app is
 * started (visible), onModuleError when it is resumed (in front), with the code of the activity
 * state; onModuleFailed when it is paused again and onModulesDone when it is stopped.
 */
public interface ModuleLoadCallback {
    void onModulesReady();

    void onModuleError(int errCode);

    void onModuleFailed(int code, String msg);

    void onModulesDone();
}
