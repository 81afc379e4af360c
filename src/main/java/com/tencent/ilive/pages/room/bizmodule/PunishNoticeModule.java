package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import com.tencent.ilive.base.log.LogInterface;
import com.tencent.ilivesdk.violationstrikeservice_interface.ViolationStrikeServiceInterface;

import app.room.adapter.PunishNoticeListener;

/**
 * Shows the supervision notices of the room: while the module lives, each violation strike the
 * room's strike service reports reaches a PunishNoticeListener, which shows its message in a
 * one-button dialog.
 */
public class PunishNoticeModule extends RoomBizModule {

    public ViolationStrikeServiceInterface strikeService;
    public PunishNoticeListener punishListener;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        strikeService = getRoomServices().getService(ViolationStrikeServiceInterface.class);
        if (strikeService != null) {
            punishListener = new PunishNoticeListener(this, context);
            strikeService.addListener(punishListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (strikeService != null) {
            strikeService.removeListener(punishListener);
        }
    }

    /**
     * The log the listener writes each notice to.
     */
    public LogInterface getModuleLog() {
        return getLog();
    }
}
