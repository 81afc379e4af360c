/*
 * Holds one page view, filled in by SessionManager.startPage and read when the page ends. It keeps
 * the page name and a start time in milliseconds. It also keeps an index within the session and
 * the previous page's name as referrer. An activity name is stored as refPage.
 */
package com.tencent.odk.client.service.task.session;

public class PageInfo {

    // page名称
    private String name = "";
    // 页面序号
    private int pageIndex;

    /**
     * 页面浏览开始时间，单位为ms
     */
    private long startTime = 0;
    private long duration = 0l;
    // 父页面
    private String refPage = "";
    // 推荐来源页面: 页面名称
    private String referrer = "";

    public PageInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getRefPage() {
        return refPage;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * Receives the session's page counter after its increment, so the first page of a session gets
     * 1.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setRefPage(String refPage) {
        this.refPage = refPage;
    }
}
