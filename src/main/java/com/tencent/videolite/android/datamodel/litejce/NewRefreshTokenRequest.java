/*
 * Models a token refresh request as a JCE struct whose tags start at 1: device info (tag 1), the
 * current login token list (tag 2) and a refresh type mask (tag 3). readFrom marks every tag
 * optional. writeTo omits the two objects when null but always writes the mask.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class NewRefreshTokenRequest extends JceStruct {

    public STDevInfo stDevInfo = null;
    public ArrayList<CurLoginToken> vecLoginToken = null;
    public int refreshTypeMask = 0;

    public NewRefreshTokenRequest() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Both struct reads pass the shared static prototypes so the stream knows which types to
        // build.
        this.stDevInfo = (STDevInfo) inputStream.read(cache_stDevInfo, 1, false);
        this.vecLoginToken = (ArrayList) inputStream.read(cache_vecLoginToken, 2, false);
        // The field's current value is the fallback, so a stream without tag 3 leaves the mask
        // unchanged, which is 0 on a fresh instance.
        this.refreshTypeMask = inputStream.read(this.refreshTypeMask, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        STDevInfo stDevInfo = this.stDevInfo;
        if (stDevInfo != null) {
            outputStream.write(stDevInfo, 1);
        }

        ArrayList<CurLoginToken> vecLoginToken = this.vecLoginToken;
        if (vecLoginToken != null) {
            outputStream.write(vecLoginToken, 2);
        }

        // Written unconditionally, so even a mask of 0 appears in the output.
        outputStream.write(this.refreshTypeMask, 3);
    }

    public NewRefreshTokenRequest(STDevInfo stDevInfo, ArrayList<CurLoginToken> vecLoginToken, int refreshTypeMask) {
        this.stDevInfo = stDevInfo;
        this.vecLoginToken = vecLoginToken;
        this.refreshTypeMask = refreshTypeMask;
    }

    public static STDevInfo cache_stDevInfo;
    public static ArrayList<CurLoginToken> cache_vecLoginToken;

    static {
        // Shared type templates for readFrom; the list carries one sample CurLoginToken to supply
        // its element type.
        cache_stDevInfo = new STDevInfo();
        cache_vecLoginToken = new ArrayList();
        CurLoginToken token = new CurLoginToken();
        cache_vecLoginToken.add(token);
    }
}
