package com.telberix.stock.view.activity;

import android.view.View;

/** Back button of AboutActivity: closes the screen. */
class AboutBackClickListener implements View.OnClickListener {
    private final AboutActivity activity;

    AboutBackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/** Back button of AboutUsActivity: closes the screen. */
class AboutUsBackClickListener implements View.OnClickListener {
    private final AboutUsActivity activity;

    AboutUsBackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
