/*
 * Builds a menu screen of layouts that each open another activity, plus two text lines showing
 * stored counts. onCreateView inflates activity_car4 and binds sixteen views. Each onStart
 * attaches this fragment as click listener to the fourteen layouts and refreshes sl_txt and
 * hgl_txt from a SubjectService query for km. onClick maps each layout id to one activity and
 * passes km to the screens that take it, so they all work on the same subject key. Between calls
 * the only state kept is km and the bound views.
 */
package com.my.car.rules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.db.SubjectService;
import com.my.car.rules.ui.ChapterActivity;
import com.my.car.rules.ui.ContentActivity;
import com.my.car.rules.ui.ErrorActivity;
import com.my.car.rules.ui.ExamActivity;
import com.my.car.rules.ui.GestureActivity;
import com.my.car.rules.ui.R;
import com.my.car.rules.ui.SpecialActivity;
import com.my.car.rules.ui.StatisticsActivity;
import com.my.car.rules.ui.WebActivity;

import java.util.Map;

public class Car4Fragment extends Fragment implements View.OnClickListener{
    @Bind(R.id.sl_txt)
    TextView sl_txt;
    @Bind(R.id.zxlx_layout)
    LinearLayout zxlx_layout;
    @Bind(R.id.sxlx_layout)
    LinearLayout sxlx_layout;
    @Bind(R.id.jjss_layout)
    LinearLayout jjss_layout;
    @Bind(R.id.kqxz_layout)
    LinearLayout kqxz_layout;
    @Bind(R.id.mnks_layout)
    LinearLayout mnks_layout;
    @Bind(R.id.zjlx_layout)
    LinearLayout zjlx_layout;
    @Bind(R.id.sjlx_layout)
    LinearLayout sjlx_layout;
    @Bind(R.id.lxtj_layout)
    LinearLayout lxtj_layout;
    @Bind(R.id.ksjl_layout)
    LinearLayout ksjl_layout;
    @Bind(R.id.wdct_layout)
    LinearLayout wdct_layout;
    @Bind(R.id.lc_layout)
    LinearLayout lc_layout;
    @Bind(R.id.hgl_txt)
    TextView hgl_txt;
    @Bind(R.id.b_1_layout)
    LinearLayout b_1_layout;
    @Bind(R.id.b_2_layout)
    LinearLayout b_2_layout;
    @Bind(R.id.b_3_layout)
    LinearLayout b_3_layout;
    /**
     * Sent as the km extra to StatisticsActivity, ErrorActivity, ChapterActivity, ContentActivity,
     * ExamActivity and SpecialActivity, and used as the key for the count query in setData.
     */
    String km = "kms";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_car4, container, false);
        // Only binds views here; listeners and data wait for onStart, so the bound fields are set
        // before setData reads them.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs in onStart, the counts are re-read whenever the fragment becomes
        // visible again, so changes stored by other screens in the meantime show up.
        setData();
    }

    private void setData(){
        // Registering again on each start only replaces the earlier listener, since a view holds a
        // single OnClickListener.
        sxlx_layout.setOnClickListener(this);
        mnks_layout.setOnClickListener(this);
        zjlx_layout.setOnClickListener(this);
        sjlx_layout.setOnClickListener(this);
        zxlx_layout.setOnClickListener(this);
        jjss_layout.setOnClickListener(this);
        wdct_layout.setOnClickListener(this);
        lxtj_layout.setOnClickListener(this);
        ksjl_layout.setOnClickListener(this);
        kqxz_layout.setOnClickListener(this);
        b_1_layout.setOnClickListener(this);
        b_2_layout.setOnClickListener(this);
        b_3_layout.setOnClickListener(this);
        lc_layout.setOnClickListener(this);
        // The query runs on the calling thread, here the main thread. A missing key shows up as
        // "null" through string concatenation.
        SubjectService service = new SubjectService();
        // Returns the counts for km as strings under the keys c1, c2 and c3, which the next lines
        // read.
        Map<String, String> map = service.getCount(km);
        // Closed as soon as the one query returns; nothing below touches service again.
        service.closeDB();
        // Shows c2 over c1; for example, c2 "35" and c1 "1000" give "35/1000".
        sl_txt.setText(map.get("c2") + "/" + map.get("c1"));
        // c3 is placed between the fixed prefix and suffix, so a value of "86" puts 86 inside the
        // score line.
        hgl_txt.setText("平均成绩：" + map.get("c3") + "分");
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Every layout given this listener in setData has a case here; default only catches ids
        // outside that set.
        switch (view.getId()){
            case R.id.lxtj_layout:
                intent = new Intent(getContext(), StatisticsActivity.class);
                intent.putExtra("km",km);
                // lxtj_layout and ksjl_layout open the same StatisticsActivity and differ only in
                // page, 0 here and 1 in the next case.
                intent.putExtra("page",0);
                startActivity(intent);
                break;
            case R.id.ksjl_layout:
                intent = new Intent(getContext(), StatisticsActivity.class);
                intent.putExtra("km",km);
                intent.putExtra("page",1);
                startActivity(intent);
                break;
            case R.id.wdct_layout:
                intent = new Intent(getContext(),ErrorActivity.class);
                intent.putExtra("km",km);
                startActivity(intent);
                break;
            case R.id.zjlx_layout:
                intent = new Intent(getContext(),ChapterActivity.class);
                intent.putExtra("km",km);
                startActivity(intent);
                break;
            case R.id.sjlx_layout:
                intent = new Intent(getContext(),ContentActivity.class);
                intent.putExtra("km",km);
                // sjlx_layout and sxlx_layout both open ContentActivity with km; only this case
                // adds type 6, which is what separates the two.
                intent.putExtra("type",6);
                startActivity(intent);
                break;
            case R.id.mnks_layout:
                intent = new Intent(getContext(), ExamActivity.class);
                intent.putExtra("km",km);
                startActivity(intent);
                break;
            case R.id.sxlx_layout:
                intent = new Intent(getContext(),ContentActivity.class);
                intent.putExtra("km",km);
                startActivity(intent);
                break;
            case R.id.zxlx_layout:
                intent = new Intent(getContext(),SpecialActivity.class);
                intent.putExtra("km",km);
                intent.putExtra("type",12);
                startActivity(intent);
                break;
            case R.id.jjss_layout:
                // GestureActivity is the one screen here opened with no extras.
                intent = new Intent(getContext(),GestureActivity.class);
                startActivity(intent);
                break;
            case R.id.kqxz_layout:
                // The five WebActivity cases differ only in title and fileName. kqxz_layout's file
                // sits under km/, while the others are plain names.
                intent = new Intent(getContext(),WebActivity.class);
                intent.putExtra("title","考前需知");
                intent.putExtra("fileName","km/kqzb.html");
                startActivity(intent);
                break;
            case R.id.b_1_layout:
                intent = new Intent(getContext(),WebActivity.class);
                intent.putExtra("title","科四考规");
                intent.putExtra("fileName","kmsi_kg.html");
                startActivity(intent);
                break;
            case R.id.b_2_layout:
                intent = new Intent(getContext(),WebActivity.class);
                intent.putExtra("title","科目四 考试技巧");
                intent.putExtra("fileName","kmsi_ksjq.html");
                startActivity(intent);
                break;
            case R.id.b_3_layout:
                intent = new Intent(getContext(),WebActivity.class);
                intent.putExtra("title","科目四 注意事项");
                intent.putExtra("fileName","kmsi_zysx.html");
                startActivity(intent);
                break;
            case R.id.lc_layout:
                intent = new Intent(getContext(),WebActivity.class);
                intent.putExtra("title","学车流程");
                intent.putExtra("fileName","xclc.html");
                startActivity(intent);
                break;
            default:break;
        }
    }
}
