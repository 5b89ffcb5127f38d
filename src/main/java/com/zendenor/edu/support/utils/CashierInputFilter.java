/*
 * Android InputFilter that decides, keystroke by keystroke, what text may enter a field: it
 * returns the text to insert, and "" rejects the change. The checks depend on whether the existing
 * text already holds a dot, and then a numeric ceiling is applied to the combined text.
 */
package com.zendenor.edu.support.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 限制输入的条件,只能输入小数,最多两位小数,最大值为 Integer.MAX_VALUE
 */
public class CashierInputFilter implements InputFilter {
    /**
     * 最大值
     * 2147483647
     */
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    private static final String ZERO = "0";
    /**
     * Matches only digits and dots, so any other character in the typed text gets the change
     * rejected.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * 限制输入的条件,只能输入小数
     * 需要兼顾只能输入0.1这种小于1的情况
     *
     * @param source 新输入的内容
     * @param start  开始位置
     * @param end    结束位置
     * @param dest   输入框中已有的内容
     * @param dstart 要插入的位置起始坐标(dest起始坐标)
     * @param dend   要插入的位置结束坐标(dest结束坐标)
     * @return 实际插入的内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, which is always accepted.
            return "";
        }
        //不是整数或者小数，拦截掉
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            //当前不是第一次输入，之前有小点点了
            if (!matcher.matches()) {
                return "";
            }
            if (sourceText.contains(POINTER)) {  //已经输入小数点的情况下，只能输入数字
                return "";
            }
            //验证小数位精度是否正确
            if (dend - destText.indexOf(POINTER) > POINTER_LENGTH) {
                // Example: dest "12.34" with typing at its end gives dend 5 and dot index 2, and 5
                // - 2 = 3 > 2, so the empty target range is returned and nothing is added.
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches() || sourceText.indexOf(POINTER) != sourceText.lastIndexOf(POINTER)) {
                return "";
            } else {
                //第一次输入点或者0的处理
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    // Rejects a dot typed into an empty field.
                    return "";
                }
                // When the field holds exactly "0", only a dot may follow, so "05" cannot form.
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";
                }
            }
        }
        //验证最大值,多余的不保存
        double sumText = Double.parseDouble(destText + sourceText);
        // Example: "2147483647" plus "0" parses to 21474836470, which is above the limit, so the
        // replaced range is returned instead.
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
