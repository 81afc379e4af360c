/*
 * Event carrying the keyword currently entered, set through the constructor.
 */
package com.tencent.videolite.android.datamodel.event.search;

public class SearchShowSmartBoxEvent {
    public String currentKeyWord;

    public SearchShowSmartBoxEvent(String currentKeyWord) {
        this.currentKeyWord = currentKeyWord;
    }
}
