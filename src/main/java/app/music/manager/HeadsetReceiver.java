package app.music.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows headset plugging while music plays: mixing stays on, and the mix event tells whether a
 * headset is in (1) or out (0), as at the start of a song.
 */
public class HeadsetReceiver extends BroadcastReceiver {
    public final MusicManager manager;

    public HeadsetReceiver(MusicManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            return;
        }
        int plugged = intent.getIntExtra("state", 0) == 1 ? 1 : 0;
        MusicManager.getLogger(manager).i("MusicManager", "headset plug, state: " + plugged);
        manager.enableMix(1);
        manager.onMixEvent(plugged);
    }
}
