/*
 * Bridges the audience list UI to the room event bus: each time list data arrives, it posts an
 * AudLoadUiEvent with code 4 through the owning RoomAudienceModule's event channel.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.pages.room.events.AudLoadUiEvent;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceUIInterface;

public class AudienceListReceiver
  implements RoomAudienceUIInterface.ListDataReceiver
{
  public final RoomAudienceModule module;
  
  public AudienceListReceiver(RoomAudienceModule module)
  {
    this.module = module;
  }
  
  @Override
  public void onReceive()
  {
    AudLoadUiEvent audLoadUiEvent = new AudLoadUiEvent((short)4);
    this.module.getEvent().post(audLoadUiEvent);
  }
}
