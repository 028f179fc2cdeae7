/*
 * Styles a range of text in a SpannableString for display: a size relative to the surrounding
 * text, a text colour and a click handler, with no underline or strikethrough. Each of the three
 * methods applies the same three spans and differs only in how the range is chosen. The range is
 * given directly, counted back from the end, or given on a fresh copy of a String. The start and
 * end must lie within the text, or setSpan throws IndexOutOfBoundsException.
 */
package com.dravino.jiajiahuan.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import android.support.annotation.NonNull;

public class SpanUtils {

    /**
     * 设置部分文字大小  以及 点击效果
     *
     * @param builder            原字符串
     * @param start              开始位置
     * @param end                结束位置
     * @param size               文字大小
     * @param color              文字颜色
     * @param onClickListener    点击事件
     */
    public static SpannableString applySpan(SpannableString builder, int start, int end,
                                      float size, int color, final View.OnClickListener onClickListener) {
        // The size is a multiplier of the view's text size, so 1.5f draws the range at 150%.
        builder.setSpan(new RelativeSizeSpan(size),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // INCLUSIVE_EXCLUSIVE means text inserted at the range start takes the colour and text
        // inserted at its end does not.
        builder.setSpan(new ForegroundColorSpan(color),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Clicks reach this span only if the TextView routes touches to clickable spans, for
        // example through LinkMovementMethod.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // A null listener makes the range clickable with no action.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }

            @Override
            public void updateDrawState(@android.support.annotation.NonNull TextPaint ds) {
                // Overriding without calling super skips the default link colour and underline, so
                // the ForegroundColorSpan colour is the one that shows.
                ds.setUnderlineText(false);
                ds.setStrikeThruText(false);
            }

        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Returns the same instance that was passed in, now carrying the three spans.
        return builder;
    }

    /**
     * 在字符串末尾设置部分文字大小
     *
     * @param source             原字符串
     * @param byLength           从末尾算起多少个字符
     * @param size               文字大小
     * @param color              文字颜色
     * @param onClickListener    点击事件
     */
    public static SpannableString applySpanFromEnd(String source, int byLength,
                                             float size, int color, final View.OnClickListener onClickListener) {
        int end = source.length();
        // For example, a source of length 6 with byLength 4 gives start 2 and end 6; byLength must
        // not exceed the source length, or start goes negative.
        int start = end - byLength;
        SpannableString builder = new SpannableString(source);
        builder.setSpan(new RelativeSizeSpan(size),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }

            @Override
            public void updateDrawState(@android.support.annotation.NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setStrikeThruText(false);
            }

        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 在区间设置设置部分文字大小
     *
     * @param source             原字符串
     * @param start              开始位置
     * @param end                结束位置
     * @param size               文字大小
     * @param color              文字颜色
     * @param onClickListener    点击事件
     */
    public static SpannableString applySpanInRange(String source, int start, int end,
                                             float size, int color, final View.OnClickListener onClickListener) {
        // Works on a new copy of source, so the String passed in is unchanged and only the
        // returned object carries the spans.
        SpannableString builder = new SpannableString(source);
        builder.setSpan(new RelativeSizeSpan(size),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }

            @Override
            public void updateDrawState(@android.support.annotation.NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setStrikeThruText(false);
            }

        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
