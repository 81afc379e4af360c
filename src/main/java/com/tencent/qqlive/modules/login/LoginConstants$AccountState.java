package com.tencent.qqlive.modules.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in class files but not readable by reflection at runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface LoginConstants$AccountState {
}
