package e.n.p.request;

import android.content.Context;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import e.n.p.env.AlveRex;
import e.n.p.env.AlveRexCache;

/**
 * Reports what each of the four id stores held for the device id and the biz id before they were
 * reconciled: the state and the id per store.
 */
public class LocalCheckReport extends ReportTask {

    public final SparseArray alverexChecks;
    public final SparseArray otherChecks;

    public LocalCheckReport(Context context, SparseArray alverexChecks, SparseArray otherChecks) {
        super(context, AlveRexCache.instance);
        this.alverexChecks = alverexChecks;
        this.otherChecks = otherChecks;
    }

    @Override
    public String getEvent() {
        return "local_check";
    }

    @Override
    public void fill(JSONObject json) throws Exception {
        json.put("ocr", toArray(alverexChecks));
        json.put("otcr", toArray(otherChecks));
    }

    public static JSONArray toArray(SparseArray checks) throws Exception {
        JSONArray array = new JSONArray();
        if (checks == null) {
            return array;
        }
        for (int i = 0; i < checks.size(); i++) {
            AlveRexResult result = (AlveRexResult) checks.valueAt(i);
            JSONObject item = new JSONObject();
            item.put("s", checks.keyAt(i));
            item.put("st", result.state);
            AlveRex id = result.storedId;
            item.put("id", id == null ? "" : id.getId());
            array.put(item);
        }
        return array;
    }
}
