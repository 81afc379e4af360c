/*
 * Copies world name, account and level from a StatGameUser into an event when it is built and
 * sends them as "wod", "gid" and "lev" ahead of the common BaseEvent fields.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;

import com.tencent.odk.StatGameUser;
import com.tencent.odk.client.utils.OdkLogger;

import org.json.JSONObject;

public class GameUserEvent extends BaseEvent {
    public String worldName;
    public String account;
    public String gameLevel;

    public GameUserEvent(Context context, StatGameUser gameUser) {
        super(context);

        // Set after super() so that putCommonFields sends the game-user type as "et".
        eventType = EventType.MTA_GAME_USER.getValue();
        this.worldName = gameUser.getWorldName();
        this.account = gameUser.getAccount();
        this.gameLevel = gameUser.getLevel();
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("wod", worldName);
            json.putOpt("gid", account);
            // putOpt omits any of the three that is null.
            json.putOpt("lev", gameLevel);

            putCommonFields(json, eventType);
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }

        return json.toString();
    }
}
