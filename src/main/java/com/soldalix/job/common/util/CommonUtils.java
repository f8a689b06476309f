/*
 * Groups stateless helpers. They cover null-or-empty checks, loading the place tree from the
 * city.json asset with Gson, building image URLs, hiding the keyboard, setting up RecyclerView
 * layouts and filtering EditText input. The three input filters share addFilter, which appends
 * each new filter so earlier ones stay in force.
 */
package com.soldalix.job.common.util;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soldalix.job.common.constant.Constant;
import com.soldalix.job.common.http.entity.ProEntity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 通用工具
 */
public class CommonUtils {
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"_-]");

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 本地的省市区数据 (assets/city.json)
     */
    public static List<ProEntity> getCityList(Context context) {
        // try-with-resources closes the reader, and with it the asset stream. An IOException while
        // opening or reading the asset returns an empty list rather than null.
        try (Reader reader = new InputStreamReader(context.getAssets().open("city.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<ProEntity>>() {
            }.getType());
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /**
     * 图片的完整地址
     */
    public static String getImgUrl(String path) {
        // Plain concatenation with no separator added, so any slash has to be in HEADER_URL or at
        // the start of path already.
        return Constant.HEADER_URL + path;
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 把第 n 项滚动到列表顶部
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int n) {
        // An offset of 0 lines item n's top up with the top edge of the list, as far as the list
        // can scroll.
        manager.scrollToPositionWithOffset(n, 0);
    }

    /**
     * 横向排列、自动换行的列表
     */
    public static void getFlexBoxRecyclerView(Context context, RecyclerView recyclerView) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 禁止输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // An InputFilter that returns null keeps the inserted text as it is, and one that returns
        // a string replaces it. For example, pasting "a b c" inserts "abc".
        addFilter(editText, (source, start, end, dest, dstart, dend) -> source.toString().contains(" ") ? source.toString().replace(" ", "") : null);
    }

    /**
     * 禁止输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // Example: typing "ab#c" inserts "abc", while text with no match returns null and is not
        // changed.
        addFilter(editText, (source, start, end, dest, dstart, dend) -> SPECIAL_CHAR.matcher(source).find() ? SPECIAL_CHAR.matcher(source).replaceAll("") : null);
    }

    /**
     * 禁止输入表情
     */
    public static void setEditTextInhibitInputSpeChatEmoji(EditText editText) {
        addFilter(editText, (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            boolean changed = false;
            // Walks by code point rather than by char, so a surrogate pair is judged and dropped
            // as one unit, and charCount moves i forward by 2 for it.
            for (int i = 0; i < source.length(); ) {
                int cp = Character.codePointAt(source, i);
                if (isEmoji(cp)) {
                    changed = true;
                } else {
                    sb.appendCodePoint(cp);
                }
                i += Character.charCount(cp);
            }
            return changed ? sb.toString() : null;
        });
    }

    /**
     * Any code point above U+FFFF counts, so every supplementary-plane character is stripped, not
     * just those in the listed BMP ranges.
     */
    private static boolean isEmoji(int cp) {
        return Character.isSupplementaryCodePoint(cp)
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D;
    }

    /**
     * Copies the current filters into an array one slot longer and puts the new filter last.
     * Calling a helper twice on the same EditText adds its filter twice.
     */
    private static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
