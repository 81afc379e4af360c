/*
 * Wraps a single untyped object in a public field.
 */
package com.tencent.videolite.android.datamodel.model;

public class LocalResponse {

    public Object mObject;

}
