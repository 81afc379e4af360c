/*
 * Builds an error event from an error type, a message and an optional throwable, and serializes it
 * as a JSON string. The text is capped to StatConfig.getMaxReportEventLength at serialization
 * time, and a device snapshot is attached only for the user and crash types.
 */
package com.tencent.odk.client.service.event;

import android.content.Context;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.utils.OdkLogger;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

public class ErrorEvent extends BaseEvent {
    public ErrorDeviceInfo deviceInfo;
    public long errorType;
    public String errorText = "";

    public ErrorEvent(Context context, ErrorType errorType, String errorText, Throwable ex,
                      Thread thread) {
        super(context);
        eventType = EventType.ERROR.getValue();

        this.errorType = errorType.getValue();
        if (null != errorText) {
            this.errorText = errorText;
        }

        // A throwable replaces any message passed in with its full printed stack trace.
        if (null != ex) {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            this.errorText = writer.toString();
            printWriter.close();
        }

        // USER_MSG, USER_EXCEPTION, AUTO_EXCEPTION and NATIVE_CRASH get an ErrorDeviceInfo;
        // SDK_EXCEPTION (99) leaves deviceInfo null, so "errkv" is not sent.
        if (this.errorType == ErrorType.USER_MSG.getValue() || this.errorType == ErrorType.USER_EXCEPTION.getValue() || this.errorType == ErrorType.AUTO_EXCEPTION.getValue() || this.errorType == ErrorType.NATIVE_CRASH.getValue()) {
            this.deviceInfo = new ErrorDeviceInfo(context, thread);
        }
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // The limit is read on each call; with a limit of 10 and a 25-character text, "er"
            // carries the first 10 characters.
            int maxLen = StatConfig.getMaxReportEventLength();
            if (errorText.length() > maxLen) {
                json.putOpt("er", errorText.substring(0, maxLen));
            } else {
                json.putOpt("er", errorText);
            }

            json.putOpt("ea", errorType);
            if (deviceInfo != null) {
                // The device snapshot goes in as a JSON string, not as a nested object.
                json.putOpt("errkv", deviceInfo.toJson().toString());
            }

            putCommonFields(json, eventType);
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }
        return json.toString();
    }
}
