/*
 * Implements PushClientFactory by composing a NormalPushManager for live pulling and a
 * TimeShiftPushMgr, both initialised from the same PushDependencies. Room requests and raw socket
 * pushes go only to the normal manager, while the time-shift manager is reached through the
 * message channel and released on destroy. Pull-interval changes come back from the normal manager
 * through onTime, which is fanned out to the listeners list when it is set.
 */
package app.push.impl;

import android.content.Context;
import app.live.api.sdk.message.MessageChannel;
import app.push.impl.task.NormalPushManager;
import app.push.impl.task.NorneRiaEntry;
import app.push.impl.task.TimeShiftPushMgr;
import app.live.room.service.PollParams;
import app.push.PushClientFactory;
import app.live.room.service.PushDependencies;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import java.util.List;

public class NorneRiaManager implements PushClientFactory, PushClientFactory.Listener {

    public final NormalPushManager normalMgr;
    public final TimeShiftPushMgr dataMgr;
    public List<PushClientFactory.Listener> listeners;

    public NorneRiaManager(PushDependencies deps){
        normalMgr = new NormalPushManager();
        normalMgr.init(deps);
        // Only the normal manager reports pull-interval changes here; the time-shift manager gets
        // no listener.
        normalMgr.setListener(this);
        dataMgr = new TimeShiftPushMgr();
        dataMgr.init(deps);
    }


    @Override
    public void onCreate(Context context) {

    }

    @Override
    public MessageChannel getMessageChannel() {
        // Each call builds a new NorneRiaEntry, and every entry shares the same two managers.
        return new NorneRiaEntry(normalMgr,dataMgr);
    }

    @Override
    public void sendWithExt(int id,long roomId,String channelId,String programId) {
        PollParams info = new PollParams();
        info.type = id;
        info.roomId = roomId;
        info.channelId = channelId;
        info.programId = programId;
        // setRequestInfo ignores a roomId of 0 or less; a valid one starts a pull at once.
        normalMgr.setRequestInfo(info);
    }

    @Override
    public void onPushData(int cmd, byte[] data, int len, long uid, MsgSpeed speed) {
        normalMgr.onPushData(cmd, data, len, uid, speed);
    }

    @Override
    public void onTime(long time) {
        if (listeners != null){
            for (PushClientFactory.Listener item: listeners){
                item.onTime(time);
            }
        }
    }

    @Override
    public void sendAck(int id,long roomId,String channelId) {
        sendWithExt(id, roomId, channelId,"");
    }

    @Override
    public void onDestroy() {
        normalMgr.release();
        dataMgr.release();
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
    }

}
