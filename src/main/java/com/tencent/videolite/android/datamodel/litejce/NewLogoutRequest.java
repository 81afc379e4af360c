/*
 * Carries a logout request as a tagged JCE struct. writeTo emits majorLoginType under tag 0, and
 * emits device info under tag 1 and the login token list under tag 2 only when they are set.
 * readFrom decodes the same tags back into the public fields. The static cache objects are shared
 * by every instance and are handed to the stream as templates for the types to build when reading
 * tags 1 and 2.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class NewLogoutRequest extends JceStruct {

    public int majorLoginType = 0;
    public STDevInfo stDevInfo = null;
    public ArrayList<CurLoginToken> vecLoginToken = null;

    public NewLogoutRequest() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tag 0 is required, so the stream rejects input that lacks it. The current field value is
        // passed as the read default.
        this.majorLoginType = inputStream.read(this.majorLoginType, 0, true);
        this.stDevInfo = (STDevInfo) inputStream.read(cache_stDevInfo, 1, false);
        this.vecLoginToken = (ArrayList) inputStream.read(cache_vecLoginToken, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.majorLoginType, 0);
        // Null optional fields are skipped, so the tag is absent from the output rather than
        // written empty, and readFrom accepts that absence.
        STDevInfo stDevInfo = this.stDevInfo;
        if (stDevInfo != null) {
            outputStream.write(stDevInfo, 1);
        }

        ArrayList<CurLoginToken> vecLoginToken = this.vecLoginToken;
        if (vecLoginToken != null) {
            outputStream.write(vecLoginToken, 2);
        }

    }

    public NewLogoutRequest(int majorLoginType, STDevInfo stDevInfo, ArrayList<CurLoginToken> vecLoginToken) {
        this.majorLoginType = majorLoginType;
        this.stDevInfo = stDevInfo;
        this.vecLoginToken = vecLoginToken;
    }

    public static STDevInfo cache_stDevInfo;
    public static ArrayList<CurLoginToken> cache_vecLoginToken;

    static {
        cache_stDevInfo = new STDevInfo();
        // The prototype list holds one sample CurLoginToken so the reader can learn the element
        // type for tag 2.
        cache_vecLoginToken = new ArrayList();
        CurLoginToken token = new CurLoginToken();
        cache_vecLoginToken.add(token);
    }
}
