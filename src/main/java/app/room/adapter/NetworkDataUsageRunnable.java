/*
 * Runnable that warns about data use: when the module has a context and the network type is
 * anything other than 1, it shows a toast saying the connection is not Wi-Fi.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.NetworkModule;

import app.common.NetworkUtils;
import app.live.api.toast.ToastHelper;
import app.player.lyrics.LyricManager;

public class NetworkDataUsageRunnable implements Runnable {

    public final NetworkModule owner;

    public NetworkDataUsageRunnable(NetworkModule owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A null context skips the network check entirely, so no toast appears.
        if (owner.context != null) {
            if (NetworkUtils.getNetworkType(owner.context) != 1) {
                LyricManager.getInstance().getConfig().getService(ToastHelper.class).showToast("当前为非WIFI环境，将消耗流量", 0);
            }
        }
    }

}
