/*
 * Plain holder pairing an exception category and message with a height, all set by the
 * constructor.
 */
package com.tencent.videolite.android.datamodel.model;

public class ExceptionItemBean {


    public int exceptionCode; // 异常分类
    public String exceptionMsg; // 异常描述
    public int height;


    public ExceptionItemBean(int height, int exceptionCode, String exceptionMsg) {
        this.height = height;
        this.exceptionCode = exceptionCode;
        this.exceptionMsg = exceptionMsg;
    }


}
