/*
 * Builds a request holding an id, an integer login type and two optional keys, serialised by JCE
 * at tags 0 to 3. The overloaded constructors fill a growing prefix of those fields and leave the
 * rest at their defaults. readFrom and writeTo walk the same tags in the same order, and both
 * treat only the two keys as optional.
 */
package com.tencent.videolite.android.datamodel.litejce;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DirectCancelRequest extends JceStruct {

    public static int cache_login_type;
    public static final long serialVersionUID = 0;
    @Nullable public String vuid = "";
    public int login_type = 0;
    @Nullable public String account_key = "";
    @Nullable public String account_sub_key = "";

    public DirectCancelRequest() {
    }

    public DirectCancelRequest(String vuid) {
        this.vuid = vuid;
    }

    public DirectCancelRequest(String vuid, int login_type) {
        this.vuid = vuid;
        this.login_type = login_type;
    }

    public DirectCancelRequest(String vuid, int login_type, String account_key) {
        this.vuid = vuid;
        this.login_type = login_type;
        this.account_key = account_key;
    }

    public DirectCancelRequest(String vuid, int login_type, String account_key, String account_sub_key) {
        this.vuid = vuid;
        this.login_type = login_type;
        this.account_key = account_key;
        this.account_sub_key = account_sub_key;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are required, so a stream missing either makes the read fail; when the int
        // is present it replaces the current value.
        this.vuid = jceInputStream.readString(0, true);
        this.login_type = jceInputStream.read(this.login_type, 1, true);
        this.account_key = jceInputStream.readString(2, false);
        this.account_sub_key = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vuid, 0);
        jceOutputStream.write(this.login_type, 1);
        // Null keys are skipped rather than written, which mirrors the optional reads at tags 2
        // and 3.
        String accountKey = this.account_key;
        if (accountKey != null) {
            jceOutputStream.write(accountKey, 2);
        }
        String accountSubKey = this.account_sub_key;
        if (accountSubKey != null) {
            jceOutputStream.write(accountSubKey, 3);
        }
    }
}
