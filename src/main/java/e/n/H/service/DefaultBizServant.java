package e.n.H.service;

import com.tencent.wnsnetsdk.service.AbstractBizServant;

import wns.net.sdk.push.PushNotifier;

public class DefaultBizServant extends AbstractBizServant {
    public DefaultBizServant(WnsService service, long uin) {
        super(service, uin, false);
    }

    @Override
    public void onSessionEvent(int event, int firstValue, int secondValue) {
        // Forwards each event to the push notifier, keyed by the account uin as a string.
        PushNotifier.getInstance().notifySessionEvent("" + getUin(), false, event, firstValue, secondValue);
    }
}
