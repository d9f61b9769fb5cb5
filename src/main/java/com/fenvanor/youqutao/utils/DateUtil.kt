/*
 * Formats epoch-millisecond timestamps as date text. It also splits durations into zero-padded
 * day, hour, minute and second parts, either joined with unit labels or returned as an array in
 * that order.
 */
package com.fenvanor.youqutao.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {

    fun getDate(timeStamp: Long, format: String = "yyyy-MM-dd"): String{
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(timeStamp)
    }

    fun durationFormat(ms: Long, dayUnit: String = "日", hourUnit: String = "时", minuteUnit: String = "分", secondUnit: String = "秒"): String {
        // For example, 90061000 ms is 90061 s. That gives second 1, minute 1501 % 60 = 1, hour 25
        // % 24 = 1 and day 1, so the text is 01日01时01分01秒.
        val second = ms / 1000 % 60
        val minute = ms / 1000 / 60 % 60
        val hour = ms / 1000 / 60 / 60 % 24
        val day = ms / 1000 / 60 / 60 / 24

        val sb = StringBuilder()
        // Values below 10 get a leading 0, and day is not capped, so 120 days prints 120. Negative
        // or sub-second input prints 00 for every part.
        sb.append(if(day > 0) if(day > 9) "$day" else if(day > 0) "0$day" else "00" else "00").append(dayUnit)
        sb.append(if(hour > 0) if(hour > 9) "$hour" else if(hour > 0) "0$hour" else "00" else "00").append(hourUnit)
        sb.append(if(minute > 9) "$minute" else if(minute > 0) "0$minute" else "00").append(minuteUnit)
        sb.append(if(second > 9) "$second" else if(second > 0) "0$second" else "00").append(secondUnit)
        return sb.toString()
    }

    fun durationFormat(ms: Long): Array<String> {
        val second = ms / 1000 % 60
        val minute = ms / 1000 / 60 % 60
        val hour = ms / 1000 / 60 / 60 % 24
        val day = ms / 1000 / 60 / 60 / 24

        return arrayOf(
            if(day > 0) if(day > 9) "$day" else if(day > 0) "0$day" else "00" else "00",
            if(hour > 0) if(hour > 9) "$hour" else if(hour > 0) "0$hour" else "00" else "00",
            if(minute > 9) "$minute" else if(minute > 0) "0$minute" else "00",
            if(second > 9) "$second" else if(second > 0) "0$second" else "00"
        )
    }

}
