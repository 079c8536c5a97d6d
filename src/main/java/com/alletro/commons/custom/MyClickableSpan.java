/*
 * A clickable span whose tap does nothing. It styles its text with a fixed color and no underline,
 * background or shadow.
 */
package com.alletro.commons.custom;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class MyClickableSpan extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {

    }

    /**
     * super is not called, so ClickableSpan's default link color and underline are never applied.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        //设置文字颜色
        ds.setColor(Color.parseColor("#F37687"));
        //设置背景颜色
        ds.bgColor = Color.TRANSPARENT;
        //设置是否有下划线
        ds.setUnderlineText(false);
        //清除阴影
        ds.clearShadowLayer();

    }

}
