package app.norneria.timeshift.enums;

/**
 * Type of the extra Builder constructor of the room push protos (RoomMsg$Cookie, MsgPolicy,
 * BusinessData*): it only tells that constructor apart, and their dynamicMethod passes null.
 */
public final class CookieBuilderTag {
    private CookieBuilderTag() {
    }
}
