/*
 * Shows one of three item sets from an assets JSON file in a grid, with the chosen item's
 * descriptions in a list below, and plays a matching mp3 when an item is tapped. The type argument
 * picks the set: 1 uses the light entries, 2 the newlight entries, and 3 the voice entries with
 * the detail area hidden. initData parses the file and builds the adapters. LightAdapter reports
 * taps to onClickListener, which starts the audio and flips that item's isplay flag. When playback
 * ends, PlayAudio calls OnFinishPlayAudio, which flips the same item again using the index saved
 * at tap time.
 */
package com.my.car.rules.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.adapter.LightAdapter;
import com.my.car.rules.adapter.LightItemAdapter;
import com.my.car.rules.entity.Des;
import com.my.car.rules.entity.Light;
import com.my.car.rules.entity.Newlight;
import com.my.car.rules.entity.Root;
import com.my.car.rules.entity.Voice;
import com.my.car.rules.ui.R;
import com.my.car.rules.utils.GsonUtils;
import com.my.car.rules.utils.ItemOnClickListener;
import com.my.car.rules.utils.OnFinishPlayAudioListener;
import com.my.car.rules.utils.PlayAudio;
import com.my.car.rules.utils.Util;

import java.util.List;

public class LightFragment extends Fragment implements ItemOnClickListener,OnFinishPlayAudioListener {
    @Bind(R.id.grid_view)
    GridView grid_view;
    @Bind(R.id.list_view)
    ListView list_view;
    @Bind(R.id.detail_layout)
    LinearLayout detail_layout;
    List<Light> lightList;
    List<Newlight> newlightList;
    List<Voice> voices;
    LightItemAdapter listAdapter;
    List<Des> desList;
    LightAdapter adapter;
    /**
     * Stays 0 without arguments; then none of the three branches runs, so the grid is filled but
     * the list stays empty and taps play audio without changing any flag.
     */
    int type;
    PlayAudio playAudio;
    /**
     * playIndex is what OnFinishPlayAudio uses to find the item to flip back; only the most recent
     * tap's values are kept.
     */
    int playIndex, playImg;
    String playImage;
    ImageView playImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_voice, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding because it sets adapters on the bound views; onCreate has already
        // read type by then.
        initData();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }
    private void initData() {

        // 声音播放器
        playAudio = new PlayAudio();
        // Registering this fragment routes the end of playback to OnFinishPlayAudio.
        playAudio.setOnFinishPlayAudioListener(this);

        try {
            String content = Util.readFileFromAssets(getContext(), "voice/LampLight.txt");
            Root root = GsonUtils.parserJsonToArrayBean(content, Root.class);
            lightList = root.getLight();
            newlightList = root.getNewlight();
            // The parsed lists get trailing null entries (two here, one for voices), so
            // LightAdapter sees more positions than the file holds. An index reported back from
            // the adapter must point at a non-null entry, since the tap and finish handlers call
            // isplay on it.
            newlightList.add(null);
            newlightList.add(null);
            voices = root.getVoice();
            voices.add(null);

            adapter = new LightAdapter(getContext(), lightList, newlightList, voices, this, type);
            grid_view.setAdapter(adapter);

            // In mode 3 the description list is not filled and its area is hidden.
            if (type == 3) {// 语音
                detail_layout.setVisibility(View.GONE);
            } else if (type == 1) {
                // The list starts with the first entry's descriptions; an empty list throws here
                // and lands in the catch below.
                desList = lightList.get(0).getDes();
                listAdapter = new LightItemAdapter(getContext(), desList);
                list_view.setAdapter(listAdapter);
            } else if (type == 2) {
                desList = newlightList.get(0).getDes();
                listAdapter = new LightItemAdapter(getContext(), desList);
                list_view.setAdapter(listAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClickListener(List<Des> desList, String des, int img, String checkContent, ImageView imageView, int index) {
        // The file path comes from des: a des of "x" plays "voice/x.mp3". Playback starts before
        // any flag changes.
        playAudio.openAssetMusics(getContext(), "voice/" + des + ".mp3");
        if (type == 3) {// 语音
            Voice voice = voices.get(index);
            // The item is toggled in place and written back at the same index, then the grid
            // redraws.
            voice.setIsplay(!voice.isplay());
            voices.set(index, voice);
            adapter.notifyDataSetChanged();
            // Besides the redraw, the tapped image view is set directly: ic_v in mode 3,
            // ic_voice_d in modes 1 and 2.
            imageView.setImageResource(R.mipmap.ic_v);
        } else if (type == 1) {
            Light light = lightList.get(index);
            light.setIsplay(!light.isplay());
            lightList.set(index, light);
            adapter.notifyDataSetChanged();
            imageView.setImageResource(R.mipmap.ic_voice_d);
            // The list below switches to the tapped entry's descriptions through a newly built
            // adapter.
            this.desList = light.getDes();
            listAdapter = new LightItemAdapter(getContext(), this.desList);
            list_view.setAdapter(listAdapter);
        } else if (type == 2) {
            Newlight newlight = newlightList.get(index);
            newlight.setIsplay(!newlight.isplay());
            newlightList.set(index, newlight);
            adapter.notifyDataSetChanged();
            imageView.setImageResource(R.mipmap.ic_voice_d);
            this.desList = newlight.getDes();
            listAdapter = new LightItemAdapter(getContext(), this.desList);
            list_view.setAdapter(listAdapter);
        }

        // Saved after the toggle so the end of playback flips the same item back.
        playIndex = index;
        playImageView = imageView;
        playImg = img;
        playImage = checkContent;
    }
    @Override
    public void OnFinishPlayAudio() {
        if (type == 3) {// 语音
            Voice voice = voices.get(playIndex);
            voice.setIsplay(!voice.isplay());
            voices.set(playIndex, voice);
            adapter.notifyDataSetChanged();
        } else if (type == 1) {
            Light light = lightList.get(playIndex);
            light.setIsplay(!light.isplay());
            lightList.set(playIndex, light);
            adapter.notifyDataSetChanged();
        } else if (type == 2) {
            Newlight newlight = newlightList.get(playIndex);
            newlight.setIsplay(!newlight.isplay());
            newlightList.set(playIndex, newlight);
            adapter.notifyDataSetChanged();
        }
    }
}
