/*
 * Builds the magic sticker items, makes sure their material folders are on disk, and publishes
 * them in a single group under ITEM_TYPE_MAGIC. The order of the calls here fixes their sortIndex
 * values, since createMagicItem hands out descending numbers from a shared counter.
 */
package app.beauty.effect;

import android.content.Context;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.common.DisplayUtils;
import app.live.api.effect.EffectRepository;
import app.live.api.effect.EffectState;
import app.player.lyrics.LyricManager;
import app.res4.DrawableRes2;
import effect.api.EffectProcessor;

import java.util.ArrayList;
import java.util.List;

public class MagicEffects {
    public static void registerMagic(Context context) {
        List<EffectProcessItem> magicItemList = new ArrayList<>();
        // The title is the id itself. Each path's last segment matches the id, so ensureMaterials
        // copies the right asset folder. All items start with level 80.
        magicItemList.add(EffectItems.createMagicItem("video_xiariningmeng", DrawableRes2.video_xiariningmeng,
                EffectItems.materialPath("magic/video_xiariningmeng"), "video_xiariningmeng", 80));
        magicItemList.add(EffectItems.createMagicItem("video_tuzi", DrawableRes2.video_tuzi, EffectItems.materialPath("magic/video_tuzi"), "video_tuzi", 80));
        magicItemList.add(EffectItems.createMagicItem("video_shouhuimengmei", DrawableRes2.video_shouhuimengmei,
                EffectItems.materialPath("magic/video_shouhuimengmei"), "video_shouhuimengmei", 80));
        magicItemList.add(EffectItems.createMagicItem("video_shanguangmaoer", DrawableRes2.video_shanguangmaoer,
                EffectItems.materialPath("magic/video_shanguangmaoer"), "video_shanguangmaoer", 80));
        magicItemList.add(EffectItems.createMagicItem("video_keaizhuazi", DrawableRes2.video_keaizhuazi,
                EffectItems.materialPath("magic/video_keaizhuazi"), "video_keaizhuazi", 80));
        magicItemList.add(EffectItems.createMagicItem("video_keaixiaolu", DrawableRes2.video_keaixiaolu,
                EffectItems.materialPath("magic/video_keaixiaolu"), "video_keaixiaolu", 80));
        magicItemList.add(EffectItems.createMagicItem("vedio_hewoliaoliaoba", DrawableRes2.vedio_hewoliaoliaoba,
                EffectItems.materialPath("magic/vedio_hewoliaoliaoba"), "vedio_hewoliaoliaoba", 80));


        // Missing folders under material/magic are copied here, before the state is handed to the
        // renderer.
        EffectItems.ensureMaterials(context, magicItemList, "magic");
        EffectState effectState = new EffectState();
        effectState.groups.put("可爱", magicItemList);
        // count is 1, and version receives 238 dp converted to pixels for this context's display.
        effectState.count = 1;
        effectState.version = DisplayUtils.dpToPx(context, 238.0F);
        effectState.effectType = EffectProcessItem.EffectType.ITEM_TYPE_MAGIC;

        EffectRepository renderer = LyricManager.getInstance().getSource().getService(EffectProcessor.class).getRenderer();
        renderer.setState(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC, effectState);
    }
}
