package com.my.car.rules.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.my.car.rules.ui.R;
import com.my.car.rules.utils.TreeViewCallBack;
import com.my.car.rules.view.treeview.BaseNodeViewFactory;
import com.my.car.rules.view.treeview.TreeNode;

/**
 * Rows of the special-practice tree: a group shows its name in bold on grey, a child shows its
 * name indented with its count, and tapping a child hands its special id to the context when that
 * is a TreeViewCallBack.
 */
public class MyNodeViewFactory implements BaseNodeViewFactory {
    private final Context context;

    public MyNodeViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public View getNodeView(final TreeNode node, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        TextView title_txt = view.findViewById(R.id.title_txt);
        title_txt.setText(String.valueOf(node.getValue()));
        if (node.getLevel() == 0) {
            title_txt.setTypeface(Typeface.DEFAULT_BOLD);
            view.setBackgroundResource(R.color.bg_gray);
        } else {
            view.setPadding(view.getPaddingLeft() * 2, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            ((TextView) view.findViewById(R.id.content_txt)).setText(node.getNum() + "题");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof TreeViewCallBack) {
                        ((TreeViewCallBack) context).clickCallBack(node.getSpecialId());
                    }
                }
            });
        }
        return view;
    }
}
