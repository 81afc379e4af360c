// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Registers the device for pushes. */
public final class WnsCmdPushRegisterReq extends JceStruct {
    public byte[] UID = null;
    public byte[] token = null;
    public boolean pushEnabled = false;
    public boolean isOpenSound = false;
    public short scene = (short) 0;
    public short extra = (short) 0;
    public long sign = 0L;
    public int pushType = 0;
    public String brand = "";
    public short platformType = (short) 0;
    public String model = "";
    public String xiaomiId = "";
    public String huaweiId = "";
    public String oppoId = "";
    public String vivoId = "";

    static byte[] cache_UID = new byte[] { 0 };
    static byte[] cache_token = new byte[] { 0 };

    public WnsCmdPushRegisterReq() {
    }

    public WnsCmdPushRegisterReq(byte[] UID, byte[] token, boolean pushEnabled, boolean isOpenSound, short scene, short extra, long sign, int pushType, String brand, short platformType, String model, String xiaomiId, String huaweiId, String oppoId, String vivoId) {
        this.UID = UID;
        this.token = token;
        this.pushEnabled = pushEnabled;
        this.isOpenSound = isOpenSound;
        this.scene = scene;
        this.extra = extra;
        this.sign = sign;
        this.pushType = pushType;
        this.brand = brand;
        this.platformType = platformType;
        this.model = model;
        this.xiaomiId = xiaomiId;
        this.huaweiId = huaweiId;
        this.oppoId = oppoId;
        this.vivoId = vivoId;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (UID != null) {
            os.write(UID, 0);
        }
        if (token != null) {
            os.write(token, 1);
        }
        os.write(pushEnabled, 2);
        os.write(isOpenSound, 3);
        os.write(scene, 4);
        os.write(extra, 5);
        os.write(sign, 6);
        os.write(pushType, 7);
        if (brand != null) {
            os.write(brand, 8);
        }
        os.write(platformType, 9);
        if (model != null) {
            os.write(model, 10);
        }
        if (xiaomiId != null) {
            os.write(xiaomiId, 11);
        }
        if (huaweiId != null) {
            os.write(huaweiId, 12);
        }
        if (oppoId != null) {
            os.write(oppoId, 13);
        }
        if (vivoId != null) {
            os.write(vivoId, 14);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        UID = (byte[]) is.read(cache_UID, 0, false);
        token = (byte[]) is.read(cache_token, 1, false);
        pushEnabled = is.read(pushEnabled, 2, false);
        isOpenSound = is.read(isOpenSound, 3, false);
        scene = is.read(scene, 4, false);
        extra = is.read(extra, 5, false);
        sign = is.read(sign, 6, false);
        pushType = is.read(pushType, 7, false);
        brand = is.readString(8, false);
        platformType = is.read(platformType, 9, false);
        model = is.readString(10, false);
        xiaomiId = is.readString(11, false);
        huaweiId = is.readString(12, false);
        oppoId = is.readString(13, false);
        vivoId = is.readString(14, false);
    }
}
