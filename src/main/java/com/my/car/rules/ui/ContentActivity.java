/*
 * Shows a set of exam questions one per page in a ViewPager and tracks answers, favourites, exam
 * time and exam submission. The intent's type chooses which question set SubjectService loads in
 * initData, which toolbar parts are visible and where the right and wrong counts come from; init
 * must run first because it reads the intent and the restored page. Fragments report back through
 * the CallBack methods nextPage and setNum, the pager listener keeps the 1-based page in step with
 * the shown question, and a Handler carries timer ticks and the delayed page jump from worker
 * threads to the UI thread. A submitted exam is saved as one Ks record plus one KsItem per
 * question before the result screen opens.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.my.car.rules.adapter.GridItemAdapter;
import com.my.car.rules.adapter.ItemAdapter;
import com.my.car.rules.db.SubjectService;
import com.my.car.rules.entity.Collection;
import com.my.car.rules.entity.Ks;
import com.my.car.rules.entity.KsItem;
import com.my.car.rules.entity.Subject;
import com.my.car.rules.fragment.ContentItemFragment;
import com.my.car.rules.utils.CallBack;
import com.my.car.rules.utils.SharedUtils;
import com.my.car.rules.utils.StatusBarUtil;
import com.my.car.rules.utils.TurntablePageTransformer;
import com.my.car.rules.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implements CallBack so each ContentItemFragment can move the pager forward and report counts;
 * the toolbar buttons and the popup's clear button all share onClick.
 */
public class ContentActivity extends UnifiedInterstitialADActivity implements View.OnClickListener, CallBack {
    @Bind(R.id.title_txt)
    TextView title_txt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collect_layout)
    LinearLayout collect_layout;
    @Bind(R.id.collect_txt)
    TextView collect_txt;
    @Bind(R.id.collect_img)
    ImageView collect_img;
    @Bind(R.id.right_txt)
    TextView right_txt;
    @Bind(R.id.wrong_txt)
    TextView wrong_txt;
    @Bind(R.id.number_layout)
    LinearLayout number_layout;
    @Bind(R.id.number_txt)
    TextView number_txt;
    @Bind(R.id.study_img)
    ImageView study_img;
    @Bind(R.id.time_txt)
    TextView time_txt;
    @Bind(R.id.exam_layout)
    LinearLayout exam_layout;
    @Bind(R.id.submit_exam_layout)
    LinearLayout submit_exam_layout;
    @Bind(R.id.remove_error_img)
    ImageView remove_error_img;
    @Bind(R.id.view_pager)
    ViewPager view_pager;

    @Bind(R.id.guide_root_slide)
    ViewStub guide_root_slide;

    /**
     * list and fragments are parallel: the fragment at index i was built from list.get(i), and
     * both are rebuilt whenever initData runs again.
     */
    List<Subject> list;
    List<Fragment> fragments;
    String km;//科目
    String sortId;//考试类别/章节
    String speId;//本地考试/专项练习
    String exam_id;//考试ID
    /**
     * Chooses the question source and behaviour; read from the intent with 1 as the default.
     */
    int type;
    int rightNum = 0;//正确答案数量
    int wrongNum = 0;//错误答案数量

    /**
     * sharedKey stores the practice position per km, type, sortId and speId; ROOT_FRAGMENT_SLIDE
     * names the flag recording that the swipe hint was shown.
     */
    String sharedKey = "", ROOT_FRAGMENT_SLIDE = "ROOT_FRAGMENT_SLIDE";
    /**
     * Forced to true for types 14 and 15 on every page change.
     */
    boolean show = false;//是否显示解析
    /**
     * Being 1-based, list.get(page - 1) and pager item page - 1 are the current question; each
     * such use assumes list is not empty.
     */
    int page = 1;//当前查看的题目 从第1个开始

    /**
     * Remaining exam seconds, counted down by the timer thread; 2700 - end is the time used, so
     * end at 600 means 2100 seconds used.
     */
    private int end = 2700;//考试时间
    private PopupWindow mpopupWindow;
    NiftyDialogBuilder dialogBuilder;
    /**
     * Created on the UI thread while the activity is constructed, so handleMessage runs there:
     * what 1 is a timer tick and what 2 is the delayed jump to the current page.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    time_txt.setText(Util.secToTime(end));
                    // At zero the dialog opens with cancel_oq false, so it has no cancel button
                    // and no cancel on outside touch, leaving only 交卷.
                    if (end <= 0) {
                        submit("提示", "已到考试时间，请交卷", "交卷", "", false);
                    }
                    break;
                case 2:
                    view_pager.setCurrentItem(page - 1);
                    break;
            }

        }
    };

    /**
     * Order matters: views are bound before init uses them, init reads the intent and restores
     * page before initData builds the pages from it, and the swipe hint is shown over the finished
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);
        init();
        initData();
        showGuideSlide();
        startAD();
    }

    private void init() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        // Back navigation returns RESULT_OK with an empty intent to the caller on every tap.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        TurntablePageTransformer turntablePageTransformer = new TurntablePageTransformer();//设置动画效果
        view_pager.setPageTransformer(true, turntablePageTransformer);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Converts the 0-based position to the 1-based page, updates the favourite button, and
            // passes the show state to the new fragment; exam type 5 skips showFx.
            @Override
            public void onPageSelected(int position) {
                page = position + 1;
                setCollection();
                if (type == 14 || type == 15) {
                    show = true;
                }
                if (type != 5) {
                    ContentItemFragment fragment = (ContentItemFragment) fragments.get(position);
                    fragment.showFx(show);
                }
                //保存当前查看的位置
                if (type == 1 || type == 11 || type == 12) {
                    SharedUtils.putIntVal(getApplication(), sharedKey, page);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        collect_layout.setOnClickListener(this);
        number_layout.setOnClickListener(this);
        study_img.setOnClickListener(this);
        submit_exam_layout.setOnClickListener(this);
        remove_error_img.setOnClickListener(this);

        km = getIntent().getStringExtra("km");
        type = getIntent().getIntExtra("type", 1);
        sortId = getIntent().getStringExtra("sortId");
        sortId = null == sortId ? "" : sortId;
        speId = getIntent().getStringExtra("speId");
        speId = null == speId ? "" : speId;
        exam_id = getIntent().getStringExtra("exam_id");//考试id

        // Example: km "kmy", type 1 and no sortId or speId give "index_kmy_1__"; the null-to-empty
        // replacements above keep "null" out of those two parts of the key.
        sharedKey = "index_" + km + "_" + type + "_" + sortId + "_" + speId;

        if (type == 1 || type == 11 || type == 12) {
            // A stored 0 is read as page 1, so a key with no saved position starts at the first
            // question.
            page = SharedUtils.getIntVal(getApplication(), sharedKey);//获取该科目，该章节的练习进度
            page = page == 0 ? 1 : page;
        } else if (type == 8) {
            // Type 8 opens at the page passed by the caller, or 1 if none was passed.
            page = getIntent().getIntExtra("page", 1);
        }
        // Types 14 and 15 start with the explanation icon selected, matching the forced show in
        // onPageSelected.
        if (type == 14 || type == 15) {
            study_img.setImageResource(R.mipmap.ic_study_mode_selected);
        }
    }

    /**
     * Loads the question set for type, rebuilds the fragments and adapter, sets which toolbar
     * parts are visible and recomputes rightNum and wrongNum. It runs again after clearing records
     * and after removing a question, with page already adjusted by the caller.
     */
    private void initData() {
        SubjectService subjectService = new SubjectService();
        //根据传递的参数查询题目
        switch (type) {
            case 5:
                list = subjectService.exam(km);
                break;
            case 8://收藏
                list = subjectService.getSubjectByCollection(km);
                break;
            case 12:
                list = subjectService.getSubjectBySpecial(km, speId);
                break;
            case 13:
                list = subjectService.getSubject(km, sortId, type, true);
                break;
            case 14:
                list = subjectService.getSubjectByExamId(km, exam_id, true);
                break;
            case 15:
                list = subjectService.getSubjectByExamId(km, exam_id, false);
                break;
            default:
                list = subjectService.getSubject(km, sortId, type);
                break;
        }
        // The query service is closed before the list is used; each later database step opens its
        // own SubjectService.
        subjectService.closeDB();
        number_txt.setText("" + list.size());
        if (null != list && list.size() > 0) {
            // A page beyond a list that shrank since it was saved or passed starts at the first.
            page = page > list.size() ? 1 : page;
            fragments = new ArrayList<>();
            // Each fragment gets its question, its 1-based number as a string and the type, so
            // fragment i shows list.get(i) numbered i + 1.
            for (int i = 0; i < list.size(); i++) {
                ContentItemFragment frag = new ContentItemFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("subject", list.get(i));
                bundle.putString("index", "" + (i + 1));
                bundle.putInt("type", type);
                frag.setArguments(bundle);
                fragments.add(frag);
            }
            ItemAdapter adapter = new ItemAdapter(getApplication(), getSupportFragmentManager(), fragments);
            view_pager.setAdapter(adapter);
            // Runs after the page clamp above, so list.get(page - 1) is in range.
            setCollection();
            if (type == 5) {//考试
                exam_layout.setVisibility(View.VISIBLE);
                study_img.setVisibility(View.GONE);
                remove_error_img.setVisibility(View.GONE);
                time_txt.setText(Util.secToTime(end));
                // Ticks once per second and stops when end reaches 0, the screen closes or it is
                // destroyed (as on rotation), so 2700 starting seconds give at most 2700 updates.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (true) {
                                // The stop conditions are checked before each sleep, so a thread
                                // already sleeping when the screen closes still decrements end
                                // once more.
                                if (end <= 0 || isFinishing() || getSupportFragmentManager().isDestroyed()) break;
                                Thread.sleep(1000);
                                // end is decremented on this worker thread and read on the UI
                                // thread when the handler processes the tick.
                                end--;
                                Message msg = new Message();
                                msg.what = 1;
                                timeHandler.sendMessage(msg);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (type == 13) {
                remove_error_img.setVisibility(View.VISIBLE);
                exam_layout.setVisibility(View.GONE);
                study_img.setVisibility(View.GONE);
            } else {//练习
                exam_layout.setVisibility(View.GONE);
                study_img.setVisibility(View.VISIBLE);
                remove_error_img.setVisibility(View.GONE);
            }
            // Jumps the pager to page - 1 about 200 ms later through handler case 2, after the
            // adapter above is set; a restored or passed page takes effect only through this jump.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(200);
                        Message msg = new Message();
                        msg.what = 2;
                        timeHandler.sendMessage(msg);
                    } catch (Exception e) {
                    }
                }
            }).start();
        } else {
            // A list emptied by 清除 drops its old pages, as a list that is empty from the start has none.
            view_pager.setAdapter(null);
        }

        // Types 5, 8, 13, 14 and 15 take their counts here or from setNum; all other types read
        // saved practice totals through selectNum. For 5 and 13 nothing is reset here, so counts
        // from earlier calls remain.
        if (type == 5 || type == 13 || type == 14 || type == 15 || type == 8) {
            if (type == 14 || type == 15) {//考试记录
                SubjectService subjectService1 = new SubjectService();
                Map<String, String> num = subjectService1.getExamNum(exam_id);
                subjectService1.closeDB();
                // Type 14 starts the right count at 0 and takes only the wrong count c2 from
                // storage; type 15 takes c1 and c2 both.
                if (type == 14) {//考试记录查看
                    rightNum = 0;
                } else if (type == 15) {//考试记录查看
                    rightNum = Integer.parseInt(num.get("c1"));
                }
                wrongNum = Integer.parseInt(num.get("c2"));
            } else if (type == 8 && null != list) {//收藏
                // Counted afresh, as initData runs again after 清除.
                rightNum = 0;
                wrongNum = 0;
                if (null != list && list.size() > 0) {
                    // Only answered questions count: with da "A", xz "A" adds a right, xz "B" adds
                    // a wrong, and a null or empty xz adds neither.
                    for (int i = 0; i < list.size(); i++) {
                        String xz = list.get(i).getXz();
                        String da = list.get(i).getDa();
                        if (null != xz && !"".equals(xz)) {
                            if (xz.equals(da)) {
                                rightNum++;
                            } else {
                                wrongNum++;
                            }
                        }
                    }
                }
            }
        } else {//练习查询答题数量
            selectNum();
        }
        showNum();
    }

    /**
     * Replaces both counts with the stored practice totals for km, speId and sortId, c1 being
     * right and c2 wrong.
     */
    private void selectNum() {
        SubjectService subjectService1 = new SubjectService();
        Map<String, String> num = subjectService1.getLxNum(km, speId, sortId);
        subjectService1.closeDB();
        String c1 = num.get("c1");
        String c2 = num.get("c2");
        rightNum = Integer.parseInt(c1);
        wrongNum = Integer.parseInt(c2);
    }

    /**
     * Actions on the current question stop when list is empty, since they index it with page - 1.
     */
    @Override
    public void onClick(View v) {
        ContentItemFragment fragment;
        switch (v.getId()) {
            case R.id.number_layout:
                showPopMenu();
                break;
            case R.id.collect_layout:
                if (list.isEmpty()) break;
                Subject subject = list.get(page - 1);
                //假如没有收藏，就进行收藏
                subject.setCollection(!subject.isCollection());
                // The in-memory flag is already flipped, so true here means the question was just
                // favourited and the icon from setCollection shows the new state.
                if (subject.isCollection()) {
                    SubjectService subjectService = new SubjectService();
                    // The favourite row copies the question's baseID, driveType and tikuID and
                    // stamps the current local time as yyyy-MM-dd HH:mm:ss.
                    Collection collection = new Collection();
                    collection.setBaseID(subject.getBaseID());
                    collection.setDriveType(subject.getDriveType());
                    collection.setTikuID(subject.getTikuID());
                    collection.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    subjectService.saveCollection(collection);
                } else {//取消收藏
                    SubjectService subjectService = new SubjectService();
                    // Removal is keyed by baseID alone.
                    subjectService.deleteCollection(subject.getBaseID());
                    subjectService.closeDB();
                }
                setCollection();
                break;
            case R.id.study_img:
                if (list.isEmpty()) break;
                // Types 14 and 15 keep explanations on, so the toggle does nothing there.
                if (type == 14 || type == 15) return;
                show = !show;
                // Only the current fragment is updated here; others receive the new show value
                // when onPageSelected reaches them.
                fragment = (ContentItemFragment) fragments.get(page - 1);
                fragment.showFx(show);
                if (show) {
                    study_img.setImageResource(R.mipmap.ic_study_mode_selected);
                } else {
                    study_img.setImageResource(R.mipmap.ic_study_mode);
                }
                break;
            case R.id.submit_exam_layout:
                submit("提示", "确定要交卷完成考试吗？", "交卷", "取消", true);
                break;
            case R.id.clear_btn:
                clear("提示", "确定要清除当前练习记录吗？", "确定", "取消", true);
                break;
            case R.id.remove_error_img:
                if (list.isEmpty()) break;
                // Deletes the current question from the error book. When it was the only one, the
                // screen closes with RESULT_OK.
                Subject subject2 = list.get(page - 1);
                SubjectService subjectService2 = new SubjectService();
                //删除错题本记录
                subjectService2.deleteCtjByBaseId(subject2.getBaseID());
                subjectService2.closeDB();
                if (list.size() == 1) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Keeps page inside the shorter list: with 3 questions and page 3, page
                    // becomes 2 before the reload.
                    if (page == list.size()) {
                        page--;
                    }
                    initData();
                }
                break;
        }
    }


    private void setCollection() {
        Subject subject = list.get(page - 1);
        if (subject.isCollection()) {
            collect_img.setImageResource(R.mipmap.ic_ttab_collect_select);
            collect_txt.setText("取消收藏");
        } else {
            collect_img.setImageResource(R.mipmap.ic_ttab_collect_normal);
            collect_txt.setText("收藏");
        }
    }

    /**
     * 跳转下一页
     */
    @Override
    public void nextPage() {
        // Because page is 1-based, passing it as the pager index moves one question forward: on
        // page 3 of 10 the pager goes to index 3, the fourth question; on the last page nothing
        // happens.
        if (page < list.size()) {
            view_pager.setCurrentItem(page);
        }
    }

    /**
     * 设置答题数量
     *
     * @param rightNum 正确的数量
     * @param wrongNum 错误的数量
     */
    @Override
    public void setNum(int rightNum, int wrongNum) {
        // Types 1, 6, 11 and 12 ignore the arguments and reload totals from storage; types 5, 8,
        // 13, 14 and 15 add the reported amounts to the running counts; any other type changes no
        // count but still redraws them.
        switch (type) {
            case 1:
            case 6:
            case 11:
            case 12:
                selectNum();
                break;
            case 13:
            case 14:
            case 15:
            case 5:
                this.rightNum += rightNum;
                this.wrongNum += wrongNum;
                break;
            case 8:
                this.rightNum += rightNum;
                this.wrongNum += wrongNum;
                break;
        }
        showNum();
    }

    /**
     * Writes both counts to the toolbar views; the popup has its own copies filled in showPopMenu.
     */
    private void showNum() {
        right_txt.setText("" + rightNum);
        wrong_txt.setText("" + wrongNum);
    }

    //显示弹出窗口
    private void showPopMenu() {
        // A fresh content view is inflated on every opening, so the grid and counts reflect the
        // current list and totals.
        View contentView = View.inflate(getApplicationContext(), R.layout.share_popup_menu, null);
        GridView grdview = contentView.findViewById(R.id.grdview);
        Button clear_btn = contentView.findViewById(R.id.clear_btn);
        // These locals shadow the fields and belong to the popup layout, not the toolbar.
        TextView right_txt = contentView.findViewById(R.id.right_txt);
        TextView wrong_txt = contentView.findViewById(R.id.wrong_txt);

        // Routed to onClick, case R.id.clear_btn, which opens the clear dialog.
        clear_btn.setOnClickListener(this);
        //考试答题，将清空按钮去掉
        if (type == 5) {
            clear_btn.setVisibility(View.GONE);
        }
        right_txt.setText("" + rightNum);
        wrong_txt.setText("" + wrongNum);
        grdview.setAdapter(new GridItemAdapter(getApplication(), list));
        //添加相应的点击事件
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
            }
        });

        grdview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mpopupWindow.dismiss();
                view_pager.setCurrentItem(position);
            }
        });

        //点击其它位置关闭显示窗口
        if (mpopupWindow == null) {
            // The window is built once and reused, only its content view changing between
            // openings. The 1x1 transparent bitmap gives it a background, which with outside touch
            // enabled lets a touch outside dismiss it.
            mpopupWindow = new PopupWindow(getApplication());
            mpopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mpopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mpopupWindow.setBackgroundDrawable(new BitmapDrawable(getApplicationContext().getResources(), Bitmap
                    .createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            mpopupWindow.setFocusable(true);
            mpopupWindow.setOutsideTouchable(true);
        }
        mpopupWindow.setContentView(contentView);//设置弹出窗体显示的视图
        // Shown full screen, anchored through number_layout's window at the bottom.
        mpopupWindow.showAtLocation(number_layout, Gravity.BOTTOM, 0, 0);
        mpopupWindow.update();
    }

    /**
     * Builds the confirmation dialog for finishing an exam; button 1 dismisses it and saves
     * through submit(). The second button and outside-touch cancelling exist only when cancel_oq
     * is true, as for the user's own 交卷 tap; the timeout passes false.
     */
    private void submit(String title, String con, String btn1, String btn2, boolean cancel_oq) {
        dialogBuilder = NiftyDialogBuilder.getInstance(this);
        Effectstype effectstype = Effectstype.RotateBottom;
        dialogBuilder
                .withTitle(title)
                .withTitleColor("#000000")
                .withDividerColor("#11000000")
                .withMessage(con)
                .withMessageColor("#000000")
                .withDialogColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(cancel_oq)
                .withDuration(700)
                .withEffect(effectstype)
                .withButton1Text(btn1)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        submit();//提交
                    }
                });
        if (cancel_oq) {
            dialogBuilder.withButton2Text(btn2).setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
        }
        dialogBuilder.show();
    }

    /**
     * Same dialog shape as submit, but button 1 deletes all practice records for km, closes the
     * popup if it was ever created and rebuilds the screen from the first question.
     */
    private void clear(String title, String con, String btn1, String btn2, boolean cancel_oq) {
        dialogBuilder = NiftyDialogBuilder.getInstance(this);
        Effectstype effectstype = Effectstype.RotateBottom;
        dialogBuilder
                .withTitle(title)
                .withTitleColor("#000000")
                .withDividerColor("#11000000")
                .withMessage(con)
                .withMessageColor("#000000")
                .withDialogColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(cancel_oq)
                .withDuration(700)
                .withEffect(effectstype)
                .withButton1Text(btn1)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        //清除当前练习记录
                        SubjectService subjectService = new SubjectService();
                        subjectService.deleteAllLx(km);
                        subjectService.closeDB();
                        if (null != mpopupWindow) {
                            mpopupWindow.dismiss();
                        }
                        // Reset before initData so the rebuilt pager and the delayed jump land on
                        // question 1.
                        page = 1;
                        initData();
                    }
                });
        if (cancel_oq) {
            dialogBuilder.withButton2Text(btn2).setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
        }
        dialogBuilder.show();
    }

    /**
     * Saves nothing when list is empty. Otherwise scores every question, writes one KsItem per
     * question and one Ks summary, then opens the result screen with the new id and closes this
     * one.
     */
    private void submit() {
        if (null != list && list.size() > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Ks ks = new Ks();
            // A random UUID with its dashes removed, 32 hex characters, which also links each
            // KsItem to this exam through sortID.
            ks.setId(UUID.randomUUID().toString().replace("-", ""));
            ks.setCreateTime(sdf.format(new Date()));
            ks.setTikuID(km);
            int fs = 0;//成绩
            for (int i = 0; i < list.size(); i++) {
                Subject subject = list.get(i);
                // A right answer is one where da equals xz; km "kmy" scores 1 per right answer and
                // any other km 2, so 90 right gives 90 for kmy and 45 right gives 90 otherwise.
                if (subject.getDa().equals(subject.getXz())) {
                    if (km.equals("kmy")) {//科目一
                        fs = fs + 1;
                    } else {//科目四
                        fs = fs + 2;
                    }
                }
                KsItem ksItem = new KsItem();
                ksItem.setDriveType(subject.getDriveType());
                ksItem.setExamDa(subject.getDa());
                ksItem.setExamID(subject.getBaseID());
                // An unanswered question is stored with an empty user answer.
                ksItem.setUserDa(null == subject.getXz() ? "" : subject.getXz());
                ksItem.setSortID(ks.getId());
                ksItem.setTikuID(subject.getTikuID());
                // Each item opens and closes its own SubjectService.
                SubjectService subjectService2 = new SubjectService();
                subjectService2.saveKsItem(ksItem);
                subjectService2.closeDB();
            }
            // With end at 600 the stored use time is 2700 - 600 = 2100 seconds.
            ks.setUseTime(2700 - end);//答题用时
            ks.setFs(fs);
            SubjectService subjectService1 = new SubjectService();
            subjectService1.saveKs(ks);
            subjectService1.closeDB();
            //进入考试记录查看页面
            Intent intent = new Intent(getApplication(), ExamResoultActivity.class);
            intent.putExtra("id", ks.getId());
            startActivity(intent);
            finish();
        }
    }

    /**
     * 显示页面滑动的功能
     */
    private void showGuideSlide() {
        // Shows the swipe hint once: if the stored flag is set the stub is hidden; otherwise it is
        // inflated and a tap on its root hides it.
        final View guideSlideView;
        try {
            //点击后不显示滑动指示图标
            boolean guide_rootfragment_slide = SharedUtils.getBooleanVal(this, ROOT_FRAGMENT_SLIDE);
            if (guide_rootfragment_slide) {
                guide_root_slide.setVisibility(View.GONE);
                return;
            }
            guideSlideView = guide_root_slide.inflate();
            RelativeLayout guide_root = guideSlideView.findViewById(R.id.guide_root);
            if (null != guide_root) {
                guide_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guideSlideView.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after inflating or after a caught exception, but not on the early return, so the
        // hint is marked shown after its first attempt.
        SharedUtils.putBooleanVal(this, true, ROOT_FRAGMENT_SLIDE);
    }
}
