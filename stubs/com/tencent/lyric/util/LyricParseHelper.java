// Stand-in for the outside karaoke lyric SDK (com.tencent.lyric), written from its callers
// (app/lyric/view/LyricController): reads timed-line lyric text ("[mm:ss.xx]text", several time
// tags per line allowed, the fraction after '.' or ':'; tags without a time such as [ti:...] are
// skipped) into a Lyric sorted by time, each line lasting until the next one starts.
package com.tencent.lyric.util;

import com.tencent.lyric.data.Lyric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricParseHelper {
    private static final Pattern TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
    /** Length given to the last line, which no following line ends. */
    private static final long LAST_LINE_MS = 5000;

    /**
     * Parses lyric text. Only the plain timed-line format is read (qrc false); the SDK's
     * word-timed format is not part of this stand-in, so qrc true gives null, as does null text.
     */
    public static Lyric parseTextToLyric(String text, boolean qrc) {
        if (text == null || qrc) {
            return null;
        }
        List<Lyric.Sentence> lines = new ArrayList<>();
        for (String raw : text.split("\\r?\\n")) {
            Matcher m = TAG.matcher(raw);
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (m.find() && m.start() == end) {
                long ms = Long.parseLong(m.group(1)) * 60000L + Long.parseLong(m.group(2)) * 1000L;
                String frac = m.group(3);
                if (frac != null) {
                    // hundredths for two digits, milliseconds for three
                    ms += frac.length() == 1 ? Long.parseLong(frac) * 100 : frac.length() == 2 ? Long.parseLong(frac) * 10 : Long.parseLong(frac);
                }
                times.add(ms);
                end = m.end();
            }
            String words = raw.substring(end).trim();
            for (long t : times) {
                lines.add(new Lyric.Sentence(t, words));
            }
        }
        Collections.sort(lines, new Comparator<Lyric.Sentence>() {
            @Override
            public int compare(Lyric.Sentence a, Lyric.Sentence b) {
                return Long.compare(a.startTime, b.startTime);
            }
        });
        Lyric lyric = new Lyric();
        lyric.sentences.addAll(lines);
        for (int i = 0; i < lines.size(); i++) {
            Lyric.Sentence s = lines.get(i);
            s.duration = i + 1 < lines.size() ? lines.get(i + 1).startTime - s.startTime : LAST_LINE_MS;
        }
        return lyric;
    }
}
