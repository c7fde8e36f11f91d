/*
 * Shows two pages for one subject, practice statistics and exam records, and lets the user clear
 * the records of the page on screen. init wires the listeners and reads km and the start page from
 * the intent. initData then creates both fragments with km in their arguments and sets them on the
 * ViewPager. The page field is shared: swipes and taps on the two titles keep it current, and the
 * delete dialog reads it to pick both the message and the records to clear. After a delete,
 * initData runs again.
 */
package com.my.car.rules.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.my.car.rules.adapter.FragmentAdapter;
import com.my.car.rules.db.SubjectService;
import com.my.car.rules.fragment.Statistics1Fragment;
import com.my.car.rules.fragment.Statistics2Fragment;
import com.my.car.rules.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends UnifiedInterstitialADActivity implements View.OnClickListener{
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.view_pager)
    ViewPager view_pager;

    @Bind(R.id.title1_txt)
    TextView title1_txt;

    @Bind(R.id.title2_txt)
    TextView title2_txt;

    @Bind(R.id.del_img)
    ImageView del_img;

    String km;
    /**
     * Index of the visible page. It starts from the "page" extra (default 0); taps set it to 0 or
     * 1 and swipes set it to the selected position.
     */
    int page;
    List<String> titles;
    List<Fragment> fragments;
    /**
     * Kept in a field so the button listeners can dismiss the same dialog that was shown.
     */
    NiftyDialogBuilder dialogBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        ButterKnife.bind(this);
        // init must run first, because initData reads km and page, which init takes from the
        // intent.
        init();
        initData();
        startAD();
    }

    private void init() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        del_img.setOnClickListener(this);
        title1_txt.setOnClickListener(this);
        title2_txt.setOnClickListener(this);

        km = getIntent().getStringExtra("km");
        page = getIntent().getIntExtra("page", 0);

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Highlights the selected title and resets the other; any position other than 0
                // counts as the second tab.
                page = position;
                if (position == 0) {
                    title1_txt.setTextColor(getResources().getColor(R.color.arc_succ_color_p));
                    title2_txt.setTextColor(getResources().getColor(R.color.new_title));
                } else {
                    title2_txt.setTextColor(getResources().getColor(R.color.arc_succ_color_p));
                    title1_txt.setTextColor(getResources().getColor(R.color.new_title));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * Each call builds new fragment and adapter instances. The title list and fragment list are
     * kept in matching order: index 0 is practice and index 1 is exams.
     */
    private void initData() {
        titles = new ArrayList<>();
        titles.add("练习统计");
        titles.add("考试记录");
        fragments = new ArrayList<>();

        Statistics1Fragment fragment1 = new Statistics1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("km", km);
        fragment1.setArguments(bundle);
        fragments.add(fragment1);

        Statistics2Fragment fragment2 = new Statistics2Fragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("km", km);
        fragment2.setArguments(bundle1);
        fragments.add(fragment2);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(titles, getSupportFragmentManager(), fragments);
        view_pager.setAdapter(fragmentAdapter);
        // Opens on the current page, so after a delete the user stays on the same tab.
        view_pager.setCurrentItem(page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title1_txt:
                page = 0;
                view_pager.setCurrentItem(page);
                break;
            case R.id.title2_txt:
                page = 1;
                view_pager.setCurrentItem(page);
                break;
            case R.id.del_img:
                // The message names the subject and the kind of record by page. For example, km
                // "kmy" on page 1 asks about clearing the first subject's exam records.
                String titleStr = km.equals("kmy") ? "科目一" : "科目四";
                String contentStr = page == 0 ? "您确定要清空"+ titleStr +"练习记录吗？" : "您确定要清空"+ titleStr +"考试记录吗？";
                submit("温馨提示", contentStr, "确定", "取消", true);
                break;
        }
    }

    /**
     * The cancel flag lets a touch outside close the dialog and also decides whether a second
     * button is shown.
     */
    private void submit(String title, String contentStr, String doTxt, String cancelTxt, boolean cancel) {
        dialogBuilder = NiftyDialogBuilder.getInstance(this);
        Effectstype effectstype = Effectstype.RotateBottom;
        dialogBuilder.withTitle(title)
                .withTitleColor("#000000")
                .withDividerColor("#11000000")
                .withMessage(contentStr)
                .withMessageColor("#000000")
                .withDialogColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(cancel)
                .withDuration(700)
                .withEffect(effectstype)
                .withButton1Text(doTxt)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        // Page 0 calls deleteAllLx. Any other page calls deleteAllKsItem and then
                        // deleteKs, each on a fresh SubjectService that is closed afterward.
                        if (page == 0) {
                            SubjectService service = new SubjectService();
                            service.deleteAllLx(km);
                            service.closeDB();
                        } else {
                            SubjectService service = new SubjectService();
                            service.deleteAllKsItem(km);
                            service.closeDB();
                            SubjectService service1 = new SubjectService();
                            service1.deleteKs(km);
                            service1.closeDB();
                        }

                        // Rebuilds both fragments so the pages show the data after the delete.
                        initData();
                    }
                });
        if (cancel) {
            dialogBuilder.withButton2Text(cancelTxt)
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
        }

        dialogBuilder.show();
    }



}
