/*
 * Lists one subject's error sorts with their counts, plus a 全部错题 total row, and lets the user open
 * a sort or clear the whole set. onCreate runs init, which reads the "km" extra and sets up the
 * toolbar, title, delete icon and list, then initData, which loads rows and counts from
 * SubjectService. Tapping a row with at least one error starts ContentActivity for a result with
 * type 13. A RESULT_OK reply under request code 100 reloads the list. Confirming the clear dialog
 * calls deleteAllCtj for km and reloads the same way.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.my.car.rules.adapter.BaseRecyclerAdapter;
import com.my.car.rules.adapter.SmartViewHolder;
import com.my.car.rules.db.SubjectService;
import com.my.car.rules.entity.SubjectSort;
import com.my.car.rules.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 错题集
 */

public class ErrorActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.title_txt) TextView title_txt;
    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    @Bind(R.id.del_img) ImageView del_img;
    String km;
    ArrayList<SubjectSort> list;
    BaseRecyclerAdapter<SubjectSort> adapter;
    NiftyDialogBuilder dialogBuilder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        ButterKnife.bind(this);
        init();
        initData();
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
        // A missing km extra makes the equals call below throw. Any value other than "kmy" is
        // titled 科目四.
        km = getIntent().getStringExtra("km");
        String title = km.equals("kmy")?"科目一":"科目四";
        title +=" 错题集";
        title_txt.setText(title);
        del_img.setOnClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
    /**
     * Runs at start, after a RESULT_OK return and after a clear. Each run builds a fresh list.
     * After the first run, that list is passed to refresh on the existing adapter.
     */
    private void initData(){
        SubjectService subjectService = new SubjectService();
        list = subjectService.getSortErrorByTiku(km);
        subjectService.closeDB();

        subjectService = new SubjectService();
        int num = subjectService.getErrorNum(km);
        subjectService.closeDB();
        // The total row's count comes from getErrorNum, not from a sum of the sort rows. With no
        // errors it shows 0题, and taps on it only show the toast.
        SubjectSort subjectSort = new SubjectSort();
        subjectSort.setSortName("全部错题");
        subjectSort.setNum(num);
        list.add(subjectSort);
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
        // Rows whose count is 0 or less never open ContentActivity. For example, a sort with 0
        // errors shows 该类型无错题 instead. position indexes list, which is the same list the adapter
        // is showing.
        if (list.get(position).getNum()>0){
            Intent intent = new Intent(this, ContentActivity.class);
            intent.putExtra("km", km);
            intent.putExtra("type", 13);
            intent.putExtra("sortId",list.get(position).getSortID());
            // Request code 100 is matched in onActivityResult so the counts are reloaded when
            // ContentActivity returns RESULT_OK.
            startActivityForResult(intent, 100);
        }else {
            ToastUtils.showShortToast(this, "该类型无错题");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the delete icon is registered with this listener, in init.
        switch (v.getId()){
            case R.id.del_img:
                clear("提示", "确定要清空错题集吗？", "确定", "取消", true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a back press that returns RESULT_CANCELED, leaves the list as
        // it was.
        if (requestCode == 100 && resultCode == RESULT_OK){
            initData();
        }
    }

    /**
     * Builds and shows the dialog. button1 confirms the clear, and button2 is added only when
     * isCancel is true and just dismisses. isCancel also decides whether a touch outside closes
     * the dialog.
     */
    private void clear(String title, String message, String button1, String button2, boolean isCancel) {
        dialogBuilder = NiftyDialogBuilder.getInstance(this);
        Effectstype effectstype = Effectstype.RotateBottom;
        dialogBuilder
                .withTitle(title)
                .withTitleColor("#000000")
                .withDividerColor("#11000000")
                .withMessage(message)
                .withMessageColor("#000000")
                .withDialogColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(isCancel)
                .withDuration(700)
                .withEffect(effectstype)
                .withButton1Text(button1)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        // Calls deleteAllCtj for the km this screen was opened with, closes the
                        // service, then reloads so every row and the total show the new counts.
                        SubjectService subjectService = new SubjectService();
                        subjectService.deleteAllCtj(km);
                        subjectService.closeDB();
                        initData();
                    }
                });
        if (isCancel){
            dialogBuilder
                    .withButton2Text(button2)
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
        }
        dialogBuilder.show();
    }
}
