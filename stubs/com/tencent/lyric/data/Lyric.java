// Stand-in for the outside karaoke lyric SDK (com.tencent.lyric), written from its callers
// (app/lyric/view/LyricController, com/tencent/lyric/widget/LyricViewControllerPractice): a parsed
// lyric, its lines in time order.
package com.tencent.lyric.data;

import java.util.ArrayList;
import java.util.List;

public class Lyric {
    /** One timed line: start and length in milliseconds, and its text. */
    public static class Sentence {
        public long startTime;
        public long duration;
        public String text;

        public Sentence(long startTime, String text) {
            this.startTime = startTime;
            this.text = text;
        }
    }

    public final List<Sentence> sentences = new ArrayList<>();

    public boolean isEmpty() {
        return sentences.isEmpty();
    }

    public int size() {
        return sentences.size();
    }

    /**
     * Index of the line sung at position (ms): the last line starting at or before it; 0 before
     * the first line, -1 for an empty lyric.
     */
    public int findLineNo(int position) {
        if (sentences.isEmpty()) {
            return -1;
        }
        int lo = 0;
        int hi = sentences.size() - 1;
        int found = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (sentences.get(mid).startTime <= position) {
                found = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return found;
    }
}
