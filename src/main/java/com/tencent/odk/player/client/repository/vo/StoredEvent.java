package com.tencent.odk.player.client.repository.vo;

/**
 * The one stored user record: its user id, user status, app version, user time and whether the
 * id came from the device id.
 */
public class StoredEvent {

    public String userId;

    public int userStatus;

    public String appVersion;

    public long userTime;

    /**
     * This initializer never survives, because the only constructor always sets hasDeviceId from
     * its argument.
     */
    public boolean hasDeviceId = false;

    public StoredEvent(String userId, int userStatus, String appVersion, long userTime, boolean hasDeviceId) {
        this.userId = userId;
        this.userStatus = userStatus;
        this.appVersion = appVersion;
        this.userTime = userTime;
        // Goes through the overridable setter, so a subclass overriding setHasDeviceId also sees
        // the constructor's value.
        setHasDeviceId(hasDeviceId);
    }

    public String getUserId() {
        return userId;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public long getUserTime() {
        return userTime;
    }


    public boolean hasDeviceId() {
        return hasDeviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserTime(long userTime) {
        this.userTime = userTime;
    }

    public void setHasDeviceId(boolean hasDeviceId) {
        this.hasDeviceId = hasDeviceId;
    }
}
