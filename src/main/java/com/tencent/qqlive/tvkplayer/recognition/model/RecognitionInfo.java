/*
 * Carries one object recognition input: a video label, a time in milliseconds and a box.
 * RecognitionRectConverter fills all three, and getType returns 1 to tag this kind of
 * RecognitionType. The box's setters clamp negative input to zero, while its getters pass each
 * stored value through correct, so toString and any caller see nudged values rather than the raw
 * fields.
 */
package com.tencent.qqlive.tvkplayer.recognition.model;

import androidx.annotation.NonNull;

import java.util.Locale;

public class  RecognitionInfo extends RecognitionType {
    public String vid;

    /**
     * Set by RecognitionRectConverter to the request time after adjustForAds has taken out ad
     * length.
     */
    public long time;

    public static class RecognitionBox {
        public double upperLeftX;

        public double upperLeftY;

        public double width;

        public double height;


        /**
         * Extent of the frame the box is measured in: 1 when a rect is copied as given, or the
         * view size when the box is mapped into view coordinates.
         */
        public double totalWidth;
        public double totalHeight;


        /**
         * Nudges a value that lies almost exactly on an integer slightly away from it.
         */
        private double correct(double value) {
            // Example: 2.0 rounds to 2 and delta 0 is below 1e-6; value is not below origin, so it
            // becomes 2.000001, while 2.9999995 becomes 2.9999985. A stored 0 therefore reads back
            // as 0.000001.
            double origin = Math.round(value);

            double epsilon = 1e-6;

            double delta = Math.abs(value - origin);
            if (delta < epsilon) {
                if (value < origin) {
                    value = value - epsilon;
                }else {
                    value = value + epsilon;
                }
            }
            return value;
        }

        public double getUpperLeftX() {
            return correct(upperLeftX);
        }

        public double getUpperLeftY() {
            return correct(upperLeftY);
        }

        public double getWidth() {
            return correct(width);
        }

        public double getHeight() {
            return correct(height);
        }

        public double getTotalWidth() {
            return correct(totalWidth);
        }

        public double getTotalHeight() {
            return correct(totalHeight);
        }


        @NonNull
        @Override
        public String toString() {
            return "upperLeftX:" + getUpperLeftX() + ", upperLefxY:" + getUpperLeftY() + ", widht:" + getWidth()
                    + ", height:" + getHeight() + "totalWidth:" + getTotalWidth() + "totalHeight:" + getTotalHeight();
        }

        public void setUpperLeftX(double upperLeftX) {
            // Anything not above zero, NaN included, is stored as 0; writing the public field
            // directly skips this clamp.
            this.upperLeftX = upperLeftX > 0 ? upperLeftX : 0d;
        }

        public void setUpperLeftY(double upperLeftY) {
            this.upperLeftY = upperLeftY > 0 ? upperLeftY : 0d;
        }

        public void setWidth(double width) {
            this.width = width > 0 ? width : 0d;
        }

        public void setHeight(double height) {
            this.height = height > 0 ? height : 0d;
        }

        public void setTotalWidth(double totalWidth) {
            this.totalWidth = totalWidth > 0 ? totalWidth : 0d;
        }

        public void setTotalHeight(double totalHeight) {
            this.totalHeight = totalHeight > 0 ? totalHeight : 0d;
        }
    }

    public RecognitionBox box;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVid() {
        return vid;
    }

    public long getTime() {
        return time;
    }

    public RecognitionBox getBox() {
        return box;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "vid:%s, time:%d, box:%s", vid, time, box);
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setBox(RecognitionBox box) {
        this.box = box;
    }

    @Override
    public int getType() {
        return 1;
    }
}
