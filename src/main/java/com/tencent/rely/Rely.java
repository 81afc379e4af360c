package com.tencent.rely;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Native libraries a component needs before it can run, read by RelyDownloader from the class
 * com.tencent.rely.&lt;Name&gt;Rely. Each armeabi entry is "zipName|hash"; the zips are fetched from
 * baseUrl, checked with the hash kind hashType and unpacked when isZip.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Rely {
    /** Whether the libraries are needed at all. */
    boolean isRely() default true;

    String baseUrl() default "";

    String[] armeabi() default {};

    int hashType() default 0;

    /** Whether each downloaded file is a zip to unpack. */
    boolean isZip() default true;
}
