/*
 * Mutable holder for the current session's fields, written by SessionManager and passed to
 * SessionEnvEvent when a session starts, resumes or pauses.
 */
package com.tencent.odk.client.service.task.session;

public class SessionInfo {

    // session id，随机整数
    private long sessionId;
    /**
     * Holds a random value from nextSessionId, redrawn on every resume in updateSession, while
     * sessionId stays the same.
     */
    private long sessionTime;
    /**
     * Foreground seconds summed across pauses: each PauseTask adds (pause time - last visit time)
     * / 1000. Example: stretches of 65 s and 30 s give 95.
     */
    private long interval;
    /**
     * Seconds from the previous pause to the start of this session; left at 0 when no pause
     * happened before.
     */
    private long sessionLength;
    // 该session期间，app在后台的时间总长 单位为：s
    private long sessionEnd;
    // 开始时间
    private long visitTime = 0L;
    // 最近的时间
    private long lastVisitTime = 0L;
    // 记录最新pause时间
    private long pauseTime = 0L;
    private long resumeTime = 0L;
    // session的状态
    private int sessionState;
    // session的状态
    private int sessionStatus;

    // session的浏览时长
    private long durationMs = 0L;

    public long getSessionId() {
        return sessionId;
    }

    public long getSessionTime() {
        return sessionTime;
    }

    public int getSessionState() {
        return this.sessionState;
    }
    public int getSessionStatus() {
        return this.sessionStatus;
    }
    public long getInterval() {
        return interval;
    }
    /**
     * PauseTask stores the whole-second sessionInterval here, and starting or resuming a session
     * resets it to 0.
     */
    public long getDurationMs(){
        return this.durationMs;
    }

    public long getSessionLength() {
        return sessionLength;
    }

    public long getSessionEnd() {
        return sessionEnd;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public long getLastVisitTime() {
        return lastVisitTime;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionTime(long sessionTime) {
        this.sessionTime = sessionTime;
    }

    /**
     * Takes an int, so PauseTask casts the summed long to int before storing it.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setSessionLength(long sessionLength) {
        this.sessionLength = sessionLength;
    }

    public void setSessionEnd(long sessionEnd) {
        this.sessionEnd = sessionEnd;
    }

    public void setVisitTime(long time) {
        this.visitTime = time;
    }

    public void setLastVisitTime(long time) {
        this.lastVisitTime = time;
    }

    public void setPauseTime(long time) {
        this.pauseTime = time;
    }

    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public void setSessionState(int state){
        this.sessionState = state;
    }
    public void setSessionStatus(int status){
        this.sessionStatus = status;
    }
    public void setDurationMs(long durationMs){
        this.durationMs = durationMs;
    }
}
