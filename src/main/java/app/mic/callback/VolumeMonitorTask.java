/*
 * Polls the local user's volume for BaseChatRoomLogic. When the AV room is entered and room info,
 * seat list, room control service and login info all exist, it reads the dynamic volume for the
 * user's uid and passes it to every module listener. It then schedules logic.heartbeatTask after
 * 1000 ms. When avEntered is false it returns first and schedules nothing.
 */
package app.mic.callback;

import app.common.TaskScheduler;
import live.db.room.RoomService;
import live.module.api.ModuleListener;

public class VolumeMonitorTask implements Runnable {
    public final BaseChatRoomLogic logic;

    public VolumeMonitorTask(BaseChatRoomLogic logic) {
        this.logic = logic;
    }

    @Override
    public void run() {
        if (!logic.avEntered) {
            logic.logService.i("BaseChatRoomLogic", "not in chat seat");
            return;
        }
        if (logic.currentInfo == null) {
            logic.logService.i("BaseChatRoomLogic", "chat room info is null");
        } else {
            if (logic.dataStore == null) {
                // The room service is looked up on first use and cached on logic for later runs.
                logic.dataStore = logic.locator.getService(RoomService.class);
            }
            if (logic.currentInfo.audienceSeatList != null && logic.dataStore.getRoomCtrlService() != null) {
                if (logic.loginService != null && logic.loginService.getLoginInfo() != null) {
                    String userId = String.valueOf(logic.loginService.getLoginInfo().uid);
                    long voice = logic.dataStore.getRoomCtrlService().getDynamicVolume(userId);
                    if (logic.listeners != null) {
                        for (ModuleListener listener : logic.listeners) {
                            listener.onTimeChanged(userId, voice);
                        }
                    }
                }
            }
        }
        TaskScheduler.postDelayed(logic.heartbeatTask, 1000L);
    }
}
