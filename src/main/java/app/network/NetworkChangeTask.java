package app.network;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.util.Log;

import com.tencent.qqlive.utils.NetworkMonitorReceiver;

public class NetworkChangeTask implements Runnable {

    public final Context context;
    public final NetworkMonitorReceiver receiver;
    public final Intent intent;

    /**
     * Constructs a new NetworkChangeTask.
     *
     * @param receiver The NetworkMonitorReceiver that received the broadcast.
     * @param intent The Intent received from the broadcast.
     * @param context The Context in which the receiver is running.
     */
    public NetworkChangeTask(NetworkMonitorReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    /*
    * Executes the task.
    */
    @Override
    public void run() {
            String action = this.intent.getAction();
            Log.i("NetworkMonitorReceiver", "onReceive : " + action);
            // Only a connectivity-change broadcast that carries a non-null "networkInfo" extra is
            // acted on; any other action is logged and dropped.
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)
                && ((NetworkInfo) this.intent.getParcelableExtra("networkInfo")) != null) {
            // Refresh before dispatching, so code that reads NetworkUtils during dispatchReceive
            // sees the newly detected network.
            NetworkUtils.refreshNetwork();
            NetworkManager.getInstance().dispatchReceive(this.context, this.intent);
        }
    }
}
