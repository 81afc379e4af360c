package e.n.p.request;

import android.content.Context;

import com.tencent.omgid.exception.IllegalParamException;

import org.json.JSONObject;

import app.util2.Utils;
import e.n.p.env.AlveRexCache;

/**
 * Reports one SDK error: its code, message and the stack of the throwable behind it.
 */
public class ErrorReport extends ReportTask {

    public final IllegalParamException error;

    public ErrorReport(Context context, IllegalParamException error, AlveRexCache cache) {
        super(context, cache);
        this.error = error;
    }

    @Override
    public String getEvent() {
        return "error";
    }

    @Override
    public void fill(JSONObject json) throws Exception {
        if (error == null) {
            return;
        }
        json.put("ec", error.getErrorCode());
        json.put("em", Utils.sanitizeField(error.getMessage()));
        Throwable source = error.getSourceThrowable();
        if (source != null) {
            json.put("es", Utils.getStackTraceString(source, 2048));
        }
    }
}
