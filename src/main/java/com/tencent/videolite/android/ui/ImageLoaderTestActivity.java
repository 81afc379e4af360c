/*
 * Shows one LiteImageView that ImageRequest2 fills from a fixed remote PNG, and passes touch and
 * configuration events to ClickReporter.
 */
package com.tencent.videolite.android.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolivekaibo.R;

import app.image.ImageRequest2;
import app.report.click.ClickReporter;

public class ImageLoaderTestActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ab);
        LiteImageView imageView = findViewById(R.id.a5t);
        ImageRequest2 imageRequest = ImageRequest2.newRequest();
        String url = "https://media.example/vupload/0/20190612_1560323729816_6q2alz3iz66.png/0";
        imageRequest.load(imageView, url);
        imageRequest.setPlaceholder(R.color.hb, ImageView.ScaleType.CENTER_CROP);
        // start comes after load and setPlaceholder, so the target view, URL and placeholder
        // colour with CENTER_CROP are all set before the request begins.
        imageRequest.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ClickReporter sees each event twice: before default dispatch with false as the result
        // and true as the last flag, then after it with the real result and false; the default
        // result is returned unchanged.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean defDispatchResult = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, defDispatchResult, false);
        return defDispatchResult;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
