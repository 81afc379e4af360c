/*
 * Component that refreshes itself and lists StickerBean entries.
 */
package app.sticker;

import com.tencent.falco.base.libapi.effect.sticker.bean.StickerBean;

import app.live.api.LiveComponent;

import java.util.List;

public interface StickerPanel extends LiveComponent {

    void refresh();

    /**
     * 获取贴纸信息列表
     */
    List<StickerBean> getStickerBeans();

}
