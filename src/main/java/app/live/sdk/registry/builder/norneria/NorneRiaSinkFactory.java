/*
 * Builds GallaTroService and binds it to a ReportContext whose getters resolve the report service,
 * the logger, the heart config and the push client's message channel from the container when
 * called. Nothing is cached, so each call sees the services the container holds at that moment.
 */
package app.live.sdk.registry.builder.norneria;

import org.json.JSONObject;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.live.api.sdk.message.MessageChannel;
import app.provider.DownloaderFactory;
import app.push.PushClientFactory;
import app.push.spi.ReportContext;
import app.qualatix.GallaTroService;
import e.n.f.host.SettingsStore;

/**
 * Makes the room's floating-heart (like) service. It is bound to the room's push channel before it
 * is returned; its heart config is the "float_heart" setting, read on each call.
 */
public class NorneRiaSinkFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        GallaTroService service = new GallaTroService();
        service.bind(new ReportContext() {
            @Override
            public ReportService getDataReport() {
                return container.get(ReportService.class);
            }

            @Override
            public Logger3 getLogger() {
                return container.get(Logger3.class);
            }

            @Override
            public JSONObject getHeartbeat() {
                SettingsStore settings = container.get(SettingsStore.class);
                // With no SettingsStore the heart config is null. Otherwise the JSON under
                // "float_heart" is read again on each call, so a changed setting takes effect
                // without rebinding.
                return settings == null ? null : settings.getJson("float_heart");
            }

            @Override
            public MessageChannel getChannel() {
                // Goes through PushClientFactory to its message channel, the same channel the
                // other room services in these factories read.
                return container.get(PushClientFactory.class).getMessageChannel();
            }
        });
        return service;
    }
}
