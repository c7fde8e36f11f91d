/*
 * Fragment that shows two summary figures from SubjectService and turns fourteen of its sixteen
 * bound views into navigation buttons. onCreateView inflates the layout and binds the fields
 * through ButterKnife. onStart then registers this fragment as click listener and reloads the
 * counts, so the figures refresh whenever the fragment becomes visible again. onClick maps the
 * tapped view's id to an Intent, passing km to the practice and statistics screens and a title
 * with a file name to WebActivity.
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

public class Car1Fragment extends Fragment implements View.OnClickListener {


    /**
     * km is sent as the "km" extra to most screens and is the key for getCount, so changing it
     * changes what those screens and the summary figures receive.
     */
    String km = "kmy";


    /**
     * Fields are package-private because the binder writes them directly; making them private
     * would break binding.
     */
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
    /**
     * sl_txt and hgl_txt are display-only: they get text in setData but no click listener.
     */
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.activity_car1, container, false);

        // Binding must happen here, before onStart, since setData dereferences the bound fields
        // and would throw NullPointerException if they were still null.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so listeners are set again harmlessly and the
        // counts are re-read after returning from any launched screen.
        setData();
    }

    private void setData() {


        // All listeners are this fragment, so onClick must handle each id registered here; its
        // switch has a case for every one of these fourteen views.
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

        SubjectService service = new SubjectService();
        // A missing key prints as "null". For example, c2 "120" and c1 "1300" show as "120/1300".
        Map<String, String> map = service.getCount(km);
        service.closeDB();
        sl_txt.setText(map.get("c2") + "/" + map.get("c1"));
        // For example, c3 "85" shows as 平均成绩：85分.
        hgl_txt.setText("平均成绩：" + map.get("c3") + "分");


    }

    @Override
    public void onClick(View v) {

        // Declared once and reassigned in each case that adds extras; the jjss case builds its
        // Intent inline instead.
        Intent intent;
        switch (v.getId()) {
            case R.id.jjss_layout:
                startActivity(new Intent(getContext(), GestureActivity.class));
                break;
            // ContentActivity serves both this case and sjlx; only the "type" extra, 1 here and 6
            // there, tells them apart. SpecialActivity below gets type 12.
            case R.id.sxlx_layout:
                intent = new Intent(getContext(), ContentActivity.class);

                intent.putExtra("km", km);
                intent.putExtra("type", 1);
                startActivity(intent);

                break;
            case R.id.zjlx_layout:
                intent = new Intent(getContext(), ChapterActivity.class);

                intent.putExtra("km", km);
                startActivity(intent);
                break;
            case R.id.zxlx_layout:
                intent = new Intent(getContext(), SpecialActivity.class);

                intent.putExtra("km", km);
                intent.putExtra("type", 12);
                startActivity(intent);
                break;
            case R.id.sjlx_layout:
                intent = new Intent(getContext(), ContentActivity.class);

                intent.putExtra("km", km);
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
            // lxtj and ksjl open the same StatisticsActivity and differ only in "page", 0 here and
            // 1 for ksjl.
            case R.id.lxtj_layout:
                intent = new Intent(getContext(), StatisticsActivity.class);

                intent.putExtra("km", km);
                intent.putExtra("page", 0);
                startActivity(intent);
                break;
            case R.id.wdct_layout:
                intent = new Intent(getContext(), ErrorActivity.class);

                intent.putExtra("km", km);
                startActivity(intent);
                break;
            case R.id.mnks_layout:
                intent = new Intent(getContext(), ExamActivity.class);

                intent.putExtra("km", km);
                startActivity(intent);
                break;
            case R.id.ksjl_layout:
                intent = new Intent(getContext(), StatisticsActivity.class);

                intent.putExtra("km", km);
                intent.putExtra("page", 1);
                startActivity(intent);
                break;
            // The five WebActivity cases pass no km, only a title and a file name; this one alone
            // puts a directory, km/, in the name.
            case R.id.kqxz_layout:
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "考前需知");
                intent.putExtra("fileName", "km/kqzb.html");
                startActivity(intent);
                break;
            case R.id.b_1_layout:
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "科一考规");
                intent.putExtra("fileName", "kmy_kg.html");
                startActivity(intent);
                break;
            case R.id.b_2_layout:
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "科目一 考试技巧");
                intent.putExtra("fileName", "kmy_ksjq.html");
                startActivity(intent);
                break;
            case R.id.b_3_layout:
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "科目一 注意事项");
                intent.putExtra("fileName", "kmy_zysx.html");
                startActivity(intent);
                break;
            // Last case; a click on a view not listed, such as the two text views, does nothing
            // because the switch has no default.
            case R.id.lc_layout:
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "学车流程");
                intent.putExtra("fileName", "xclc.html");
                startActivity(intent);
                break;
        }
    }
}
