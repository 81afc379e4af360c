/*
 * Creates a MultiChatManager typed as SytaToController and gives it, through setPresenter, a
 * SessionContext built from this factory and the container. It then returns the manager.
 */
package app.wiring.session;

import app.live.api.LiveComponent;
import sytato.bizinfo.SytaToController;
import multichat.link.MultiChatManager;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

/**
 * 会话组件
 * 外部类
 *
 */
public class SessionFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer resolver) {
        SytaToController cp = new MultiChatManager();
        cp.setPresenter(new SessionContext(this, resolver));
        return cp;
    }
}
