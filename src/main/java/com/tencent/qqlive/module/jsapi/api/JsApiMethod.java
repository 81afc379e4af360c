package com.tencent.qqlive.module.jsapi.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method of a JsApi that pages may call by its name. The method takes nothing, a
 * JSONObject of parameters, a JsCallback, or both (parameters first).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsApiMethod {
}
