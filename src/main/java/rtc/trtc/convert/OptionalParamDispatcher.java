/*
 * Routes an optional engine parameter by its option ID to a handler that writes the value into
 * shared static configuration. ID 1001 goes to the long handler, which sets TimeoutConfig's
 * timeout, and ID 1 goes to the boolean handler, which sets FlagConfig's flag. Any other ID is
 * ignored.
 */
package rtc.trtc.convert;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.common.RTCOptionalParam;

import app.config4.FlagConfig;
import app.config4.TimeoutConfig;

public class OptionalParamDispatcher {
    public static void handleLongParam(@NonNull RTCOptionalParam optionalParam) {
        // Type 2 marks a long value; any other type, or a null long, leaves the timeout unchanged.
        if (optionalParam.getParamType() == 2) {
            if (optionalParam.getParamLong() != null) {
                TimeoutConfig.setTimeoutMs(optionalParam.getParamLong().value);
            }
        }
    }

    public static void handleBooleanParam(@NonNull RTCOptionalParam optionalParam) {
        // Type 1 marks a boolean value; a mismatched type or a null boolean leaves the flag as it
        // was.
        if (optionalParam.getParamType() == 1) {
            optionalParam.getParamBoolean();
            if (optionalParam.getParamBoolean() != null) {
                FlagConfig.setEnabled(Boolean.valueOf(optionalParam.getParamBoolean().value));
            }
        }
    }

    public static void dispatchOptionalParam(@NonNull RTCOptionalParam optionalParam) {
        switch (optionalParam.getOptionalID()) {
            case 1001: {
                handleLongParam(optionalParam);
                break;
            }
            case 1: {
                // 处理boolean类型配置
                handleBooleanParam(optionalParam);
                break;
            }
        }
    }
}
