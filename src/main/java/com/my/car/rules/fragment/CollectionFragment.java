/*
 * Lists the subjects that SubjectService returns by collection for one km value and opens each one
 * in ContentActivity. onCreate reads km from the arguments. onCreateView binds the RecyclerView,
 * sets its layout and dividers, then init loads the subjects, closes the service and wraps them in
 * an adapter. A tap starts ContentActivity with km, type 8 and the row's one-based position as
 * page.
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
import com.my.car.rules.entity.Subject;
import com.my.car.rules.ui.ContentActivity;
import com.my.car.rules.ui.R;

import java.util.List;

public class CollectionFragment extends Fragment implements AdapterView.OnItemClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null when the fragment has no arguments, and is then passed on as null both to the
     * query and to the intent.
     */
    String km;
    List<Subject> list;
    BaseRecyclerAdapter<Subject> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            km = getArguments().getString("km");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_collection_fragment, container, false);
        ButterKnife.bind(this, view);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        init();
        return view;
    }

    private void init() {
        SubjectService subjectService = new SubjectService();
        // Loaded once per view creation; closeDB follows at once, so the database is not kept open
        // while the list is shown.
        list = subjectService.getSubjectByCollection(km);
        subjectService.closeDB();
        adapter = new BaseRecyclerAdapter<Subject>(list, R.layout.activity_collection_item, this) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, Subject model, int position) {
                // Shows the row number, then the text of getTm up to the first line break tag. For
                // example, position 0 with "A<br/>B" gives "1、A"; text without the tag is shown
                // whole.
                holder.text(R.id.item_text, (position + 1) + "、" + CollectionFragment.this.list.get(position).getTm().split("<br/>")[0]);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), ContentActivity.class);
        intent.putExtra("km", km);
        intent.putExtra("type", 8);
        // Page is one-based: tapping the third row sends page 3.
        intent.putExtra("page", position + 1);
        startActivity(intent);
    }
}
