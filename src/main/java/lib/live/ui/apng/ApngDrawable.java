/*
 * Reads the whole file into memory, checks its signature, then walks the chunks once. IHDR sizes
 * one canvas bitmap, acTL sets the play count, each fcTL closes the frame collected so far, and
 * IDAT or fdAT payloads pile up as that frame's image data. Each finished frame is rebuilt as a
 * standalone PNG, decoded and composed onto that canvas, which persists between frames, so every
 * stored frame is a full-size snapshot. draw shows the current frame and schedules run, which
 * advances the index and invalidates, so the two alternate until a finite play count is used up.
 */
package lib.live.ui.apng;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/**
 * An animated PNG (APNG) read from a file and played in a loop: each frame of the file (fcTL with
 * its IDAT or fdAT data) is decoded as a PNG of its own and composed onto the canvas by its blend
 * and dispose operations. A file without animation control shows its one image.
 */
public class ApngDrawable extends Drawable implements Runnable {
    /**
     * The bytes a file must begin with; addFrame also writes them at the head of each rebuilt
     * frame PNG.
     */
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    /**
     * Canvas-size snapshots in play order; delaysMs holds the delay of the frame at the same
     * index.
     */
    public final List<Bitmap> frames = new ArrayList<>();
    public final List<Integer> delaysMs = new ArrayList<>();
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public int width;
    public int height;
    /**
     * How often the animation plays; 0 loops for ever.
     */
    public int numPlays;
    public int currentFrame;
    public int playedCount;

    /**
     * Everything is decoded up front; a file that yields no image data ends with no frames and is
     * rejected here, so draw can always index frames.
     */
    public ApngDrawable(File file, Resources resources) throws IOException {
        byte[] data = readFile(file);
        decode(data, resources);
        if (frames.isEmpty()) {
            throw new IOException("no image in " + file);
        }
    }

    private static byte[] readFile(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Walks the chunks; the chunks before the first image data (PLTE, tRNS...) go into every frame.
     */
    private void decode(byte[] data, Resources resources) throws IOException {
        ByteBuffer buf = ByteBuffer.wrap(data);
        for (byte b : SIGNATURE) {
            if (buf.remaining() == 0 || buf.get() != b) {
                throw new IOException("not a PNG");
            }
        }
        byte[] ihdr = null;
        boolean animated = false;
        boolean imageDataSeen = false;
        // shared collects the chunks copied whole into every frame PNG; frameData collects the
        // image bytes under the current control; canvasBitmap and canvas exist from IHDR on.
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        FrameControl control = null;
        ByteArrayOutputStream frameData = new ByteArrayOutputStream();
        Bitmap canvasBitmap = null;
        Canvas canvas = null;
        // Twelve bytes is the smallest chunk: four of length, four of type and four of CRC, with
        // no data; a shorter tail is ignored.
        while (buf.remaining() >= 12) {
            int length = buf.getInt();
            byte[] typeBytes = new byte[4];
            buf.get(typeBytes);
            String type = new String(typeBytes, "US-ASCII");
            // The data and its trailing four CRC bytes must still be in the buffer; a length whose
            // top bit is set reads as negative and fails here too.
            if (length < 0 || length + 4 > buf.remaining()) {
                throw new IOException("truncated " + type + " chunk");
            }
            byte[] chunk = new byte[length];
            buf.get(chunk);
            buf.getInt();
            if ("IHDR".equals(type)) {
                ihdr = chunk;
                // Width and height are the first two big-endian ints of IHDR; the canvas gets that
                // size and every frame is composed onto it.
                width = ByteBuffer.wrap(chunk).getInt(0);
                height = ByteBuffer.wrap(chunk).getInt(4);
                canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(canvasBitmap);
            } else if ("acTL".equals(type)) {
                animated = true;
                // The second acTL int is the play count; the first, the frame count, is not read,
                // since frames are counted as they are decoded.
                numPlays = ByteBuffer.wrap(chunk).getInt(4);
            } else if ("fcTL".equals(type)) {
                // A new fcTL ends the previous frame, which is composed only when image data
                // followed its control, so an fcTL with no data adds nothing.
                if (control != null && frameData.size() > 0) {
                    addFrame(control, ihdr, shared.toByteArray(), frameData.toByteArray(), canvas, canvasBitmap, resources);
                }
                control = new FrameControl(chunk);
                frameData.reset();
            } else if ("IDAT".equals(type)) {
                imageDataSeen = true;
                // Without a preceding fcTL the default image is no frame of the animation.
                if (!animated || control != null) {
                    frameData.write(chunk);
                }
            } else if ("fdAT".equals(type)) {
                // fdAT data starts with a four-byte sequence number; the rest is compressed data
                // like IDAT's and belongs to the frame of the latest fcTL.
                frameData.write(chunk, 4, chunk.length - 4);
            } else if ("IEND".equals(type)) {
                break;
            } else if (!imageDataSeen && ihdr != null) {
                writeChunk(shared, type, chunk);
            }
        }
        if (ihdr == null) {
            throw new IOException("no IHDR");
        }
        // A plain PNG has no fcTL, so a control covering the whole image at 0,0 with no delay is
        // made and the file becomes a single frame.
        if (control == null) {
            control = new FrameControl(width, height);
        }
        // The last frame has no following fcTL to close it, so it is flushed here once the loop
        // ends.
        if (frameData.size() > 0) {
            addFrame(control, ihdr, shared.toByteArray(), frameData.toByteArray(), canvas, canvasBitmap, resources);
        }
    }

    /**
     * Decodes one frame as a PNG of the frame's size and composes it at its offset; the frame seen
     * is a copy of the canvas, after which the canvas is disposed as the frame asks.
     */
    private void addFrame(FrameControl control, byte[] ihdr, byte[] shared, byte[] imageData, Canvas canvas,
                          Bitmap canvasBitmap, Resources resources) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(SIGNATURE);
        // The frame PNG gets the file's IHDR with width and height replaced by the frame's own,
        // keeping bit depth, colour type and the rest.
        byte[] frameHeader = ihdr.clone();
        ByteBuffer.wrap(frameHeader).putInt(0, control.width).putInt(4, control.height);
        writeChunk(png, "IHDR", frameHeader);
        png.write(shared);
        writeChunk(png, "IDAT", imageData);
        writeChunk(png, "IEND", new byte[0]);
        byte[] bytes = png.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (frame == null) {
            throw new IOException("undecodable frame");
        }
        // For dispose op 2 the canvas is copied before this frame is drawn, so it can be put back
        // after the snapshot.
        Bitmap previous = control.disposeOp == 2 ? canvasBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
        Rect region = new Rect(control.x, control.y, control.x + control.width, control.y + control.height);
        // Blend op 0 clears the frame's region first, so its pixels, transparent ones included,
        // replace what was there; op 1 draws over the canvas.
        if (control.blendOp == 0) {
            canvas.save();
            canvas.clipRect(region);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.restore();
        }
        canvas.drawBitmap(frame, control.x, control.y, null);
        frame.recycle();
        // An immutable copy, so later composing on the shared canvas leaves stored frames
        // unchanged.
        frames.add(canvasBitmap.copy(Bitmap.Config.ARGB_8888, false));
        delaysMs.add(control.delayMs);
        // Dispose op 1 clears only the frame's region before the next frame, op 2 wipes the canvas
        // and redraws the saved copy, op 0 leaves the frame in place.
        if (control.disposeOp == 1) {
            canvas.save();
            canvas.clipRect(region);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.restore();
        } else if (previous != null) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(previous, 0, 0, null);
            previous.recycle();
        }
    }

    /**
     * Writes length, type, data and a CRC32 over type and data, the numbers big-endian, so
     * BitmapFactory accepts the rebuilt PNG.
     */
    private static void writeChunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes("US-ASCII");
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frames.get(currentFrame), null, getBounds(), paint);
        // Only a multi-frame image with plays left schedules run; the pending run is dropped first
        // so repeated draws keep just one, due after the current frame's delay.
        if (frames.size() > 1 && (numPlays == 0 || playedCount < numPlays)) {
            unscheduleSelf(this);
            scheduleSelf(this, SystemClock.uptimeMillis() + delaysMs.get(currentFrame));
        }
    }

    /**
     * Shows the next frame; after the last one a finite animation counts a play and stops on it.
     */
    @Override
    public void run() {
        // Example with numPlays 2 and three frames: after frames 0, 1, 2 playedCount becomes 1 and
        // the index wraps; after the next frame 2 it becomes 2, run returns without invalidating,
        // and frame 2 stays shown.
        if (currentFrame == frames.size() - 1) {
            playedCount++;
            if (numPlays != 0 && playedCount >= numPlays) {
                return;
            }
            currentFrame = 0;
        } else {
            currentFrame++;
        }
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * One fcTL: the frame's size, offset, delay (delay_num / delay_den seconds, a den of 0 meaning
     * 100) and its dispose (0 none, 1 background, 2 previous) and blend (0 source, 1 over) ops.
     */
    static final class FrameControl {
        final int width;
        final int height;
        final int x;
        final int y;
        final int delayMs;
        final int disposeOp;
        final int blendOp;

        FrameControl(byte[] chunk) throws IOException {
            DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(chunk));
            in.readInt();
            width = in.readInt();
            height = in.readInt();
            x = in.readInt();
            y = in.readInt();
            int delayNum = in.readUnsignedShort();
            int delayDen = in.readUnsignedShort();
            // Example: delay_num 1 over delay_den 10 gives 1 * 1000 / 10 = 100 ms; num 5 with den
            // 0 gives 5 * 1000 / 100 = 50 ms; integer division truncates.
            delayMs = delayNum * 1000 / (delayDen == 0 ? 100 : delayDen);
            disposeOp = in.readUnsignedByte();
            blendOp = in.readUnsignedByte();
        }

        FrameControl(int width, int height) {
            this.width = width;
            this.height = height;
            x = 0;
            y = 0;
            delayMs = 0;
            disposeOp = 0;
            blendOp = 0;
        }
    }
}
