/*
 * Lists the anchor list kinds: a default, plus online, recent-search and shielded lists, each in a
 * search variant and a live-mic variant.
 */
package com.tencent.kaibo.openlive.bean;

public enum FriendsListType {
    LIST_ANCHOR_TYPE_DEFAULT,
    LIST_SEARCH_ANCHOR_TYPE_ONLINE,             //当前在播主播列表
    LIST_SEARCH_ANCHOR_TYPE_RECENT,             //搜索历史主播列表
    LIST_SEARCH_ANCHOR_TYPE_SHIELD,             //屏蔽主播列表
    LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHOW,        //在播主播列表
    LIST_LIVE_MIC_ANCHOR_LIST_TYPE_RECENT,      //搜索历史主播列表
    LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD,      //屏蔽主播列表
}
