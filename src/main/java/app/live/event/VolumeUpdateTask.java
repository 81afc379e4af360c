/*
 * Runnable that turns one volume report into per-user volume callbacks, keeping a cache of who was
 * last reported as speaking so that users who drop out get a final zero. Room protocol keeps at
 * most ten loud speakers; other protocols pass every entry. The local user's volume goes to the
 * engine listener, others to the main player registered for that user.
 */
package app.live.event;

import android.text.TextUtils;

import com.tencent.live2.impl.a;
import com.tencent.trtc.TRTCCloudDef.TRTCVolumeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.live.ExtendedListener;

public class VolumeUpdateTask implements Runnable {

    public final LiveEngine engine;
    public final ArrayList volumes;

    public VolumeUpdateTask(LiveEngine engine, ArrayList volumes) {
        this.engine = engine;
        this.volumes = volumes;
    }

    @Override
    public void run() {
        // The cache is created lazily on first run and then kept on the engine across runs.
        if (LiveEngine.getVolumeCache(engine) == null) {
            LiveEngine.setVolumeCache(engine, new HashMap<String, Integer>());
        }

        final List<TRTCVolumeInfo> newVolumes = new ArrayList<>();
        // On an empty or null report every cached user gets a zero; the cache itself is left as is
        // here, so later empty reports repeat the zeros for the same users.
        if (volumes == null || volumes.size() == 0) {
            for (String userId : (Set<String>) LiveEngine.getVolumeCache(engine).keySet()) {
                final TRTCVolumeInfo info = new TRTCVolumeInfo();
                info.userId = userId;
                info.volume = 0;
                newVolumes.add(info);
            }
        } else {
            final Map<String, Integer> currentVolumes = new HashMap<>();
            if (LiveEngine.getProtocolType(engine) == a.c.V2TXLiveProtocolTypeROOM) {
                // Report at most ten speakers whose volume is above 10, loudest first
                Collections.sort(volumes, new Comparator<TRTCVolumeInfo>() {
                    @Override
                    public int compare(TRTCVolumeInfo left, TRTCVolumeInfo right) {
                        return right.volume - left.volume;
                    }
                });
                int cnt = 0;
                for (final TRTCVolumeInfo info : (ArrayList<TRTCVolumeInfo>) volumes) {
                    if (cnt >= 10) {
                        break;
                    }
                    // Worked example: volumes 50, 8 and 30 sort to 50, 30, 8; 50 and 30 are kept
                    // and 8 is dropped, so the count stays well below ten.
                    if (info.volume > 10) {
                        cnt++;
                        currentVolumes.put(info.userId, info.volume);
                        newVolumes.add(info);
                    }
                }
            } else {
                // Outside room protocol nothing is filtered, even volumes of 10 or less.
                newVolumes.addAll(volumes);
                for (final TRTCVolumeInfo info : (ArrayList<TRTCVolumeInfo>) volumes) {
                    currentVolumes.put(info.userId, info.volume);
                }
            }
            // Users cached last time but absent now get one zero entry, for example a user at 40
            // before and missing now is reported at 0.
            for (String userId : (Set<String>) LiveEngine.getVolumeCache(engine).keySet()) {
                if (!currentVolumes.containsKey(userId)) {
                    final TRTCVolumeInfo info = new TRTCVolumeInfo();
                    info.userId = userId;
                    info.volume = 0;
                    newVolumes.add(info);
                }
            }
            // The cache is replaced by this round's users, so a dropped user is zeroed only once.
            LiveEngine.getVolumeCache(engine).clear();
            LiveEngine.getVolumeCache(engine).putAll(currentVolumes);
        }

        final String localUser;
        if (LiveEngine.getLocalPlayer(engine) != null) {
            localUser = LiveEngine.getLocalPlayer(engine).getUserId();
        } else {
            localUser = null;
        }

        for (final TRTCVolumeInfo info : newVolumes) {
            // An empty local user id matches nobody, so then every entry goes to the player
            // lookup.
            if (!TextUtils.isEmpty(localUser) && localUser.equals(info.userId)) {
                final ExtendedListener listener = LiveEngine.getListener(engine);
                if (listener != null) {
                    listener.onVolumeChanged(info.volume);
                }
                continue;
            }
            // Only the main player map is searched; users without an entry there, or without
            // parent or listener, get no callback.
            final LiveEngine.PlayerEntry entry = (LiveEngine.PlayerEntry) LiveEngine.getMainPlayers(engine).get(info.userId);
            if (entry != null && entry.parent != null && entry.listener != null) {
                entry.listener.onVolume(entry.parent, info.volume);
            }
        }
    }
}
