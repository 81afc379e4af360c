package com.tencent.videolite.android.component.mta.report;

import java.io.Serializable;

/**
 * Wraps one refParams string in a Serializable object. The field is public and is also returned by
 * getRefParams.
 */
public class RefReportInfo implements Serializable {
    public String refParams;

    public RefReportInfo(String refParams) {
        this.refParams = refParams;
    }

    public String getRefParams() {
        return refParams;
    }
}
