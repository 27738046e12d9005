/*
 * Shows a TrackFragment under a back button and a list button, and the list button switches to
 * InflowTreeMapActivity.
 */
package com.telberix.stock.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.view.activity.InflowTreeMapActivity;
import com.telberix.stock.module.home.homepage.view.fragment.TrackFragment;

/**
 * 跟踪界面
 */
public class TrackListActivity extends BaseActivity {

    ImageView backButton;

    TextView listButton;

    FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_list);


        backButton = (ImageView) this.findViewById(R.id.btn_houtui);
        listButton = (TextView) this.findViewById(R.id.tvList);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        transaction = getSupportFragmentManager().beginTransaction();
        TrackFragment trackFragment = new TrackFragment();
        transaction.add(R.id.fragmentlayout_conteiner, trackFragment);
        // Unlike commit, this does not throw if the activity state was already saved, at the cost
        // of losing the transaction on restore.
        transaction.commitAllowingStateLoss();
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is saved before starting the tree map, and finish removes this screen
                // so Back from there does not return here.
                AppPrefs.saveBoolean("home_is_map", true);
                Intent intent = new Intent();
                intent.setClass(TrackListActivity.this, InflowTreeMapActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
