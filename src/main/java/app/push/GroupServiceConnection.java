/*
 * Binder callbacks for GroupPushHandler. On connect it wraps the binder in a Messenger, sets bound
 * and wakes threads waiting in bindService. On disconnect it clears both, so the next handle call
 * rebinds.
 */
package app.push;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import wns.log.WnsLogger;

public class GroupServiceConnection implements ServiceConnection
{
    public final GroupPushHandler handler;

    public GroupServiceConnection(GroupPushHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        WnsLogger.debug("GroupPushHandler", "onServiceConnected");
        // messenger is assigned before bound, so a thread that sees bound as true also finds a
        // Messenger.
        this.handler.messenger = new Messenger(service);
        this.handler.bound = true;
        synchronized (this.handler)
        {
            this.handler.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        WnsLogger.debug("GroupPushHandler", "onServiceDisconnected");
        this.handler.bound = false;
        this.handler.messenger = null;
    }

}
