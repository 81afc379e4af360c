/*
 * Servant built with fixed arguments 999 and false whose session events go to the push notifier
 * together with the anonymous ID cached for its uin. isDisabled returns true unconditionally, so
 * ServantTask sends requests without first opening a session.
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.service.AbstractBizServant;

import wns.data.security.IdCache;
import wns.net.sdk.push.PushNotifier;

public class ServantImpl extends AbstractBizServant {

    public ServantImpl(WnsService initArgs) {
        super(initArgs, 999L, false);
    }

    @Override
    public void onSessionEvent(int event, int error, int ticketType) {
        String anonymousId = IdCache.get(getUin(), IdCache.anonymousIdKey);
        PushNotifier.getInstance().notifySessionEvent(anonymousId, true, event, error, ticketType);
    }

    @Override
    public boolean isDisabled() {
        return true;
    }

}
