/*
 * Shows a grid of gestures built from three parallel arrays. onCreate binds the views, makes the
 * status bar immersive with padding under the toolbar, and wires the navigation button to finish.
 * It then turns each index into a map of text, img and url and hands the list to GestureAdapter.
 */
package com.my.car.rules.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.adapter.GestureAdapter;
import com.my.car.rules.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交警手势: the eight traffic police gestures in a grid, each opening its bundled page.
 */
public class GestureActivity extends BaseActivity {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.title_txt) TextView title_txt;
    @Bind(R.id.grid_view) GridView grid_view;

    // Name, picture and page of each gesture, at the same index.
    String[] texts = {"停止信号", "直行信号", "左转弯信号", "左转弯待转信号",
            "右转弯信号", "变道信号", "减速慢行信号", "示意车辆靠边停车信号"};
    int[] imgs = {R.mipmap.ic_jjss_tz, R.mipmap.ic_jjss_zx, R.mipmap.ic_jjss_zzw, R.mipmap.ic_jjss_zzwdz,
            R.mipmap.ic_jjss_yzw, R.mipmap.ic_jjss_bd, R.mipmap.ic_jjss_jsmx, R.mipmap.ic_jjss_kbtc};
    String[] urls = {"jjss_tz.html", "jjss_zx.html", "jjss_zzw.html", "jjss_zzwdz.html",
            "jjss_yzw.html", "jjss_bd.html", "jjss_jsmx.html", "jjss_kbtc.html"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; the fields are null until then.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        // This must run after bind, or toolbar would still be null.
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_txt.setText("交警手势");

        List<Map<String, Object>> list = new ArrayList<>();
        // The loop runs over texts.length, so imgs and urls must be at least as long, or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < texts.length; i++) {
            Map<String, Object> map = new HashMap<>();
            // The keys "text", "img" and "url" are the only link between these maps and the
            // adapter that reads them.
            map.put("text", texts[i]);
            map.put("img", imgs[i]);
            map.put("url", urls[i]);
            list.add(map);
        }
        grid_view.setAdapter(new GestureAdapter(this, list));
    }
}
