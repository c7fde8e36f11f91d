/*
 * Shows a screen of fixed entries plus up to three video rows and three news rows that are loaded
 * in the background. onCreateView inflates the layout, binds the twelve layout fields and
 * registers click listeners. Each onStart then starts two threads: one fills list from path and
 * one fills newsList, and each posts a message (what 1 or 2) to handler. handler takes the looper
 * of the thread that creates the fragment and, if the fragment is still added, rebuilds the
 * matching row container. Fixed entries open WebActivity with a title and asset file name, the
 * more entry hands list to VideoActivity, and rows open PlayerActivity or WebActivity.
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
import com.my.car.rules.ui.PlayerActivity;
import com.my.car.rules.ui.R;
import com.my.car.rules.ui.VideoActivity;
import com.my.car.rules.ui.WebActivity;
import com.my.car.rules.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Car2Fragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener{

    @Bind(R.id.b_1_layout)
    LinearLayout b_1_layout;
    @Bind(R.id.b_2_layout)
    LinearLayout b_2_layout;
    @Bind(R.id.b_3_layout)
    LinearLayout b_3_layout;
    @Bind(R.id.kme_item2_layout)
    LinearLayout kme_item2_layout;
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
    @Bind(R.id.items_layout)
    LinearLayout items_layout;
    @Bind(R.id.news_layout)
    LinearLayout news_layout;
    @Bind(R.id.more_layout)
    LinearLayout more_layout;
    /**
     * Address given to Util.getListVideo on every load; each successful fetch replaces list.
     */
    String path="https://storage.example/config/kme.xml";
    /**
     * Written by the first loader thread and read by setVideo, the more_layout case of onClick and
     * onItemClick; it stays null until a load succeeds.
     */
    ArrayList<Video> list;

    /**
     * Written by the second loader thread; setNews shuffles it in place, so its order changes on
     * each redraw.
     */
    List<News> newsList;

    /**
     * Binding has to come before init, because init registers listeners on the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.activity_car2,container,false);
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    /**
     * Reloads on every start, so coming back to the fragment fetches both lists again and redraws
     * their rows.
     */
    @Override
    public void onStart() {
        super.onStart();
        initData();
    }
    /**
     * Registers this fragment as the click listener for ten of the bound layouts. items_layout and
     * news_layout are left out because their rows get their own listeners when they are built.
     */
    private void init(){
        kme_item2_layout.setOnClickListener(this);
        b_1_layout.setOnClickListener(this);
        b_2_layout.setOnClickListener(this);
        b_3_layout.setOnClickListener(this);
        item_a_layout.setOnClickListener(this);
        item_b_layout.setOnClickListener(this);
        item_c_layout.setOnClickListener(this);
        item_d_layout.setOnClickListener(this);
        item_e_layout.setOnClickListener(this);
        more_layout.setOnClickListener(this);
    }
    /**
     * Each thread posts its message only after its fetch returns without throwing. On an exception
     * the stack trace is printed, no message is sent and the rows already shown stay as they were.
     */
    private void initData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    list= Util.getListVideo(path);
                    // list is assigned before this message is sent, so when handler handles what 1
                    // it draws the new result.
                    Message message=new Message();
                    message.what=1;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    newsList=Util.getLastNews();
                    Message message=new Message();
                    // what 2 makes handler call setNews.
                    message.what=2;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Rebuilds items_layout from the first entries of list, inflating one row per video with its
     * image loaded by Glide, its title and its getTsp text.
     */
    private void setVideo(){
        final LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Clearing first keeps repeated loads from stacking new rows under the old ones.
        items_layout.removeAllViews();
        // Caps the rows at three: a list of 5 gives 3 rows, a list of 2 gives 2, and an empty list
        // gives none.
        int size=3;
        if(list.size()<=3){
            size=list.size();
        }
        for(int i=0;i<size;i++){
            final Video mv=list.get(i);
            View view =mInflater.inflate(R.layout.activity_video_item,null);
            ImageView icon_img=view.findViewById(R.id.icon_img);
            TextView title_txt=view.findViewById(R.id.title_txt);
            TextView content_txt=view.findViewById(R.id.content_txt);
            LinearLayout item_layout=view.findViewById(R.id.item_layout);
            Glide.with(getContext()).load(mv.getImg()).into(icon_img);
            title_txt.setText(mv.getTitle());
            content_txt.setText(mv.getTsp());

            items_layout.addView(view);
            // mv is final and taken per iteration, so each row opens the player with its own
            // video's title and its getViedo value as url.
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(),PlayerActivity.class);
                    intent.putExtra("title",mv.getTitle());
                    intent.putExtra("url",mv.getViedo());
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Builds rows the same way as setVideo, but shuffles the list first, so the up to three rows
     * shown are a random pick from newsList rather than its first entries.
     */
    private void setNews(){
        final LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        news_layout.removeAllViews();
        int size=3;
        if(newsList.size()<=3){
            size=newsList.size();
        }
        // Shuffling comes after size is taken; shuffle does not change the list's size, so the cap
        // still holds.
        Collections.shuffle(newsList);
        for(int i=0;i<size;i++){
            final News n=newsList.get(i);
            View view=mInflater.inflate(R.layout.activity_news_item,null);
            LinearLayout item_layout=view.findViewById(R.id.item_layout);
            TextView title_txt=view.findViewById(R.id.title_txt);
            TextView content_txt=view.findViewById(R.id.content_txt);
            title_txt.setText(n.getTitle());
            content_txt.setText(n.getTsp());
            news_layout.addView(view);
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The news url goes under the fileName key that the fixed entries use for
                    // asset file names, and in is set to true only here.
                    Intent intent=new Intent(getContext(),WebActivity.class);
                    intent.putExtra("title",n.getTitle());
                    intent.putExtra("fileName",n.getUrl());
                    intent.putExtra("in",true);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Maps each registered view id to a screen. Nine ids open WebActivity with a fixed title and
     * HTML file name, and more_layout opens VideoActivity with the whole list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.b_1_layout:
                Intent b1_intent=new Intent(getContext(),WebActivity.class);
                b1_intent.putExtra("title","科二考规");
                b1_intent.putExtra("fileName","kme_kg.html");
                startActivity(b1_intent);
                break;
            case R.id.b_2_layout:
                Intent b2_intent=new Intent(getContext(),WebActivity.class);
                b2_intent.putExtra("title","科目二考试技巧");
                b2_intent.putExtra("fileName","kme_ksjq.html");
                startActivity(b2_intent);
                break;
            case R.id.b_3_layout:
                Intent b3_intent=new Intent(getContext(),WebActivity.class);
                b3_intent.putExtra("title","科目二注意事项");
                b3_intent.putExtra("fileName","kme_zysx.html");
                startActivity(b3_intent);
                break;
            case R.id.item_a_layout:
                Intent item_a_intent=new Intent(getContext(),WebActivity.class);
                item_a_intent.putExtra("title","安全带");
                item_a_intent.putExtra("fileName","kme_aqd.html");
                startActivity(item_a_intent);
                break;
            case R.id.item_b_layout:
                Intent item_b_intent=new Intent(getContext(),WebActivity.class);
                item_b_intent.putExtra("title","点火开关");
                item_b_intent.putExtra("fileName","kme_dhkg.html");
                startActivity(item_b_intent);
                break;
            case R.id.item_c_layout:
                Intent item_c_intent=new Intent(getContext(),WebActivity.class);
                item_c_intent.putExtra("title","方向盘");
                item_c_intent.putExtra("fileName","kme_fxp.html");
                startActivity(item_c_intent);
                break;
            case R.id.item_d_layout:
                Intent item_d_intent=new Intent(getContext(),WebActivity.class);
                item_d_intent.putExtra("title","驻车制动");
                item_d_intent.putExtra("fileName","kme_zczd.html");
                startActivity(item_d_intent);
                break;
            case R.id.item_e_layout:
                Intent item_e_intent=new Intent(getContext(),WebActivity.class);
                item_e_intent.putExtra("title","座椅调整");
                item_e_intent.putExtra("fileName","kme_zytz.html");
                startActivity(item_e_intent);
                break;
            // Puts list into a Bundle as a Serializable together with a title, so VideoActivity
            // gets every loaded video, not only the three shown.
            case R.id.more_layout:
                Intent more_intent=new Intent(getContext(), VideoActivity.class);
                Bundle b=new Bundle();
                b.putSerializable("list",list);
                b.putString("title","科目二视频教学");
                more_intent.putExtras(b);
                startActivity(more_intent);
                break;
            case R.id.kme_item2_layout:
                Intent item2_intent=new Intent(getContext(),WebActivity.class);
                item2_intent.putExtra("title","科目二合格标准");
                item2_intent.putExtra("fileName","kme_hgbz.html");
                startActivity(item2_intent);
            default:break;
        }
    }

    /**
     * Looks up position directly in list, so the adapter this serves must be backed by list in the
     * same order. With no network it only shows a toast.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if(!Util.isNetworkAvailable(getContext())){//无可用网络
            Toast.makeText(getContext(), "无可用网络，请检查网络连接", Toast.LENGTH_LONG).show();
        }else {
            Video mv=list.get(position);
            Intent intent = new Intent(getContext(), PlayerActivity.class);
            intent.putExtra("title", mv.getTitle());
            intent.putExtra("url", mv.getViedo());
            startActivity(intent);
        }
    }

    /**
     * Receives both loader results. The what value picks which container to rebuild, and any other
     * value is ignored.
     */
    Handler handler =new Handler(){
        public void handleMessage(Message message){
            super.handleMessage(message);
            // A load that ends after the fragment has left its activity has nothing to draw in.
            if (!isAdded()) return;
            switch (message.what){
                case 1://视频
                    setVideo();
                    break;
                case 2://新闻
                    setNews();
                    break;
                    default:break;
            }
        }
    };
}
