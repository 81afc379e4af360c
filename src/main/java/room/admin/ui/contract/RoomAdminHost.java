/*
 * Lists what a RoomAdminView needs from its host. This covers effect operations (setting the
 * scene, disabling a type, and updating, checking and removing items), enabling, toasts and
 * release. It also covers accessors for the effect manager, fetcher, repository, controller and
 * image loader.
 */
package room.admin.ui.contract;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.live.api.effect.EffectController;
import app.live.api.effect.EffectFetcher;
import app.live.api.effect.EffectManager;
import app.live.api.effect.EffectRepository;
import app.image2.ImageLoader;
import app.live.api.toast.ToastHelper;

/**
 * RoomAdminView 的回调
 */

public interface RoomAdminHost {

    void setEffectScene(int scene);

    void disableEffect(EffectProcessItem.EffectType effectType);

    void updateItem(EffectProcessItem effect, int type);

    void showToast(String msg);

    boolean canProcess(EffectProcessItem effect);

    void removeItem(@Nullable EffectProcessItem effect);

    void setEnabled(boolean enabled);

    EffectManager getEffectManager();

    ImageLoader getImageLoader();

    EffectFetcher getEffectFetcher();

    ToastHelper getToastHelper();

    void release();

    EffectRepository getEffectRepository();

    EffectController getEffectController();
}
