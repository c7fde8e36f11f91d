package com.my.car.rules.view.treeview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Shows the level-0 children of a root node as a scrolling list of rows made by the factory. Each
 * of them starts collapsed, and tapping it shows or hides the rows of its own children.
 */
public class TreeView {
    private final TreeNode root;
    private final Context context;
    private final BaseNodeViewFactory factory;

    public TreeView(TreeNode root, Context context, BaseNodeViewFactory factory) {
        this.root = root;
        this.context = context;
        this.factory = factory;
    }

    public View getView() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (TreeNode node : root.getChildren()) {
            View row = factory.getNodeView(node, list);
            list.addView(row);
            final LinearLayout children = new LinearLayout(context);
            children.setOrientation(LinearLayout.VERTICAL);
            children.setVisibility(View.GONE);
            for (TreeNode child : node.getChildren()) {
                children.addView(factory.getNodeView(child, children));
            }
            list.addView(children);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    children.setVisibility(children.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                }
            });
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }
}
