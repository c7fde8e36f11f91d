/*
 * Plays one video. onCreate binds the views and gives the toolbar a back action that closes the
 * screen. It then sets the title text, attaches playback controls and starts the video at the
 * given address.
 */
package com.my.car.rules.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.utils.StatusBarUtil;

/**
 * Plays the video at the "url" extra under the "title" extra, with the play controls.
 */
public class PlayerActivity extends BaseActivity {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.title_txt) TextView title_txt;
    @Bind(R.id.video_view) VideoView video_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing "title" extra gives null, which TextView shows as empty text.
        title_txt.setText(getIntent().getStringExtra("title"));
        video_view.setMediaController(new MediaController(this));
        video_view.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start is called before the video is prepared; VideoView keeps the request and begins
        // playing once preparation finishes.
        video_view.start();
    }
}
