package com.monkey.agreement;

import android.content.Context;
import android.view.View;

// SKELETON: filled by the videos-and-news work
public class UserAgreementDialog {
    public static UserAgreementDialog getInstance(Context context) { return new UserAgreementDialog(); }
    public UserAgreementDialog withTitle(CharSequence title) { return this; }
    public UserAgreementDialog isCancelableOnTouchOutside(boolean cancelable) { return this; }
    public UserAgreementDialog isCancelable(boolean cancelable) { return this; }
    public UserAgreementDialog withButton1Text(CharSequence text) { return this; }
    public UserAgreementDialog setButton1Click(View.OnClickListener click) { return this; }
    public UserAgreementDialog withButton2Text(CharSequence text) { return this; }
    public UserAgreementDialog setButton2Click(View.OnClickListener click) { return this; }
    public void show() { }
    public void dismiss() { }
}
