/*
 * Extends LiveContext without adding any members.
 */
package live.db.room;

import app.live.context.LiveContext;

public interface LiveRoomListener extends LiveContext {
}
