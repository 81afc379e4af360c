package com.tencent.falco.base.libapi.effect;

/**
 * One entry of the effect panels (beauty, filter, magic, cosmetic, body): what it is, how it is
 * shown, whether its material is downloaded, and its selection and strength (progress).
 * <p>
 * level is the strength an item starts with and returns to on reset; progress is the strength the
 * user set, between 0 and maxProgress. The natural order is by sortIndex, highest first.
 */
public class EffectProcessItem implements Comparable<EffectProcessItem> {
    public enum EffectType {
        ITEM_TYPE_BEAUTY,
        ITEM_TYPE_AI_BEAUTY,
        ITEM_TYPE_FILTER,
        ITEM_TYPE_MAGIC,
        ITEM_TYPE_COSMETIC,
        ITEM_TYPE_BODY
    }

    public enum EffectDownloadStatus {
        EFFECT_DOWNLOAD_STATUS_INIT,
        EFFECT_DOWNLOAD_STATUS_DOWNLOADING,
        EFFECT_DOWNLOAD_STATUS_DOWNLOADED,
        EFFECT_DOWNLOAD_STATUS_FAILED
    }

    /**
     * Ids with a meaning of their own. toString gives the id itself, so either form can be used to
     * look an item up.
     */
    public enum ItemId {
        ITEM_ID_NONE("none"),
        ITEM_ID_RESET("reset");

        public final String value;

        ItemId(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public EffectType type;
    public String id = "";
    public String name = "";
    public int iconResId;
    public String iconUrl = "";
    public int iconWidth;
    public int iconHeight;
    public String desc = "";
    /** Local path of the item's material. */
    public String path = "";
    public String url = "";
    public String resId = "";
    public int resType;
    public String resPath = "";
    /** Path handed over when a download finishes. */
    public String downloadInfo = "";
    public EffectDownloadStatus downloadStatus = EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED;
    public int modeType;
    /** Order of the item in its list; higher first. */
    public int sortIndex;
    public boolean checked;
    public boolean enabled = true;
    /** Whether the strength bar is shown for the item. */
    public boolean progressVisible = true;
    public String minText = "";
    public String maxText = "";
    public int maxProgress = 100;
    /** Key under which the item's progress is saved; empty when it is not saved. */
    public String progressKey = "";
    /** Whether a selection of this item is saved as the selected one. */
    public boolean saveSelection = true;
    public boolean selected;
    public int level;
    public int progress;
    /** What the renderer needs to apply the item (filter info, material name pair, value). */
    public Object extra;

    public EffectProcessItem() {
    }

    public EffectProcessItem(EffectType type, String name, int iconResId, String iconUrl) {
        this.type = type;
        this.name = name;
        this.iconResId = iconResId;
        this.iconUrl = iconUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A selected item other than the none and reset entries is applied.
     */
    public boolean isApplied() {
        return selected && !ItemId.ITEM_ID_NONE.value.equals(id) && !ItemId.ITEM_ID_RESET.value.equals(id);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        this.progress = level;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
    }

    public void resetProgress() {
        setProgress(level);
    }

    public String getProgressText() {
        return String.valueOf(progress);
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    @Override
    public int compareTo(EffectProcessItem other) {
        return Integer.compare(other.sortIndex, sortIndex);
    }

    @Override
    public String toString() {
        return "EffectProcessItem{type=" + type + ", id=" + id + ", name=" + name + ", selected=" + selected
                + ", progress=" + progress + ", downloadStatus=" + downloadStatus + "}";
    }
}
