package app.danmu.host;

/**
 * Marker interface for the object a barrage element belongs to. DanMuItem drops it on recycle.
 */
public interface DanMuOwner {
}
