/*
 * Shows the push-news list under a toolbar whose back icon closes the screen. The tab host from
 * the layout is hidden, and a single PushNewsFragment is added straight into its content
 * container.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.activity.push.PushNewsFragment;
import com.telberix.stock.widget.FragmentMTabHost;
import com.telberix.stock.widget.HslToolBar;

public class PushArticleActivity extends BaseActivity {
    private HslToolBar toolBar;
    public FragmentMTabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_article);
        init();
    }

    public void init() {
        toolBar = (HslToolBar)findViewById(R.id.toolbar);
        toolBar.setIvBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Class[] arr = new Class[1];
        arr[0] = PushNewsFragment.class;
        tabHost = (FragmentMTabHost) findViewById(android.R.id.tabhost);
        // Hidden because the one fragment goes directly into realtabcontent instead of into a tab.
        tabHost.setVisibility(View.GONE);
        // Runs from onCreate after setContentView, so the realtabcontent container already exists.
        FragmentTransaction ff = getSupportFragmentManager().beginTransaction();
        ff.add(R.id.realtabcontent,new PushNewsFragment());
        ff.commit();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a tab view labelled with entry index of the collection string array. index must be
     * within that array's bounds.
     */
    private View createTabView(int index) {
        String[] titles = getResources().getStringArray(R.array.collection);
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_live, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab_name);
        tv.setText(titles[index]);
        return view;
    }
}
