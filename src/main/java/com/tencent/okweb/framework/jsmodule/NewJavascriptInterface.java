package com.tencent.okweb.framework.jsmodule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a JS module that pages may call; the module provider looks it up by name and
 * invokes it only when this mark is present.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NewJavascriptInterface {
}
