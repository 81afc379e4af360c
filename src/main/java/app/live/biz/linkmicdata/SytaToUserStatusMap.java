package app.live.biz.linkmicdata;

/**
 * The users' statuses of a link-mic session, as the state push delivers them; handed on to the
 * observers as they came.
 */
public class SytaToUserStatusMap {
}
