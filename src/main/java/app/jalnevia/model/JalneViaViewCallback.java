/*
 * Receives everything the link-chat controller reports back to the view layer: status, notice,
 * warning and failure codes with messages, per-uid errors and actions, kicks, reset and clear,
 * layout info, and sticker add, remove, select, deselect and bind requests carrying ActionBizInfo
 * values.
 */
package app.jalnevia.model;

import android.view.ViewGroup;

import sytato.bizinfo.ActionBizInfo;
import sytato.bizinfo.SytaToRoomInfo;

/**
 * Passed to JalneViaController.setViewListener. Users are identified by uid, and getContainerView
 * returns the view group for one uid.
 */
public interface JalneViaViewCallback {
    void onStatusChanged(int code, String message);

    void onLinkInfo(JalneViaInfo jalneViaInfo);

    void onUserKicked(long uid);

    void onNotify(int code, String message);

    void onEventFailed(int code, String message);

    void onWarning(int code, String message);

    void onJalneViaError(long uid, int code, String message);

    void onJalneViaAction(long uid, int code, String message);

    void onReset();

    void onClear();

    void onStickerEvent(SytaToRoomInfo sytaToRoomInfo, int code, String message);

    void addSticker(ActionBizInfo actionBizInfo);

    void removeSticker(ActionBizInfo actionBizInfo);

    void deselectSticker(ActionBizInfo selectedBizInfo);

    void bindSticker(String key, ActionBizInfo actionBizInfo);

    void selectSticker(ActionBizInfo actionBizInfo);

    ViewGroup getContainerView(long uid);
}
