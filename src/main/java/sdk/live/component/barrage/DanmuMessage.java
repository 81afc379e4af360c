package sdk.live.component.barrage;

import java.util.ArrayList;

/**
 * One text barrage: who said it (header) and what (content: text and image items, key/value
 * extras). The nested classes are non-static, so each part is made from its message.
 */
public class DanmuMessage {
    public int type;
    public boolean isSelf;
    public DanmuHeader header;
    public DanmuContent content;

    public class DanmuHeader {
        public DanmuUser user;
        public String avatarUrl;
        public String extraInfo;
        public int userLevel;
    }

    public class DanmuContent {
        public ArrayList<DanmuItem> items;
        public ArrayList<DanmuExtra> extras;
    }

    /**
     * type 1 carries text, type 2 an image.
     */
    public class DanmuItem {
        public int type;
        public DanmuText text;
        public DanmuImage image;
    }

    public class DanmuText {
        public String text;
    }

    public class DanmuImage {
        public String url;
    }

    public class DanmuExtra {
        public String key;
        public String value;
    }
}
