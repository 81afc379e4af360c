package com.tencent.odk;

/**
 * A game user to report with StatService.reportGameUser: the world (server) name, the account
 * and the level.
 */
public class StatGameUser {
    public final String worldName;
    public final String account;
    public final String level;

    public StatGameUser(String worldName, String account, String level) {
        this.worldName = worldName;
        this.account = account;
        this.level = level;
    }

    public String getWorldName() {
        return worldName;
    }

    public String getAccount() {
        return account;
    }

    public String getLevel() {
        return level;
    }
}
