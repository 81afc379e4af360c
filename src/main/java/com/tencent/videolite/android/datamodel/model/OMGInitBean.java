/*
 * Plain holder of five identifier strings, all null until assigned.
 */
package com.tencent.videolite.android.datamodel.model;

public class OMGInitBean {
    public String appId;
    public String qq;
    public String wx;
    public String mid;
    public String guid;
}
