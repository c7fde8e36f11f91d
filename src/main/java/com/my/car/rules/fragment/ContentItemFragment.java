/*
 * Shows one quiz question taken from a Subject in the fragment arguments, builds a row per answer
 * option, reacts to the user's choice, records the result and reports back to the hosting activity
 * through CallBack. onAttach takes the CallBack, onCreate reads subject, index and type, and
 * onCreateView binds the views and runs setData. setData fills the question, image, explanation,
 * stars and rows, using getItem when the subject has no stored choice and getAnswerItem when it
 * has one. The checkbox listener and onClick write the choice into the subject, update
 * examRight/examWrong, persist by type, lock the rows and may schedule nextPage. checkBoxes and
 * layoutList are parallel lists shared by all of these.
 */
package com.my.car.rules.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.db.SubjectService;
import com.my.car.rules.entity.Ctj;
import com.my.car.rules.entity.Lx;
import com.my.car.rules.entity.Subject;
import com.my.car.rules.entity.SubjectFx;
import com.my.car.rules.ui.R;
import com.my.car.rules.ui.UnifiedBannerADFragment;
import com.my.car.rules.utils.CallBack;
import com.my.car.rules.utils.SharedUtils;
import com.my.car.rules.utils.URLImageParser;
import com.my.car.rules.utils.Util;
import com.my.car.rules.view.ZoomImageView;
import com.qq.e.comm.util.StringUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The hosting context must implement CallBack, because onAttach casts it without a check and
 * nextPage and setNum call into it.
 */
public class ContentItemFragment extends UnifiedBannerADFragment implements View.OnClickListener {

    @Bind(R.id.question_txt)
    TextView question_txt;

    @Bind(R.id.pic_image)
    ImageView pic_image;

    @Bind(R.id.gifImageView)
    GifImageView gifImageView;

    @Bind(R.id.answers_layout)
    LinearLayout answers_layout;

    @Bind(R.id.confirm_button)
    Button confirm_button;

    @Bind(R.id.jx_layout)
    LinearLayout jx_layout;

    @Bind(R.id.answer_txt)
    TextView answer_txt;

    /**
     * The five star images are filled in order by the difficulty switch in setData: a rank of n
     * fills the first n.
     */
    @Bind(R.id.start_img_1)
    ImageView start_img_1;

    @Bind(R.id.start_img_2)
    ImageView start_img_2;

    @Bind(R.id.start_img_3)
    ImageView start_img_3;

    @Bind(R.id.start_img_4)
    ImageView start_img_4;

    @Bind(R.id.start_img_5)
    ImageView start_img_5;

    //解析文字
    @Bind(R.id.js_txt)
    TextView js_txt;

    /**
     * Prefix placed before the question text with a dot, so index "3" and a question "Q?" show as
     * "3.Q?".
     */
    String index;

    //答错和答对的数量
    int examRight = 0;
    /**
     * Both counters start at zero for each fragment instance and change only through answer
     * handling here; setNum passes them to the host, which does any summing across questions.
     */
    int examWrong = 0;

    Subject subject;
    /**
     * Mode number read from the arguments; it selects the persistence and counting branches in
     * onCheckOnListener and onClick, and whether the explanation is shown.
     */
    int type;

    CallBack callBack;

    /**
     * checkBoxes.get(i) and layoutList.get(i) belong to the same option row, because getItem and
     * getAnswerItem always append to both together; forbid relies on the sizes matching.
     */
    List<CheckBox> checkBoxes = new ArrayList<>();

    List<LinearLayout> layoutList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments subject stays null, and setData dereferences it unconditionally, so
        // arguments carrying "subject" are a precondition.
        if (getArguments() != null) {
            Bundle  bundle    = getArguments();
            subject = (Subject) bundle.getSerializable("subject");
            index = bundle.getString("index");
            type = bundle.getInt("type");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        doRefreshBanner();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the context does not implement CallBack.
        callBack = (CallBack) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_content_item, container, false);
        // Binding must come before setData, which writes to the bound views; listeners are set
        // afterwards so setData's own changes trigger none of them.
        ButterKnife.bind(this, view);
        setData();
        confirm_button.setOnClickListener(this);
        jx_layout.setOnClickListener(this);
        return view;
    }

    private void setData() {
        // The question text is split on "<br/>": segment 0 is the question and later segments are
        // the options. For "Q?<br/>A x<br/>B y", tms has 3 entries, the question is "Q?" and the
        // options are "A x" and "B y". Without a separator only the question exists and option
        // lists come out empty.
        String[] tms = subject.getTm().split("<br/>");
        question_txt.setText(index + "." + tms[0]);
        List<String> itemList = new ArrayList<>();
        // Tx "1" gets the two fixed items for right and wrong; "2" and "3" take their options from
        // the split text. Only "3" can use the confirm button. Any other value leaves itemList
        // empty and the button as the layout set it.
        if (subject.getTx().equals("1")) {
            itemList.add("正确");
            itemList.add("错误");
            confirm_button.setVisibility(View.GONE);
        } else if (subject.getTx().equals("2")) {
            for (int i = 1; i < tms.length; i++) {
                itemList.add(tms[i]);
            }
            confirm_button.setVisibility(View.GONE);
        } else if (subject.getTx().equals("3")) {
            for (int i = 1; i < tms.length; i++) {
                itemList.add(tms[i]);
            }
            // For an unanswered "3" question, the button is shown but disabled until
            // multiSelection sees at least two checked boxes.
            if(subject.getXz()==null||"".equals(subject.getXz())){
                confirm_button.setVisibility(View.VISIBLE);
                confirm_button.setEnabled(false);
            }
        }

        //图片
        String tp = subject.getTp();
        // Images are read from the assets folder under "img/". A gif is decoded with GifDrawable
        // and shown in gifImageView; any other file is decoded as a bitmap into pic_image.
        if (!StringUtil.isEmpty(tp)) {
            if (tp.endsWith(".gif")) {
                // assets 资源 与drawable或mipmap资源不同 必须配合安卓原生的AssetManager来使用
                GifDrawable gifDrawable = null;
                try {
                    // If decoding fails, a toast shows the exception message and both image views
                    // keep their layout visibility.
                    gifDrawable = new GifDrawable(getActivity().getAssets(), "img/" + tp);
                } catch (Exception e) {
                    Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
                if (gifDrawable != null) {
                    gifImageView.setImageDrawable(gifDrawable);
                    gifImageView.setVisibility(View.VISIBLE);
                    pic_image.setVisibility(View.GONE);
                }
            } else {
                // A null bitmap hides pic_image, so an asset that is missing or unreadable leaves
                // no empty frame.
                Bitmap bitmap = Util.getImageFromAssetsFile(getContext(), "img/" + tp);
                if (bitmap != null) {
                    pic_image.setImageBitmap(bitmap);
                    pic_image.setVisibility(View.VISIBLE);
                }else {
                    pic_image.setVisibility(View.GONE);
                }
            }
        } else {
            pic_image.setVisibility(View.GONE);
            gifImageView.setVisibility(View.GONE);
        }
        // Tapping the still image opens a dialog holding a ZoomImageView that reads the same asset
        // again. The listener is only on pic_image, so gifs shown in gifImageView get no dialog.
        pic_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                final View imgEntryView = inflater.inflate(R.layout.activity_image_dialog, null);
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                ZoomImageView zoomImageView = new ZoomImageView(getContext(),null);
                // Full width and a fixed height of 500 pixels inside the dialog's main_layout.
                zoomImageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 500));
                try {
                    // If opening or decoding fails, the stack trace is printed and the dialog
                    // still opens without an image.
                    InputStream is = getActivity().getAssets().open("img/" + subject.getTp());
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    zoomImageView.setImage(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LinearLayout mainLayout = imgEntryView.findViewById(R.id.main_layout);
                mainLayout.addView(zoomImageView);
                dialog.setView(imgEntryView); // 自定义dialog
                dialog.show();
                // 点击布局文件（也可以说是点击ImageView以外的区域）的时候关闭会Dialog
                imgEntryView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View paramView) {
                        dialog.cancel();
                    }
                });
            }
        });

        // A short-lived SubjectService is opened for the single explanation query and closed
        // before the result is used; only the first SubjectFx in the list is displayed.
        SubjectService subjectService = new SubjectService();
        List<SubjectFx> subjectFxes = subjectService.getFx(subject.getBaseID());
        subjectService.closeDB();
        if (subjectFxes != null && subjectFxes.size() > 0) {
            String content = subjectFxes.get(0).getContent();
            // Three content formats are handled. Embedded base64 images go through URLImageParser.
            // Asset image paths starting "km" are rewritten and loaded by a local ImageGetter.
            // Anything else is plain HTML without images.
            if(content.matches(".*data:image.*base64.*")){ //有的题目的解析的图片是base64格式的
                js_txt.setText(Html.fromHtml(content, new URLImageParser(js_txt,getContext()), null));
            }else if(content.indexOf("<img src=km")>-1){
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        try {
                            // The source here is the rewritten path, so "<img src=kmy/12.jpg>"
                            // becomes "img/12.jpg" and is opened from assets. Bounds must be set
                            // or the span has no size; a failure returns null for that image only.
                            InputStream is = getResources().getAssets().open(source);
                            drawable = Drawable.createFromStream(is, "src");
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            is.close();
                        } catch (Exception e) {
                            return null;
                        }
                        return drawable;
                    }
                };
                // Both "kmy/" and "kms/" prefixes map to the single "img/" asset folder used for
                // question pictures.
                Spanned fromHtml = Html.fromHtml (content.replace("<img src=kmy/","<img src=img/")
                                                         .replace("<img src=kms/","<img src=img/"), imgGetter, null);

                js_txt.setText(fromHtml);
            }else {
                Spanned fromHtml = Html.fromHtml(content);
                js_txt.setText(fromHtml);
            }
        } else {
            // Shown when there is no explanation record for this BaseID.
            js_txt.setText("暂无解析");
        }

        // answer_txt shows the stored answer string as is; jx_layout decides whether it and the
        // explanation are visible.
        answer_txt.setText(subject.getDa());
        // Rank 0 or any value outside 1 to 5 leaves every star in its layout image.
        switch (subject.getEasyRank()) {
            case 0:
                break;
            case 1:
                start_img_1.setImageResource(R.mipmap.ic_start_select);
                break;
            case 2:
                start_img_1.setImageResource(R.mipmap.ic_start_select);
                start_img_2.setImageResource(R.mipmap.ic_start_select);
                break;
            case 3:
                start_img_1.setImageResource(R.mipmap.ic_start_select);
                start_img_2.setImageResource(R.mipmap.ic_start_select);
                start_img_3.setImageResource(R.mipmap.ic_start_select);
                break;
            case 4:
                start_img_1.setImageResource(R.mipmap.ic_start_select);
                start_img_2.setImageResource(R.mipmap.ic_start_select);
                start_img_3.setImageResource(R.mipmap.ic_start_select);
                start_img_4.setImageResource(R.mipmap.ic_start_select);
                break;
            case 5:
                start_img_1.setImageResource(R.mipmap.ic_start_select);
                start_img_2.setImageResource(R.mipmap.ic_start_select);
                start_img_3.setImageResource(R.mipmap.ic_start_select);
                start_img_4.setImageResource(R.mipmap.ic_start_select);
                start_img_5.setImageResource(R.mipmap.ic_start_select);
                break;
        }

        // Clearing the container and both lists keeps row indexes aligned if setData runs again
        // for a newly created view.
        answers_layout.removeAllViews();
        checkBoxes.clear();
        layoutList.clear();
        for (int i = 0; i < itemList.size(); i++) {
            String item = itemList.get(i);
            String answer = "";
            // For Tx "1" the answer key is the item text itself, compared against Da. Other types
            // use the option position, so row 0 is "A" through row 5 "F".
            if (subject.getTx().equals("1")) {
                answer = item;
            } else {
                switch (i) {
                    case 0:
                        answer = "A";
                        break;
                    case 1:
                        answer = "B";
                        break;
                    case 2:
                        answer = "C";
                        break;
                    case 3:
                        answer = "D";
                        break;
                    case 4:
                        answer = "E";
                        break;
                    case 5:
                        answer = "F";
                        break;
                }
            }
            //未作答时可选择，已作答时显示结果
            if (subject.getXz() == null || "".equals(subject.getXz())) {
                // Correctness is substring containment, so with Da "ABD" the rows for A, B and D
                // count as right. For multi-select, each correct letter is right on its own.
                boolean isRight = subject.getDa().indexOf(answer) > -1;
                View view = getItem(item, isRight, i, answer);
                answers_layout.addView(view);
            } else {
                // isSelect uses the same containment test against the stored choice, so Xz "AC"
                // marks rows A and C as chosen.
                boolean isRight = subject.getDa().indexOf(answer) > -1;
                boolean isSelect = subject.getXz().indexOf(answer) > -1;
                View view = getAnswerItem(item, isRight, isSelect, i);
                answers_layout.addView(view);
            }
        }

        // An earlier wrong answer shows the explanation when the view is rebuilt, except in mode
        // 5, which never opens it here.
        if (subject.getXz() != null && !"".equals(subject.getXz()) && !subject.getXz().equals(subject.getDa()) && type != 5) {
            jx_layout.setVisibility(View.VISIBLE);
        }

        //模拟和考场模式，显示解析
        if(type == 14 || type == 15){
            // Applies after the check above, so in these modes the explanation is visible whether
            // or not the question was answered.
            jx_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示答案和错题
     */
    public View getAnswerItem(String item, boolean isRight, boolean isSelect, int i) {
        // Builds a read-only row for a question that already has a stored choice. A selected row
        // gets the right or wrong mark by isRight, and an unselected row gets its letter icon even
        // when it is a correct option. Positions above 5 keep the layout's default icon.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View answerView = inflater.inflate(R.layout.activity_answer_item, null);
        LinearLayout layout = answerView.findViewById(R.id.anser_layout);
        CheckBox check = answerView.findViewById(R.id.check_box);
        //判断是否正确
        if (isRight) {
            switch (i) {
                case 0:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_right_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_a_day);
                    break;
                case 1:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_right_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_b_day);
                    break;
                case 2:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_right_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_c_day);
                    break;
                case 3:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_right_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_d_day);
                    break;
                case 4:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_right_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_e_day);
                    break;
                case 5:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_right_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_f_day);
                    break;
                default:
                    break;
            }
        } else {
            switch (i) {
                case 0:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_wrong_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_a_day);
                    break;
                case 1:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_wrong_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_b_day);
                    break;
                case 2:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_wrong_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_c_day);
                    break;
                case 3:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_wrong_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_d_day);
                    break;
                case 4:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_wrong_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_e_day);
                    break;
                case 5:
                    if (isSelect)
                        check.setButtonDrawable(R.mipmap.ic_wrong_day);
                    else
                        check.setButtonDrawable(R.mipmap.ic_f_day);
                    break;
                default:
                    break;
            }
        }
        check.setText(item);
        // Taps on the box are blocked, but the row is still added to both lists so indexes match
        // those in forbid and onClick.
        check.setClickable(false);
        checkBoxes.add(check);
        layoutList.add(layout);
        return answerView;
    }

    /**
     * Builds an interactive row for an unanswered question. Multi-select rows use one drawable per
     * letter. Other rows pick the true or false variant for their letter from isRight, which is
     * fixed at build time. The answer key is kept as the tag and passed to the listener.
     */
    public View getItem(String item, boolean isRight, int i, String answer) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View answerView = inflater.inflate(R.layout.activity_answer_item, null);
        LinearLayout layout = answerView.findViewById(R.id.anser_layout);
        final CheckBox check = answerView.findViewById(R.id.check_box);
        //多选
        if (subject.getTx().equals("3")) {
            switch (i) {
                case 0:
                    check.setButtonDrawable(R.drawable.select_exam_a);
                    break;
                case 1:
                    check.setButtonDrawable(R.drawable.select_exam_b);
                    break;
                case 2:
                    check.setButtonDrawable(R.drawable.select_exam_c);
                    break;
                case 3:
                    check.setButtonDrawable(R.drawable.select_exam_d);
                    break;
                case 4:
                    check.setButtonDrawable(R.drawable.select_exam_e);
                    break;
                case 5:
                    check.setButtonDrawable(R.drawable.select_exam_f);
                    break;
                default:
                    break;
            }
        } else {
            //判断是否正确
            if (isRight) {
                switch (i) {
                    case 0:
                        check.setButtonDrawable(R.drawable.select_a_true);
                        break;
                    case 1:
                        check.setButtonDrawable(R.drawable.select_b_true);
                        break;
                    case 2:
                        check.setButtonDrawable(R.drawable.select_c_true);
                        break;
                    case 3:
                        check.setButtonDrawable(R.drawable.select_d_true);
                        break;
                    case 4:
                        check.setButtonDrawable(R.drawable.select_e_true);
                        break;
                    case 5:
                        check.setButtonDrawable(R.drawable.select_f_true);
                        break;
                    default:
                        break;
                }
            } else {
                switch (i) {
                    case 0:
                        check.setButtonDrawable(R.drawable.select_a_false);
                        break;
                    case 1:
                        check.setButtonDrawable(R.drawable.select_b_false);
                        break;
                    case 2:
                        check.setButtonDrawable(R.drawable.select_c_false);
                        break;
                    case 3:
                        check.setButtonDrawable(R.drawable.select_d_false);
                        break;
                    case 4:
                        check.setButtonDrawable(R.drawable.select_e_false);
                        break;
                    case 5:
                        check.setButtonDrawable(R.drawable.select_f_false);
                        break;
                    default:
                        break;
                }
            }
        }
        check.setText(item);
        // onClick rebuilds the chosen letters from these tags, so the tag must stay the answer key
        // and not the display text.
        check.setTag(answer);
        check.setOnCheckedChangeListener(new onCheckOnListener(isRight, answer));
        // A tap anywhere on the row checks the box. setChecked(true) on a box already checked does
        // not notify the listener, so a second row tap does nothing, and a row tap cannot uncheck
        // a multi-select box.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check.setChecked(true);
            }
        });
        // Appended in option order, so concatenating tags in list order in onClick gives letters
        // in A-to-F order.
        checkBoxes.add(check);
        layoutList.add(layout);
        return answerView;
    }

    /**
     * Fires on both checking and unchecking, carrying the row's correctness and answer key as
     * computed when the row was built.
     */
    public class onCheckOnListener implements CompoundButton.OnCheckedChangeListener {

        private boolean isRight;

        private String answer;

        public onCheckOnListener(boolean isRight, String answer) {
            this.isRight = isRight;
            this.answer = answer;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            //随机考试模式
            if (type == 5) {
                // In mode 5, a single-choice answer is stored only if none exists yet, counted,
                // locked and always followed by the next page; no explanation is opened in this
                // branch.
                if (!subject.getTx().equals("3")) {
                    forbid();
                    if(subject.getXz()==null||"".equals(subject.getXz())){
                        subject.setXz(answer);
                    }
                    if (subject.getXz().equals(subject.getDa())) {
                        examRight++;
                    } else {
                        examWrong++;
                    }
                    nextPage();
                } else {
                    multiSelection();
                }
            } else {
                // Outside mode 5, the choice is stored and the mode bookkeeping runs only on the
                // first answer, so a later change of the box does not save or count again.
                if (!subject.getTx().equals("3")) {
                    if(subject.getXz()==null||"".equals(subject.getXz())){
                        subject.setXz(answer);
                        // Modes 1, 6, 11 and 12 save the attempt and add to the Ctj record on a
                        // wrong answer. Modes 8, 14 and 15 only count. Mode 13 counts and then may
                        // delete the Ctj record. Any other mode stores the choice without
                        // bookkeeping.
                        switch (type) {
                            case 1: //章节
                                savePractice();
                                if (!subject.getXz().equals(subject.getDa())) {
                                    saveCtj();
                                }
                                break;
                            case 6: //错题
                                savePractice();
                                if (!subject.getXz().equals(subject.getDa())) {
                                    saveCtj();
                                }
                                break;
                            case 8:
                                if (subject.getXz().equals(subject.getDa())) {
                                    examRight++;
                                } else {
                                    examWrong++;
                                }
                                break;
                            case 11: //驾考历年真题按年份
                                savePractice();
                                if (!subject.getXz().equals(subject.getDa())) {
                                    saveCtj();
                                }
                                break;
                            case 12: //驾考历年真题按类型
                                savePractice();
                                if (!subject.getXz().equals(subject.getDa())) {
                                    saveCtj();
                                }
                                break;
                            case 13: //错题模拟
                                if (subject.getXz().equals(subject.getDa())) {
                                    examRight++;
                                } else {
                                    examWrong++;
                                }
                                deleteCtj();
                                break;
                            case 14:
                                //章节模拟
                                if (subject.getXz().equals(subject.getDa())) {
                                    examRight++;
                                } else {
                                    examWrong++;
                                }
                                break;
                            case 15:
                                //模拟考试
                                if (subject.getXz().equals(subject.getDa())) {
                                    examRight++;
                                } else {
                                    examWrong++;
                                }
                                break;
                        }
                    }
                    // Uses the row's build-time isRight, not the stored choice. A right pick locks
                    // and advances; a wrong pick opens the explanation and locks, staying on this
                    // question.
                    if (isRight) { // 如果正确
                        forbid();
                        nextPage();
                    } else {
                        jx_layout.setVisibility(View.VISIBLE);
                        forbid();
                    }
                } else {
                    multiSelection();
                }
            }

            // Runs on every change, multi-select ticks included, so the host always receives the
            // current counters.
            setNum();
        }
    }

    /**
     * 禁止单选按钮点击
     */
    public void forbid() {
        // Blocks user taps on every box and row. Programmatic setChecked still works, and onClick
        // later changes icons on these boxes.
        int size = checkBoxes.size();
        for (int i = 0; i < size; i++) {
            CheckBox cb = checkBoxes.get(i);
            cb.setClickable(false);
            LinearLayout layout = layoutList.get(i);
            layout.setClickable(false);
        }
    }

    /**
     * 判断多选题是否符合条件
     */
    private void multiSelection() {
        // Counts the checked boxes across all rows. With A and C checked the count is 2 and
        // confirm is enabled; unchecking C drops it to 1 and disables it again.
        int count = 0;
        for (int i = 0; i < checkBoxes.size(); i++) {
            CheckBox cb = checkBoxes.get(i);
            if (cb.isChecked()) {
                count++;
            }
        }
        if (count >= 2) {
            confirm_button.setEnabled(true);
        } else {
            confirm_button.setEnabled(false);
        }
    }

    /**
     * Built with the no-argument constructor, it uses the Looper of the thread creating the
     * fragment, so callBack.nextPage runs on that thread rather than the worker in nextPage.
     */
    Handler nextPageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            callBack.nextPage();
        }
    };

    /**
     * 成功后自动加载下一页
     */
    private void nextPage() {
        // A worker thread waits 500 ms and then messages the handler, leaving the marked row on
        // screen briefly before the host changes page. An exception during the wait is swallowed,
        // and then no message is sent.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    nextPageHandler.sendMessage(new Message());
                } catch (Exception e) {
                }
            }
        });
        th.start();
    }

    /**
     * 修改正确和错误的数量
     */
    private void setNum() {
        // Sends this fragment's own counters; the values cover only answers given in this
        // instance.
        callBack.setNum(examRight, examWrong);
    }

    /**
     * 保存练习做题记录
     */
    public void savePractice() {
        // Builds an Lx record from the subject's ids and the stored choice, so subject.setXz must
        // already have run. Each call opens and closes its own SubjectService.
        Lx lx = new Lx();
        lx.setBaseID(subject.getBaseID());
        lx.setBaseDa(subject.getDa());
        lx.setDriveType(subject.getDriveType());
        lx.setSortID(subject.getSortID());
        lx.setTikuID(subject.getTikuID());
        lx.setUserDa(subject.getXz());
        SubjectService subjectService = new SubjectService();
        subjectService.saveLx(lx);
        subjectService.closeDB();
    }

    /**
     * 保存错题集
     */
    public void saveCtj() {
        // Looks up an existing Ctj by BaseID and closes that service before writing with a second
        // one.
        SubjectService subjectService = new SubjectService();
        Ctj ctj1 = subjectService.getCtjByBaseId(subject.getBaseID());
        subjectService.closeDB();
        // A record with an empty BaseID counts as absent. An existing record gets its right or
        // error count raised by one, so ErrCount 2 plus another wrong answer becomes 3.
        if (ctj1 != null && ctj1.getBaseID() != null && !"".equals(ctj1.getBaseID())) {
            if (subject.getXz().equals(subject.getDa())) { //正确
                ctj1.setRightCount(ctj1.getRightCount() + 1);
            } else {
                ctj1.setErrCount(ctj1.getErrCount() + 1);
            }
            SubjectService ss = new SubjectService();
            ss.updateCtj(ctj1);
            ss.closeDB();
        } else {
            // A new record starts with a count of 1 on the matching side; the other count keeps
            // whatever default Ctj gives it.
            Ctj ctj2 = new Ctj();
            ctj2.setBaseID(subject.getBaseID());
            ctj2.setDriveType(subject.getDriveType());
            ctj2.setSortID(subject.getSortID());
            ctj2.setTikuID(subject.getTikuID());
            if (subject.getXz().equals(subject.getDa())) {
                ctj2.setRightCount(1);
            } else {
                ctj2.setErrCount(1);
            }
            SubjectService ss = new SubjectService();
            ss.saveCtj(ctj2);
            ss.closeDB();
        }
    }

    /**
     * 从错题集中删除本题
     */
    private void deleteCtj() {
        // Deletion happens only when the shared boolean "ERROR_DEL" is set, and it does not depend
        // on whether this answer was right.
        boolean isDel = SharedUtils.getBooleanVal(getActivity(), "ERROR_DEL");
        if (isDel) {
            SubjectService ss = new SubjectService();
            ss.deleteCtjByBaseId(subject.getBaseID());
            ss.closeDB();
        }
    }

    /**
     * 是否显示解析文本
     */
    public void showFx(boolean isTrue) {
        // Unanswered questions follow the flag directly. Answered questions follow it only when
        // the stored choice equals Da, so after a wrong answer the explanation is never hidden
        // here.
        if (subject.getXz() == null || "".equals(subject.getXz())) {
            if (isTrue) {
                jx_layout.setVisibility(View.VISIBLE);
            } else {
                jx_layout.setVisibility(View.GONE);
            }
        } else {
            if (subject.getDa().equals(subject.getXz())) {
                if (isTrue) {
                    jx_layout.setVisibility(View.VISIBLE);
                } else {
                    jx_layout.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Only the confirm button has a case; clicks from jx_layout reach this method but match
        // nothing.
        switch (view.getId()) {
            case R.id.confirm_button:  //点击多选题确定按钮
                // Concatenates the tags of the checked boxes in row order, so ticking A and C
                // gives "AC". Each checked box is re-iconed by containment in Da.
                String da = "";
                for (int i = 0; i < checkBoxes.size(); i++) {
                    CheckBox cb = checkBoxes.get(i);
                    if (cb.isChecked()) {
                        String choice = cb.getTag().toString();
                        da += choice;
                        if (subject.getDa().indexOf(choice) > -1) {
                            cb.setButtonDrawable(R.mipmap.ic_right_day);
                        } else {
                            cb.setButtonDrawable(R.mipmap.ic_wrong_day);
                        }
                    }
                }
                // Correctness below uses exact equality, so "AC" is right only when Da is exactly
                // "AC", while a partial pick still shows right marks on its correct letters.
                subject.setXz(da);
                // Outside mode 5, a wrong set opens the explanation and a right set advances; mode
                // 5 advances through the switch below whatever the result.
                if (type != 5 && !subject.getDa().equals(da)) {
                    jx_layout.setVisibility(View.VISIBLE);
                }

                if(type!=5&&subject.getDa().equals(da)){
                    nextPage();
                }

                // Same per-mode bookkeeping as in onCheckOnListener, plus the mode 5 counting,
                // since multi-select answers in mode 5 only reach this path.
                switch (type) {
                    case 1:  //章节
                        savePractice();
                        if (!subject.getXz().equals(subject.getDa())) {
                            saveCtj();
                        }
                        break;
                    case 5: //随机
                        if (subject.getXz().equals(subject.getDa())) {
                            examRight++;
                        } else {
                            examWrong++;
                        }
                        nextPage();
                        break;
                    case 6: //错题
                        savePractice();
                        if (!subject.getXz().equals(subject.getDa())) {
                            saveCtj();
                        }
                        break;
                    case 8:
                        if (subject.getXz().equals(subject.getDa())) {
                            examRight++;
                        } else {
                            examWrong++;
                        }
                        break;
                    case 11: //驾考历年真题按年份
                        savePractice();
                        if (!subject.getXz().equals(subject.getDa())) {
                            saveCtj();
                        }
                        break;
                    case 12: //驾考历年真题按类型
                        savePractice();
                        if (!subject.getXz().equals(subject.getDa())) {
                            saveCtj();
                        }
                        break;
                    case 13: //错题模拟
                        if (subject.getXz().equals(subject.getDa())) {
                            examRight++;
                        } else {
                            examWrong++;
                        }
                        deleteCtj();
                        break;
                    case 14:
                        //章节模拟
                        if (subject.getXz().equals(subject.getDa())) {
                            examRight++;
                        } else {
                            examWrong++;
                        }
                        break;
                    case 15:
                        //模拟考试
                        if (subject.getXz().equals(subject.getDa())) {
                            examRight++;
                        } else {
                            examWrong++;
                        }
                        break;
                }
                // Reports the counts, then disables confirm and locks every row so the same
                // question cannot be submitted a second time.
                setNum();
                confirm_button.setEnabled(false);
                forbid();
                break;
        }
    }
}
