/*
 * Reacts to the result of loading the picture pendant's cover image through RoomBusinessViewMgr.
 * On success it makes the container and its parent visible and shows the pendant. On failure the
 * sizeToFit flag picks the outcome: either resize the container and image to the manager's stored
 * size and show the placeholder, or hide the whole pendant through its controller. The manager's
 * static getters give it access to the views and the stored size.
 */
package app.resource4;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.common.DisplayUtils;
import app.image2.ImageLoadingListener;

public class BusinessImageLoadListener implements ImageLoadingListener {
        public final RoomBusinessViewMgr viewMgr;
        public final boolean sizeToFit;
        public final int placeholderRes;

        public BusinessImageLoadListener(RoomBusinessViewMgr viewMgr, boolean sizeToFit, int placeholderRes) {
            this.viewMgr = viewMgr;
            this.sizeToFit = sizeToFit;
            this.placeholderRes = placeholderRes;
        }

        @Override public void onLoadingStarted(String s, View view) {
        }

        @Override public void onLoadingFailed(String s, View view, String s2) {
            viewMgr.pendantComponent.getLog().e("RoomBusinessViewMgr", "onLoadingFailed " + s);
            // With sizeToFit set, a failed load still shows a pendant of the configured size. For
            // example, a width of 60, a height of 80 and no padding set the container to dp2px(60)
            // by dp2px(80). Without sizeToFit the pendant is hidden instead.
            if (sizeToFit) {
                ViewGroup.LayoutParams params = RoomBusinessViewMgr.getContainer(viewMgr).getLayoutParams();
                // The container's width is the stored width plus the image layout's left and right
                // padding, which bindAct sets to a right padding for type 3 acts. The image
                // itself, set below, gets the bare width.
                params.width = DisplayUtils.dp2px(RoomBusinessViewMgr.getContext(viewMgr), RoomBusinessViewMgr.getWidth(viewMgr) + RoomBusinessViewMgr.getImageLayout(viewMgr).getPaddingLeft() + RoomBusinessViewMgr.getImageLayout(viewMgr).getPaddingRight());
                params.height = DisplayUtils.dp2px(RoomBusinessViewMgr.getContext(viewMgr), RoomBusinessViewMgr.getHeight(viewMgr));
                RoomBusinessViewMgr.getContainer(viewMgr).setLayoutParams(params);
                RoomBusinessViewMgr.getContainer(viewMgr).requestLayout();

                params = RoomBusinessViewMgr.getBusinessImage(viewMgr).getLayoutParams();
                params.width = DisplayUtils.dp2px(RoomBusinessViewMgr.getContext(viewMgr), RoomBusinessViewMgr.getWidth(viewMgr));
                params.height = DisplayUtils.dp2px(RoomBusinessViewMgr.getContext(viewMgr), RoomBusinessViewMgr.getHeight(viewMgr));
                RoomBusinessViewMgr.getBusinessImage(viewMgr).setLayoutParams(params);
                RoomBusinessViewMgr.getBusinessImage(viewMgr).requestLayout();

                // placeholderRes is whatever int bindAct received as its placeholder argument.
                // showDefault then runs the normal show path: it sets the number badge, makes the
                // views visible, sends the exposure event and calls onPicShow.
                RoomBusinessViewMgr.getBusinessImage(viewMgr).setImageResource(placeholderRes);
                viewMgr.showDefault();
            } else {
                RoomBusinessViewMgr.getController(viewMgr).hide();
            }
        }

        @Override public void onLoadingComplete(String s, View view, Bitmap bitmap) {
            viewMgr.pendantComponent.getLog().e("RoomBusinessViewMgr", "onLoadingComplete " + s);
            ((View)RoomBusinessViewMgr.getContainer(viewMgr).getParent()).setVisibility(View.VISIBLE);
            RoomBusinessViewMgr.getContainer(viewMgr).setVisibility(View.VISIBLE);
            viewMgr.showDefault();
        }

        @Override
        public void onLoadingCancelled(String s, View view) {
            viewMgr.pendantComponent.getLog().e("RoomBusinessViewMgr", "loading room business image cancel, s=" + s);
        }
    }
