package com.my.car.rules.view.treeview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the row of one node for a TreeView.
 */
public interface BaseNodeViewFactory {
    View getNodeView(TreeNode node, ViewGroup parent);
}
