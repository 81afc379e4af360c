/*
 * Builds an event that carries the account value read from UserRepository.getUserData, serialized
 * under "qq" next to the fields every BaseEvent sends.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;

import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.utils.OdkLogger;

import org.json.JSONObject;

public class AdditionEvent extends BaseEvent {
    public String qqAccount;

    public AdditionEvent(Context context) {
        super(context);

        eventType = EventType.ADDITION.getValue();
        qqAccount = UserRepository.getUserData(context);
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("qq", qqAccount);

            // putOpt leaves out "qq" when qqAccount is null; any serialization error is logged and
            // the partly built JSON is still returned.
            putCommonFields(json, eventType);

        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }

        return json.toString();
    }
}
