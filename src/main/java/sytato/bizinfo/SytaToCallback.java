/*
 * Result callback that carries a SytaToRoomInfo on success, or an error code and message on
 * failure.
 */
package sytato.bizinfo;

public interface SytaToCallback {
    public void onSytaToInfo(SytaToRoomInfo info);
    public void onError(int code, String msg);
}
