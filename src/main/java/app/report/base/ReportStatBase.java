/*
 * Empty subclass of BaseFooterItem that adds no members or behavior.
 */
package app.report.base;

import app.swipe.footer.item.BaseFooterItem;

public class ReportStatBase extends BaseFooterItem {
}
