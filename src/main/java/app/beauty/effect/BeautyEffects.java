/*
 * Builds the two groups of face-adjustment items for the beauty panel and hands them to the effect
 * renderer in one state. Slider items come from EffectItems.createBeautyItem, and each is bound to
 * a BeautyConfig.TYPE value and a starting level. Makeup items come from createCosmeticItem and
 * point at folders under the app's external material directory. Before the state is published,
 * EffectItems.ensureMaterials copies any missing makeup folders out of the app assets, so the
 * folders are on disk before the renderer gets the state.
 */
package app.beauty.effect;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilivesdk.beautyfilterservice_interface.model.BeautyConfig;

import app.live.api.effect.EffectRepository;
import app.live.api.effect.EffectState;
import app.player.lyrics.LyricManager;
import app.res4.DrawableRes2;
import app.res4.StringResources;
import effect.api.EffectProcessor;

import java.util.ArrayList;
import java.util.List;

public class BeautyEffects {


    /**
     * The Context must resolve the string resources used as titles. The application context must
     * also be reachable through AppInitializer, because materialPath and ensureMaterials read the
     * external files directory from it. Each call rebuilds both lists from scratch and publishes a
     * new state.
     */
    public static void register(@NonNull Context context) {

        // List order is the display order inside the first group. The last argument of each call
        // is the item's starting level, so a default is changed by editing that number here.
        List<EffectProcessItem> beautyItemList = new ArrayList<>();

        // The NONE type makes createBeautyItem turn this into the reset entry: its id becomes
        // ITEM_ID_RESET instead of the type number, and its slider is hidden. It must keep
        // BeautyConfig.TYPE.NONE to behave as a reset button.
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_beauty_reset, DrawableRes2.ic_camera_beauty_reset_square, BeautyConfig.TYPE.NONE.value, 0, 0));

        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_smooth, DrawableRes2.ic_camera_beauty_smooth_square, BeautyConfig.TYPE.BEAUTY.value, 0, 5));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_basic3, DrawableRes2.ic_camera_beauty_nature_square, BeautyConfig.TYPE.BASIC3.value, 0, 30));
        // COLOR_TONE is the one type for which createBeautyItem also sets min and max labels on
        // the slider. It starts at level 50, like contrast, nose position, mouth shape and lip
        // thickness.
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_color_tone, DrawableRes2.ic_camera_beauty_skin_tone_square, BeautyConfig.TYPE.COLOR_TONE.value, 0, 50));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_contrast_ratio, DrawableRes2.ic_camera_beauty_contrast_square, BeautyConfig.TYPE.CONTRAST_RATIO.value, 0, 50));

        // Each item's id and progressKey come from its type number. Two entries with the same
        // BeautyConfig.TYPE would therefore share both.
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_removepounch, DrawableRes2.ic_camera_beauty_remove_pounch_square, BeautyConfig.TYPE.REMOVE_POUNCH.value, 0, 0));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_removewrinkle2, DrawableRes2.ic_camera_beauty_remove_wrinkle2_square, BeautyConfig.TYPE.REMOVE_WRINKLES2.value, 0, 0));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_slimface1, DrawableRes2.ic_camera_beauty_slim_face_v_square, BeautyConfig.TYPE.FACE_V.value, 0, 0));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_slimface2, DrawableRes2.ic_camera_beauty_face_zhai_square, BeautyConfig.TYPE.FACE_THIN.value, 0, 40));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_forehead, DrawableRes2.ic_camera_beauty_forhead_square, BeautyConfig.TYPE.FOREHEAD.value, 0, 40));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_slimface3, DrawableRes2.ic_camera_beauty_xiaba_square, BeautyConfig.TYPE.CHIN.value, 0, 40));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_eyeenlarger, DrawableRes2.ic_camera_beauty_eye_enlarger_square, BeautyConfig.TYPE.EYE.value, 0, 0));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_eyelighten, DrawableRes2.ic_camera_beauty_eye_lighten_square, BeautyConfig.TYPE.EYE_LIGHTEN.value, 0, 0));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_eye_distance, DrawableRes2.ic_camera_beauty_eye_distance_square, BeautyConfig.TYPE.EYE_DISTANCE.value, 0, 0));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_canthus, DrawableRes2.ic_camera_beauty_eye_angle_square, BeautyConfig.TYPE.EYE_ANGLE.value, 0, 0));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_slimnose, DrawableRes2.ic_camera_beauty_slim_nose_square, BeautyConfig.TYPE.NOSE.value, 0, 30));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_nose_wing, DrawableRes2.ic_camera_beauty_nose_wing_square, BeautyConfig.TYPE.NOSE_WING.value, 0, 30));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_nose_position, DrawableRes2.ic_camera_beauty_nose_position_square, BeautyConfig.TYPE.NOSE_POSITION.value, 0, 50));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_mouth_shape, DrawableRes2.ic_camera_beauty_mouth_shape_square, BeautyConfig.TYPE.MOUTH_SHAPE.value, 0, 50));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_mouth_thickness, DrawableRes2.ic_camera_beauty_lips_thickness_square, BeautyConfig.TYPE.LIPS_THICKNESS.value, 0, 50));
        beautyItemList.add(EffectItems.createBeautyItem(context, false, StringResources.camera_cosmetics_toothwhiten, DrawableRes2.ic_camera_beauty_tooth_whiten_square, BeautyConfig.TYPE.TOOTH_WHITEN.value, 0, 0));


        // Each makeup entry gets a display title, an icon, a folder path built by materialPath, an
        // id and a level of 60. The id must equal the folder's last path segment, because
        // ensureMaterials takes the asset source from the id but checks and writes the target
        // path.
        List<EffectProcessItem> cosmeticList = new ArrayList<>();
        // This entry has ITEM_ID_NONE as its id and an empty path. createCosmeticItem hides its
        // slider and does not mark it downloaded, and ensureMaterials skips it because the path is
        // empty.
        cosmeticList.add(EffectItems.createCosmeticItem("无", DrawableRes2.icon_mv_filter_none, "", EffectProcessItem.ItemId.ITEM_ID_NONE.value, 0));
        // Worked case: id "fendong" with path materialPath("beauty/makeup/fendong"). If that
        // folder is absent, ensureMaterials copies the asset folder material/beauty/makeup/fendong
        // into it.
        cosmeticList.add(EffectItems.createCosmeticItem("粉冻", DrawableRes2.qim_beauty_cosmetic_fendong, EffectItems.materialPath("beauty/makeup/fendong"), "fendong", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("布蕾", DrawableRes2.qim_beauty_cosmetic_bulei, EffectItems.materialPath("beauty/makeup/bulei"), "bulei", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("水蜜桃", DrawableRes2.qim_beauty_cosmetic_shuimitao, EffectItems.materialPath("beauty/makeup/shuimitao"), "shuimitao", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("玫瑰糖", DrawableRes2.qim_beauty_cosmetic_meiguitang, EffectItems.materialPath("beauty/makeup/meiguitang"), "meiguitang", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("暖茶", DrawableRes2.qim_beauty_cosmetic_video_nuancha, EffectItems.materialPath("beauty/makeup/nuancha"), "nuancha", 60));

        cosmeticList.add(EffectItems.createCosmeticItem("菲林", DrawableRes2.qim_beauty_cosmetic_video_effectfilter_fugu, EffectItems.materialPath("beauty/makeup/live-01-feilin"), "live-01-feilin", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("冰沙", DrawableRes2.qim_beauty_cosmetic_video_effectfilter_grey, EffectItems.materialPath("beauty/makeup/live-02-bingsha"), "live-02-bingsha", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("心机素颜", DrawableRes2.qim_beauty_cosmetic_video_qiaomeimakeup1, EffectItems.materialPath("beauty/makeup/live-03-xinjisuyan"), "live-03-xinjisuyan", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("晶莹初雪", DrawableRes2.qim_beauty_cosmetic_video_chuxuezhuang_square, EffectItems.materialPath("beauty/makeup/live-04-jingyingchuxue"), "live-04-jingyingchuxue", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("摩卡", DrawableRes2.qim_beauty_cosmetic_video_effectfilter_riza, EffectItems.materialPath("beauty/makeup/live-05-moka"), "live-05-moka", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("红星妆", DrawableRes2.qim_beauty_cosmetic_video_aiguoxing_square, EffectItems.materialPath("beauty/makeup/live-06-hongxing"), "live-06-hongxing", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("西柚少女", DrawableRes2.qim_beauty_cosmetic_video_xiyou_square, EffectItems.materialPath("beauty/makeup/live-07-xiyou"), "live-07-xiyou", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("原宿红", DrawableRes2.qim_beauty_cosmetic_video_yuansuhongmakeup_square1, EffectItems.materialPath("beauty/makeup/live-09-yuansuhong"), "live-09-yuansuhong", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("闺蜜约会", DrawableRes2.qim_beauty_cosmetic_video_guimiyuehui_square1, EffectItems.materialPath("beauty/makeup/live-10-guimiyuehui"), "live-10-guimiyuehui", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("朦胧", DrawableRes2.qim_beauty_cosmetic_video_menglongeye_square2, EffectItems.materialPath("beauty/makeup/live-11-menglong"), "live-11-menglong", 60));
        cosmeticList.add(EffectItems.createCosmeticItem("慵懒豆沙", DrawableRes2.qim_beauty_cosmetic_video_landuodousha_square, EffectItems.materialPath("beauty/makeup/live-14-yonglandousha"), "live-14-yonglandousha", 60));
        // This runs on the calling thread before the state is published, so the copies finish
        // before the renderer receives the items. If the material directory does not exist at all,
        // it copies the whole material asset folder in one step instead.
        EffectItems.ensureMaterials(context, cosmeticList, "beauty/makeup");

        // Both lists go into the same state under separate group keys. effectType repeats the type
        // that is also passed to setState.
        EffectState effectState = new EffectState();
        effectState.groups.put("美颜", beautyItemList);
        effectState.groups.put("美妆", cosmeticList);
        effectState.effectType = EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY;

        // The renderer is reached through a chain of lookups that starts at LyricManager's
        // singleton. That singleton must already hold a source offering the EffectProcessor
        // service.
        EffectRepository renderer = LyricManager.getInstance().getSource().getService(EffectProcessor.class).getRenderer();
        renderer.setState(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY, effectState);
    }
}
