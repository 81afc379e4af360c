package com.tencent.qqlive.modules.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 异常码定义
 */
@Retention(RetentionPolicy.CLASS)
public @interface ErrorCode$CODE {
}
