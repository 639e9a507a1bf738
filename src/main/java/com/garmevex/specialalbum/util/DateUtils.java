/*
 * Time helpers: format the current time or a seconds-based timestamp as "yyyy-MM-dd HH:mm:ss",
 * parse a time string into epoch milliseconds, draw a random two-decimal number, and drive a
 * once-per-second countdown text on a TextView.
 */
package com.garmevex.specialalbum.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class DateUtils {

    static public Double queryDoubleNumber() {
        Random random = new Random();
        double result = 0.0;
        // Ten values are drawn and printed, and only the last one is returned; each draw lies in
        // [1.68, 10.88).
        for (int i = 0; i < 10; i++) {
            //保留两位小数
            double draw = 9.200000000000001 * random.nextDouble() + 1.68;

            // Rounds to two decimals: a draw of 5.4567 becomes 545.67, which rounds to 546, which
            // gives 5.46.
            result = Math.round((draw * 100)) / 100.0;
            System.out.println(result);
        }
        return result;
    }


    /**
     * 获取当前时间
     * @return
     */
    public static String getCurrentTimeString() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    /**
     * 根据时间戳获取时间
     * @return
     */
    public static String getTimestampString(Long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The timestamp is in seconds: 1700 becomes 1700000 ms, which is formatted in the device's
        // default time zone.
        Date date = new Date(timestamp * 1000);
        return formatter.format(date);
    }

    //获取当前的时间戳
    public static long getCurrentTimestamp(Long timestamp) {
        // Returns milliseconds, unlike getTimestampString, which takes seconds.
        return System.currentTimeMillis();
    }

    //获取某一个时间的时间戳
    public long getTimeStemp(String time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // An empty format keeps the default pattern; if parsing fails, the exception is printed
        // and the method returns 0.
        if (!"".equals(format)) {
            formatter = new SimpleDateFormat(format);
        }
        long epoch = 0;
        try {
            epoch = formatter.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }
    
    public static void setLimitText(int timeCount,TextView textView){
        // timeCount is in milliseconds; onTick runs about every 1000 ms until the time runs out,
        // and then the text switches to the expired message.
        new CountDownTimer(timeCount, 1000) {
            public void onTick(long millisUntilFinished) {
                // For example, 125000 ms left shows "02分钟05秒".
                int count = (int) (millisUntilFinished / 1000);
                long minutes = count/60;
                long seconds = count%60;
                String rulesText = "立即支付 剩余时间" + (minutes < 10 ? "0" + minutes:minutes) +"分钟" +(seconds < 10 ? "0" + seconds:seconds) +"秒" ;
                textView.setText(rulesText);
            }
            public void onFinish() {
                textView.setText("订单已失效");
                this.cancel();
            }
        }.start();
    }
}
