/*
 * Opens a push channel for id 128 at construction and holds a set of RoomUserCallback listeners.
 * PersonalMessagePush notifies these listeners for each push on that channel. release closes the
 * channel but leaves the listener set as it is.
 */
package e.n.f.roomadmin;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageChannel;
import app.sytato.roomadmin.RoomAdminQuery;
import app.sytato.roomadmin.RoomContext;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PersonalMessageImpl
    extends AdminBase
    implements RoomAdminQuery
{
    /**
     * CopyOnWriteArraySet lets the push handler iterate over a snapshot while listeners are added
     * or removed, and it keeps a listener added twice only once.
     */
    public Set<RoomUserCallback> listeners = new CopyOnWriteArraySet<>();
    
    public MessageChannel pushChannel;
    
    public PersonalMessageImpl(RoomContext roomContext)
    {
        super(roomContext, "PersonalMessageImpl");
        
        initPushChannel();
    }
    
    public static Set getListeners(PersonalMessageImpl owner)
    {
        return owner.listeners;
    }
    
    public final void initPushChannel()
    {
        this.pushChannel = this.roomContext.getRoomInfo();
        
        MessageHandler pushHandler = new PersonalMessagePush(this);
        this.pushChannel.open(128, pushHandler);
    }
    
    public void release()
    {
        // The null check makes a second release do nothing.
        if (this.pushChannel != null)
        {
            this.pushChannel.unInit();
            this.pushChannel = null;
        }
    }
}
