/*
 * Holds a display text, empty by default, and an Action, null until set.
 */
package app.report2;

import com.tencent.videolite.android.datamodel.litejce.Action;

public final class ReportItem {

    public String text = "";

    public Action action = null;
}
