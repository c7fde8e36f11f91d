package com.my.car.rules.view.treeview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.my.car.rules.view.MyNodeViewFactory;

// SKELETON: filled by the practice-screens work
public class TreeView {
    private final Context context;

    public TreeView(TreeNode root, Context context, MyNodeViewFactory factory) { this.context = context; }
    public View getView() { return new LinearLayout(context); }
}
