/*
 * Builds a screen with a video section, a news section and a set of buttons. onCreateView inflates
 * the layout, binds the views and wires the click listeners once. Each onStart starts two
 * background threads: one reads the video list from path and the other reads the latest news. Each
 * thread posts a message with what 1 or 2 to the handler, which then fills items_layout with up to
 * four videos or news_layout with up to three news items. The list and newsList fields are the
 * state shared between the worker threads and the main-thread code. Clicks open WebActivity,
 * LightActivity, VideoActivity or PlayerActivity with extras.
 */
package com.my.car.rules.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.my.car.rules.entity.News;
import com.my.car.rules.entity.Video;
import com.my.car.rules.ui.LightActivity;
import com.my.car.rules.ui.PlayerActivity;
import com.my.car.rules.ui.R;
import com.my.car.rules.ui.VideoActivity;
import com.my.car.rules.ui.WebActivity;
import com.my.car.rules.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Car3Fragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener {
    @Bind(R.id.kms_item1_layout)
    LinearLayout kms_item1_layout;
    @Bind(R.id.kms_item2_layout)
    LinearLayout kms_item2_layout;
    @Bind(R.id.b_1_layout)
    LinearLayout b_1_layout;
    @Bind(R.id.b_2_layout)
    LinearLayout b_2_layout;
    @Bind(R.id.b_3_layout)
    LinearLayout b_3_layout;
    @Bind(R.id.items_layout)
    LinearLayout items_layout;
    @Bind(R.id.news_layout)
    LinearLayout news_layout;
    @Bind(R.id.more_layout)
    LinearLayout more_layout;
    /**
     * Written by the first loader thread in initData. It is read on the handler's thread by
     * setVideo and by the more_layout click, which hands it on unchanged.
     */
    ArrayList<Video> list;
    /**
     * Written by the second loader thread. setNews shuffles it in place each time it runs.
     */
    List<News> newsList;
    String path = "https://cdn.example/config/kms.xml";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_car3, container, false);
        // Must come before init, which dereferences the bound fields.
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the fragment reloads both lists and rebuilds both
        // sections.
        initData();
    }

    private void init(){
        kms_item1_layout.setOnClickListener(this);
        kms_item2_layout.setOnClickListener(this);
        b_1_layout.setOnClickListener(this);
        b_2_layout.setOnClickListener(this);
        b_3_layout.setOnClickListener(this);
        more_layout.setOnClickListener(this);
    }

        private void initData(){
        // The two loads run in parallel. Each field is assigned before sendMessage, and passing
        // through the message queue makes that write visible to handleMessage. On an exception
        // nothing is sent, so that section keeps whatever rows it already had.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    list = Util.getListVideo(path);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    newsList = Util.getLastNews();
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // 1: video list loaded, 2: news list loaded
    Handler handler = new Handler() {
        // The no-argument Handler is tied to the looper of the thread that created the fragment,
        // so handleMessage and the view changes in setVideo and setNews run there rather than on
        // the loader threads.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A load that ends after the fragment has left its activity has nothing to draw in.
            if (!isAdded()) return;
            switch (msg.what){
                case 1:
                    setVideo();
                    break;
                case 2:
                    setNews();
                default:break;
            }
        }
    };

    /**
     * Rebuilds items_layout from list. Removing the old rows first keeps repeated starts from
     * stacking duplicates. count is the smaller of four and the list size, so 10 videos give 4
     * rows, 2 give 2, and an empty list gives none.
     */
    private void setVideo(){
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items_layout.removeAllViews();
        int count = 4;
        if(list.size() <= count)
            count = list.size();
        for(int i=0;i<count;i++){
            Video video = list.get(i);
            View view = inflater.inflate(R.layout.activity_video_item,null);
            ImageView img = view.findViewById(R.id.icon_img);
            TextView title = view.findViewById(R.id.title_txt);
            TextView content = view.findViewById(R.id.content_txt);
            LinearLayout layout=view.findViewById(R.id.item_layout);
            // Glide loads the thumbnail asynchronously into img, so the row can be added before
            // its picture arrives.
            Glide.with(getContext()).load(video.getImg()).into(img);
            title.setText(video.getTitle());
            content.setText(video.getTsp());
            items_layout.addView(view);
            // video is a fresh local on each iteration, so every row's listener opens its own
            // entry in PlayerActivity, with that title and its getViedo value as url.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PlayerActivity.class);
                    intent.putExtra("title",video.getTitle());
                    intent.putExtra("url",video.getViedo() );
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Same pattern with a limit of three, but the whole newsList is shuffled before the first
     * count items are taken. For example, 8 items give 3 picked at random, and each rebuild may
     * show a different three.
     */
    private void setNews(){
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        news_layout.removeAllViews();
        int count = 3;
        if(newsList.size() <= count)
            count = newsList.size();
        Collections.shuffle(newsList);
        for(int i=0;i<count;i++){
            News news = newsList.get(i);
            View view = inflater.inflate(R.layout.activity_news_item,null);
            LinearLayout layout=view.findViewById(R.id.item_layout);
            TextView title = view.findViewById(R.id.title_txt);
            TextView content = view.findViewById(R.id.content_txt);
            title.setText(news.getTitle());
            content.setText(news.getTsp());
            news_layout.addView(view);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(),WebActivity.class);
                    intent.putExtra("title",news.getTitle());
                    // WebActivity receives the news url under fileName, the key the fixed pages in
                    // onClick use for their html names, with in set to true alongside it.
                    intent.putExtra("fileName",news.getUrl());
                    intent.putExtra("in",true);
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        // Each id registered in init opens one screen; any other id falls to default and does
        // nothing.
        switch (v.getId()){
            case R.id.b_1_layout:
                intent = new Intent(getContext(),WebActivity.class);
                intent.putExtra("title","科三考规");
                intent.putExtra("fileName","kms_kg.html");
                startActivity(intent);
                break;
            case R.id.b_2_layout:
                intent = new Intent(getContext(),WebActivity.class);
                intent.putExtra("title","科目三考试技巧");
                intent.putExtra("fileName","kms_ksjq.html");
                startActivity(intent);
                break;
            case R.id.b_3_layout:
                intent = new Intent(getContext(),WebActivity.class);
                intent.putExtra("title","科目三注意事项");
                intent.putExtra("fileName","kms_zysx.html");
                startActivity(intent);
                break;
            case R.id.kms_item1_layout:
                intent = new Intent(getContext(),LightActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.kms_item2_layout:
                intent = new Intent(getContext(),LightActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.more_layout:
                intent = new Intent(getContext(),VideoActivity.class);
                Bundle bundle = new Bundle();
                // list travels as a Serializable in the bundle, so its Video elements have to be
                // serializable when the intent is sent.
                bundle.putSerializable("list", list);
                bundle.putString("title","科目三视频教学");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:break;
        }
    }

    /**
     * Unlike the row listeners built in setVideo, this path checks for a network first and shows a
     * long toast instead of opening the player when there is none. position indexes list directly.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(!Util.isNetworkAvailable(getContext())){
            Toast.makeText(getContext(),"无可用网络，请检查网络连接",Toast.LENGTH_LONG).show();
        }else {
            Video video = list.get(position);
            Intent intent = new Intent(getContext(), PlayerActivity.class);
            intent.putExtra("title",video.getTitle());
            intent.putExtra("url",video.getViedo() );
            startActivity(intent);
        }
    }

}
