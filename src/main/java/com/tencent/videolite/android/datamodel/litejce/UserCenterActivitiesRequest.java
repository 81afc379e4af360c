/*
 * Wraps a single int, scene, on JCE tag 0; readFrom requires it and writeTo always writes it.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserCenterActivitiesRequest extends JceStruct {

    public         int    scene     = 0;


    public UserCenterActivitiesRequest() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // A stream without tag 0 fails to decode rather than leaving scene at 0.
        this.scene = stream.read(this.scene, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.scene, 0);
    }

    public UserCenterActivitiesRequest(int scene) {
        this.scene = scene;
    }

}
