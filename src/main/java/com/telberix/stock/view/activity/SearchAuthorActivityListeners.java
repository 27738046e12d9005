/*
 * Click handlers for SearchAuthorActivity. The back handler closes the activity. The two tab
 * handlers share show(), which reads and writes the activity's currentTab, swaps which of its two
 * fragments is visible in one transaction, and then calls switchTab with the chosen side.
 * StockTabClickListener reuses the same logic with false.
 */
package com.telberix.stock.view.activity;

import android.view.View;

/** Back button of SearchAuthorActivity. */
class SearchBackClickListener implements View.OnClickListener {
    private final SearchAuthorActivity activity;

    SearchBackClickListener(SearchAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/**
 * The two tabs of SearchAuthorActivity: tab 1 shows the author fragment, tab 2 the stock search
 * fragment; both stay added and are only shown or hidden.
 */
class AuthorTabClickListener implements View.OnClickListener {
    final SearchAuthorActivity activity;

    AuthorTabClickListener(SearchAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        show(true);
    }

    final void show(boolean toAuthor) {
        int tab = toAuthor ? 1 : 2;
        // A tap on the tab already showing returns here, so it commits no transaction and does not
        // call switchTab again.
        if (activity.currentTab == tab) {
            return;
        }
        // currentTab is updated before the transaction, so the next tap compares against the new
        // tab.
        activity.currentTab = tab;
        if (toAuthor) {
            activity.getSupportFragmentManager().beginTransaction()
                    .show(activity.authorFragment).hide(activity.searchFragment).commit();
        } else {
            activity.getSupportFragmentManager().beginTransaction()
                    .show(activity.searchFragment).hide(activity.authorFragment).commit();
        }
        activity.switchTab(toAuthor);
    }
}

/**
 * Tab 2 handler: inherits show() and only passes false, so both tabs keep one copy of the
 * switching code.
 */
class StockTabClickListener extends AuthorTabClickListener {
    StockTabClickListener(SearchAuthorActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        show(false);
    }
}
