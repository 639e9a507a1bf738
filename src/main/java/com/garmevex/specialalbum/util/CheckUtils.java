package com.garmevex.specialalbum.util;

import java.util.regex.Pattern;

public class CheckUtils {


    /**
     * 手机号验证
     * @param str
     * @return 验证通过返回true
     */
    public static Boolean isPhoneNum(String str) {
        //^(13|14|15|16|17|18|19)\d{9}$  正则表达式

        //验证手机号
        return Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$").matcher(str).matches();
    }
}
