/*
 * Answers one yes-or-no question from the network-state permission and the type of the active
 * connection.
 */
package network.okhttp.client;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.AppContext;
import app.startup2.AppInitializer;
import http.engine.HttpGlobalConfig;

/**
 * <p>
 * 网络工具类
 */
public final class NetworkUtils {

    /**
     * 有网络状态权限，且当前为移动网络（类型 0）或无法判断网络类型时返回 true
     */
    @SuppressLint("WrongConstant")
    public static boolean isNetworkAvailable() {
        // -1 means "not granted" whenever the permission check itself throws.
        int res = -1;
        try {
            res = AppInitializer.getAppContext()
                    .checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE);
        } catch (Exception e) {
            HttpGlobalConfig.getLogger().log("NetworkModule_OkHttpUtils", "check permission err", e);
            res = -1;
        }
        if (res == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectMgr = (ConnectivityManager) AppContext.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Every uncertain case counts as type 0 and so returns true: no ConnectivityManager,
            // no active network, or an exception while reading it. Without the permission, or with
            // any other type such as 1, the result is false.
            if (connectMgr == null) {
                return true;
            }
            int type;
            try {
                NetworkInfo info = connectMgr.getActiveNetworkInfo();
                if (info != null) {
                    type = info.getType();
                } else {
                    type = 0;
                }
            } catch (Throwable e) {
                type = 0;
            }
            if (type == 0) {
                return true;
            }
        }
        return false;
    }
}
