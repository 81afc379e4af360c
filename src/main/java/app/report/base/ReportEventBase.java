/*
 * Empty subclass of AbstractFooterItem that adds no members or behavior.
 */
package app.report.base;

import app.swipe.footer.item.AbstractFooterItem;

public class ReportEventBase extends AbstractFooterItem {
}
