/*
 * Handler task that turns one custom-event call into a CustomEvent, serializes it, and then either
 * hands the JSON to EventSendTask or rejects it. Events whose encoded length exceeds
 * ConfigRepository's maximum buffer size are counted by StatisticsManager, logged, reported with
 * code 3001, and never sent. Any exception is logged and reported with code 8001.
 */
package com.tencent.odk.player.client.service.send;

import com.tencent.odk.player.StatService;
import com.tencent.odk.player.client.statistics.StatisticsManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.TaskExecutor;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.event.CustomEvent;

import java.util.Properties;

public class TrackEventTask implements Runnable {

    public final StatManager manager;
    public final String eventName;
    public final String[] eventTags;
    public final Properties properties;

    public TrackEventTask(StatManager manager, String eventName, String[] eventTags,
            Properties properties) {
        this.manager = manager;
        this.eventName = eventName;
        this.eventTags = eventTags;
        this.properties = properties;
    }

    @Override
    public void run() {
        try {
            CustomEvent event = new CustomEvent(StatManager.getContext(),
                    eventName,
                    eventTags, properties);
            String eventJson = event.toJsonString();
            // getBytes uses the platform default charset, so the limit applies to encoded bytes
            // rather than characters, and a non-ASCII character can count as several bytes.
            byte[] bytes = eventJson.getBytes();
            // Only a length strictly larger than the limit is rejected; an event exactly at the
            // limit is still sent.
            if (bytes != null && bytes.length > ConfigRepository.getMaxBufferSize()) {
                StatisticsManager.notifyRejectByLength(StatManager.getContext(), eventName);
                String message = "event " + eventName
                        + " is too long , length is "
                        + bytes.length;
                OdkPlayerLogger.error("trackCustomEndEvent " + message);
                StatService.reportException(StatManager.getContext(), message,
                        null, 3001);
                return;
            }
            TaskExecutor.execute(new EventSendTask(StatManager.getContext(), eventJson,
                    StatManager.getHandler(manager)));
        } catch (Throwable e) {
            OdkPlayerLogger.logException("trackCustomEndEvent", e);
            StatService.reportException(StatManager.getContext(), "trackCustomEndEvent " + e.toString(), e,
                    8001);
        }


    }
}
