package com.tencent.ilivesdk.beautyfilterservice_interface.model;

/**
 * The beauty and face-shape adjustments of the beauty filter. Each TYPE's value is the id that a
 * beauty panel item carries (EffectItems) and that the beauty effect manager reads back from it.
 */
public class BeautyConfig {

    public enum TYPE {
        EMPTY(-1),
        NONE(0),
        BEAUTY(1),
        BASIC3(2),
        COLOR_TONE(3),
        CONTRAST_RATIO(4),
        REMOVE_POUNCH(5),
        REMOVE_WRINKLES2(6),
        FACE_V(7),
        FACE_THIN(8),
        FACE_SHORTEN(9),
        FOREHEAD(10),
        CHIN(11),
        EYE(12),
        EYE_LIGHTEN(13),
        EYE_DISTANCE(14),
        EYE_ANGLE(15),
        NOSE(16),
        NOSE_WING(17),
        NOSE_POSITION(18),
        MOUTH_SHAPE(19),
        LIPS_THICKNESS(20),
        TOOTH_WHITEN(21);

        public final int value;

        TYPE(int value) {
            this.value = value;
        }
    }
}
