/*
 * Receives track paths for a song and starts playback. It classifies which tracks exist,
 * reinitialises the mixer, sets volume and mixing, loads the paths and plays. It then advances the
 * manager's index and notifies listeners. Its writes go to the shared AccompanyStatus that
 * playNext and deleteMusic also read.
 */
package app.music.manager;

import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Pair;

import app.live.api.log.Logger2;
import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;
import live.music.api.MusicEventDispatcher;

public class MusicPlayCallback implements MusicEventDispatcher.MusicEventListener {
    public MusicPlayCallback(MusicManager manager) {
        this.manager = manager;
    }

    public final MusicManager manager;

    @Override
    public void onInfoUpdate(MusicItem item, String em_origin_music, String origin_music, String em_accompany_music, String accompany_music) {
        // 0x01: 无伴奏资源, 0x02: 无原唱资源
        int status = 0x0;
        // Availability is judged from the em_ values. When one is empty, the matching plain path
        // is blanked, so setMusicPaths never gets a path for a track reported missing. For
        // example, an empty em_accompany_music alone gives status 0x01.
        if (TextUtils.isEmpty(em_accompany_music)) {
            status |= 0x01;
            accompany_music = "";
        }

        if (TextUtils.isEmpty(em_origin_music)) {
            status |= 0x02;
            origin_music = "";
        }

        // With one track missing, musicStatus is forced to the track that exists; with both tracks
        // or neither, the caller's choice is kept.
        switch (status) {
            case 0x00:
                MusicManager.getAccompanyStatus(manager).musicResStatus = AccompanyStatus.MusicResStatus.BOTH;
                break;
            case 0x01:
                MusicManager.getAccompanyStatus(manager).musicResStatus = AccompanyStatus.MusicResStatus.ORIGIN_ONLY;
                MusicManager.getAccompanyStatus(manager).musicStatus = AccompanyStatus.MusicStatus.ORIGIN;
                break;
            case 0x02:
                MusicManager.getAccompanyStatus(manager).musicResStatus = AccompanyStatus.MusicResStatus.ACCOMPANY_ONLY;
                MusicManager.getAccompanyStatus(manager).musicStatus = AccompanyStatus.MusicStatus.ACCOMPANY;
                break;
            case 0x03:
                MusicManager.getAccompanyStatus(manager).musicResStatus = AccompanyStatus.MusicResStatus.NONE;
                break;
        }

        // Stops whatever was playing before re-initialising. A failed init returns before volume,
        // paths or listeners are touched, so isPlaying is left unchanged.
        MusicManager.getAudioMixer(manager).stopMusic(1);
        if (!MusicManager.getAudioMixer(manager).init()) {
            MusicManager.getLogger(manager).e("MusicManager", "init MusicService failed");
            return;
        }

        AudioManager audioManager = MusicManager.getAudioManager(manager);
        if (audioManager == null) return;
        //设置默认音量
        float volume = (MusicManager.getAccompanyStatus(manager).musicVolume / 100f);
        MusicManager.getLogger(manager).i("MusicManager", "set volume: " + volume);
        MusicManager.applyVolumeFor(manager, volume);
        // Mixing is enabled with flag 1 either way; only the value passed to onMixEvent follows
        // the headset state.
        if (audioManager.isWiredHeadsetOn()) {
            MusicManager.getLogger(manager).e("enableMix", "init flag:1");
            //如果当前插了耳机，默认混音
            manager.enableMix(1);
            manager.onMixEvent(1);
        } else {
            //没插耳机默认混音
            MusicManager.getLogger(manager).e("enableMix", "init flag:0");
            manager.enableMix(1);
            manager.onMixEvent(0);
        }
        if (MusicManager.getAudioMixer(manager).setMusicPaths(origin_music, accompany_music)) {
            boolean success = MusicManager.getAudioMixer(manager).play();
            // Resolving the next item here applies any pendingOffset left by deletions and keeps
            // currentIndex in range; the timestamp in the pair is not used.
            Pair<MusicItem, Integer> result = manager.nextMusicWithTimestamp();
            MusicManager.getAccompanyStatus(manager).musicItem = result.first;
            MusicManager.getAccompanyStatus(manager).isPlaying = true;
            if (MusicManager.getDubListener(manager) != null) {
                // Listeners receive the item passed to this callback, while the status records the
                // item from the list lookup.
                MusicManager.getDubListener(manager).onMusicChanged(item);
            }
            MusicManager.getAudioMixer(manager).enableLoop(0);
            // Mode 2 is used for ACCOMPANY and mode 1 otherwise, matching AccompanyModeTask and
            // OriginModeTask.
            MusicManager.getAudioMixer(manager).switchMode(MusicManager.getAccompanyStatus(manager).musicStatus != AccompanyStatus.MusicStatus.ACCOMPANY ? 1 : 2);
            MusicManager.getLogger(manager).i("MusicManager", "init MusicServiceStatus, musicStatus: " + (MusicManager.getAccompanyStatus(manager).musicStatus == AccompanyStatus.MusicStatus.ACCOMPANY ? "accompany " : "origin "));
            if (MusicManager.getStatusListener(manager) != null) {
                MusicManager.getStatusListener(manager).onStatusChanged(MusicManagerServiceInterface.MusicStatusListener.ChangeAction.START);
            }
            // A null item is reported as the string "null" instead of failing in toJson.
            final String info = (item != null ? item.toJson().toString() : "null");
            Logger2.getReporter().report("直播页面播放伴奏成功", "MusicManager", "is play success: " + success + ", music info = " + info);
        }
    }

    @Override
    public void onStateChange(MusicItem musicItem, int i) {

    }
}
