/*
 * Answer to a cover list request: a required error code at tag 0, then an optional message, Paging
 * and list of CoverData at tags 1 to 3. writeTo skips each optional field that is null, and
 * readFrom decodes the nested types using the static prototypes set up below.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class DetailCoverListResponse extends JceStruct {
    /**
     * Holds one empty CoverData that marks the list element type for the reader. It is static, so
     * every response shares it.
     */
    public static ArrayList<CoverData> cache_coverList;
    public static Paging cache_paging;
    public ArrayList<CoverData> coverList = null;
    public String errMsg = "";
    public Paging paging = null;
    public int errCode = 0;

    public DetailCoverListResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Only errCode is required, and its current value is passed as the default.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.errMsg = jceInputStream.readString(1, false);
        this.paging = (Paging) jceInputStream.read(cache_paging, 2, false);
        this.coverList = (ArrayList) jceInputStream.read(cache_coverList, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        String errMsg = this.errMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
        Paging paging = this.paging;
        if (paging != null) {
            jceOutputStream.write(paging, 2);
        }
        ArrayList<CoverData> arrayList = this.coverList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 3);
        }
    }

    static {
        cache_paging = new Paging();
        cache_coverList = new ArrayList<>();
        cache_coverList.add(new CoverData());
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up in
     * this response.
     */
    public DetailCoverListResponse(int errCode, String errMsg, Paging paging, ArrayList<CoverData> arrayList) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.paging = paging;
        this.coverList = arrayList;
    }
}
