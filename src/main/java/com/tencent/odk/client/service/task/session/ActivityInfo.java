/*
 * Holds one activity's name together with the resume and pause times set on it; only the name has
 * a getter.
 */
package com.tencent.odk.client.service.task.session;

public class ActivityInfo {
    // page名称
    private String name = "";
    // 恢复时间
    private long resumeTime = 0l;
    // 暂停时间
    private long pauseTime = 0l;

    public ActivityInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPauseTime(long time) {
        this.pauseTime = time;
    }

    public void setResumeTime(long time) {
        this.resumeTime = time;
    }
}
