/*
 * Builds the filter list, where each entry points at a lookup image under the material filter
 * folder. It makes sure the folders exist and publishes the list to the renderer under
 * ITEM_TYPE_FILTER. createFilterList can also be called alone to get the list without publishing
 * it. Unlike the beauty and magic states, filters go into the flat items list rather than a named
 * group.
 */
package app.beauty.effect;

import android.content.Context;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.live.api.effect.EffectRepository;
import app.live.api.effect.EffectState;
import app.player.lyrics.LyricManager;
import app.res4.DrawableRes2;
import effect.api.EffectProcessor;

import java.util.ArrayList;
import java.util.List;

public class FilterEffects {

    public static List<EffectProcessItem> createFilterList(Context context) {

        List<EffectProcessItem> filterList = new ArrayList<>();
        // 原图
        filterList.add(EffectItems.createFilterItem("无", DrawableRes2.icon_mv_filter_none, "", -1));
        // Each index must match the first folder under filter. For FilterItemInfo extras,
        // ensureMaterials ignores the image path and checks material/filter/<id> instead. For
        // 11078 it checks that folder and, if it is missing, copies the asset folder
        // material/filter/11078.
        filterList.add(EffectItems.createFilterItem("标准", DrawableRes2.icon_mv_filter_normal, EffectItems.materialPath("filter/11078/normal/filter_none.png"), 11078));
        filterList.add(EffectItems.createFilterItem("自然", DrawableRes2.icon_mv_filter_ziran, EffectItems.materialPath("filter/11080/ziran/filter_ziran.png"), 11080));

        filterList.add(EffectItems.createFilterItem("白皙", DrawableRes2.icon_mv_filter_baixi, EffectItems.materialPath("filter/210001/baixi/filter_baixi.png"), 210001));
        filterList.add(EffectItems.createFilterItem("超白", DrawableRes2.icon_mv_filter_chaobai, EffectItems.materialPath("filter/210003/chujian/filter_chujian.png"), 210003));
        // Two entries may share an icon. Their ids and progress keys still differ because both
        // come from the index.
        filterList.add(EffectItems.createFilterItem("恋曲", DrawableRes2.icon_mv_filter_chaobai, EffectItems.materialPath("filter/210004/lianqv/filter_lianqv.png"), 210004));
        filterList.add(EffectItems.createFilterItem("微光", DrawableRes2.icon_mv_filter_weiguang, EffectItems.materialPath("filter/210012/weiguang/filter_weiguang.png"), 210012));
        filterList.add(EffectItems.createFilterItem("纯净", DrawableRes2.icon_mv_filter_chunjing, EffectItems.materialPath("filter/210002/chunjing/filter_chunjing.png"), 210002));
        filterList.add(EffectItems.createFilterItem("日系", DrawableRes2.icon_mv_filter_rixi, EffectItems.materialPath("filter/210006/rixi/filter_rixi.png"), 210006));
        filterList.add(EffectItems.createFilterItem("清新", DrawableRes2.icon_mv_filter_qingxin, EffectItems.materialPath("filter/210005/qingxin/filter_qingxin.png"), 210005));
        filterList.add(EffectItems.createFilterItem("甜系", DrawableRes2.icon_mv_filter_tianxi, EffectItems.materialPath("filter/210010/tianxi/filter_tianxi.png"), 210010));

        filterList.add(EffectItems.createFilterItem("元气", DrawableRes2.icon_mv_filter_yuanqi, EffectItems.materialPath("filter/20010002/Vigour/filter_Vigour.png"), 20010002));
        filterList.add(EffectItems.createFilterItem("郁金香", DrawableRes2.icon_mv_filter_yujinxiang, EffectItems.materialPath("filter/20010000/Tulip/filter_Tulip2.png"), 20010000));
        filterList.add(EffectItems.createFilterItem("温柔白", DrawableRes2.icon_mv_filter_wenroubai, EffectItems.materialPath("filter/20010003/White/filter_White.png"), 20010003));
        filterList.add(EffectItems.createFilterItem("粉橘", DrawableRes2.icon_mv_filter_fenju, EffectItems.materialPath("filter/20010005/pinkpumpkin/filter_pinkpumpkin.png"), 20010005));
        filterList.add(EffectItems.createFilterItem("干净", DrawableRes2.icon_mv_filter_ganjing, EffectItems.materialPath("filter/20010001/clean/filter_clean.png"), 20010001));

        // This runs before the list is returned, so a caller that only wants the list still
        // triggers the asset copy on its own thread.
        EffectItems.ensureMaterials(context, filterList, "filter");
        return filterList;
    }

    public static void registerFilters(Context context) {
        // This uses the same service lookup as the beauty and magic registration. Each call builds
        // a new state and a new list.
        EffectRepository renderer = LyricManager.getInstance().getSource().getService(EffectProcessor.class).getRenderer();
        EffectState effectState = new EffectState();
        effectState.items = createFilterList(context);
        renderer.setState(EffectProcessItem.EffectType.ITEM_TYPE_FILTER, effectState);
    }
}
