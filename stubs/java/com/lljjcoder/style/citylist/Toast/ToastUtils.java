/*
 * Stand-in for ToastUtils of the city-picker library (com.lljjcoder), which is not served by any
 * registry. It has only the member this app calls, and shows the message as a short Toast.
 */
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
