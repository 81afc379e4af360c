/*
 * Holds a result code and an optional message as a JCE struct, with code at tag 0 and msg at tag
 * 1; readFrom treats both tags as optional, and writeTo leaves out tag 1 whenever msg is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StepRsp extends JceStruct {
    public static final long serialVersionUID = 0L;

    public int code = 0;
    @Nullable
    public String msg = "";

    public StepRsp() {
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // An absent tag 0 leaves code unchanged, because its current value is passed as the
        // fallback; on a fresh instance that is 0.
        this.code = _os.read(this.code, 0, false);
        this.msg = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.code, 0);
        if (null != msg) {
            _os.write(this.msg, 1);
        }
    }

    // 提供一个给code赋值的构造函数
    public StepRsp(int code) {
        this.code = code;
    }

    public StepRsp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

}
