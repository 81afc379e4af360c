/*
 * Decodes Android bitmaps at reduced size and re-encodes them as JPEG under a byte limit. Decoding
 * takes two passes. First, defaultOptions asks for bounds only, so a first decode fills outWidth
 * and outHeight. Then applyInSampleSize or computeInSampleSize turn pixel decoding back on and set
 * inSampleSize from those bounds for the second decode. compressToSize and compressSquareThumb
 * lower JPEG quality step by step. compressSquareThumb first crops to a centred square, and halves
 * the image repeatedly when quality alone cannot reach the limit.
 */
package image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import e.n.u.share.ShareConfig;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    public static BitmapFactory.Options defaultOptions() {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inSampleSize = 1;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        return opts;
    }

    /**
     * With limits equal to the image's own size, as decodeResourceScaled passes, outWidth / 2 is
     * already below the width. The loop never runs, so inSampleSize ends at 1.
     */
    public static BitmapFactory.Options applyInSampleSize(
            BitmapFactory.Options op, int downWidth, int downHeight) {
        computeInSampleSize(op, downWidth, downHeight, false);
        return op;
    }

    // sample from width and height limits
    public static BitmapFactory.Options computeInSampleSize(
            BitmapFactory.Options op, int downWidth, int downHeight,
            boolean isScalingDown) {
        op.inJustDecodeBounds = false;
        op.inSampleSize = 2;
        // With isScalingDown, sampling keeps growing while either dimension is still at or above
        // its limit; otherwise both must be. Take 1000x800 with limits 300x300. With
        // isScalingDown, size 3 gives 333x266, and 333 >= 300, so it reaches 4 (250x200) and ends
        // at 3. Without it, size 3 already fails on 266 and the result ends at 2.
        if (isScalingDown) {
            while ((op.outWidth / op.inSampleSize >= downWidth)
                    || (op.outHeight / op.inSampleSize >= downHeight)) {
                op.inSampleSize++;
            }
        } else {
            while ((op.outWidth / op.inSampleSize >= downWidth)
                    && (op.outHeight / op.inSampleSize >= downHeight)) {
                op.inSampleSize++;
            }
        }
        // The loops stop at the first size that fails, so stepping back gives the last size that
        // passed, or 1 when even 2 fails.
        op.inSampleSize--;
        op.inPreferredConfig = Bitmap.Config.RGB_565;
        return op;
    }

    /**
     * 质量压缩方法
     *
     * @param upb
     *            原图
     * @param maxSize
     *            压缩结果限制
     * @return byte[] 压缩后的图片内容
     */
    public static byte[] compressToSize(Bitmap upb, long maxSize) {
        // Qualities run 68, 60, 52 down to 4, nine encodings at most. If even 4 is too large, the
        // oversized bytes are still returned. Null comes back only for a null upb or an exception
        // before the first encoding.
        int ratio = 68;
        int step = 8;
        int maxTryCount = 8;
        byte[] bytes = null;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (upb != null) {
                upb.compress(Bitmap.CompressFormat.JPEG, ratio, baos);
                bytes = baos.toByteArray();
                int count = 0;
                while ((bytes.length > maxSize) && (count < maxTryCount)) {
                    count++;
                    baos.reset();
                    upb.compress(Bitmap.CompressFormat.JPEG, ratio - count
                            * step, baos);
                    bytes = baos.toByteArray();
                }
            }
            baos.close();
        } catch (Exception e) {
        }

        return bytes;
    }
    public static byte[] compressSquareThumb(Bitmap bmp, int maxSize) {
        if ((null == bmp) || (bmp.isRecycled())) {
            Log.e("ShareBitmapUtil", "bmp is recycled");
            return null;
        }
        
        byte[] retBuffer = null;
        Matrix matrix = new Matrix();
        Bitmap squareBmp = null;
        // The crop keeps the centre of the longer side: a 400x300 bitmap gives a 300x300 square
        // starting at x = 50, and a 300x400 one starts at y = 50.
        if (bmp.getWidth() > bmp.getHeight()) {
            squareBmp = Bitmap.createBitmap(bmp,
                    (bmp.getWidth() - bmp.getHeight()) / 2, 0, 
                    bmp.getHeight(), bmp.getHeight(), 
                    matrix, true);
        } else {
            squareBmp = Bitmap.createBitmap(bmp,
                    0, (bmp.getHeight() - bmp.getWidth()) / 2, 
                    bmp.getWidth(), bmp.getWidth(), 
                    matrix, true);
        }
        
        int imgLen = Integer.MAX_VALUE;
        int startQuality = 80;      /* 初始的质量选择参数 */
        int qualityStep = 10;       /* 每次压缩质量降低的比例 */
        int tryCount = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] lastBuffer = null;
        // the result is only kept when some quality fits into maxSize
        while (true) {
            if (imgLen <= maxSize) {
                retBuffer = lastBuffer;
                break;
            }
            baos.reset();
            // Qualities tried are 80, 70 down to 10; reaching 0 ends the loop with retBuffer still
            // null.
            int quality = startQuality - tryCount * qualityStep;
            if (quality <= 0) {
                break;
            }
            squareBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            lastBuffer = baos.toByteArray();
            imgLen = lastBuffer.length;
            tryCount++;
        }
        
        if (null == retBuffer) {
            /* 要执行到这里，必然是maxSize太小的问题，简单的压缩quality也没有用了。
             * 为避免不必要的IO操作，直接切换到缩小图片的方案进行压缩。
             * 每次缩小比例为0.5，循环直到图片大小满足条件为止。
             */
            float scale = 0.5f;
            while (imgLen > maxSize) {
                // postScale accumulates on the same matrix, so the passes shrink squareBmp itself
                // to 0.5, 0.25, 0.125 and so on of its size, each encoded at quality 70.
                matrix.postScale(scale, scale);
                Bitmap scaledBmp = Bitmap.createBitmap(squareBmp, 0, 0, squareBmp.getWidth(), squareBmp.getHeight(), matrix, true);
                
                /* 每次缩小比例后，压缩质量设置为70 */
                baos.reset();
                scaledBmp.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                
                retBuffer = baos.toByteArray();
                imgLen = retBuffer.length;
                
                scaledBmp.recycle();
            }
        }
        
        // createBitmap can hand back its source, for example an already square input with an
        // identity matrix, so this check avoids recycling the caller's bitmap.
        if (squareBmp != bmp) {
            squareBmp.recycle();
        }
        
        try {
            baos.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        return retBuffer;
    }
    
    /**
     * 以应用尺寸导入图片，避免OOM；使用后自行回收。
     * <p/>
     * Easy to load image to avoid OOM, remember to call recycle() after use.
     *
     * @param resourceId resourceId
     */
    public static Bitmap decodeResourceScaled(final int resourceId) {
        
        if (resourceId < 0 || null == ShareConfig.getApplication()) {
            return null;
        }
        
        Bitmap origBmp = null;
        Bitmap bmp = null;

        // 첫번째로 영상크기만을 얻는다.
        final BitmapFactory.Options opts = defaultOptions();
        try {
            origBmp = BitmapFactory.decodeResource(ShareConfig.getApplication().getResources(),
                    resourceId, opts);
        } catch (OutOfMemoryError e) {
            origBmp = null;
        } catch (Throwable e) {
            origBmp = null;
        }
        int width = opts.outWidth;
        int height = opts.outHeight;

        // 영상파일크기정보를 얻지 못하였다면...
        if (width <= 0 || height <= 0) {
            return null;
        }

        applyInSampleSize(opts, width, height);

        try {
            origBmp = BitmapFactory.decodeResource(ShareConfig.getApplication().getResources(),
                    resourceId, opts);
        } catch (OutOfMemoryError e) {
            // On out-of-memory the decode is retried once with inSampleSize one larger, which is 2
            // after the step above. Only OutOfMemoryError is caught here, and a second one yields
            // null.
            try {
                origBmp = null;
                opts.inSampleSize++;
                origBmp = BitmapFactory.decodeResource(ShareConfig.getApplication().getResources(),
                        resourceId, opts);
            } catch (OutOfMemoryError e1) {
                origBmp = null;
            }
        }
        if (null == origBmp) {
            return null;
        }
        
        final float density = ShareConfig.getApplication().getResources().getDisplayMetrics().density;
        // Below density 2 the result is the original pixel size times density / 2, so 200x100 at
        // density 1.5 becomes 150x75; otherwise the decoded bitmap is returned unchanged.
        if ((density > 0) && (density < 2)) {
            final int scaledHeight = (int) (height * density / 2);
            final int scaledWidth = (int) (width * density / 2);

            try {
                bmp = Bitmap.createScaledBitmap(origBmp, scaledWidth, scaledHeight, true);
            } catch (Throwable e) {
                bmp = origBmp;
            }

            if (bmp != origBmp) {
                origBmp.recycle();
            }
        } else {
            bmp = origBmp;
        }

        return bmp;
    }
    
    /**
     * Returns the largest power of two that, applied to half the image, still leaves both sides
     * above the limits. It returns 1 when a limit is not positive or the image fits. For 4000x3000
     * with limits 1000x700, the halves 2000x1500 pass at 1. At 2 they give 1000x750 and fail on
     * width, so the result is 2.
     */
    public static int calcSampleSize(BitmapFactory.Options opts, int width, int height) {
        int sampleSize = 1;
        final int outHeight = opts.outHeight;
        final int outWidth = opts.outWidth;
        if (height > 0 && width > 0 && (outHeight > height || outWidth > width)) {
            // 根据第一次解析的结果outWidth, outHeight和参数reqWidth, reqHeight计算缩放比例inSampleSize
            final int halfHeight = outHeight / 2;
            final int halfWidth = outWidth / 2;
            while ((halfHeight / sampleSize) > height
                    && (halfWidth / sampleSize) > width) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }
}
