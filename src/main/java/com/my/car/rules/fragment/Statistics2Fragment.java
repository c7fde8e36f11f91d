/*
 * Lists the stored Ks records for the "km" subject and charts their scores. onCreate keeps the
 * "km" argument. onCreateView inflates and binds the layout and gives the recycler view an
 * animator, a vertical layout and dividers. It then calls setChartData, which loads the records
 * from SubjectService, binds them to rows and plots up to ten scores. Row clicks reach
 * onItemClick, which opens ExamResoultActivity for the clicked record, so kss must stay the list
 * the adapter shows.
 */
package com.my.car.rules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.adapter.BaseRecyclerAdapter;
import com.my.car.rules.adapter.SmartViewHolder;
import com.my.car.rules.db.SubjectService;
import com.my.car.rules.entity.Ks;
import com.my.car.rules.ui.ExamResoultActivity;
import com.my.car.rules.ui.R;
import com.my.car.rules.utils.Util;
import com.my.car.rules.view.library.adapter.DefaultValueAdapter;
import com.my.car.rules.view.library.adapter.IValueAdapter;
import com.my.car.rules.view.library.charts.LineChart;
import com.my.car.rules.view.library.data.Entry;
import com.my.car.rules.view.library.data.Line;
import com.my.car.rules.view.library.data.Lines;
import com.my.car.rules.view.library.model.HighLight;

import java.util.ArrayList;
import java.util.List;

public class Statistics2Fragment extends Fragment implements AdapterView.OnItemClickListener{

    @Bind(R.id.chart)
    LineChart lineChart;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    String km;
    /**
     * Created once per fragment instance and reused each time the view is created again.
     */
    BaseRecyclerAdapter<Ks> adapter;
    /**
     * Holds the list loaded last; onItemClick indexes it by row position.
     */
    List<Ks> kss;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            km = this.getArguments().getString("km");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_statistics_2, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        setChartData();
        return view;
    }

    private void setChartData() {
        SubjectService subjectService = new SubjectService();
        kss = subjectService.getKsByTiku(km);
        subjectService.closeDB();
        // With a null or empty list nothing below runs: no adapter is attached and the chart is
        // left untouched.
        if (kss != null && kss.size() > 0) {
            // The first call creates the adapter over kss. Later calls, for a new view, refresh it
            // with the newly loaded list and attach it, so row positions keep matching kss in
            // onItemClick.
            if (adapter == null) {
                adapter = new BaseRecyclerAdapter<Ks>(kss, R.layout.activity_list_item,this) {
                    @Override
                    protected void onBindViewHolder(SmartViewHolder holder, Ks model, int position) {
                        String status;
                        // A score below 90 gets the first label, 90 to 99 the second, and 100 or
                        // more the third; for example, 95 gets the second.
                        if (model.getFs() < 90) {
                            status = "马路杀手";
                        } else {
                            if (model.getFs() >= 90 && model.getFs() < 100) {
                                status = "考试达人";
                            } else {
                                status = "驾考车神";
                            }
                        }
                        holder.text(R.id.fs_txt, model.getFs() + "分");
                        holder.text(R.id.status_txt, status);
                        // The use time is converted to an int and formatted by Util.secToTime.
                        holder.text(R.id.use_time_txt, Util.secToTime(model.getUseTime().intValue()));
                        holder.text(R.id.time_txt, model.getCreateTime());
                    }
                };
                recyclerView.setAdapter(adapter);
                // The fragment itself is the click listener, so clicks arrive in onItemClick with
                // the row position.
                adapter.setOnItemClickListener(this);
            } else {
                adapter.refresh(kss);
                recyclerView.setAdapter(adapter);
            }

            // Turns on the highlight and labels its values with "X:" and "Y:" prefixes; for
            // example, a y of 95.0 reads "Y:95.0".
            HighLight light = lineChart.get_HighLight1();
            light.setEnable(true); // 开启高亮
            light.setxValueAdapter(new IValueAdapter() {
                @Override
                public String value2String(double value) {
                    return "X:" + value;
                }
            });
            light.setyValueAdapter(new IValueAdapter() {
                @Override
                public String value2String(double value) {
                    return "Y:" + value;
                }

            });
            lineChart.get_XAxis().set_ValueAdapter(new DefaultValueAdapter(0));
            lineChart.get_YAxis().set_ValueAdapter(new DefaultValueAdapter(0));

            Line line = new Line();
            List<Entry> entries = new ArrayList<>();
            int index = 0;
            // Always builds ten points, with x from 1 to 10, and a slot past the end of kss gets a
            // score of 0. With scores 80, 95 and 100 the points are (1,80), (2,95), (3,100), then
            // (4,0) through (10,0). Records after the tenth are not plotted.
            while (index < 10) {
                int s = 0;
                if (index < kss.size()) {
                    s = kss.get(index).getFs();
                }
                Entry entry = new Entry(index + 1, s);
                entries.add(entry);
                ++index;
            }
            line.setEntries(entries);
            Lines lines = new Lines();
            lines.addLine(line);
            lineChart.setLines(lines);
            // The fixed axes, y from 0 to 100 and x from 1 to 10, match the ten points built
            // above.
            lineChart.setYMax_Min(0, 100);
            lineChart.setXAix_MaxMin(1, 10);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the record's id is passed on, under the extra key "id".
        Ks ks = kss.get(position);
        Intent intent=new Intent(getContext(),ExamResoultActivity.class);
        intent.putExtra("id",ks.getId());
        startActivity(intent);
    }

}
