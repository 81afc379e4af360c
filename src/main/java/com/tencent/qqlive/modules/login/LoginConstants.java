package com.tencent.qqlive.modules.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Login constants: the account-type and account-state int annotations.
 */
public class LoginConstants {

    /**
     * Kept in class files but not readable by reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface AccountState {
    }

    /**
     * Kept in class files but not readable by reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface AccountType {
    }
}
