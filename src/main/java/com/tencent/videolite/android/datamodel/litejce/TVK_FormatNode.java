/*
 * Represents one format entry as a JCE struct: an optional nested TVK_FormatDetail on tag 0, then
 * a selection flag, an ID, two names, a tag value, a file size, a frame rate, an encryption flag
 * and several format codes on tags 1 to 14. Tag 7 is unused, so fps sits at tag 8 and the later
 * fields follow from 9. readFrom requires tags 1 to 6 and 9 and treats 0, 8 and 10 to 14 as
 * optional. writeTo writes every field except detail, which it skips when null. The static
 * cache_detail instance is handed to the stream as the type template for tag 0.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TVK_FormatNode extends JceStruct {

    /**
     * <p>描述</p>
     */
    public TVK_FormatDetail detail;

    /**
     * <p>是否被选中</p>
     */
    public int selected;

    /**
     * <p>ID</p>
     */
    public int formatID;

    /**
     * <p>英文名</p>
     */
    public String name;

    /**
     * <p>中文名</p>
     */
    public String cname;

    /**
     * <p>角标</p>
     */
    public int tag;

    /**
     * <p>文件大小</p>
     */
    public long fileSize;

    /**
     * <p>帧率</p>
     */
    public float fps;

    /**
     * <p>是否是加密视频</p>
     */
    public int encrypt;

    /**
     * <p>字幕</p>
     */
    public int caption;

    /**
     * <p>视频格式</p>
     */
    public int vFormat;

    /**
     * <p>音频格式</p>
     */
    public int aFormat;

    /**
     * <p>转码类型</p>
     */
    public int convType;

    /**
     * <p>档位规格</p>
     */
    public int profile;

    public TVK_FormatNode() {
        this.detail = null;

        this.selected = 0;

        this.formatID = 0;

        this.name = "";

        this.cname = "";

        this.tag = 0;

        this.fileSize = 0L;

        this.fps = 0.0f;

        this.encrypt = 0;

        this.caption = 0;

        this.vFormat = 0;

        this.aFormat = 0;

        this.convType = 0;

        this.profile = 0;

    }

    @Override
    public void readFrom(JceInputStream _os) {
        // cache_detail only tells the stream which struct type to decode on tag 0. Tag 0 is
        // optional, so detail may be null, which writeTo already tolerates.
        this.detail = (TVK_FormatDetail) _os.read(cache_detail, 0, false);
        this.selected = _os.read(this.selected, 1, true);
        this.formatID = _os.read(this.formatID, 2, true);
        this.name = _os.readString(3, true);
        this.cname = _os.readString(4, true);
        this.tag = _os.read(this.tag, 5, true);
        this.fileSize = _os.read(this.fileSize, 6, true);
        // fps is optional, so a missing tag 8 leaves the current value, 0.0f on a fresh instance;
        // the next tag, 9, is required again.
        this.fps = _os.read(this.fps, 8, false);
        this.encrypt = _os.read(this.encrypt, 9, true);
        this.caption = _os.read(this.caption, 10, false);
        this.vFormat = _os.read(this.vFormat, 11, false);
        this.aFormat = _os.read(this.aFormat, 12, false);
        this.convType = _os.read(this.convType, 13, false);
        this.profile = _os.read(this.profile, 14, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // detail is the only field guarded against null; leaving out tag 0 is acceptable because
        // readFrom treats it as optional.
        if (null != this.detail) {
            _os.write(this.detail, 0);
        }
        _os.write(this.selected, 1);
        _os.write(this.formatID, 2);
        _os.write(this.name, 3);
        _os.write(this.cname, 4);
        _os.write(this.tag, 5);
        _os.write(this.fileSize, 6);
        _os.write(this.fps, 8);
        _os.write(this.encrypt, 9);
        _os.write(this.caption, 10);
        _os.write(this.vFormat, 11);
        _os.write(this.aFormat, 12);
        _os.write(this.convType, 13);
        _os.write(this.profile, 14);
    }

    public TVK_FormatNode(TVK_FormatDetail detail, int selected, int formatID, String name, String cname, int tag, long fileSize, float fps, int encrypt, int caption, int vFormat, int aFormat, int convType, int profile) {
        this.detail = detail;
        this.selected = selected;
        this.formatID = formatID;
        this.name = name;
        this.cname = cname;
        this.tag = tag;
        this.fileSize = fileSize;
        this.fps = fps;
        this.encrypt = encrypt;
        this.caption = caption;
        this.vFormat = vFormat;
        this.aFormat = aFormat;
        this.convType = convType;
        this.profile = profile;
    }

    /**
     * Static template passed to readFrom as the type hint for tag 0, shared by every instance.
     */
    public static TVK_FormatDetail cache_detail = new TVK_FormatDetail();

}
