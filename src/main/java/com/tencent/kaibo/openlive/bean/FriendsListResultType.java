package com.tencent.kaibo.openlive.bean;

/**
 * desc: 好友关系列表拉取结果码
 */
public enum FriendsListResultType {

    /**
     * Constants have no explicit codes; declaration order defines ordinal().
     */
    ERROR, //拉取失败
    FULL, //全部拉取
    PART //差量拉取
    ;
}
