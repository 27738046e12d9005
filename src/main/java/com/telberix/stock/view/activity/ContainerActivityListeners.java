/*
 * Back and search handlers shared by the container screens. The Empty and TimeDetail subclasses
 * only narrow the constructor to one activity type and behave exactly like their parents.
 */
package com.telberix.stock.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telberix.stock.module.search.SearchStockActivity;

/** Back button of the container screens: closes the screen. */
class ContainerBackClickListener implements View.OnClickListener {
    /**
     * Typed as a plain Activity, so any screen can use these handlers.
     */
    private final Activity activity;

    ContainerBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/** Search button of the container screens: opens the app's stock search. */
class ContainerSearchClickListener implements View.OnClickListener {
    private final Activity activity;

    ContainerSearchClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tap starts a new search screen, since no intent flags reuse an open one.
        activity.startActivity(new Intent(activity, SearchStockActivity.class));
    }
}

class EmptyContainerBackClickListener extends ContainerBackClickListener {
    EmptyContainerBackClickListener(ContainerEmptyActivity activity) {
        super(activity);
    }
}

class EmptyContainerSearchClickListener extends ContainerSearchClickListener {
    EmptyContainerSearchClickListener(ContainerEmptyActivity activity) {
        super(activity);
    }
}

class TimeDetailBackClickListener extends ContainerBackClickListener {
    TimeDetailBackClickListener(ContainerTimeDetailActivity activity) {
        super(activity);
    }
}
