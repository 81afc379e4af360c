package app.roominfo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The pull streams of the entered room: one group of streams, each with its codec and the urls it
 * can be played from (the room's debug panel lists them).
 */
public class RoomStreamInfo {
    public StreamGroup streamGroup;

    public static class StreamGroup {
        public List<Stream> streams = new ArrayList<>();
    }

    public static class Stream {
        public String codec;
        public List<StreamUrl> urls = new ArrayList<>();
    }

    public static class StreamUrl {
        public String url;
    }
}
