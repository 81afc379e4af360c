/*
 * Receives the "qq.auth.login" broadcasts that QqSdkImpl.onCreate registers for, and turns them
 * into login results on the owner: parsed user data on 0, an error on -1.
 */
package app.share.qq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLoginReceiver extends BroadcastReceiver {
    public final QqSdkImpl owner;

    public QqLoginReceiver(QqSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "result" extra defaults to 0 and is treated as success; values other than 0
        // and -1 are ignored.
        int result = intent.getIntExtra("result", 0);
        // 授权
        if (result == 0) {
            String responseStr = intent.getStringExtra("data");

            try {
                JSONObject response = new JSONObject(responseStr);
                QqSdkImpl.handleLoginData(owner, response);
            } catch (JSONException ignore) {
                // Text that is not a JSON object is reported as -3 with an empty message; missing
                // fields inside a valid object are reported as -2 by parseLoginData.
                QqSdkImpl.dispatchLoginResult(owner, false, -3, "");
            }
        } else if (result == -1) {
            // errCode falls back to -1 when the extra is absent.
            int errCode = intent.getIntExtra("errCode", -1);

            String errMsg = intent.getStringExtra("errMsg");
            QqSdkImpl.dispatchLoginResult(owner, false, errCode, errMsg);
        }
    }
}
