/*
 * Factory helpers turn a title, an icon, a type number or id, and a starting level into
 * EffectProcessItem objects for the beauty, filter, magic and makeup panels. Other helpers locate
 * and fill the on-disk material folders. Each factory sets an id, a level and an extra object, and
 * the class of that extra later decides how ensureMaterials finds the folder. NamePair extras
 * carry the folder path by name, and FilterItemInfo extras get a path rebuilt from the root and
 * the id. Any other extra is skipped.
 */
package app.beauty.effect;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilivesdk.beautyfilterservice_interface.model.BeautyConfig;

import app.filter.item.FilterItemInfo;
import app.filter.item.NamePair;
import app.filter.item.ValueItem;
import app.startup2.AppInitializer;
import ui.util.file.FileUtils;

import java.io.File;
import java.util.List;

public class EffectItems {

    // decremented for every magic item so earlier items sort first
    public static int sortIndex = 100;

    public static EffectProcessItem createBeautyItem(@NonNull Context context, boolean disabled, int title, int icon,
                                                     int index, int exposeResourceId, int value) {
        EffectProcessItem item = new EffectProcessItem(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY,
                context.getString(title), icon, "");
        if (index == BeautyConfig.TYPE.NONE.value) {
            item.progressVisible = false;
            item.id = EffectProcessItem.ItemId.ITEM_ID_RESET.value;
        } else {
            // Worked case: a type number of 7 gives id "7" and progressKey "filter_progress_7",
            // the same key scheme that createFilterItem uses.
            item.id = "" + index;
        }
        //颜色选择 需要处理的
        if (index == BeautyConfig.TYPE.COLOR_TONE.value) {
            item.minText = "红润";
            item.maxText = "白皙";
        }
        item.setLevel(value);
        item.progressKey = "filter_progress_" + index;
        item.setExtra(new ValueItem(index));
        return item;
    }

    public static EffectProcessItem createFilterItem(String title, int icon, String path, int index) {
        EffectProcessItem item = new EffectProcessItem(EffectProcessItem.EffectType.ITEM_TYPE_FILTER, title, icon, "");
        // Index -1 marks the no-filter entry, whose slider is hidden. Every filter starts at level
        // 50; for example, index 11078 yields id "11078" and progressKey "filter_progress_11078".
        if (index == -1) {
            item.progressVisible = false;
        }
        item.id = "" + index;
        item.setLevel(50);
        item.progressKey = "filter_progress_" + index;
        item.setExtra(new FilterItemInfo(index, path));
        return item;
    }

    public static EffectProcessItem createMagicItem(String title, int icon, String path, String id, int version) {
        EffectProcessItem item = new EffectProcessItem(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC, title, icon, "");
        // Only this one id starts in the initial status; every other magic item is marked
        // downloaded. The version argument becomes the item's level.
        if (id.equals("vedio_jiawofensiqun")) {
            item.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_INIT;
        } else {
            item.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED;
        }
        item.path = path;
        item.progressVisible = false;
        item.sortIndex = sortIndex--;
        item.id = id;
        item.setLevel(version);
        item.setExtra(new NamePair(path, ""));
        return item;
    }

    public static EffectProcessItem createCosmeticItem(String title, int icon, String path, String id, int version) {
        EffectProcessItem item = new EffectProcessItem(EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC, title, icon, "");
        if (id.equals(EffectProcessItem.ItemId.ITEM_ID_NONE.value)) {
            item.progressVisible = false;
        } else {
            item.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED;
        }
        item.id = id;
        item.setLevel(version);
        item.setExtra(new NamePair(path, ""));
        return item;
    }

    public static String materialPath(@NonNull String path) {
        // Example: materialPath("magic/video_tuzi") gives the external files directory followed by
        // /material/magic/video_tuzi.
        return AppInitializer.getAppContext().getExternalFilesDir("").getAbsolutePath()
                + File.separator + "material" + File.separator + path;
    }

    public static void ensureMaterials(Context context, List<EffectProcessItem> list, String rootPath) {
        String dirpath = AppInitializer.getAppContext().getExternalFilesDir("").getAbsolutePath()
                + File.separator + "material";
        File material = new File(dirpath);
        // without a material directory the whole asset tree is copied at once
        if (!material.isDirectory()) {
            FileUtils.copyAssetDir(context, "material", dirpath);
            return;
        }

        // This point is only reached when the material directory already exists. Each item's
        // folder is then checked on its own and copied only if missing, so existing folders are
        // left untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        for (EffectProcessItem item : list) {
            Object obj = item.getExtra();
            String path = null;
            if (obj instanceof NamePair) {
                path = ((NamePair) obj).getName();
            } else if (obj instanceof FilterItemInfo) {
                path = dirpath + File.separator + rootPath + File.separator + item.id;
            }

            // Items without a usable path are skipped, such as the empty-path none entries or
            // extras of other classes.
            if (TextUtils.isEmpty(path)) {
                continue;
            }

            File file = new File(path);
            if (file.exists()) {
                continue;
            }

            // The source uses item.id. For NamePair entries, the path's last segment must equal the
            // id, or source and target refer to different folders.
            String assetPath = "material" + File.separator + rootPath + File.separator + item.id;
            FileUtils.copyAssetDir(context, assetPath, path);
        }
    }
}
