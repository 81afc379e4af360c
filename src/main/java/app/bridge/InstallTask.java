package app.bridge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

public class InstallTask implements Runnable
{
    public final JsApiHandler owner;
    
    public final String action;
    
    public final String sessionId;
    
    public final int requestCode;
    
    public final String params;
    
    public InstallTask(JsApiHandler owner, String action, String sessionId, int requestCode, String params)
    {
        this.owner = owner;
        this.action = action;
        this.sessionId = sessionId;
        this.requestCode = requestCode;
        this.params = params;
    }
    
    @Override
    public void run()
    {
        try
        {
            if (!JsApiHandler.dispatchCheckParams(this.owner, this.action, this.sessionId, this.requestCode, this.params)) {
                return;
            }
            String filePath = null;
            try
            {
                JSONObject jobj = new JSONObject(this.params);
                filePath = jobj.optString("filePath");
                jobj.optString("packagename");
            }
            catch (Exception localException) {}
            if (TextUtils.isEmpty(filePath))
            {
                JsApiHandler.dispatchReportError(
                        this.owner, this.action, this.sessionId, this.requestCode, "err_msg_err_params");
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            ContextProvider.getContext().startActivity(intent);
            
            JsApiHandler.dispatchSendResult(
                    this.owner, this.action, this.sessionId, this.requestCode, Integer.valueOf(0));
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            JsApiHandler.dispatchReportError(
                    this.owner, this.action, this.sessionId, this.requestCode, String.valueOf(e.getMessage()));
        }
    }
}
