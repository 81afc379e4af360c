/*
 * Bridges host login to the live SDK. flush starts the live login manager's login. register starts
 * a login on the given QqService, and a ReportDispatcher carries its result on to the EventSink.
 */
package e.n.g.a.host;

import android.util.Pair;

import com.tencent.kaibo.openlive.manager.LiveLoginManager;

import app.service.hub.EventSink;
import app.service.hub.MessageCodec;
import app.live.api.qq.QqService;

public class LiveLoginAdapter implements MessageCodec {
    public QqService loginProvider;

    public LiveLoginAdapter(QqService loginProvider) {
        this.loginProvider = loginProvider;
    }

    @Override
    public void flush() {
        LiveLoginManager.getInstance().login();
    }

    @Override
    public void register(EventSink reporter) {
        loginProvider.login(new ReportDispatcher(this, reporter));
    }

    @Override
    public Pair<Integer, String> decode(byte[] data) {
        return null;
    }
}
