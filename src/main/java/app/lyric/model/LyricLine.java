package app.lyric.model;

import android.content.Context;

import app.core.ServiceContainer;
import live.core.services.RoomServiceAccessor;

/**
 * One room engine of the live SDK: the room-scope services of a room, anchor or audience side,
 * falling back to the user and live scopes of its parent.
 */
public class LyricLine extends RoomServiceAccessor {
    public final long roomId;
    public final boolean isAnchor;

    public LyricLine(Context context, ServiceContainer parent, long roomId, boolean isAnchor) {
        super(context, parent, isAnchor);
        this.roomId = roomId;
        this.isAnchor = isAnchor;
    }
}
