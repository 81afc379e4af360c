package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One ad report slot of AdCoreReportInfo (exposure, click, effect, ...). The app reads none of its
 * fields, so it carries none; the slot itself is kept when the struct is read or written.
 */
public final class AdReport extends JceStruct {

    public AdReport() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
    }
}
