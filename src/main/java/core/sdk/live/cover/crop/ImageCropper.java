/*
 * Each cropper loads one photo for one crop ratio. A worker thread decodes the photo, sampled down
 * to about the size of the crop frame and turned upright from its EXIF orientation. The main
 * thread then builds a CropView, adds it behind the root view's other children and puts its first
 * crop into the thumbnail. Loading starts in the constructor. Visibility follows the active flag,
 * which is settled again when loading ends.
 */
package core.sdk.live.cover.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;

/**
 * The crop of the photo for one ratio (1 = 1:1, 2 = 16:9, 3 = 3:4): loads the photo off the main
 * thread, then puts a CropView with a width x height frame into the page and its first crop into
 * the ratio's thumbnail. Only the active cropper's view is shown; when the photo is loaded the
 * cropper shows itself if its ratio is the one the page has selected. getCropView is null until
 * the photo is loaded, or when it cannot be read.
 */
public class ImageCropper {

    public final int ratioType;
    public final LiveStartPhotoCropActivity activity;
    public final ViewGroup rootView;
    public final ImageView thumbnail;
    public final String photoPath;
    public final int width;
    public final int height;
    /**
     * Decode results are posted back here, because the view hierarchy may only be changed on the
     * main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public CropView cropView;
    /**
     * The flag starts from the constructor's selectedRatio and can be changed by setActive;
     * onLoaded replaces it with the activity's selection at that moment.
     */
    public boolean active;

    public ImageCropper(int ratioType, int selectedRatio, LiveStartPhotoCropActivity activity, ViewGroup rootView,
                        ImageView thumbnail, String photoPath, int width, int height) {
        this.ratioType = ratioType;
        this.activity = activity;
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.photoPath = photoPath;
        this.width = width;
        this.height = height;
        this.active = ratioType == selectedRatio;
        // Loading starts at once, so getCropView stays null until the main thread has run
        // onLoaded.
        load();
    }

    public CropView getCropView() {
        return cropView;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (cropView != null) {
            cropView.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    public final void load() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onLoaded(bitmap);
                    }
                });
            }
        }, "cover-crop-" + ratioType).start();
    }

    public final void onLoaded(Bitmap bitmap) {
        // A null bitmap means decoding failed, and an activity that is finishing should get no new
        // views, so in either case no CropView is made.
        if (bitmap == null || activity.isFinishing()) {
            return;
        }
        cropView = new CropView(activity, bitmap, width, height);
        // Index 0 puts the crop view beneath the root's other children, so they are drawn over it.
        rootView.addView(cropView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (thumbnail != null) {
            thumbnail.setImageBitmap(cropView.getBitmap());
        }
        // This reads the activity's current selection rather than the constructor's, because the
        // user may have switched ratio while the photo was loading.
        setActive(activity.selectedRatio == ratioType);
    }

    /** The photo, sampled down to about the frame's size and turned upright; null when unreadable. */
    public final Bitmap decode() {
        if (photoPath == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photoPath, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            // The sample size doubles while the shorter side, divided by the next sample, still
            // reaches the frame's longer side. For example, a 4000x3000 photo with a 720x720
            // frame: 3000/2=1500 and 3000/4=750 pass, 3000/8=375 fails, so the sample is 4 and the
            // decoded size is 1000x750.
            int target = Math.max(width, height);
            int sample = 1;
            while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= target) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
            if (bitmap == null) {
                return null;
            }
            int degrees = readRotation();
            if (degrees == 0) {
                return bitmap;
            }
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
        } catch (OutOfMemoryError e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps the EXIF orientation tag to degrees of rotation. Mirrored or unknown orientations, a
     * missing tag and any read failure all give 0, so the bitmap is left as decoded.
     */
    public final int readRotation() {
        try {
            int orientation = new ExifInterface(photoPath).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
