/*
 * Handles the room service's pendant list answer for a BasePendantModule. It first posts an
 * AudLoadUiEvent with code 5, even for a null list, then sorts the pendants by ascending type,
 * routes each one to a module method chosen by its type, and calls G() on the module after the
 * loop.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BasePendantModule;
import com.tencent.ilive.pages.room.events.AudLoadUiEvent;

import room.service2.RoomService;
import room.service.model.RoomInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class PendantListCallback
  implements RoomService.RoomListListener
{
  public final BasePendantModule module;
  
  public PendantListCallback(BasePendantModule module)
  {
    this.module = module;
  }
  
  @Override
  public void onRoomList(ArrayList<RoomInfo2> pendants)
  {
    AudLoadUiEvent audLoadUiEvent = new AudLoadUiEvent((short)5);
    this.module.p().a(audLoadUiEvent);
    // A null list stops here, after the event but before G() is called.
    if (pendants == null) {
      return;
    }
    // The sort works in place on the received list, so lower types are routed first: types 7, 1, 2
    // are handled as 1, 2, 7.
    Collections.sort(pendants, new CharmInfoComparator(this));
    Iterator<RoomInfo2> iterator = pendants.iterator();
    while (iterator.hasNext())
    {
      RoomInfo2 pendant = iterator.next();
      this.module.getLog().i("BasePendantModule", "shouldUpdate fetchInfoCallback on recev");
      switch ((int)pendant.type)
      {
      // Types other than 1, 2, 3, 7 and 8 are logged as errors with the pendant name and skipped.
      default: 
        this.module.getLog().e("BasePendantModule", "onRecv unknown type " + pendant.name);
        break;
      case 7: 
        this.module.getLog().i("BasePendantModule", "PendantBean.TOP_RIGHT_VIDEO_PENDANT");
        // Types 7, 3 and 1 each pass a different module field (u, t, r) with the pendant to the
        // same three-argument BasePendantModule.a.
        BasePendantModule.a(this.module, this.module.u, pendant);
        break;
      case 8: 
        this.module.getLog().i("BasePendantModule", "PendantBean.VIDEO_VOTE_PENDANT");
        BasePendantModule.c(this.module, pendant);
        break;
      case 3: 
        this.module.getLog().i("BasePendantModule", "PendantBean.EC_ENTRY_PENDANT");
        BasePendantModule.a(this.module, this.module.t, pendant);
        break;
      case 2: 
        this.module.getLog().i("BasePendantModule", "PendantBean.EC_BUBBLE_PENDANT");
        BasePendantModule.a(this.module, pendant);
        break;
      case 1: 
        this.module.getLog().i("BasePendantModule", "PendantBean.RIGHT_TOP_PENDANT");
        BasePendantModule.a(this.module, this.module.r, pendant);
      }
    }
    this.module.G();
  }
}
