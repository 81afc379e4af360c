/*
 * Declares a single no-argument callback, onChanged, which a listener implements to be told of a
 * change.
 */
package room.admin.api;

public interface RoomAdminChangeListener {

    void onChanged();

}
