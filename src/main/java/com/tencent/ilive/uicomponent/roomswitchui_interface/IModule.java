/*
 * Asks whether one AudienceInfo's enter or exit is valid.
 */
package com.tencent.ilive.uicomponent.roomswitchui_interface;

import room.audience.ui.AudienceInfo;

public interface IModule {
    boolean userEnterOrExitValid(AudienceInfo audienceInfo);
}
