/*
 * Stand-in for the ad SDK's (com.qq.e) string helper; the SDK is not served by any registry. It
 * has only the member this app calls.
 */
package com.qq.e.comm.util;

public class StringUtil {
    /** True for null and for "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
