/*
 * Shows a screen with six fixed link rows, two underlined text links and a list of news items
 * loaded in the background. onCreateView binds the views and hooks their clicks in init. Each
 * onStart starts a thread that loads news into list and then posts a message to handler, which
 * rebuilds items_layout from list on the thread that built the fragment. Row clicks open
 * WebActivity with a title and an html file name. The two text links open an agreement dialog
 * whose buttons both store the is_start flag.
 */
package com.my.car.rules.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.monkey.agreement.UserAgreementDialog;
import com.my.car.rules.entity.News;
import com.my.car.rules.ui.R;
import com.my.car.rules.ui.WebActivity;
import com.my.car.rules.utils.SharedUtils;
import com.my.car.rules.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Car5Fragment extends Fragment implements View.OnClickListener {

    @Bind(R.id.items_layout)
    LinearLayout items_layout;
    @Bind(R.id.item_a_layout)
    LinearLayout item_a_layout;
    @Bind(R.id.item_b_layout)
    LinearLayout item_b_layout;
    @Bind(R.id.item_c_layout)
    LinearLayout item_c_layout;
    @Bind(R.id.item_d_layout)
    LinearLayout item_d_layout;
    @Bind(R.id.item_e_layout)
    LinearLayout item_e_layout;
    @Bind(R.id.item_f_layout)
    LinearLayout item_f_layout;
    @Bind(R.id.tx_c1)
    TextView tx_c1;
    @Bind(R.id.tx_c2)
    TextView tx_c2;
    /**
     * Starts empty, so setData draws no rows if the first fetch throws; a later fetch that throws
     * leaves the previous result, which is drawn again.
     */
    List<News> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing the container with false takes layout params from it but leaves attaching the
        // view to the fragment manager.
        View view = inflater.inflate(R.layout.activity_car5, container, false);
        // Binding has to come before init, which calls methods on the bound fields.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this fragment fetches the news again and redraws
        // the rows.
        initData();
    }

    /**
     * Registers this fragment as the click listener of all eight views; onClick tells them apart
     * by id.
     */
    private void init() {
        item_a_layout.setOnClickListener(this);
        item_b_layout.setOnClickListener(this);
        item_c_layout.setOnClickListener(this);
        item_d_layout.setOnClickListener(this);
        item_e_layout.setOnClickListener(this);
        item_f_layout.setOnClickListener(this);
        tx_c1.setOnClickListener(this);
        tx_c2.setOnClickListener(this);

        // The underline flag is added to the paint's flags, so anti-aliasing and the rest stay.
        tx_c1.getPaint().setFlags(tx_c1.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tx_c2.getPaint().setFlags(tx_c2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initData() {
        // getLastNews runs on a new thread so the thread that called onStart is not held up by it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    list = Util.getLastNews();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    Message message = new Message();
                    // 1 is the only what value the handler acts on.
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * A Handler built without a Looper uses the constructing thread's looper, so setData runs on
     * the thread that created the fragment. Only what == 1 triggers it, while the fragment is added.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A fetch that ends after the fragment has left its activity has nothing to draw in.
            if (msg.what == 1 && isAdded()) {
                setData();
            }
        }
    };

    /**
     * Clears items_layout first, so repeated starts replace the rows instead of adding to them. It
     * then inflates one activity_news_item row per News, with the title from getTitle and the
     * second line from getTsp.
     */
    private void setData() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items_layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Sorts list into News' natural order before index i is read, so rows appear in that
            // order; sorting an already sorted list again on later passes leaves it unchanged.
            Collections.sort(list);
            // Held final so each row's click listener keeps its own News.
            final News news = list.get(i);
            final View view = inflater.inflate(R.layout.activity_news_item, null);
            LinearLayout item_layout = view.findViewById(R.id.item_layout);
            TextView title_txt = view.findViewById(R.id.title_txt);
            TextView content_txt = view.findViewById(R.id.content_txt);
            title_txt.setText(news.getTitle());
            content_txt.setText(news.getTsp());
            items_layout.addView(view);
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("title", news.getTitle());
                    intent.putExtra("fileName", news.getUrl());
                    // Only news rows pass in as true; the six fixed rows in onClick do not set it.
                    intent.putExtra("in", true);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Each of the six rows maps to a fixed title and an html file name passed to WebActivity;
     * tx_c1 and tx_c2 both fall through to the same agreement dialog. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_a_layout:
                Intent intent_a = new Intent(getContext(), WebActivity.class);
                intent_a.putExtra("title", "哪里领证");
                intent_a.putExtra("fileName", "lz_lz.html");
                startActivity(intent_a);
                break;
            case R.id.item_b_layout:
                Intent intent_b = new Intent(getContext(), WebActivity.class);
                intent_b.putExtra("title", "年审时间");
                intent_b.putExtra("fileName", "lz_nssj.html");
                startActivity(intent_b);
                break;
            case R.id.item_c_layout:
                Intent intent_c = new Intent(getContext(), WebActivity.class);
                intent_c.putExtra("title", "驾照挂失");
                intent_c.putExtra("fileName", "lz_jzgs.html");
                startActivity(intent_c);
                break;
            case R.id.item_d_layout:
                Intent intent_d = new Intent(getContext(), WebActivity.class);
                intent_d.putExtra("title", "驾照换领");
                intent_d.putExtra("fileName", "lz_jzhz.html");
                startActivity(intent_d);
                break;
            case R.id.item_e_layout:
                Intent intent_e = new Intent(getContext(), WebActivity.class);
                intent_e.putExtra("title", "新手上路");
                intent_e.putExtra("fileName", "lz_xssl.html");
                startActivity(intent_e);
                break;
            case R.id.item_f_layout:
                Intent intent_f = new Intent(getContext(), WebActivity.class);
                intent_f.putExtra("title", "驾驶技巧");
                intent_f.putExtra("fileName", "lz_jsjq.html");
                startActivity(intent_f);
                break;
            case R.id.tx_c1:
            case R.id.tx_c2:
                userAgreement();
                break;
        }
    }

    /**
     * The dialog cannot be closed by an outside touch or the back key, so only its two buttons
     * close it. Any exception while building or showing it is printed and no dialog appears.
     */
    private void userAgreement() {
        try {
            final UserAgreementDialog dialogBuilder = UserAgreementDialog.getInstance(getContext());
            dialogBuilder
                    .withTitle("服务协议与隐私政策")//设置dialog的title显示内容
                    .isCancelableOnTouchOutside(false)//点击对话框外时是否关闭dialog
                    .isCancelable(false)//设置是否可以点击返回键取消对话框
                    .withButton1Text("仅预览")
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            // Both buttons do the same thing: dismiss the dialog and store true
                            // under is_start.
                            SharedUtils.putBooleanVal(getContext(), true, "is_start");
                        }
                    })
                    .withButton2Text("我同意")
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            SharedUtils.putBooleanVal(getContext(), true, "is_start");
                        }
                    });
            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
