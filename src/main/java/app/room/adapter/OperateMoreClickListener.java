/*
 * Dispatches clicks from the more-operations panel: each OperateType is reported, then mapped to
 * an event posted on the module's event bus or to a direct module call. The record-screen
 * first-click flag is read from preferences on every click, passed to the panel on MORE and
 * cleared once RECORD_SCREEN is chosen. Camera switches are throttled through the module's
 * timestamp field, and video rate changes are refused while linking.
 */
package app.room.adapter;

import com.tencent.ilive.operatemorecomponent.OnOperateClick;
import com.tencent.ilive.pages.room.bizmodule.OperateMoreModule;
import com.tencent.ilive.pages.room.events.AnchorClickVideoRateEvent;
import com.tencent.ilive.pages.room.events.CameraMirrorEvent;
import com.tencent.ilive.pages.room.events.FaceFilterPanelShowEvent;
import com.tencent.ilive.pages.room.events.InputModeEvent;
import com.tencent.ilive.pages.room.events.RecordScreenEvent;
import com.tencent.ilive.pages.room.events.ShowRoomAdminListEvent;
import com.tencent.ilive.pages.room.events.ShowStickerEvent;
import com.tencent.ilive.pages.room.events.ShowSupervisionHistoryEvent;
import com.tencent.ilive.pages.room.events.SwitchCameraEvent;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;

import app.common.PreferenceHelper;
import app.live.biz.linkmicdata.SytaToApi;
import app.live.api.log.Logger2;
import app.live.api.toast.ToastHelper;
import app.live.ids2.StringResources;

public class OperateMoreClickListener implements OnOperateClick {

    public final OperateMoreModule owner;

    public OperateMoreClickListener(OperateMoreModule owner) {
        this.owner = owner;
    }

    @Override
    public void onOperateClick(OperateType type) {
        if (type != null) {
            // 上报
            Logger2.getInstance().report("直播页面点击更多", "OperateMoreModule", "operate more, type: " + type.name());
        }
        // 是否为第一次点击录屏
        boolean isFirstCLickRecord = PreferenceHelper.open(OperateMoreModule.getActivityContext(owner), "live_record_screen").getBoolean("is_first", true);

        switch (type) {
            case MORE:
                // MORE hands the panel the first-click flag, which stays true, its default, until
                // RECORD_SCREEN has been chosen once.
                owner.setPanelFlag(isFirstCLickRecord);
                break;
            case BEAUTY:
                // BEAUTY, FILTER and MAGIC post the same face filter panel event and differ only
                // in the number passed in: 1, 2 and 3.
                owner.getEvent().post(new FaceFilterPanelShowEvent(1));
                break;
            case FILTER:
                owner.getEvent().post(new FaceFilterPanelShowEvent(2));
                break;
            case MAGIC:
                owner.getEvent().post(new FaceFilterPanelShowEvent(3));
                break;
            case CAMERA:
                long curTime = System.currentTimeMillis();
                // Debounce: a switch is posted only when more than 800 ms have passed since the
                // last accepted one; with the last switch at 1000 ms, a click at 1700 ms is
                // ignored (700) and one at 1900 ms posts (900).
                if (curTime - owner.timestamp > 800L) {
                    owner.getEvent().post(new SwitchCameraEvent());
                    // The timestamp moves only on accepted clicks, so ignored rapid taps do not
                    // extend the wait.
                    owner.timestamp = System.currentTimeMillis();
                }
                break;
            case MIRROR:
                owner.getEvent().post(new CameraMirrorEvent());
                break;
            case ADMIN:
                OperateMoreModule.reportManagerClick(owner);
                owner.getEvent().post(new ShowRoomAdminListEvent());
                break;
            case ADMIN_HISTORY:
                owner.getEvent().post(new ShowSupervisionHistoryEvent());
                break;
            case RECORD_SCREEN:
                // The flag is set to false and committed only on the first record-screen click;
                // later clicks skip this block, and MORE then passes false.
                if (isFirstCLickRecord) {
                    // 设置为非第一次
                    PreferenceHelper preferenceHelper = PreferenceHelper.open(OperateMoreModule.getHostContext(owner), "live_record_screen");
                    preferenceHelper.putBoolean("is_first", false);
                    preferenceHelper.commit();
                }

                // 执行录屏操作
                RecordScreenEvent recordScreenEvent = new RecordScreenEvent(5);
                owner.getEvent().post(recordScreenEvent);
                break;
            case KEY_DATA_PANEL:
                owner.openDataPanel();
                break;
            case KEY_CHANGE_VIDEO_RATE:
                // Only the LINGKING state blocks the change and shows a toast; every other state
                // posts AnchorClickVideoRateEvent.
                if (owner.getServiceManager().getService(SytaToApi.class).getLinkingState() == SytaToLinkingState.LINGKING) {
                    // 连麦中不能切换画质（切码率）
                    owner.getServiceManager().getService(ToastHelper.class).showToast(StringResources.tip_change_video_rate_when_linking);
                } else {
                    AnchorClickVideoRateEvent anchorClickVideoRateEvent = new AnchorClickVideoRateEvent();
                    owner.getEvent().post(anchorClickVideoRateEvent);
                }
                break;
            case KEY_INPUT_COMMENT:
                owner.getEvent().post(new InputModeEvent());
                break;
            case STICKER:
                owner.getEvent().post(new ShowStickerEvent());
                break;
            // Any type without a case here is only reported, with no other effect.
            default:
                break;
        }
    }
}
