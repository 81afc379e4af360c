package app.pages;

/**
 * Page相关配置提供方
 */
public interface PageProvider {

    /**
     * 提供该页面用到的PageBuilder列表
     */
    app.live.core.framework.page.PageConfigBuilder buildPages();
}
