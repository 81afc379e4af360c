package app.live.biz.linkmicdata;

/**
 * The media state of a link-mic session, as the state push delivers it; handed on to the observers
 * as it came.
 */
public class SytaToLocations {
}
