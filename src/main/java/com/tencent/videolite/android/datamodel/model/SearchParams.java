/*
 * Serializable description of one search request: the keyword, the action that triggered it, a
 * numeric source code from the constants here, and a scene string.
 */
package com.tencent.videolite.android.datamodel.model;

import java.io.Serializable;

public class SearchParams implements Serializable {

    public static final String KEY_SEARCH_RESULT_BUNDLE_BEAN = "key_search_result_bundle_bean";
    /**
     * 搜索来源
     */
    public static final int SEARCH_SOURCE_SEARCH = 0; // 从搜索按钮进入
    /**
     * Source codes are not contiguous: 0 and 2 sit apart from the 101–103 group, so compare
     * against the constants rather than ranges.
     */
    public static final int SEARCH_SOURCE_SHOW_RANK = 101;
    public static final int SEARCH_SOURCE_SHOW_CONTENT = 102;
    public static final int SEARCH_SOURCE_VOICE = 103; // 从语音植入的搜索入口进入
    public static final int SEARCH_SOURCE_SMARTBOX = 2; // 从smartbox进入

    /**
     * 搜索行为
     */
    public enum SearchAction {
        Search, // 主动搜索（点击搜索按钮
        SmartBox, // smartbox
        Voice,
        History, // 历史
        Rank; // rank
    }

    public String keyWord;
    public SearchAction action;
    /**
     * Holds one of the SEARCH_SOURCE_* values. Unset, it is 0, which equals SEARCH_SOURCE_SEARCH.
     */
    public int source;
    public String scene;
}
