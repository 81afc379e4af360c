package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.NetworkModule;

import app.common.NetworkUtils;
import app.live.api.toast.ToastHelper;
import app.live.request.OnNetworkChangeListener;
import app.player.lyrics.LyricManager;

public class NetworkWifiListener implements OnNetworkChangeListener {

    public final NetworkModule owner;

    public NetworkWifiListener(NetworkModule owner) {
        this.owner = owner;
    }

    @Override
    public void onNetWorkChange(boolean isDisconnect, boolean isWifi) {
        // Warns only when connected but not on Wi-Fi; a full disconnect shows nothing.
        // Connectivity is checked again instead of relying on isDisconnect.
        if (!isWifi && NetworkUtils.isNetworkConnected(owner.context)) {
            LyricManager.getInstance().getConfig().getService(ToastHelper.class).showToast("当前为非WIFI环境，将消耗流量", 0);
        }
    }

}
