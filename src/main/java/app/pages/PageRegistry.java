/*
 * Keeps process-wide registrations in static maps. Other code calls registerComponent and
 * registerPage to attach a component factory or page builder to a page type value, and the page
 * providers read these maps when they build. All instances share these maps, and registering a
 * page type again replaces the earlier entry, as HashMap.put does.
 */
package app.pages;

import app.live.core.framework.component.PageComponentFactory;
import app.live.core.framework.data.shared.SharedPageData;
import app.live.core.framework.data.shared.SharedPageState;
import app.live.core.framework.page.PageConfigBuilder;

import java.util.HashMap;
import java.util.Map;

public class PageRegistry {
    public static Map<Integer, PageComponentFactory> componentFactories = new HashMap<>();
    public static Map<Integer, PageConfigBuilder> pageFactories = new HashMap<>();

    public static SharedPageData sharedPageData = new SharedPageData();
    public static SharedPageState sharedPageState = new SharedPageState();
    public static Map<Integer, Class<?>> pageClasses = new HashMap<>();
    public static final PageRegistry INSTANCE = new PageRegistry();

    public static PageRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The activity class of each page type, keyed by page type value.
     */
    public Map<Integer, Class<?>> getPageClasses() {
        // Returns the static map itself, so changes made through it are visible to every caller.
        return pageClasses;
    }

    public void registerComponent(int pageType, PageComponentFactory factory) {
        componentFactories.put(pageType, factory);
    }

    public void registerPage(int pageType, PageConfigBuilder builder) {
        pageFactories.put(pageType, builder);
    }
}
