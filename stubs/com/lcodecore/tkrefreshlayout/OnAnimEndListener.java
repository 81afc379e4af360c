// Stand-in for the outside pull-to-refresh library com.lcodecore:tkrefreshlayout (not served by
// Maven Central), written from its callers (app/sytato/panel): told when a header's closing
// animation has ended.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
