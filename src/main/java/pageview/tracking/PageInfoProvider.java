/*
 * Contract for tracked activities: a page name, where empty disables reporting, plus extra
 * parameters.
 */
package pageview.tracking;

import java.util.HashMap;

public interface PageInfoProvider
{
    String getPageName();

    HashMap<String, String> getPageParams();
}
