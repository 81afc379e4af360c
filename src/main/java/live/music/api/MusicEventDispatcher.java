/*
 * Subscribes a listener to one MusicItem. The listener then receives integer state changes and
 * cover, lyric, title and name updates for that item.
 */
package live.music.api;

import com.tencent.falco.base.libapi.music.MusicItem;

public interface MusicEventDispatcher {
    void subscribe(MusicItem item, MusicEventListener listener);

    interface MusicEventListener {
        void onStateChange(MusicItem item, int state);
        void onInfoUpdate(MusicItem item, String cover, String lyric, String title, String name);
    }
}
