/*
 * Shows one stored exam record, loaded through SubjectService.getKsById using the "id" extra. It
 * picks the result image and background from the score band, labels the subject, and fills in the
 * time used, score and creation time. Three layouts either open ContentActivity with the record's
 * subject, its id and type 14 or 15, or restart ExamActivity for the same subject and close this
 * screen. Every display and tap step checks ks first, so a missing record leaves the layout
 * defaults and makes taps do nothing.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.db.SubjectService;
import com.my.car.rules.entity.Ks;
import com.my.car.rules.utils.StatusBarUtil;
import com.my.car.rules.utils.Util;

/**
 * @Description: 考试结果
 */
public class ExamResoultActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.main_layout)
    LinearLayout main_layout;

    @Bind(R.id.exam_resoult_img)
    ImageView exam_resoult_img;

    @Bind(R.id.drive_type_txt)
    TextView drive_type_txt;
    @Bind(R.id.km_txt)
    TextView km_txt;
    @Bind(R.id.use_time_txt)
    TextView use_time_txt;
    @Bind(R.id.score_txt)
    TextView score_txt;

    @Bind(R.id.time_txt)
    TextView time_txt;

    @Bind(R.id.error_layout)
    LinearLayout error_layout;
    @Bind(R.id.exam_layout)
    LinearLayout exam_layout;
    @Bind(R.id.re_exam_layout)
    LinearLayout re_exam_layout;
    /**
     * Loaded once in init; it stays null when no record matches the id.
     */
    Ks ks;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_resoult);
        // Binding must come before init, which writes to the bound views.
        ButterKnife.bind(this);
        init();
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
        error_layout.setOnClickListener(this);
        exam_layout.setOnClickListener(this);
        re_exam_layout.setOnClickListener(this);

        // Passed to getKsById as is, even when the extra is absent and the value is null.
        String id = getIntent().getStringExtra("id");
        SubjectService subjectService = new SubjectService();
        ks = subjectService.getKsById(id);
        // The database is closed immediately, and later steps only read the in-memory ks.
        subjectService.closeDB();
        if (ks != null) {
            // Score bands: below 90 shows the failing images, 90 to 99 the passing ones, and 100
            // or above the excellent ones; for example, 92 is passing and 100 is excellent.
            if(ks.getFs()<90){
                exam_resoult_img.setImageResource(R.mipmap.ic_exam_context_bad);
                main_layout.setBackgroundResource(R.mipmap.ic_exam_results_unqualified);
            }else  if(ks.getFs()>=90 && ks.getFs()<100){
                exam_resoult_img.setImageResource(R.mipmap.ic_exam_context_good);
                main_layout.setBackgroundResource(R.mipmap.ic_exam_results_qualified);
            }else {
                exam_resoult_img.setImageResource(R.mipmap.ic_exam_context_excellent);
                main_layout.setBackgroundResource(R.mipmap.ic_exam_results_excellent);
            }
            // A null or unknown TikuID leaves km_txt at its layout text.
            if(ks.getTikuID() != null && "kmy".equals(ks.getTikuID())){
                km_txt.setText("科目一");
            }else if(ks.getTikuID() != null && "kms".equals(ks.getTikuID())){
                km_txt.setText("科目四");
            }
            drive_type_txt.setText("小车");
            // The stored use time is reduced to an int before Util.secToTime turns it into display
            // text.
            use_time_txt.setText(Util.secToTime(ks.getUseTime().intValue()));
            // For example, a score of 95 appears as "95分".
            score_txt.setText(ks.getFs()+"分");
            time_txt.setText(ks.getCreateTime());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens ContentActivity for this record's subject and exam id with type 14.
            case R.id.error_layout:
                if (ks != null) {
                    Intent content_intent = new Intent(ExamResoultActivity.this, ContentActivity.class);
                    content_intent.putExtra("km", ks.getTikuID());
                    content_intent.putExtra("exam_id", ks.getId());
                    content_intent.putExtra("type", 14);
                    startActivity(content_intent);
                }
                break;
            // Same destination and extras as the error layout, but with type 15.
            case R.id.exam_layout:
                if (ks !=null){
                    Intent context_intent = new Intent(ExamResoultActivity.this,ContentActivity.class);
                    context_intent.putExtra("km", ks.getTikuID());
                    context_intent.putExtra("exam_id", ks.getId());
                    context_intent.putExtra("type", 15);
                    startActivity(context_intent);
                }
                break;
            // Reopens the intro screen for the same subject and finishes this one, so Back does
            // not return to this result.
            case R.id.re_exam_layout:
                if(ks != null){
                    Intent intent = new Intent(ExamResoultActivity.this, ExamActivity.class);
                    intent.putExtra("km", ks.getTikuID());
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
