/*
 * Turns an img source from HTML into a drawable by decoding its inline base64 bytes. The picture
 * is scaled down to fit the text view's inner width.
 */
package com.my.car.rules.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.widget.TextView;

/**
 * Image getter for analysis HTML whose pictures are inline "data:image/...;base64," sources.
 * Other sources give no picture.
 */
public class URLImageParser implements Html.ImageGetter {
    private final TextView textView;
    private final Context context;

    public URLImageParser(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        int start = source == null ? -1 : source.indexOf("base64,");
        if (start < 0 || !source.startsWith("data:image")) {
            return null;
        }
        byte[] bytes = Base64.decode(source.substring(start + "base64,".length()), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Bytes that are not a picture decode to null, and no drawable is returned.
        if (bitmap == null) {
            return null;
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // A width of 0 before layout keeps the natural size. Wider pictures shrink and keep their
        // ratio: 800 x 400 into 600 px gives height 400 * 600 / 800 = 300 and width 600.
        // Multiplying before dividing keeps integer precision.
        if (max > 0 && width > max) {
            height = height * max / width;
            width = max;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
