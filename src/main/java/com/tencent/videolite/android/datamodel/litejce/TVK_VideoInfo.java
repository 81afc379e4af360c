/*
 * Describes a video as a JCE struct of thirteen fields on tags 0 to 12. Only vid (tag 0) is
 * required: readFrom treats the rest as optional, and writeTo always writes vid and the int fields
 * but skips each other string that is null. Both methods walk the tags in the same ascending
 * order, so a new field needs the next unused tag in both.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TVK_VideoInfo extends JceStruct {

    public         String vid         = "";
    public         String link        = "";
    public         String preVid      = "";
    public         String cid         = "";
    public         String defn        = "";
    public         int    defnSource  = 0;
    public         int    defnSwitch  = 0;
    public         int    format      = 0;
    public         int    pTime       = 0;
    public         String pagePath    = "";
    public         int    aTime       = 0;
    public         String track       = "";
    public         String scene       = "";


    public TVK_VideoInfo() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Tag 0 is required and a stream without it fails to decode. The later optional tags fall
        // back to defaults.
        this.vid = stream.readString(0, true);
        this.link = stream.readString(1, false);
        this.preVid = stream.readString(2, false);
        this.cid = stream.readString(3, false);
        this.defn = stream.readString(4, false);
        // Int reads pass the current value as the default, so absent tags 5 to 8 and 10 leave
        // those ints at 0 on a fresh instance.
        this.defnSource = stream.read(this.defnSource, 5, false);
        this.defnSwitch = stream.read(this.defnSwitch, 6, false);
        this.format = stream.read(this.format, 7, false);
        this.pTime = stream.read(this.pTime, 8, false);
        this.pagePath = stream.readString(9, false);
        this.aTime = stream.read(this.aTime, 10, false);
        this.track = stream.readString(11, false);
        this.scene = stream.readString(12, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Written with no null check, matching the required read of tag 0.
        stream.write(this.vid, 0);
        String value;
        // Null strings are skipped rather than written, so a reader sees those tags as absent.
        if (this.link != null) {
            value = this.link;
            stream.write(value, 1);
        }
        if (this.preVid != null) {
            value = this.preVid;
            stream.write(value, 2);
        }
        if (this.cid != null) {
            value = this.cid;
            stream.write(value, 3);
        }
        if (this.defn != null) {
            value = this.defn;
            stream.write(value, 4);
        }
        stream.write(this.defnSource, 5);
        stream.write(this.defnSwitch, 6);
        stream.write(this.format, 7);
        stream.write(this.pTime, 8);
        if (this.pagePath != null) {
            value = this.pagePath;
            stream.write(value, 9);
        }
        stream.write(this.aTime, 10);
        if (this.track != null) {
            value = this.track;
            stream.write(value, 11);
        }
        if (this.scene != null) {
            value = this.scene;
            stream.write(value, 12);
        }
    }

    /**
     * Assigns all thirteen values without checks. A null vid reaches writeTo's unconditional write
     * of tag 0.
     */
    public TVK_VideoInfo(String vid, String link, String preVid, String cid, String defn, int defnSource, int defnSwitch, int format, int pTime, String pagePath, int aTime, String track, String scene) {
        this.vid = vid;
        this.link = link;
        this.preVid = preVid;
        this.cid = cid;
        this.defn = defn;
        this.defnSource = defnSource;
        this.defnSwitch = defnSwitch;
        this.format = format;
        this.pTime = pTime;
        this.pagePath = pagePath;
        this.aTime = aTime;
        this.track = track;
        this.scene = scene;
    }

}
