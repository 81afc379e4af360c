package e.n.p.env;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.Utils;

/**
 * One device id as the id server hands it out: the id, its report algorithm ("ra"), the time it
 * was issued ("tm") and its type (0 the device id, 1 the biz id). toString gives the JSON form
 * that the id stores keep, parse reads it back.
 */
public class AlveRex {

    public String id;
    public int reportAlgo;
    public long timestamp;
    public int type;

    public AlveRex(String id, int reportAlgo, long timestamp, int type) {
        this.id = id;
        this.reportAlgo = reportAlgo;
        this.timestamp = timestamp;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getReportAlgo() {
        return reportAlgo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    /** True when the id has the form its type requires. */
    public boolean isValid() {
        return Utils.isValidId(id, type, false);
    }

    /** 0 when both hold the same id of the same type; otherwise the order of the ids. */
    public int compare(AlveRex other) {
        if (other == null) {
            return 1;
        }
        if (type != other.type) {
            return type - other.type;
        }
        if (id == null) {
            return other.id == null ? 0 : -1;
        }
        return other.id == null ? 1 : id.compareTo(other.id);
    }

    /** The stored form; null when the text is empty or not an id record. */
    public static AlveRex parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            String id = json.optString("id", "");
            if (TextUtils.isEmpty(id)) {
                return null;
            }
            return new AlveRex(id, json.optInt("ra"), json.optLong("tm"), json.optInt("type"));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("ra", reportAlgo);
            json.put("tm", timestamp);
            json.put("type", type);
        } catch (JSONException ignore) {
            // keys are fixed and values are plain types
        }
        return json.toString();
    }
}
