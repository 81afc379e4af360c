/*
 * Search-activity reply mapped to JCE tags 0 to 7. errCode and errMsg are required on read and
 * always written; the other fields are optional and skipped on write when null. The nested Action
 * and TextInfo structs and the report map are decoded against public static samples declared at
 * the bottom of the class.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class IndexSearchActivitiesResponse extends JceStruct {
    public int errCode = 0;
    public String errMsg = "";
    public Action action = null;
    public TextInfo text = null;
    public String iconUrl = "";
    public Map<String, String> report = null;
    public int type = 0;
    public String tipText = "";

    public IndexSearchActivitiesResponse() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.errCode = stream.read(this.errCode, 0, true);
        this.errMsg = stream.readString(1, true);
        // The sample tells the decoder which struct type to build for tag 2, and the result is
        // cast back to Action; tag 3 works the same way with TextInfo.
        this.action = (Action) stream.read(cache_action, 2, false);
        this.text = (TextInfo) stream.read(cache_text, 3, false);
        this.iconUrl = stream.readString(4, false);
        // report is decoded against a sample map whose single empty-string entry fixes String keys
        // and String values.
        this.report = (Map) stream.read(cache_report, 5, false);
        this.type = stream.read(this.type, 6, false);
        this.tipText = stream.readString(7, false);
    }


    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.errCode, 0);
        stream.write(this.errMsg, 1);
        if (this.action != null) {
            stream.write(this.action, 2);
        }

        if (this.text != null) {
            stream.write(this.text, 3);
        }

        if (this.iconUrl != null) {
            stream.write(this.iconUrl, 4);
        }

        if (this.report != null) {
            stream.write(this.report, 5);
        }

        stream.write(this.type, 6);
        if (this.tipText != null) {
            stream.write(this.tipText, 7);
        }

    }


    public IndexSearchActivitiesResponse(int errCode, String errMsg, Action action, TextInfo text, String iconUrl, Map<String, String> report, int type, String tipText) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.action = action;
        this.text = text;
        this.iconUrl = iconUrl;
        this.report = report;
        this.type = type;
        this.tipText = tipText;
    }

    /**
     * Static fields initialize in textual order, so cache_report exists before the static block
     * below adds its entry, and all three samples are ready before the first readFrom.
     */
    public static Action cache_action = new Action();
    public static TextInfo cache_text = new TextInfo();
    public static Map<String, String> cache_report = new HashMap();

    static {
        cache_report.put("", "");
    }
}
