/*
 * Holds a parsed gift as a plain mutable record with public fields and no methods, so callers read
 * and write every value directly. Frames, extra entries and rewards are nested inner classes, each
 * collected in a list owned by the outer record, and a frame in turn owns two list holders.
 */
package e.n.e.wb.giftmodel;

import java.util.ArrayList;

/**
 * Parsed gift detail. frames, extraList and rewards start as empty lists, never null.
 */
public class ComboGiftDetail {
    public String bgUrl;
    public String url;
    public String subtitle;
    public byte[] data;
    public int duration;
    public long endTime;
    public long startTime;
    public String md5;
    public String name;
    public int giftType;
    public String giftIcon;
    public String logo;
    public long logoTimestamp;
    public String dynamicLogo;
    public String effectId;
    public int level;
    public String giftEffect;
    public String giftResource;
    public int showDuration;
    public String zipPath;
    public int id;
    public String title;
    public int priority;
    public String tag;
    public String style;
    public int fps;
    /**
     * columns and rows are separate ints, and nothing here checks them against frameCount or the
     * size of frames.
     */
    public int columns;
    public int rows;
    public boolean loop;
    public int loopCount;
    public int flags;
    public long delay;
    public String source;
    public boolean hasSound;
    public byte[] extraBytes;
    public int count;
    public ArrayList<Frame> frames = new ArrayList<>();
    public int width;
    public int height;

    /**
     * The nested classes are inner classes, not static. Each instance needs an enclosing
     * ComboGiftDetail.
     */
    public class ExtraData2 {
        public int key;
        public byte[] data;
    }

    /**
     * extras and positions start as empty holders.
     */
    public class Frame {
        public int index;
        public int duration;
        public byte[] data;
        public ListHolder extras = new ListHolder();
        public ListHolder positions = new ListHolder();
    }

    /**
     * ListHolder keeps an Integer list and a byte array list side by side. No code here keeps
     * their lengths equal or links an int to the array at the same index.
     */
    public class ListHolder {
        public ArrayList<Integer> ints = new ArrayList<>();
        public ArrayList<byte[]> datas = new ArrayList<>();
    }

    public class Reward {
        public int comboCount;
        public String effectId;
        public String effectUrl;
        public int effectLevel;
        public String name;
        public String value;
        public int type;
    }
    public ArrayList<ExtraData2> extraList = new ArrayList<>();

    /**
     * frameCount is stored on its own and is not updated when frames changes, so the two values
     * can disagree.
     */
    public int frameCount;
    public ArrayList<Reward> rewards = new ArrayList<>();
}
