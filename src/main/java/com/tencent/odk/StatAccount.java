package com.tencent.odk;

/**
 * An account of the user to report with StatService.reportAccount.
 */
public class StatAccount {
    public final String account;

    public StatAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
