/*
 * Runs on a timer. Each run compares the orientation stored on the module by the previous run with
 * the orientation service's current reading, updates the module's tick count, and stores the new
 * reading. Once the count is at least 10, it sends message 100 to the module's handler.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.PhoneOrientationMoudle;
import com.tencent.ilivesdk.phoneorientationservice_interface.PhoneOrientationServiceInterface;

import java.util.TimerTask;

/**
 * 姿态检测timer
 * 连续检测到相同且有效的姿态时累加计数，否则清零；
 * 计数达到10次时通知处理器检查是否需要弹窗
 */
public class OrientationCheckTask extends TimerTask {

    public final PhoneOrientationMoudle orientationModule;

    public OrientationCheckTask(PhoneOrientationMoudle module) {
        orientationModule = module;
    }

    @Override
    public void run() {
        // A run counts only when the stored value equals the current reading and that reading is
        // not NO_DIRECTION. For example, after a stored PORTRAIT, the readings PORTRAIT, PORTRAIT,
        // NO_DIRECTION give counts 1, 2, 0.
        if (orientationModule.getOrientation() == orientationModule.getOrientationService().getOrientation()
                && orientationModule.getOrientationService().getOrientation() != PhoneOrientationServiceInterface.Orientation.NO_DIRECTION) {
            orientationModule.incrementTickCount();
        } else {
            orientationModule.setTickCount(0);
        }
        // The reading is stored after the comparison, so the next run compares against it.
        orientationModule.setOrientation(orientationModule.getOrientationService().getOrientation());

        // The test is at least 10, not exactly 10. The message is therefore sent again on every
        // later run until the count is reset.
        if (orientationModule.getTickCount() >= 10) {
            orientationModule.getHandler().sendEmptyMessage(100);

        }
        orientationModule.getModuleLog().i("PhoneOrientationMoudle", "mPhoneOrientationService.getOrientation()="
                + orientationModule.getOrientationService().getOrientation()
                + " ,时间=" + orientationModule.getTickCount());
    }
}
