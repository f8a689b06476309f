/*
 * Small date helpers: the current year, formatting with a pattern, and day-level comparison of
 * Date objects or yyyy-MM-dd strings. Each call builds its own SimpleDateFormat, so no formatter
 * is shared between threads.
 */
package com.soldalix.job.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateTimeUtils {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 按自然日比较: a 早于 b 返回 -1, 同一天返回 0, 晚于 b 返回 1
     */
    public static int dateCompare(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        // Folds the date into one sortable number, with a zero-based MONTH. For example, year Y,
        // March (index 2), day 5 becomes Y*10000+205. The time of day is dropped, so two times on
        // the same calendar day compare as equal.
        int da = ca.get(Calendar.YEAR) * 10000 + ca.get(Calendar.MONTH) * 100 + ca.get(Calendar.DAY_OF_MONTH);
        int db = cb.get(Calendar.YEAR) * 10000 + cb.get(Calendar.MONTH) * 100 + cb.get(Calendar.DAY_OF_MONTH);
        return Integer.compare(da, db);
    }

    /**
     * 比较两个 yyyy-MM-dd 日期: 结束早于开始返回 1, 相同返回 2, 结束晚于开始返回 3, 无法解析返回 0
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Both strings parse to midnight in the default time zone, so equal strings give equal
            // times and return 2.
            Date begin = format.parse(startTime);
            Date end = format.parse(endTime);
            if (end.getTime() < begin.getTime()) {
                return 1;
            } else if (end.getTime() == begin.getTime()) {
                return 2;
            } else {
                return 3;
            }
        } catch (ParseException e) {
            return 0;
        }
    }
}
