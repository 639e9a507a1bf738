package com.garmevex.specialalbum.http.respose;

/**
 * Pay order result: myPayData.code_url is the order's payment page.
 */
public class RpPayBean {

    private PayData myPayData;

    public PayData getMyPayData() {
        return myPayData;
    }

    public static class PayData {

        private String code_url;

        public String getCode_url() {
            return code_url;
        }
    }
}
