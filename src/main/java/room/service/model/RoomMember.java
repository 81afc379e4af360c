package room.service.model;

/**
 * One member of a room, as listed in RoomInfo2.members.
 */
public class RoomMember {
}
