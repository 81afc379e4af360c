/*
 * Drives playlist playback of accompaniment songs. playMusicList stores the list and start index,
 * and playMusic resolves a song either from the cached list through the online dispatcher or
 * through the info fetcher, whose callbacks then start the mixer. currentIndex, pendingOffset and
 * musicList are shared state, and deleteMusic adjusts them so playNext and nextMusicWithTimestamp
 * land on the right song after removals. setAccompanyStatus must be called before playback,
 * because accompanyStatus is dereferenced without checks. Mode switches and volume changes are
 * posted to TaskScheduler as small Runnables instead of touching the mixer inline.
 */
package app.music.manager;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.Pair;

import app.common.TaskScheduler;
import app.live.api.log.Logger2;
import app.live.api.log.Logger3;
import app.live.core.base.api.audio.AudioMixer;
import app.live.api.toast.ToastHelper;
import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;
import live.music.api.MusicEventDispatcher;
import live.music.api.MusicInfoFetcher;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {
    public MusicManager(Context context, ToastHelper toast, Logger3 logger3, MusicInfoFetcher localMusicSource, AudioMixer audioMixer, MusicEventDispatcher onlineMusicSource) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.context = context;
        this.logger = logger3;
        this.toastHelper = toast;
        this.localMusicSource = localMusicSource;
        this.audioMixer = audioMixer;
        this.onlineMusicSource = onlineMusicSource;
        // The headset receiver is registered during construction, so each MusicManager registers
        // its own receiver with the given context.
        initHeadsetReceiver();
    }

    public ToastHelper toastHelper;
    public AudioManager audioManager;
    public Context context;
    public AudioMixer audioMixer;
    public MusicInfoFetcher localMusicSource;
    public MusicEventDispatcher onlineMusicSource;
    public Logger3 logger;
    public MusicManagerServiceInterface.MusicChangeListener dubListener;
    public MusicManagerServiceInterface.MusicStatusListener statusListener;
    /**
     * The caller's own list object, stored by playMusicList and shrunk by deleteMusic; it stays
     * null until the first playMusicList call.
     */
    public List<MusicItem> musicList;
    /**
     * Songs whose info is already known, matched by songId in findLocalMusic; it is only read here
     * and is exposed to the helper classes through getCachedMusicList.
     */
    public List<MusicItem> cachedMusicList = new ArrayList<>();
    public AccompanyStatus accompanyStatus;
    public int currentIndex;
    public BroadcastReceiver headsetReceiver;
    /**
     * Correction for deletions in LOOP mode: each deletion at or before the current index lowers
     * it by one, and it is added to currentIndex at the next advance and then reset to zero.
     */
    public int pendingOffset = 0;

    /**
     * Callbacks for the two lookup paths in playMusic; each one holds this manager.
     */
    public MusicInfoFetcher.InfoCallback localLoadCallback = new MusicCgiParser(this);
    public MusicEventDispatcher.MusicEventListener onlinePlayCallback = new MusicPlayCallback(this);

    /**
     * These static accessors let the helper classes in this package reach the manager's fields and
     * methods.
     */
    public static ToastHelper getToastHelper(MusicManager manager) {
        return manager.toastHelper;
    }

    public static List getCachedMusicList(MusicManager manager) {
        return manager.cachedMusicList;
    }

    public static MusicManagerServiceInterface.MusicChangeListener getDubListener(MusicManager manager) {
        return manager.dubListener;
    }

    public static MusicManagerServiceInterface.MusicStatusListener getStatusListener(MusicManager manager) {
        return manager.statusListener;
    }

    public static void advanceMusic(MusicManager manager) {
        manager.playNext();
    }

    public static MusicEventDispatcher.MusicEventListener getOnlinePlayCallback(MusicManager manager) {
        return manager.onlinePlayCallback;
    }

    public static MusicEventDispatcher getOnlineMusicSource(MusicManager manager) {
        return manager.onlineMusicSource;
    }

    public static AccompanyStatus getAccompanyStatus(MusicManager manager) {
        return manager.accompanyStatus;
    }

    public static AudioMixer getAudioMixer(MusicManager manager) {
        return manager.getMixer();
    }

    public static Logger3 getLogger(MusicManager manager) {
        return manager.logger;
    }

    public static AudioManager getAudioManager(MusicManager manager) {
        return manager.audioManager;
    }

    public static void applyVolumeFor(MusicManager manager, float volume) {
        manager.applyVolume(volume);
    }

    public void setStatusListener(MusicManagerServiceInterface.MusicStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void onMixEvent(int flag) {

    }

    public void enableMix(int headsetInit) {
        logger.i("MusicManager", "enable mix, set flag:" + headsetInit);
        getMixer().enableMix(headsetInit);
    }

    public Pair<MusicItem, Integer> nextMusicWithTimestamp() {
        int timeStamp = getMixer().getTimestamp();
        // The double modulo keeps the index non-negative when pendingOffset is negative. With
        // index 0, offset -1 and 3 songs, (0-1)%3 is -1, adding 3 gives 2, and 2%3 is 2. Unlike
        // playNext, this adds no 1 and only applies the pending correction.
        this.currentIndex = ((this.currentIndex + this.pendingOffset) % musicList.size() + musicList.size()) % musicList.size();
        MusicItem nextMusic = musicList.get(this.currentIndex);
        this.pendingOffset = 0;
        return new Pair<>(nextMusic, timeStamp);
    }

    public final AudioMixer getMixer() {
        return this.audioMixer;
    }

    public final void initHeadsetReceiver() {
        // Listens only for ACTION_HEADSET_PLUG, and the receiver holds this manager.
        headsetReceiver = new HeadsetReceiver(this);
        IntentFilter headsetFilter = new IntentFilter();
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        context.registerReceiver(headsetReceiver, headsetFilter);
    }

    public final void registerDubListener() {
        // Each call installs a new DubNotifyListener, whose event 0 triggers playNext.
        getMixer().setVolumeCallback(new DubNotifyListener(this));
    }

    public void switchToOrigin() {
        logger.i("MusicManager", "switch to origin music mode");
        TaskScheduler.post(new OriginModeTask(this));
    }

    public final void playNext() {
        // An empty list marks playback stopped and sends STOP, if a status listener is set,
        // instead of indexing into the list.
        if (this.musicList.size() == 0) {
            // 如果列表播放完了
            accompanyStatus.isPlaying = false;
            if (statusListener != null) statusListener
                    .onStatusChanged(MusicManagerServiceInterface.MusicStatusListener.ChangeAction.STOP);
            return;
        }
        MusicItem nextMusic;
        if (accompanyStatus.loopMode == AccompanyStatus.LoopMode.LOOP) {
            // Example: songs A, B, C with B playing at index 1. Deleting A sets pendingOffset to
            // -1 and leaves B, C, so (1+1-1)%2 gives 1, which is C. With no deletions, index 2 of
            // 3 wraps to 0.
            this.currentIndex = (this.currentIndex + 1 + this.pendingOffset) % musicList.size();
            nextMusic = this.musicList.get(this.currentIndex);
            this.pendingOffset = 0;
            logger.i("MusicManager", "playNext, on loop: " + nextMusic.songName + " currentMusicIndex: " + this.currentIndex);
        } else {
            // In any other loop mode the current index is replayed; the modulo wraps an index left
            // past the end after the last song was deleted.
            nextMusic = this.musicList.get(this.currentIndex % musicList.size());
            logger.i("MusicManager", "playNext, on single: " + nextMusic.songName + " currentMusicIndex: " + this.currentIndex);
        }
        playMusic(nextMusic);
    }

    public void reset() {
        // Clears both track paths, then stops with the same flag 1 that playback uses before each
        // new song.
        getMixer().setMusicPaths(null, null);
        getMixer().stopMusic(1);
    }

    public void clearListeners() {
        this.dubListener = null;
        this.statusListener = null;
    }

    public void fadeOutVolume() {
        // A one-element array, so that VolumeAnimationListener can read and update the shared
        // timestamp across animation frames.
        final long updateTime[] = { System.currentTimeMillis() };
        // Fades from the mixer's current volume down to 0 over 300 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(getMixer().getVolume(), 0.0f);
        anim.setDuration(300);
        anim.addUpdateListener(new VolumeAnimationListener(this, updateTime));
        anim.addListener(new VolumeAnimatorListener(this));
        anim.start();
    }

    public void setAccompanyStatus(AccompanyStatus accompanyStatus) {
        this.accompanyStatus = accompanyStatus;
    }

    public void setCallback(MusicManagerServiceInterface.MusicChangeListener dubListener) {
        this.dubListener = dubListener;
    }

    public final void playMusic(MusicItem musicItem) {
        logger.i("MusicManager", "playMusic: " + musicItem.songName);
        logger.i("MusicManager", "Music List: " + describeMusicList());
        //先在已缓存的列表中查找，找不到再拉取信息
        MusicItem verifyedItem = findLocalMusic(musicItem);
        if (verifyedItem != null) {
            // A cached hit goes straight to the online dispatcher with onlinePlayCallback, whose
            // onInfoUpdate starts playback; otherwise localLoadCallback receives the fetched info.
            onlineMusicSource.subscribe(verifyedItem, onlinePlayCallback);
        } else {
            localMusicSource.fetchInfo(musicItem, localLoadCallback);
        }
    }

    public void deleteMusic(String songId) {
        for (int i = 0; i < musicList.size(); i++) {
            MusicItem musicItem = musicList.get(i);
            // Only the first item with this songId is removed, and an unknown id changes nothing.
            if (musicItem.songId.equals(songId)) {
                // In LOOP mode the shift is deferred into pendingOffset. This also covers deleting
                // the current song itself: the next advance then lands on the song that moved into
                // its slot. In SINGLE mode only earlier deletions move currentIndex, so the same
                // song stays selected.
                if (accompanyStatus.loopMode == AccompanyStatus.LoopMode.LOOP && this.currentIndex >= i) {
                    this.pendingOffset--;
                }else if(accompanyStatus.loopMode == AccompanyStatus.LoopMode.SINGLE && this.currentIndex > i){
                    this.currentIndex--;
                }

                // The report is built before removal, so the listed songs still include the one
                // being deleted; the break ends the loop right after the list changes.
                Logger2.getReporter().report("直播界面删除伴奏成功", "MusicManager", "delete music: " + musicItem.songName +
                        " from music list, current music list: " + describeMusicList());
                musicList.remove(musicItem);
                break;
            }
        }
    }

    public final String describeMusicList() {
        String des = "[ ";
        for (MusicItem item : musicList) {
            des += item.songName + ", ";
        }
        // This drops the trailing ", ". For an empty list it cuts the opening "[ " instead and
        // returns " ]".
        des = des.substring(0, des.length() - 2) + " ]";
        return des;
    }

    public void playMusicList(List<MusicItem> musicList, int startIndex) {

        // Null lists, empty lists and out-of-range start indexes are ignored silently, leaving the
        // previous list and index untouched.
        if (musicList == null || musicList.size() == 0) return;

        if (startIndex < 0 || startIndex > musicList.size() - 1) return;

        // Installs a fresh dub listener on the mixer on every call, and clears any pendingOffset
        // left over from the previous list.
        registerDubListener();
        this.pendingOffset = 0;
        this.musicList = musicList;
        this.currentIndex = startIndex;
        logger.i("MusicManager", "on playMusic, music list: " + describeMusicList() + " startIndex: " + startIndex);
        playMusic(this.musicList.get(startIndex));
    }

    public final void applyVolume(float volume) {
        // The volume is deferred through TaskScheduler as a VolumeTask rather than set on the
        // mixer here.
        TaskScheduler.post(new VolumeTask(this, volume));
    }

    public void switchToAccompany() {
        logger.i("MusicManager", "switch to accompany music mode");
        TaskScheduler.post(new AccompanyModeTask(this));
    }

    public final MusicItem findLocalMusic(MusicItem item) {
        // A linear scan by songId that returns the cached instance, not the argument, so the
        // dispatcher receives the cached fields.
        if (item == null) return null;
        for (MusicItem local : cachedMusicList)
            if (local.songId.equals(item.songId)) return local;
        return null;
    }
}
