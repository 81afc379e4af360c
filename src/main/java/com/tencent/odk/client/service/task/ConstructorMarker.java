package com.tencent.odk.client.service.task;

/**
 * 构造函数标记，用于区分 构造函数
 */
public class ConstructorMarker {
    /**
     * 不需要任何实现,只需要保证签名和已有构造函数不同
     */
}
