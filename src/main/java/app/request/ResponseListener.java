/*
 * Request classes report through these callbacks: failure paths call onResult with both codes, and
 * success paths call onResultData.
 */
package app.request;

import android.os.Bundle;

public interface ResponseListener {
    void onPush(long uin, boolean flag, byte[] data);

    void onResult(long uin, int wnsCode, int bizCode, String message, Bundle extras);

    void onResultData(long uin, int bizCode, Object data, boolean flag, Bundle extras);
}
