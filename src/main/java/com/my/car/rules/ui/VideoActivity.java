/*
 * Lists videos passed in by the caller and opens the tapped one in PlayerActivity. onCreate binds
 * the views, sets up the toolbar back action and builds a vertical RecyclerView with dividers.
 * Each row shows a video's title, tsp text and picture. The list field feeds both the rows and the
 * tap handler, so a row's position indexes the same list.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.my.car.rules.adapter.BaseRecyclerAdapter;
import com.my.car.rules.adapter.SmartViewHolder;
import com.my.car.rules.entity.Video;
import com.my.car.rules.utils.StatusBarUtil;
import com.my.car.rules.utils.Util;

import java.util.ArrayList;

/**
 * 视频教学: every video of the "list" extra under the "title" extra; a row opens the player.
 */
public class VideoActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.title_txt) TextView title_txt;
    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    /**
     * Kept after onCreate so onItemClick can turn a row position back into its Video.
     */
    ArrayList<Video> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_txt.setText(getIntent().getStringExtra("title"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The list is null when 更多 was tapped before the videos had loaded: then there are no rows.
        list = (ArrayList<Video>) getIntent().getSerializableExtra("list");
        if (list != null) {
            // The activity is passed as this adapter's item-click listener and is registered
            // nowhere else here, so list is non-null whenever a tap reaches onItemClick.
            recyclerView.setAdapter(new BaseRecyclerAdapter<Video>(list, R.layout.activity_video_item, this) {
                @Override
                protected void onBindViewHolder(SmartViewHolder holder, Video model, int position) {
                    holder.text(R.id.title_txt, model.getTitle());
                    holder.text(R.id.content_txt, model.getTsp());
                    // Glide is tied to this activity, so its image loads stop when the activity is
                    // destroyed; the picture goes into the row's icon_img.
                    Glide.with(VideoActivity.this).load(model.getImg()).into((ImageView) holder.findViewById(R.id.icon_img));
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The video URL is remote, so the network is checked before the player opens.
        if (!Util.isNetworkAvailable(this)) {
            Toast.makeText(this, "无可用网络，请检查网络连接", Toast.LENGTH_LONG).show();
        } else {
            // position is the adapter's index, and the adapter was built from this same list, so
            // it picks the tapped video.
            Video video = list.get(position);
            // PlayerActivity reads these two extras under the keys "title" and "url", so the keys
            // must match.
            Intent intent = new Intent(this, PlayerActivity.class);
            intent.putExtra("title", video.getTitle());
            intent.putExtra("url", video.getViedo());
            startActivity(intent);
        }
    }
}
