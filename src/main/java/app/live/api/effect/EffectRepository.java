/*
 * Stores an EffectState per EffectType: states can be saved, read, created on a miss, replaced or
 * marked changed, and one current state is kept. Download status of named items is updated within
 * a type group, and each type has a path.
 */
package app.live.api.effect;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import java.util.List;

public interface EffectRepository {
    void saveState(EffectState state);

    EffectState getState(EffectProcessItem.EffectType effectType);

    EffectState getOrCreateState(EffectProcessItem.EffectType effectType, boolean createIfMiss);

    void setState(EffectProcessItem.EffectType effectType, EffectState state);

    EffectState getCurrentState();

    void setDownloaded(String name, EffectProcessItem.EffectType grouping, boolean downloaded);

    void updateDownload(String name, EffectProcessItem.EffectType grouping, EffectProcessItem.EffectDownloadStatus newStatus, String extra);

    List<EffectState> getAllStates();

    String getPath(EffectProcessItem.EffectType type);

    void updateState(EffectState state, EffectProcessItem.EffectType type, boolean isChanged);
}
