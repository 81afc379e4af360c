/*
 * Models an info response as a JCE struct: an optional debug string, a required TVK_BaseInfo
 * status block on tag 1, an optional TVK_VIDNode on tag 2, and five optional lists of format, URL,
 * watermark, picture and subtitle nodes on tags 3 to 7. readFrom decodes each sub-struct or list
 * using a static cache_ template. writeTo writes baseInfo without a condition but skips every
 * other field that is null, so an absent optional section is left out of the payload. The default
 * constructor sets every reference except debug to null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TVK_GetInfoResponse extends JceStruct {

    /**
     * <p>调试信息字符串字段</p>
     */
    public String debug;

    /**
     * <p>处理结果</p>
     */
    public TVK_BaseInfo baseInfo;

    /**
     * <p>视频信息</p>
     */
    public TVK_VIDNode vidNode;

    /**
     * <p>规格列表</p>
     */
    public ArrayList<TVK_FormatNode> formatList;

    /**
     * <p>播放信息列表</p>
     */
    public ArrayList<TVK_URLNode> urlList;

    /**
     * <p>水印列表</p>
     */
    public ArrayList<TVK_WatermarkNode> watermarkList;

    /**
     * <p>图片列表</p>
     */
    public ArrayList<TVK_PictureNode> pictureList;

    /**
     * <p>字幕列表</p>
     */
    public ArrayList<TVK_SoftNode> softList;

    public TVK_GetInfoResponse() {
        this.debug = "";

        this.baseInfo = null;

        this.vidNode = null;

        this.formatList = null;

        this.urlList = null;

        this.watermarkList = null;

        this.pictureList = null;

        this.softList = null;

    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.debug = _os.readString(0, false);
        // baseInfo is the only required tag, and the stream rejects a payload without it. Missing
        // tags 2 to 7 are accepted, so consumers should not assume vidNode or any of the lists is
        // set.
        this.baseInfo = (TVK_BaseInfo) _os.read(cache_baseInfo, 1, true);
        this.vidNode = (TVK_VIDNode) _os.read(cache_vidNode, 2, false);
        // Each list is cast from the stream's result. The cache_ list passed in holds one element,
        // and that element's type tells the stream how to decode each entry.
        this.formatList = (ArrayList<TVK_FormatNode>) _os.read(cache_formatList, 3, false);
        this.urlList = (ArrayList<TVK_URLNode>) _os.read(cache_urlList, 4, false);
        this.watermarkList = (ArrayList<TVK_WatermarkNode>) _os.read(cache_watermarkList, 5, false);
        this.pictureList = (ArrayList<TVK_PictureNode>) _os.read(cache_pictureList, 6, false);
        this.softList = (ArrayList<TVK_SoftNode>) _os.read(cache_softList, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.debug) {
            _os.write(this.debug, 0);
        }
        // Written without a null check because readFrom requires tag 1, so baseInfo must be set
        // before serializing.
        _os.write(this.baseInfo, 1);
        if (null != this.vidNode) {
            _os.write(this.vidNode, 2);
        }
        if (null != this.formatList) {
            _os.write(this.formatList, 3);
        }
        if (null != this.urlList) {
            _os.write(this.urlList, 4);
        }
        if (null != this.watermarkList) {
            _os.write(this.watermarkList, 5);
        }
        if (null != this.pictureList) {
            _os.write(this.pictureList, 6);
        }
        if (null != this.softList) {
            _os.write(this.softList, 7);
        }
    }

    public TVK_GetInfoResponse(String debug, TVK_BaseInfo baseInfo, TVK_VIDNode vidNode, ArrayList<TVK_FormatNode> formatList, ArrayList<TVK_URLNode> urlList, ArrayList<TVK_WatermarkNode> watermarkList, ArrayList<TVK_PictureNode> pictureList, ArrayList<TVK_SoftNode> softList) {
        this.debug = debug;
        this.baseInfo = baseInfo;
        this.vidNode = vidNode;
        this.formatList = formatList;
        this.urlList = urlList;
        this.watermarkList = watermarkList;
        this.pictureList = pictureList;
        this.softList = softList;
    }

    public static TVK_BaseInfo cache_baseInfo = new TVK_BaseInfo();

    public static TVK_VIDNode cache_vidNode = new TVK_VIDNode();

    /**
     * Each cache_ list below is built once, in a static block, holding a single default element.
     * That element serves only as the entry-type template for the matching read in readFrom.
     * Generic types are erased at runtime, so an empty list would give the stream no element type.
     */
    public static ArrayList<TVK_FormatNode> cache_formatList;

    static {
        cache_formatList = new ArrayList<TVK_FormatNode>();
        TVK_FormatNode _tmp_cache_formatList = new TVK_FormatNode();
        cache_formatList.add(_tmp_cache_formatList);
    }

    public static ArrayList<TVK_URLNode> cache_urlList;

    static {
        cache_urlList = new ArrayList<TVK_URLNode>();
        TVK_URLNode _tmp_cache_urlList = new TVK_URLNode();
        cache_urlList.add(_tmp_cache_urlList);
    }

    public static ArrayList<TVK_WatermarkNode> cache_watermarkList;

    static {
        cache_watermarkList = new ArrayList<TVK_WatermarkNode>();
        TVK_WatermarkNode _tmp_cache_watermarkList = new TVK_WatermarkNode();
        cache_watermarkList.add(_tmp_cache_watermarkList);
    }

    public static ArrayList<TVK_PictureNode> cache_pictureList;

    static {
        cache_pictureList = new ArrayList<TVK_PictureNode>();
        TVK_PictureNode _tmp_cache_pictureList = new TVK_PictureNode();
        cache_pictureList.add(_tmp_cache_pictureList);
    }

    public static ArrayList<TVK_SoftNode> cache_softList;

    static {
        cache_softList = new ArrayList<TVK_SoftNode>();
        TVK_SoftNode _tmp_cache_softList = new TVK_SoftNode();
        cache_softList.add(_tmp_cache_softList);
    }

}
