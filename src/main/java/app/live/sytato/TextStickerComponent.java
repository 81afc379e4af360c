/*
 * Registers two default text stickers, each an asset path under sticker/ with the name "文字" and
 * type 0, wrapped into a StickerBean by addTextSticker.
 */
package app.live.sytato;

import android.content.Context;

import com.tencent.falco.base.libapi.effect.sticker.bean.StickerBean;

import app.live.room.sticker.StickerComponent;

public class TextStickerComponent extends StickerComponent  {

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void loadDefaultStickers() {
        // Both stickers share the same name; only the asset path tells them apart.
        addTextSticker("文字", "sticker/single_roll.pag", 0);
        addTextSticker("文字", "sticker/static_text.pag", 0);
    }

    public final void addTextSticker(String name, String url, int type) {
        addSticker(new StickerBean(name, url, type));
    }
}
