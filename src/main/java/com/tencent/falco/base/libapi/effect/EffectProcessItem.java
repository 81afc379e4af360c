package com.tencent.falco.base.libapi.effect;

public class EffectProcessItem {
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

    public enum ItemId {
        ITEM_ID_NONE("none"),
        ITEM_ID_RESET("reset");

        public final String value;

        ItemId(String value) {
            this.value = value;
        }
    }

    public EffectProcessItem(EffectType type, String title, int icon, String desc) {
    }
}
