package app.modules.resources.values;

/**
 * Layout resource ids of the login pages, taken from the generated R class.
 */
public final class LayoutIds {
    public static final int loginimpl_module_login_activity = com.tencent.videolivekaibo.R.layout.loginimpl_module_login_activity;
    public static final int loginimpl_module_login_dialog = com.tencent.videolivekaibo.R.layout.loginimpl_module_login_dialog;
}
