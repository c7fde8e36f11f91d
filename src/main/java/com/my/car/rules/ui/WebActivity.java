package com.my.car.rules.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.utils.StatusBarUtil;

/**
 * Shows a page under the "title" extra. "fileName" names a bundled page under assets, or with "in"
 * true a web address that is loaded as given.
 */
public class WebActivity extends BaseActivity {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.title_txt) TextView title_txt;
    @Bind(R.id.web_view) WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_txt.setText(getIntent().getStringExtra("title"));

        String fileName = getIntent().getStringExtra("fileName");
        // Links and redirects stay in this view instead of opening a browser.
        web_view.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra("in", false)) {
            web_view.loadUrl(fileName);
        } else {
            web_view.loadUrl("file:///android_asset/" + fileName);
        }
    }
}
