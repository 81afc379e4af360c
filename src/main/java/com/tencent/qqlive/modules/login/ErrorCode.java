package com.tencent.qqlive.modules.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Login error codes.
 */
public class ErrorCode {

    /**
     * @description 异常码定义
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface CODE {
    }
}
