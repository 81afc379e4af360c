package app.live.sdk.registry.builder.http;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.live.api.report.StatReporter;
import app.net.HttpClient;
import app.provider.DownloaderFactory;

/**
 * Makes the live SDK's HTTP client; its environment reads the stat reporter and the logger from
 * the container on each call.
 */
public class HttpClientFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        OkHttpJsonClient client = new OkHttpJsonClient();
        client.setEnvironment(new HttpClient.Environment2() {
            @Override
            public StatReporter getReportInfo() {
                return container.get(StatReporter.class);
            }

            @Override
            public Logger3 getLog() {
                return container.get(Logger3.class);
            }
        });
        return client;
    }
}
