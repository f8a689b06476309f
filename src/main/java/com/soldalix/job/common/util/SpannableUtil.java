/*
 * Builds styled text for TextViews: keyword highlighting over plain strings, fixed-colour ranges,
 * and two helpers that fill a TextView with a string resource in which a fixed character range
 * becomes clickable. The highlighting methods return a SpannableString and leave display to the
 * caller. The two link helpers set the text and LinkMovementMethod themselves, because a
 * ClickableSpan only receives taps with that movement method. Link ranges are fixed offsets into
 * the resource text, so the resource strings must stay long enough to hold them.
 */
package com.soldalix.job.common.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.soldalix.job.common.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableUtil {




    /**
     * 匹配关键字
     * @param color 关键字颜色
     * @param shortText 原始文字
     * @param strings 要匹配的关键字
     */
    public static SpannableString matcherSearchTitle(int color, String shortText, String[] strings) {
        // Each keyword is searched separately over the whole text, and one span is added per
        // match; matches of the same keyword do not overlap. Example: text java or javascript with
        // keyword java gives coloured ranges 0 to 4 and 8 to 12.
        SpannableString spannableString = new SpannableString(shortText);
        Pattern pattern;
        Matcher matcher;
        for (int j = 0; j < strings.length; j++) {
            // Each keyword is matched as literal text, so . or ( carry no regex meaning.
            pattern = Pattern.compile(Pattern.quote(strings[j]));
            matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 匹配关键字
     * @param color 关键字颜色
     * @param shortText 原始文字
     * @param strings 要匹配的关键字
     */
    public static SpannableString findSearch(int color, String shortText, String... strings) {
        // Same matching as matcherSearchTitle, but takes the keywords as varargs so they can be
        // listed inline.
        SpannableString spannableString = new SpannableString(shortText);
        Pattern pattern;
        Matcher matcher;
        for (int j = 0; j < strings.length; j++) {
            pattern = Pattern.compile(Pattern.quote(strings[j]));
            matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 第一个字蓝色
     * @param fullText
     */
    public static SpannableString spannableEndText(String fullText){
        // Colours only index 0 to 1, so fullText needs at least one character or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1731F1")),0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 指定位置变色
     * @param fullText
     * @param start
     * @param end
     * @return
     */
    public static SpannableString spannableEndText(String fullText ,int start,int end){
        // start is inclusive and end exclusive; for example, start 2 and end 5 on abcdefg colour
        // cde. Both must lie within fullText.
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1731F1")),start,end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 公司主页文本
     */
    public static void CompanySiteSpannable(Context mContext, TextView textView, View.OnClickListener onClickListener) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(mContext.getString(R.string.no_site_hint));
        ClickableSpan jumpSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // An opaque colour is set on the paint and the underline is removed, so the link
                // differs from the default link style.
                textPaint.setColor(0xFF1731F1);
                textPaint.setUnderlineText(false);
            }
        };
        // Only the last two characters of no_site_hint are clickable; for a 12-character string
        // the span covers 10 to 12. The resource must have at least two characters.
        spannableStringBuilder.setSpan(jumpSpan, mContext.getString(R.string.no_site_hint).length()-2, mContext.getString(R.string.no_site_hint).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped link from showing a coloured background.
        textView.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));

    }

    /**
     * 招声明协议
     */
    public static void issuePostSpannable(Context mContext, TextView textView, View.OnClickListener onClickListener) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(mContext.getString(R.string.post_rule));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Characters 10 through 20 of post_rule become the link (end 21 is exclusive), so that
        // string needs at least 21 characters.
        spannableStringBuilder.setSpan(clickableSpan,10, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);

        // The colour span covers the same range and is added after the first setText; the second
        // setText shows the builder with both spans.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1730F1")),10,21,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);

    }

}
