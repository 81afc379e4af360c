/*
 * Per vid, receives either the raw XML with its parsed Document and VodInfoResult, or an error and
 * status code.
 */
package com.tencent.qqlive.tvkplayer.vinfo.dom;

import com.tencent.qqlive.tvkplayer.vinfo.vod.VodInfoResult;

import org.w3c.dom.Document;

public interface XmlResponseListener {

    void onXmlParsed(String vid, String xmlText, Document xmlDoc, VodInfoResult json);
    void onRequestFailed(String vid, String error, int statusCode);

}
