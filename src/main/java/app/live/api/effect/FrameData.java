/*
 * One video frame's pixel bytes and metadata: size, stride, format, rotation, flip, camera id,
 * quality, timestamp and frame count. clone gives an independent copy, and toString prints a short
 * summary.
 */
package app.live.api.effect;

public class FrameData {
    public boolean flip = false;
    public int format = 0;
    public byte[] data = null;
    public int cameraId = 0;
    public int frameCount = 0;
    public int height = 0;
    public int width = 0;
    public String identifier = "";
    public int quality = 0;
    public int rotate = 0;
    public int stride = 0;
    public int timestamp = 0;

    /**
     * Copies the pixel array into a new one so edits to the copy leave this frame's bytes alone; a
     * null array stays null and identifier is the same String reference. Not calling super.clone
     * means no Cloneable is needed.
     */
    public FrameData clone() {
        FrameData data = new FrameData();
        data.cameraId = this.cameraId;
        if (this.data != null) {
            data.data = new byte[this.data.length];
            System.arraycopy(this.data, 0, data.data, 0, this.data.length);
        }
        data.width = this.width;
        data.height = this.height;
        data.format = this.format;
        data.rotate = this.rotate;
        data.flip = this.flip;
        data.identifier = this.identifier;
        data.stride = this.stride;
        data.quality = this.quality;
        data.timestamp = this.timestamp;
        data.frameCount = this.frameCount;
        return data;
    }

    public String toString() {
        return "VFrame{cameraId=" + this.cameraId + ", width=" + this.width + ", height=" + this.height + ", format=" + this.format + ", rotate=" + this.rotate + ", flip=" + this.flip + ", identifier='" + this.identifier + '\'' + '}';
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds each field in as 31 * result + field; data, identifier, timestamp
        // and frameCount take no part.
        int result = 17;
        result = 31 * result + cameraId;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + format;
        result = 31 * result + rotate;
        result = 31 * result + ( flip ? 1 : 0 );
        result = 31 * result + width;
        result = 31 * result + stride;
        result = 31 * result + quality;
        return result;
    }
}
