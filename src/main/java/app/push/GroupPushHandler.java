/*
 * Forwards downstream push payloads over IPC to a separate service, which it finds by intent
 * action and binds on demand. handle validates the packet, calls bindService, and sends BusiBuff,
 * uid and command in a Message through the Messenger; handleAsync runs the same path on the shared
 * executor through a HandlePushTask. GroupServiceConnection shares bound and messenger with this
 * class: it sets them when the service connects and clears them on disconnect, and its notifyAll
 * on this object wakes bindService's wait.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Message;
import android.os.Messenger;

import java.util.List;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

import app.core.AppContext;
import app.task.TaskExecutor;
import wns.log.WnsLogger;

public class GroupPushHandler implements DownstreamHandler
{
    /**
     * GroupServiceConnection writes this on the binder callback thread while it is read here, so
     * it is volatile and the waiting thread sees the change.
     */
    public volatile boolean bound;
    public final ServiceConnection connection;
    public Messenger messenger;
    public Context context;

    //通过一个内部类方式，完成类的初始化延迟执行并且支持并发
    private static final class InstanceHolder
    {
        public static final GroupPushHandler instance = new GroupPushHandler();

        public static GroupPushHandler getInstance()
        {
            return instance;
        }
    }

    public GroupPushHandler()
    {
        this.connection = new GroupServiceConnection(this);
        messenger = null;
        this.context = AppContext.getContext();
    }

    public static GroupPushHandler getInstance()
    {
        return InstanceHolder.getInstance();
    }

    public synchronized boolean bindService()
    {
        if (bound)
        {
            return true;
        }
        WnsLogger.debug("GroupPushHandler", "start bindService");
        Intent intent = new Intent("com.tencent.group.service.GroupPushService");
        // Only the first matching service is bound; when none matches, no bind is attempted and
        // the result is false.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty())
        {
            WnsLogger.error("GroupPushHandler", "group push service not found");
            return false;
        }
        intent.setClassName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        try
        {
            // wait releases this monitor so onServiceConnected can take it and call notifyAll. It
            // returns on that notify or after 20 seconds, and the result is whatever bound holds
            // then, so a bind slower than 20 seconds gives false.
            wait(20000);
        }
        catch (InterruptedException e)
        {
            WnsLogger.errorWithCause("GroupPushHandler", "group handler bind failed", e);
        }
        WnsLogger.debug("GroupPushHandler", "end bindService mBound = " + bound);
        return bound;
    }

    /**
     * Clearing bound here makes the next handle call go through bindService again.
     */
    public void unbindService()
    {
        if (!bound)
        {
            return;
        }

        context.unbindService(connection);
        bound = false;
    }

    @Override
    public void handleAsync(QmfDownstream stream, Callback callback)
    {
        TaskExecutor.getExecutor().execute(new HandlePushTask(this, stream, callback));
    }

    @Override
    public synchronized boolean handle(QmfDownstream stream)
    {
        if (stream == null)
        {
            WnsLogger.info("GroupPushHandler", "stream == null");
            return false;
        }

        if (stream.BusiBuff == null)
        {
            WnsLogger.info("GroupPushHandler", "stream.BusiBuff == null");
            return false;
        }

        // Runs while this lock is held; bindService's wait releases it for the duration of the
        // bind.
        if (!bindService())
        {
            WnsLogger.error("GroupPushHandler", "!init()");
            return false;
        }

        // The payload travels in the Message's data Bundle under the keys data, uid and cmd.
        Message msg = Message.obtain();
        msg.getData().putByteArray("data", stream.BusiBuff);
        msg.getData().putString("uid", stream.uid);
        msg.getData().putString("cmd", stream.ServiceCmd);
        try
        {
            // Any send failure, including a null messenger after a disconnect, drops the binding
            // so the next packet rebinds.
            messenger.send(msg);
            return true;
        }
        catch (Exception e)
        {
            WnsLogger.error("GroupPushHandler", "handlePush() send error. " + e.getMessage());
            unbindService();
            WnsLogger.info("GroupPushHandler", "handlePush() ipc cmd=" + stream.ServiceCmd);
            return false;
        }
    }
}
