/*
 * Event carrying a search keyword and a source string, both public and set by the constructor.
 */
package com.tencent.videolite.android.datamodel.event.search;

public class SearchDoSearchEvent {
    public String searchKeyWord;
    public String source;

    public SearchDoSearchEvent(String searchKeyWord, String source) {
        this.searchKeyWord = searchKeyWord;
        this.source = source;
    }
}
