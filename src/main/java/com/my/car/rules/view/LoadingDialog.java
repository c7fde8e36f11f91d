package com.my.car.rules.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.my.car.rules.ui.R;

/**
 * A small dialog with a spinning progress bar above a line of text.
 */
public class LoadingDialog extends Dialog {
    private final TextView textView;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_loading);
        textView = findViewById(R.id.loading_txt);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
