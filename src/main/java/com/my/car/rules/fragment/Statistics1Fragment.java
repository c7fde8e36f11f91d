/*
 * Shows a summary of three stored counts for the subject named by the "km" argument, which
 * onCreate keeps. onCreateView inflates the layout, binds the views and then calls init to fill
 * them. init reads c1, c2 and c3 from SubjectService. It writes c1, c2 and their sum, each with
 * its percentage of c3, into six text views. It then gives the wheel indicator the sum's
 * percentage and two colored segments, and starts the wheel's animation.
 */
package com.my.car.rules.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.db.SubjectService;
import com.my.car.rules.ui.R;
import com.my.car.rules.view.wheelindicatorview.WheelIndicatorItem;
import com.my.car.rules.view.wheelindicatorview.WheelIndicatorView;

import java.util.Map;

public class Statistics1Fragment extends Fragment {

    @Bind(R.id.wheel_indicator_view)
    WheelIndicatorView wheelIndicatorView;
    @Bind(R.id.txt_1)
    TextView txt_1;
    @Bind(R.id.txt_2)
    TextView txt_2;
    @Bind(R.id.txt_3)
    TextView txt_3;
    @Bind(R.id.txt_4)
    TextView txt_4;
    @Bind(R.id.txt_5)
    TextView txt_5;
    @Bind(R.id.txt_6)
    TextView txt_6;
    /**
     * Stays null when the fragment has no arguments, and is passed to SubjectService.statistics
     * unchanged.
     */
    String km;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            km = this.getArguments().getString("km");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_statistics_1, container, false);
        // Binding must come before init, because init writes to the bound views.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        SubjectService subjectService = new SubjectService();
        Map<String, Integer> map = subjectService.statistics(km);
        // The database is closed right after the one query, since only the returned map is used
        // from here on.
        subjectService.closeDB();

        int c1 = map.get("c1");
        int c2 = map.get("c2");
        int c3 = map.get("c3");

        int c4 = c1 + c2;

        txt_1.setText(c1 + "");
        // The division is done in float and then cast to int, which truncates: c1 = 2 and c3 = 3
        // give 66.66, shown as "66%".
        txt_2.setText((int) (((float) c1 / c3) * 100) + "%");
        txt_3.setText(c2 + "");
        txt_4.setText((int) (((float) c2 / c3) * 100) + "%");
        txt_5.setText(c4 + "");
        txt_6.setText((int) (((float) c4 / c3) * 100) + "%");

        // This is the same value as the txt_6 text: with c1 = 30, c2 = 15 and c3 = 100, c4 is 45,
        // so the wheel fills to 45.
        int percent = (int) (((float) c4 / c3) * 100);

        wheelIndicatorView.setFilledPercent(percent);

        WheelIndicatorItem item1 = new WheelIndicatorItem(c1, getResources().getColor(R.color.my_wonderful_blue_color));
        WheelIndicatorItem item2 = new WheelIndicatorItem(c2, getResources().getColor(R.color.menu_pressed));

        wheelIndicatorView.addWheelIndicatorItem(item1);
        wheelIndicatorView.addWheelIndicatorItem(item2);
        wheelIndicatorView.startItemsAnimation();
    }

}
