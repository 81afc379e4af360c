/*
 * Component factory that builds a new QqSdkImpl per call, with its app id supplied by a
 * ConfigNameProvider bound to this factory.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;
import app.share.qq.QqSdkImpl;

public class ReportServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer serviceContainer) {
        return new QqSdkImpl(new ConfigNameProvider(this));
    }
}
