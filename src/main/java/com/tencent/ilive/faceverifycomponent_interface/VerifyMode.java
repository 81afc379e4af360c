package com.tencent.ilive.faceverifycomponent_interface;

/**人脸核身类型
 */
public enum VerifyMode {


    REFLECTION, // 光线反射
    ACT, // 摇头眨眼
    NUM; // 数字

    /**
     * Constants carry no data, so the constructor does nothing.
     */
    VerifyMode() {

    }
}
