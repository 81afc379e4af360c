/*
 * Looks up an effect item and exposes the result as LiveData.
 */
package app.live.api.effect;

import androidx.lifecycle.LiveData;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

public interface EffectFetcher {
    LiveData<EffectProcessItem> fetch(EffectProcessItem item);
}
