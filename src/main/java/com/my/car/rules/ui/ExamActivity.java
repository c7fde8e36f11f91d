/*
 * Shows the mock-exam intro for the subject code passed as the "km" extra. It reads the best
 * stored score through SubjectService, fills the subject and rule texts for "kmy" or "kms", and
 * keeps a matching intro text in msg. Tapping exam_button opens an animated dialog with that text,
 * and its confirm button opens ContentActivity with the same km and type 5. The views must be
 * bound before init and initData run, because both write to the bound fields.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.my.car.rules.db.SubjectService;
import com.my.car.rules.utils.StatusBarUtil;

/**
 * @Description: 模拟考试
 */

public class ExamActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.exam_button)
    Button exam_button;

    @Bind(R.id.t_txt)
    TextView t_txt;

    @Bind(R.id.txt_1)
    TextView txt_1;
    @Bind(R.id.txt_2)
    TextView txt_2;
    @Bind(R.id.txt_3)
    TextView txt_3;
    @Bind(R.id.txt_4)
    TextView txt_4;

    /**
     * Subject code taken from the intent; it is forwarded unchanged to ContentActivity and is null
     * when the extra is absent.
     */
    String km;

    NiftyDialogBuilder dialogBuilder;
    /**
     * Starts empty, so the dialog message stays empty when km is null or is neither "kmy" nor
     * "kms".
     */
    String msg="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        ButterKnife.bind(this);
        // init wires the listeners and initData fills the texts; both depend on the bind call
        // above.
        init();
        initData();
    }

    private void init() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        exam_button.setOnClickListener(this);
    }

    private void initData() {
        km=getIntent().getStringExtra("km");
        // Without a km extra, every text keeps its layout default.
        if(km!=null){
            SubjectService subjectService = new SubjectService();
            // The database is closed right after this single read; only the int result is used
            // afterwards.
            int sc = subjectService.getKsCj(km);
            subjectService.closeDB();
            // A score of 0 is treated as no exam taken; for example, 85 produces the best-score
            // text ending in "85分".
            if(sc==0){
                t_txt.setText("您还没有进行模拟考试哦～快去考试吧～");
            }else {
                t_txt.setText("您考试的最佳成绩是："+sc+"分");
            }
            // Any other code leaves txt_1 to txt_4 unchanged and msg empty.
            if(km.equals("kmy")){
                txt_1.setText("科目一");
                txt_2.setText("100题");
                txt_3.setText("45分钟");
                txt_4.setText("满分100分，90分及格");
                msg="按照驾管部门通知，科目一考试系统全面更新。模拟考试不能修改答案，每做一题，系统自动计算错题数，及格标准为90分。";
            }else if(km.equals("kms")){
                txt_1.setText("科目四");
                txt_2.setText("50题");
                txt_3.setText("45分钟");
                txt_4.setText("满分100分，90分及格");
                msg="按照驾管部门通知，科目四考试系统全面更新。模拟考试不能修改答案，每做一题，系统自动计算错题数，及格标准为90分。";
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exam_button:
                // Passing false makes the dialog non-cancelable by an outside touch and shows only
                // the confirm button, so the "取消" text is not displayed.
                submit("温馨提示",msg,"我知道了","取消",false);
                break;
        }
    }

    private void submit(
            String title,
            String message,
            String messagePositive,
            String messageNegative,
            boolean isCancel) {

        // Kept in a field so the anonymous button listeners can dismiss the same builder they were
        // attached to.
        dialogBuilder = NiftyDialogBuilder.getInstance(this);

        Effectstype effect = Effectstype.RotateBottom;

        dialogBuilder.withTitle(title)
                .withTitleColor("#000000")
                .withDividerColor("#11000000")
                .withMessage(message)
                .withMessageColor("#000000")
                .withDialogColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(isCancel)
                .withDuration(700)
                .withEffect(effect)
                .withButton1Text(messagePositive)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog, then starts the exam in ContentActivity with the
                        // subject code and type 5.
                        dialogBuilder.dismiss();
                        Intent content_intent = new Intent(ExamActivity.this, ContentActivity.class);
                        content_intent.putExtra("km", km);
                        content_intent.putExtra("type", 5);
                        startActivity(content_intent);
                    }

                });
        // Both branches end with show(); the true branch first adds a second button that only
        // dismisses.
        if(isCancel){
            dialogBuilder.withButton2Text(messageNegative)
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    }).show();
        }else {
            dialogBuilder.show();
        }
    }

}
