package app.live.service.channel;

import app.live.api.LiveComponent;
import app.live.biz.auth.AuthResultCallback;

/**
 * The channel authorisation check of the prepare page (AnchorTagModule): whether the anchor must
 * first configure the live channels. The outcome goes to the callback set here.
 */
public interface ChannelAuthService extends LiveComponent {

    void setCallback(AuthResultCallback callback);
}
