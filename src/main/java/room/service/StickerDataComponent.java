/*
 * UI component for sticker data that can be shown, hidden and marked loading, and that is bound to
 * a source.
 */
package room.service;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;
import com.tencent.ilive.uicomponent.UIOuter;

import app.contentcheck.result.ContentCheckResult;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface StickerDataComponent extends UIOuter {

    void onShow();

    void onHide();

    void bindDataSource(StickerDataSource dataSource);

    void setLoading(boolean loading);

    /**
     * The source fetches stickers for the given groups as an RxJava Observable and exposes its
     * current stickers keyed by group.
     */
    interface StickerDataSource {
        Observable<ContentCheckResult> fetchStickers(List<String> groups);

        Map<String, List<StickerItem>> getStickerMap();
    }
}
