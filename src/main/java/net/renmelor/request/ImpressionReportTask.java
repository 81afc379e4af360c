/*
 * Runnable that pulls an Impression out of a response struct and hands it to ImpressionReporter.
 * It reads the struct's field named impression by reflection. It returns quietly when that value
 * is absent or of another type. Any exception during the lookup or the report is swallowed, so a
 * failed report leaves no trace.
 */
package net.renmelor.request;

import com.qq.taf.jce.JceStruct;
import com.tencent.videolite.android.datamodel.litejce.Impression;

import e.n.E.a.e.view.ReflectUtils;
import app.impression.ImpressionReporter;

public class ImpressionReportTask implements Runnable {
    public final JceNetworkProtocol owner;
    public final JceStruct struct;

    public ImpressionReportTask(JceNetworkProtocol owner, JceStruct jceStruct) {
        this.owner = owner;
        this.struct = jceStruct;
    }

    @Override
    public void run() {
        // find impression field
        try {
            final Object impressionField = ReflectUtils.getFieldValue(struct, "impression");
            if (impressionField == null) return;
            if (!(impressionField instanceof Impression)) return;
            final Impression impression = (Impression) impressionField;
            ImpressionReporter.reportImpression(impression);
        } catch (Exception ignore) {
        }
    }
}
