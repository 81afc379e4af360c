/*
 * Carries an int return code and five optional strings under JCE tags 0–5. The return code is
 * required on read and is always written, and each string is written only when it is non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PriceCloudV2Response extends JceStruct {

    public int retcode;
    public String token;
    public String url_params;
    public String payitem;
    public String apple_id;
    public String error_msg;

    /**
     * All strings default to empty rather than null, so a default instance writes all six tags.
     */
    public PriceCloudV2Response() {
        this.retcode = 0;
        this.token = "";
        this.url_params = "";
        this.payitem = "";
        this.apple_id = "";
        this.error_msg = "";
    }

    /**
     * Defaults are overwritten by the arguments, so any null string argument drops its tag from
     * the encoding.
     */
    public PriceCloudV2Response(int retcode, String token, String url_params, String payitem, String apple_id, String error_msg) {
        this.retcode = 0;
        this.token = "";
        this.url_params = "";
        this.payitem = "";
        this.apple_id = "";
        this.error_msg = "";
        this.retcode = retcode;
        this.token = token;
        this.url_params = url_params;
        this.payitem = payitem;
        this.apple_id = apple_id;
        this.error_msg = error_msg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Decoding fails when tag 0 is missing, and the current value of retcode is passed as the
        // int fallback.
        this.retcode = jceInputStream.read(this.retcode, 0, true);
        this.token = jceInputStream.readString(1, false);
        this.url_params = jceInputStream.readString(2, false);
        this.payitem = jceInputStream.readString(3, false);
        this.apple_id = jceInputStream.readString(4, false);
        this.error_msg = jceInputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.retcode, 0);
        // Tags 1–5 are each guarded by a null check. For example, with only error_msg null, tags
        // 0–4 are written.
        if (this.token != null) {
            jceOutputStream.write(this.token, 1);
        }
        if (this.url_params != null) {
            jceOutputStream.write(this.url_params, 2);
        }
        if (this.payitem != null) {
            jceOutputStream.write(this.payitem, 3);
        }
        if (this.apple_id != null) {
            jceOutputStream.write(this.apple_id, 4);
        }
        if (this.error_msg != null) {
            jceOutputStream.write(this.error_msg, 5);
        }
    }
}
