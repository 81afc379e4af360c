/*
 * JCE response carrying an error code, a permission flag, an error-page message, a list of
 * ButtonInfo entries and a banned flag at tags 0 to 4. readFrom requires tags 0 and 1 and treats
 * the rest as optional. writeTo always writes the three int fields and skips message and buttons
 * when they are null. The static cache_buttons list gives the reader the element type it needs for
 * tag 3.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 请求：vip播放权限
 *
 */
public final class AccountPlayPermissionResponse extends JceStruct {
    /**
     * 错误码：
     * 1. 0：正常
     * 2. !0: 异常
     */
    public int errCode = 0;

    /**
     * 权限标志
     */
    public int hasPermission = 0;

    /**
     * 错误页面上显示的文案
     */
    public String message = "";

    /**
     * 显示在错误页面上的按钮
     */
    public ArrayList<ButtonInfo> buttons = null;

    /**
     * 用户的账号是否被封: 0是没被封，1是被封
     */
    public int isBanned = 0;

    /**
     * This list is shared by all instances and serves only as the template passed to the reader in
     * readFrom.
     */
    public static ArrayList<ButtonInfo> cache_buttons = null;

    static {
        cache_buttons = new ArrayList<>();
        ButtonInfo buttonInfo = new ButtonInfo();
        // The list holds a single ButtonInfo so the JCE reader can take the element type from it
        // when decoding the list.
        cache_buttons.add(buttonInfo);
    }

    //默认构造函数
    public AccountPlayPermissionResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are required, so a stream missing either one makes the reader fail instead
        // of keeping the default.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.hasPermission = jceInputStream.read(this.hasPermission, 1, true);
        // Unlike the int fields, message and buttons are assigned from the reader without passing
        // their current value as a fallback.
        this.message = jceInputStream.readString(2, false);
        this.buttons = (ArrayList<ButtonInfo>) jceInputStream.read(cache_buttons, 3, false);
        this.isBanned = jceInputStream.read(this.isBanned, 4, false);

    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.hasPermission, 1);
        // A null message or button list is left out of the stream, which is valid because both
        // tags are optional in readFrom.
        if (this.message != null) {
            jceOutputStream.write(this.message, 2);
        }
        if (this.buttons != null) {
            jceOutputStream.write(this.buttons, 3);
        }
        jceOutputStream.write(this.isBanned, 4);
    }

    public AccountPlayPermissionResponse(int errCode, int hasPermission, String message, ArrayList<ButtonInfo> buttons, int isBanned) {
        this.errCode = errCode;
        this.hasPermission = hasPermission;
        this.message = message;
        this.buttons = buttons;
        this.isBanned = isBanned;
    }

}
