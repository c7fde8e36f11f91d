/*
 * Stand-in for the agreement dialog library (com.monkey.agreement), which is not served by any
 * registry. It has only the members this app calls: an AlertDialog with the title and two buttons
 * whose clicks go to the given listeners, which close it themselves.
 */
package com.monkey.agreement;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class UserAgreementDialog {
    private final AlertDialog.Builder builder;
    private AlertDialog dialog;
    private boolean cancelableOnTouchOutside = true;
    private CharSequence button1Text;
    private CharSequence button2Text;
    private View.OnClickListener button1Click;
    private View.OnClickListener button2Click;

    private UserAgreementDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static UserAgreementDialog getInstance(Context context) {
        return new UserAgreementDialog(context);
    }

    public UserAgreementDialog withTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public UserAgreementDialog isCancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public UserAgreementDialog isCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public UserAgreementDialog withButton1Text(CharSequence text) {
        button1Text = text;
        return this;
    }

    public UserAgreementDialog setButton1Click(View.OnClickListener click) {
        button1Click = click;
        return this;
    }

    public UserAgreementDialog withButton2Text(CharSequence text) {
        button2Text = text;
        return this;
    }

    public UserAgreementDialog setButton2Click(View.OnClickListener click) {
        button2Click = click;
        return this;
    }

    /** Button 1 on the left, button 2 on the right; their listeners replace the closing on click. */
    public void show() {
        dialog = builder.setNegativeButton(button1Text, null).setPositiveButton(button2Text, null).create();
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(button1Click);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button2Click);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
