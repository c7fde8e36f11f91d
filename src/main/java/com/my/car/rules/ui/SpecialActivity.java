/*
 * Shows a two-level practice tree for one subject and opens the question screen for a tapped node;
 * the "km" intent extra chooses the subject. onCreate binds the views, then init sets the title,
 * builds the tree from SubjectService queries and puts a TreeView of it in the container, and only
 * then starts the ad. A tap comes back through clickCallBack, which passes the same km and the
 * node's special ID to ContentActivity. Each lookup opens its own fresh SubjectService.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.db.SubjectService;
import com.my.car.rules.entity.SubjectZx;
import com.my.car.rules.utils.StatusBarUtil;
import com.my.car.rules.utils.TreeViewCallBack;
import com.my.car.rules.view.MyNodeViewFactory;
import com.my.car.rules.view.treeview.TreeNode;
import com.my.car.rules.view.treeview.TreeView;

import java.util.List;
import java.util.Map;

public class SpecialActivity extends UnifiedInterstitialADActivity implements TreeViewCallBack {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.title_txt)
    TextView title_txt;

    @Bind(R.id.container)
    ViewGroup viewGroup;

    /**
     * Invisible root whose children are the level-0 groups made by buildTree; it must be filled
     * before the TreeView is created from it.
     */
    TreeNode root;
    TreeView treeView;
    /**
     * Subject key from the intent: "kmy" selects the first-subject title and any other value the
     * fourth. It is also passed to every count query and to ContentActivity.
     */
    String km;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);
        // Binding comes before init, because init uses toolbar, title_txt and viewGroup straight
        // away.
        ButterKnife.bind(this);
        init();
        startAD();
    }

    private void init() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        km = getIntent().getStringExtra("km");
        String titleStr = km.equals("kmy") ? "科目一" : "科目四";
        titleStr += " 专项练习";
        title_txt.setText(titleStr);
        // The root is filled by buildTree before TreeView wraps it, so the view is built with
        // every node already present.
        root = TreeNode.root();
        buildTree();
        treeView = new TreeView(root, this, new MyNodeViewFactory(this));

        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewGroup.addView(view);
    }

    /**
     * Makes one level-0 node per entry with parent ID "0", plus one extra "-1" group, and level-1
     * children under each. If the top query returns null or an empty list, the root stays empty
     * and the extra group is not added either.
     */
    private void buildTree() {
        SubjectService service = new SubjectService();
        List<SubjectZx> zxs = service.getZxByParentID("0");
        service.closeDB();
        if (zxs != null && zxs.size() > 0) {
            // The "-1" group is appended after the stored groups, so it is shown last.
            SubjectZx zxTmp = new SubjectZx();
            zxTmp.setSpeID("-1");
            zxTmp.setSpeName("按已做未做");
            zxs.add(zxTmp);
            for (int i = 0; i < zxs.size(); i++){
                SubjectZx zx = zxs.get(i);
                TreeNode tn = new TreeNode(zx.getSpeName());
                tn.setLevel(0);
                tn.setSpecialId(zx.getSpeID());
                // The "-1" group gets two fixed children, "-100" and "-101", whose counts come
                // from the "c1" and "c2" keys of getNumByLx.
                if (zx.getSpeID().equals("-1")) {
                    SubjectService service1 = new SubjectService();
                    Map<String, Integer> m = service1.getNumByLx(km);

                    TreeNode node = new TreeNode("已做题");
                    node.setLevel(1);
                    node.setSpecialId("-100");
                    node.setNum(m.get("c1"));
                    tn.addChild(node);

                    TreeNode node1 = new TreeNode("未做题");
                    node1.setLevel(1);
                    node1.setSpecialId("-101");
                    node1.setNum(m.get("c2"));
                    tn.addChild(node1);

                } else {
                    // Other groups list their stored children, using the group's own special ID as
                    // the parent ID.
                    SubjectService service1 = new SubjectService();
                    List<SubjectZx> zxs1 = service1.getZxByParentID(zx.getSpeID());
                    service1.closeDB();

                    if (zxs1 != null && zxs1.size() > 0) {
                        for (int j = 0; j < zxs1.size(); j++) {
                            SubjectZx zx1 = zxs1.get(j);
                            SubjectService service2 = new SubjectService();
                            int cnum = 0;

                            // Each known child ID picks a count query with fixed arguments, and
                            // any other ID falls back to getNumByZx with that ID. For example,
                            // "103" counts with getNumByEasy(km, 3, 3), while "999" would use
                            // getNumByZx(km, "999").
                            if (zx1.getSpeID().equals("101")) {
                                cnum = service2.getNumByEasy(km, 0, 2);
                            } else if (zx1.getSpeID().equals("102")) {
                                cnum = service2.getNumByEasy(km, 2, 2);
                            } else if (zx1.getSpeID().equals("103")) {
                                cnum = service2.getNumByEasy(km, 3, 3);
                            } else if (zx1.getSpeID().equals("104")) {
                                cnum = service2.getNumByEasy(km, 4, 4);
                            } else if (zx1.getSpeID().equals("105")) {
                                cnum = service2.getNumByEasy(km, 5, 5);
                            } else if (zx1.getSpeID().equals("301")) {
                                cnum = service2.getNumByType(km, "1");
                            } else if (zx1.getSpeID().equals("302")) {
                                cnum = service2.getNumByType(km, "2");
                            } else if (zx1.getSpeID().equals("303")) {
                                cnum = service2.getNumByType(km, "3");
                            } else if (zx1.getSpeID().equals("401")) {
                                cnum = service2.getNumByTp(km, null);
                            } else if (zx1.getSpeID().equals("402")) {
                                cnum = service2.getNumByTp(km, "1");
                            } else if (zx1.getSpeID().equals("501")) {
                                cnum = service2.getNumByDa(km, "A");
                            } else if (zx1.getSpeID().equals("502")) {
                                cnum = service2.getNumByDa(km, "B");
                            } else if (zx1.getSpeID().equals("503")) {
                                cnum = service2.getNumByDa(km, "C");
                            } else if (zx1.getSpeID().equals("504")) {
                                cnum = service2.getNumByDa(km, "D");
                            } else if (zx1.getSpeID().equals("505")) {
                                cnum = service2.getNumByDa(km, "正确");
                            } else if (zx1.getSpeID().equals("506")) {
                                cnum = service2.getNumByDa(km, "错误");
                            } else {
                                cnum = service2.getNumByZx(km, zx1.getSpeID());
                            }
                            service2.closeDB();

                            zx1.setNum(cnum);
                            // Children with a count of zero are left out. A group whose children
                            // are all dropped is still added to the root, with no children.
                            if (cnum > 0) {
                                TreeNode node = new TreeNode(zx1.getSpeName());
                                node.setLevel(1);
                                node.setSpecialId(zx1.getSpeID());
                                node.setNum(zx1.getNum());
                                tn.addChild(node);
                            }
                        }
                    }
                }
                root.addChild(tn);
            }
        }
    }

    @Override
    public void clickCallBack(String speID) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("km", km);
        intent.putExtra("type", 12);
        intent.putExtra("speId", speID);
        startActivity(intent);
    }
}
