/*
 * Holds a list of timed, typed text items as one recognition result. ResultConverter checks for
 * the getType value of 1 before it casts a ResultBase to this class and hands it on.
 */
package com.tencent.qqlive.tvkplayer.recognition.result;

import java.util.ArrayList;

public class ResultList extends ResultBase {

    /**
     * Null until setItems is called; the setter keeps a reference to the list it is given.
     */
    public ArrayList<ResultItem> items;

    public static class ResultItem {
        public long time;
        public int type;
        public String text;

        public long getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public void setItems(ArrayList<ResultItem> items) {
        this.items = items;
    }

    public ArrayList<ResultItem> getItems() {
        return items;
    }

    @Override
    public int getType() {
        return 1;
    }
}
