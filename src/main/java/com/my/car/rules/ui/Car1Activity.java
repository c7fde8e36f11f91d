/*
 * Serves as a menu screen for the subject key km, which is fixed to "kmy". onCreate sets the
 * layout and binds the views. onStart calls setData, which registers the activity as the click
 * listener on every tile and shows counts read from SubjectService. onClick switches on the
 * clicked view's id and starts the matching screen. It passes km and, for some targets, a type or
 * page number; for WebActivity it passes a title and an HTML file name instead.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.db.SubjectService;

import java.util.Map;

public class Car1Activity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.b_1_layout)
    LinearLayout b_1_layout;
    @Bind(R.id.b_2_layout)
    LinearLayout b_2_layout;
    @Bind(R.id.b_3_layout)
    LinearLayout b_3_layout;
    @Bind(R.id.zjlx_layout)
    LinearLayout zjlx_layout;
    @Bind(R.id.jjss_layout)
    LinearLayout jjss_layout;
    @Bind(R.id.sxlx_layout)
    LinearLayout sxlx_layout;
    @Bind(R.id.sl_txt)
    TextView sl_txt;
    @Bind(R.id.zxlx_layout)
    LinearLayout zxlx_layout;
    @Bind(R.id.sjlx_layout)
    LinearLayout sjlx_layout;
    @Bind(R.id.lxtj_layout)
    LinearLayout lxtj_layout;
    @Bind(R.id.kqxz_layout)
    LinearLayout kqxz_layout;
    @Bind(R.id.mnks_layout)
    LinearLayout mnks_layout;
    @Bind(R.id.ksjl_layout)
    LinearLayout ksjl_layout;
    @Bind(R.id.wdct_layout)
    LinearLayout wdct_layout;
    @Bind(R.id.lc_layout)
    LinearLayout lc_layout;
    @Bind(R.id.hgl_txt)
    TextView hgl_txt;

    /**
     * Passed to SubjectService.getCount, and sent as the "km" extra to every onClick target except
     * GestureActivity and WebActivity.
     */
    String km = "kmy";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car1);
        // Binding must follow setContentView so the ids can be found, and must come before
        // onStart, whose setData uses the bound fields.
        ButterKnife.bind(this);
    }

    /**
     * Like Car1Fragment, the counts are read again and the tiles wired each time the screen shows.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setData();
    }

    private void setData() {
        // Each call replaces the tile's previous listener with the same activity, so repeated
        // onStart calls leave one listener per tile.
        sxlx_layout.setOnClickListener(this);
        // 模拟考试
        mnks_layout.setOnClickListener(this);
        zjlx_layout.setOnClickListener(this);
        sjlx_layout.setOnClickListener(this);
        zxlx_layout.setOnClickListener(this);
        jjss_layout.setOnClickListener(this);
        wdct_layout.setOnClickListener(this);
        lxtj_layout.setOnClickListener(this);
        // 考试记录
        ksjl_layout.setOnClickListener(this);
        // 考前须知
        kqxz_layout.setOnClickListener(this);

        b_1_layout.setOnClickListener(this);
        b_2_layout.setOnClickListener(this);
        b_3_layout.setOnClickListener(this);

        lc_layout.setOnClickListener(this);

        SubjectService subjectService = new SubjectService();
        // The map holds strings, so the values go straight into the text, and string concatenation
        // turns a missing key into the text "null".
        Map<String, String> map = subjectService.getCount(km);
        subjectService.closeDB();

        // Shows c2 over c1: with c1 = "500" and c2 = "120" the text reads "120/500".
        sl_txt.setText(map.get("c2") + "/" + map.get("c1"));

        hgl_txt.setText("平均成绩：" + map.get("c3") + "分");
    }

    @Override
    public void onClick(View v) {
        // Each of the fourteen tiles given a listener in setData has a case here; any other id
        // starts nothing.
        switch (v.getId()) {
            case R.id.zjlx_layout:
                startActivity(new Intent(this, ChapterActivity.class).putExtra("km", km));
                break;
            case R.id.zxlx_layout:
                startActivity(new Intent(this, SpecialActivity.class).putExtra("km", km).putExtra("type", 12));
                break;
            case R.id.jjss_layout:
                startActivity(new Intent(this, GestureActivity.class));
                break;
            case R.id.sxlx_layout:
                // The sxlx and sjlx tiles open the same ContentActivity and differ only in the
                // "type" extra, 1 versus 6.
                startActivity(new Intent(this, ContentActivity.class).putExtra("km", km).putExtra("type", 1));
                break;
            case R.id.mnks_layout:
                startActivity(new Intent(this, ExamActivity.class).putExtra("km", km));
                break;
            case R.id.ksjl_layout:
                // Both statistics tiles open StatisticsActivity with the same km: ksjl sends page
                // 1 and lxtj sends page 0.
                startActivity(new Intent(this, StatisticsActivity.class).putExtra("km", km).putExtra("page",1));
                break;
            case R.id.wdct_layout:
                startActivity(new Intent(this, ErrorActivity.class).putExtra("km", km));
                break;
            case R.id.sjlx_layout:
                startActivity(new Intent(this, ContentActivity.class).putExtra("km", km).putExtra("type", 6));
                break;
            case R.id.lxtj_layout:
                startActivity(new Intent(this, StatisticsActivity.class).putExtra("km", km).putExtra("page",0));
                break;
            case R.id.kqxz_layout:
                // The five information tiles all open WebActivity, each with its own title and
                // file name, and only kqxz uses a file name under "km/".
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "考前需知").putExtra("fileName", "km/kqzb.html"));
                break;
            case R.id.b_1_layout:
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "科一考规").putExtra("fileName", "kmy_kg.html"));
                break;
            case R.id.b_2_layout:
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "科目一 考试技巧").putExtra("fileName", "kmy_ksjq.html"));
                break;
            case R.id.b_3_layout:
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "科目一 注意事项").putExtra("fileName", "kmy_zysx.html"));
                break;
            case R.id.lc_layout:
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "学车流程").putExtra("fileName", "xclc.html"));
                break;
        }
    }
}
