/*
 * Reply handler for a batch upload of stored events. SendTask first classifies the reply. On
 * failure the list goes to deleteEvents; on success it goes to deleteSentEvents, and the events of
 * type "boss_cmd_vv" are then counted and recorded.
 */
package com.tencent.odk.player.client.service.send;

import android.content.Context;

import com.tencent.odk.player.client.statistics.StatisticsManager;
import com.tencent.odk.player.client.storage.EventDao;
import com.tencent.odk.player.client.storage.StoredEvent;

import java.util.List;

import org.json.JSONObject;

public class BatchSendTask extends SendTask {
    public List events;

    public BatchSendTask(Context context, List events) {
        super(context, "bath send", events.size());
        this.events = events;
    }

    @Override
    public void onSendFailed() {
        EventDao.getInstance(context).deleteEvents(events);
    }

    @Override
    public void onSendSucceeded(JSONObject result) {
        EventDao.getInstance(context).deleteSentEvents(events);
        int markCount = 0;
        for (Object o : events) {
            // Every element must be an StoredEvent, or this cast throws.
            StoredEvent event = (StoredEvent) o;
            if ("boss_cmd_vv".equals(event.getEventType())) {
                markCount++;
            }
        }
        // Nothing is recorded when the batch holds no such events. A reply carrying "e" counts
        // them as rejected by the server, otherwise as sent.
        if (markCount != 0) {
            if (result.has("e")) {
                StatisticsManager.notifyRejectByServer(context, "boss_cmd_vv", markCount);
            } else {
                StatisticsManager.notifySendOk(context, "boss_cmd_vv", markCount);
            }
        }
    }

}
