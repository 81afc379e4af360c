// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

import com.tencent.thumbplayer.api.proxy.TPDownloadParamData;

import java.util.ArrayList;

/** What is played: its file id and how its files are downloaded; build with Builder. */
public class TPVideoInfo {
    private final String fileId;
    private final ArrayList<TPDownloadParamData> downloadParamList;

    private TPVideoInfo(Builder b) {
        fileId = b.fileId;
        downloadParamList = b.downloadParamList;
    }

    public String getFileId() {
        return fileId;
    }

    public ArrayList<TPDownloadParamData> getDownloadPraramList() {
        return downloadParamList;
    }

    public static class Builder {
        private String fileId;
        private final ArrayList<TPDownloadParamData> downloadParamList = new ArrayList<>();

        public Builder fileId(String fileId) {
            this.fileId = fileId;
            return this;
        }

        public Builder downloadParam(TPDownloadParamData param) {
            if (param != null) {
                downloadParamList.add(param);
            }
            return this;
        }

        public Builder downloadParamList(ArrayList<TPDownloadParamData> params) {
            if (params != null) {
                downloadParamList.addAll(params);
            }
            return this;
        }

        public TPVideoInfo build() {
            return new TPVideoInfo(this);
        }
    }
}
