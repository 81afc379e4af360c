// Stand-in for the outside crash reporting SDK (com.tencent.feedback), written from its callers:
// crashes are logged and handed on to the previous handler, nothing is uploaded.
package com.tencent.feedback.eup;

/** Options of crash reporting. */
public class CrashStrategyBean {
    private int maxStoredNum = 10;
    private boolean merged = true;

    public int getMaxStoredNum() {
        return maxStoredNum;
    }

    public void setMaxStoredNum(int n) {
        maxStoredNum = n;
    }

    public boolean isMerged() {
        return merged;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
    }
}
