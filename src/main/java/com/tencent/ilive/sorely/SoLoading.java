/*
 * Wraps a loading dialog that shows a spinning image and an optional tip text, with its layout set
 * to match the parent in both directions. show and dismiss check isShowing first, so repeated
 * calls do nothing extra.
 */
package com.tencent.ilive.sorely;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videolivekaibo.R;


public class SoLoading {

    public Dialog loading;
    public TextView tipTextView;

    public SoLoading(Context context, String msg) {

        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        // 获取整个布局
        LinearLayout layout = view.findViewById(R.id.dialog_view);
        // 页面中的LoadingView
        ImageView spaceshipImage = view.findViewById(R.id.img);
        // A null or empty message keeps the layout's own text.
        tipTextView = view.findViewById(R.id.tipTextView);
// 显示文本
        if (!TextUtils.isEmpty(msg)) {
            tipTextView.setText( msg );
        }
        // 加载动画
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.ilive_loading_animation);
        // 使用ImageView显示动画
        spaceshipImage.startAnimation(animation);
// 创建自定义样式的Dialog
        loading = new Dialog(context, R.style.loading_dialog);
        // 是否可以按“返回键”消失
        loading.setCancelable(false);
        loading.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void show() {
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    /**
     * Unlike the constructor, this sets the text even when the message is empty.
     */
    public void updateText(String msg) {
        tipTextView.setText(msg);
    }
}
