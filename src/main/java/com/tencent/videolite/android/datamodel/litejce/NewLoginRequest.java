/*
 * Login request struct holding a list of current login tokens, a from number, device info and an
 * app type, all optional under tags 0 to 3. writeTo skips a null token list or null device info.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class NewLoginRequest extends JceStruct {
    public static ArrayList<CurLoginToken> cache_curLoginTokenList = new ArrayList<>();
    public static STDevInfo cache_stDevInfo = new STDevInfo();
    public ArrayList<CurLoginToken> curLoginTokenList = null;
    public long dwAppType = 0;
    public int from = 0;
    public STDevInfo stDevInfo = null;

    static {
        cache_curLoginTokenList.add(new CurLoginToken());
    }

    public void readFrom(JceInputStream cis) {
        this.curLoginTokenList = (ArrayList) cis.read(cache_curLoginTokenList, 0, false);
        this.from = cis.read(this.from, 1, false);
        this.stDevInfo = (STDevInfo) cis.read(cache_stDevInfo, 2, false);
        // Read with the current value as the default, so dwAppType stays 0 when tag 3 is absent.
        this.dwAppType = cis.read(this.dwAppType, 3, false);
    }

    public void writeTo(JceOutputStream cos) {
        ArrayList<CurLoginToken> curLoginTokenList = this.curLoginTokenList;
        if (curLoginTokenList != null) {
            cos.write(curLoginTokenList, 0);
        }
        cos.write(this.from, 1);
        STDevInfo stDevInfo = this.stDevInfo;
        if (stDevInfo != null) {
            cos.write(stDevInfo, 2);
        }
        cos.write(this.dwAppType, 3);
    }

    public NewLoginRequest() {
    }

    public NewLoginRequest(ArrayList<CurLoginToken> curLoginTokenList, int from, STDevInfo stDevInfo, long dwAppType) {
        this.curLoginTokenList = curLoginTokenList;
        this.from = from;
        this.stDevInfo = stDevInfo;
        this.dwAppType = dwAppType;
    }
}
