package com.my.car.rules.view.treeview;

import java.util.ArrayList;
import java.util.List;

// SKELETON: filled by the practice-screens work
public class TreeNode {
    private final Object value;
    private final List<TreeNode> children = new ArrayList<>();

    public TreeNode(Object value) { this.value = value; }
    public static TreeNode root() { return new TreeNode(null); }
    public void setLevel(int level) { }
    public void setSpecialId(String specialId) { }
    public void setNum(int num) { }
    public void addChild(TreeNode node) { children.add(node); }
}
