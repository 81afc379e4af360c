/*
 * Maps the wire-format room, layout, anchor and failure messages into the bizinfo model objects
 * that are handed to listeners and callbacks. convertRoom builds a room from two layouts that
 * share one anchor map, calling convertSeats for each; convertSeats calls convertAnchor for every
 * seat. convertEvent and convertFails both reuse convertBasic. Every converter returns null for
 * null input.
 */
package multichat.link

import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.AnchorBasicInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.EventActionInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiAnchorInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatroomInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiLayoutInfo
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.FailInfo
import sytato.bizinfo.ActionBizInfo
import sytato.bizinfo.AnchorBasicBizInfo
import sytato.bizinfo.AnchorBizInfo
import sytato.bizinfo.MiviRexBizInfo
import sytato.bizinfo.SeatBizInfo
import sytato.bizinfo.SeatInviteInfo

object RoomConverter {


    fun convertRoom(info: MultiChatroomInfo?): MiviRexBizInfo? {
        // Both the anchor layout and the anchor map are required. A missing audience layout only
        // leaves seatListExceptInvite null.
        if (info?.anchorLayout == null || info?.anchorInfos == null) {
            return null
        }
        val room = MiviRexBizInfo()
        room.chatType = info.roomType
        room.width = info.anchorLayout.videoWidth
        room.height = info.anchorLayout.videoHeight
        room.seatList = convertSeats(info.anchorLayout, info.anchorInfos)
        // Uses the same anchor map with a different layout, so these seats are filled from the
        // same map entries as seatList.
        room.seatListExceptInvite = convertSeats(info.audienceLayout, info.anchorInfos)
        return room
    }

    fun convertSeats(
            info: MultiLayoutInfo?, anchorInfos: Map<Long, MultiAnchorInfo>?): List<SeatBizInfo>? {
        if (info == null || anchorInfos == null) {
            return null
        }
        val seats = ArrayList<SeatBizInfo>()
        // Seats keep the layout's order. A seat whose uid is missing from the map is still added,
        // with a null anchorInfo. Example: uids 7 and 9 with only 7 in the map give two seats, and
        // the second has no anchor.
        for (seatInfo in info.seatList) {
            val seat = SeatBizInfo()
            seat.width = seatInfo.layout.width
            seat.height = seatInfo.layout.height
            seat.x = seatInfo.layout.x
            seat.y = seatInfo.layout.y
            seat.mixInputType = seatInfo.layout.mixInputType
            seat.anchorInfo = convertAnchor(anchorInfos[seatInfo.uid])
            seats.add(seat)
        }
        return seats
    }

    fun convertAnchor(info: MultiAnchorInfo?): AnchorBizInfo? {
        if (info == null) {
            return null
        }
        val anchor = AnchorBizInfo()
        // Identity fields come from basicInfo, while state and mute come from the outer message.
        anchor.uid = info.basicInfo.uid
        anchor.businessUid = info.basicInfo.businessUid
        anchor.anchorState = info.anchorState
        anchor.isMute = info.isMute
        anchor.avatar = info.basicInfo.avatar
        anchor.nickname = info.basicInfo.nick
        anchor.roomId = info.basicInfo.roomId
        return anchor
    }

    fun convertBasic(info: AnchorBasicInfo?): AnchorBasicBizInfo? {
        if (info == null) {
            return null
        }
        val anchor = AnchorBasicBizInfo()
        anchor.uid = info.uid
        anchor.businessUid = info.businessUid
        anchor.avatar = info.avatar
        anchor.nickname = info.nick
        return anchor
    }

    fun convertEvent(info: EventActionInfo?): ActionBizInfo? {
        return if (info == null) {
            null
        } else ActionBizInfo(convertBasic(info.anchorInfo), info.timeout)
    }

    fun convertFails(infos: Array<FailInfo>?): List<SeatInviteInfo>? {
        if (infos == null) {
            return null
        }
        val invites = ArrayList<SeatInviteInfo>()
        for (info in infos) {
            val invite = SeatInviteInfo()
            invite.anchorInfo = convertBasic(info.anchorInfo)
            // Each failure's reason is carried in the name field, and the entries follow the input
            // array's order.
            invite.name = info.reason
            invites.add(invite)
        }
        return invites
    }

}
