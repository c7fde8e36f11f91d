/*
 * Shows saved questions for two subjects in a two-page ViewPager, with one CollectionFragment per
 * km value ("kmy" first, then "kms"). The user switches pages by swiping or by tapping the two
 * title labels. The page and km fields track the visible page: onPageSelected keeps them in step
 * and recolors the labels. The delete icon opens a confirm dialog. Its confirm button deletes all
 * saved entries for the current km through SubjectService, then rebuilds the pager through
 * initData.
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
import com.my.car.rules.fragment.CollectionFragment;
import com.my.car.rules.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */

public class CollectionActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.title1_txt) TextView title1_txt;
    @Bind(R.id.title2_txt) TextView title2_txt;
    @Bind(R.id.del_img) ImageView del_img;
    @Bind(R.id.view_pager)
    ViewPager view_pager;
    List<String> titles;
    List<Fragment> fragments;
    /**
     * These defaults match page 0. The delete dialog reads km to choose which subject to clear, so
     * km must stay in step with the visible page.
     */
    String km = "kmy";
    int page = 0;
    /**
     * Kept as a field so the button listeners can dismiss the same builder that show was called
     * on.
     */
    NiftyDialogBuilder dialogBuilder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
        initData();
    }
    private void init(){
        title1_txt.setOnClickListener(this);
        title2_txt.setOnClickListener(this);
        del_img.setOnClickListener(this);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the second page, so km becomes "kms" and
                // the second label gets the highlight color.
                page = position;
                if (position == 0){
                    km = "kmy";
                    title1_txt.setTextColor(getResources().getColor(R.color.arc_succ_color_p));
                    title2_txt.setTextColor(getResources().getColor(R.color.new_title));
                }else {
                    km = "kms";
                    title2_txt.setTextColor(getResources().getColor(R.color.arc_succ_color_p));
                    title1_txt.setTextColor(getResources().getColor(R.color.new_title));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Also called after a clear. It recreates both fragments and a new FragmentAdapter rather than
     * reusing the old ones, and setCurrentItem(page) returns to the page that was showing.
     */
    private void initData(){
        titles = new ArrayList<String>();
        titles.add("练");
        titles.add("考");

        // Fragment order must match titles and the km mapping in onPageSelected: index 0 is "kmy"
        // and index 1 is "kms".
        fragments = new ArrayList<Fragment>();
        CollectionFragment collectionFragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("km", "kmy");
        collectionFragment.setArguments(bundle);
        fragments.add(collectionFragment);
        collectionFragment = new CollectionFragment();
        bundle = new Bundle();
        bundle.putString("km", "kms");
        collectionFragment.setArguments(bundle);
        fragments.add(collectionFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(titles, getSupportFragmentManager(), fragments);
        view_pager.setAdapter(fragmentAdapter);
        view_pager.setCurrentItem(page);
    }

    @Override
    public void onClick(View v) {
        // Title taps only move the pager. km and the label colors are updated by onPageSelected as
        // the pager changes page.
        switch (v.getId()){
            case R.id.title1_txt:
                page = 0;
                view_pager.setCurrentItem(page);
                break;
            case R.id.title2_txt:
                page = 1;
                view_pager.setCurrentItem(page);
                break;
            case R.id.del_img:
                // The subject name in the prompt comes from km, so it names whichever page is
                // showing when the icon is tapped.
                String title = km.equals("kmy") ? "科目一" : "科目四";
                clear("温馨提示", "您确定要清空" + title + "收藏吗？", "确定", "取消", true);
                break;
        }
    }
    /**
     * Builds and shows the dialog. button1 confirms the clear, and button2 is added only when
     * isCancel is true and just dismisses. isCancel also decides whether a touch outside closes
     * the dialog.
     */
    private void clear(String title, String message, String button1, String button2, boolean isCancel) {
        dialogBuilder = NiftyDialogBuilder.getInstance(this);
        Effectstype effectstype = Effectstype.RotateBottom;
        dialogBuilder
                .withTitle(title)
                .withTitleColor("#000000")
                .withDividerColor("#11000000")
                .withMessage(message)
                .withMessageColor("#000000")
                .withDialogColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(isCancel)
                .withDuration(700)
                .withEffect(effectstype)
                .withButton1Text(button1)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        // km is read when the button is pressed, not when the dialog was built.
                        // Afterwards initData recreates both fragments so the cleared page is
                        // rebuilt.
                        SubjectService subjectService = new SubjectService();
                        subjectService.deleteAllCollection(km);
                        subjectService.closeDB();
                        initData();
                    }
                });
        if (isCancel){
            dialogBuilder
                    .withButton2Text(button2)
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
