/*
 * Extends LiveContext with a login service and an int room id. getConfigService returns an
 * EffectProcessor, and getStatsReporter returns a ConfigService.
 */
package live.db.room;

import app.live.api.config.ConfigService;
import app.live.api.login.LoginService2;
import app.live.context.LiveContext;
import effect.api.EffectProcessor;

public interface RoomContext extends LiveContext {

    LoginService2 getLoginService();

    EffectProcessor getConfigService();

    ConfigService getStatsReporter();

    int getRoomId();
}
