/*
 * Marker interface that extends UIOuter and adds no members of its own.
 */
package room.admin.api;

import com.tencent.ilive.uicomponent.UIOuter;

public interface RoomAdminUiCallbacks extends UIOuter {

}
