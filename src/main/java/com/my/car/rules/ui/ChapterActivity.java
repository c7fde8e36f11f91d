/*
 * Shows the chapter-practice list for one subject. onCreate binds the views, then init reads the
 * "km" extra and sets up the toolbar, title and list, then initData loads the sort rows from
 * SubjectService and appends a total row, and startAD is called last. Tapping a row opens
 * ContentActivity with the same km, a type of 11 and that row's sort ID. The list field is shared
 * by initData and onItemClick, so row positions map straight onto list indices.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.adapter.BaseRecyclerAdapter;
import com.my.car.rules.adapter.SmartViewHolder;
import com.my.car.rules.db.SubjectService;
import com.my.car.rules.entity.SubjectSort;
import com.my.car.rules.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 章节练习
 */
public class ChapterActivity extends UnifiedInterstitialADActivity implements AdapterView.OnItemClickListener{

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.title_txt) TextView title_txt;
    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    String km;
    ArrayList<SubjectSort> list;
    BaseRecyclerAdapter<SubjectSort> adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        ButterKnife.bind(this);
        init();
        initData();
        startAD();
    }
    private void init(){
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // km must be present in the Intent: a missing extra leaves it null and the equals call
        // below throws. Any value other than "kmy" gets the 科目四 title.
        km = getIntent().getStringExtra("km");
        String title = km.equals("kmy")?"科目一":"科目四";
        title += " 章节练习";
        title_txt.setText(title);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
    private void initData(){
        // Each query uses its own SubjectService and calls closeDB on it before the next one is
        // created.
        SubjectService subjectService = new SubjectService();
        list = subjectService.getSortByTiku(km);
        subjectService.closeDB();

        subjectService = new SubjectService();
        int num = subjectService.getNum(km);
        subjectService.closeDB();

        // Appends a 全部试题 row carrying the whole count from getNum. No sort ID is set on it here,
        // so onItemClick passes whatever default sort ID SubjectSort has.
        SubjectSort subjectSort = new SubjectSort();
        subjectSort.setSortName("全部试题");
        subjectSort.setNum(num);
        list.add(subjectSort);
        // The adapter is built only on the first call. Later calls hand the freshly loaded list to
        // refresh instead of creating a second adapter.
        if (adapter == null){
            adapter = new BaseRecyclerAdapter<SubjectSort>(list, R.layout.list_item, this) {
                @Override
                protected void onBindViewHolder(SmartViewHolder holder, final SubjectSort model, int position) {
                    holder.text(R.id.title_txt, model.getSortName());
                    holder.text(R.id.content_txt, model.getNum()+"题");
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }else {
            adapter.refresh(list);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("km", km);
        intent.putExtra("type", 11);
        // position indexes list directly, which works because the adapter shows that same list,
        // with the total row last.
        intent.putExtra("sortId",list.get(position).getSortID());
        startActivity(intent);
    }
}
