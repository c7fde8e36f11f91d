package com.lljjcoder.style.citylist.Toast;

import android.content.Context;

// SKELETON: filled by the practice-screens work
public class ToastUtils {
    public static void showShortToast(Context context, String msg) { }
}
