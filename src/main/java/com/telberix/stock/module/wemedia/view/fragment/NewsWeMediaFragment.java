/*
 * Reuses the news feed fragment for a second feed: overriding initCategory sets category to
 * "MEDIAS" before loadData builds the adapter and sends the first request, so the media item type
 * is used throughout.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.os.Bundle;

public class NewsWeMediaFragment extends NewsTopNewsUpdateFragment {


    public static NewsWeMediaFragment newMediaInstance() {
        return new NewsWeMediaFragment();
    }

    public static NewsWeMediaFragment newMediaInstanceWithArgs(Bundle bundle) {
        NewsWeMediaFragment newsTopNewsUpdateFragment = new NewsWeMediaFragment();
        newsTopNewsUpdateFragment.setArguments(bundle);
        return newsTopNewsUpdateFragment;
    }

    @Override
    public void initCategory() {
        category = "MEDIAS";
    }


}
