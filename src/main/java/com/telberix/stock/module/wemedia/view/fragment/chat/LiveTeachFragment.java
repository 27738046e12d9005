/*
 * Variant of LiveReviewFragment that assigns authorInfo and mSource from the arguments and then
 * runs the parent's init, which reads the same arguments again and builds the same video list.
 */
package com.telberix.stock.module.wemedia.view.fragment.chat;

import android.os.Bundle;
import android.view.View;

import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.module.common.IntentKeys;

public class LiveTeachFragment extends LiveReviewFragment implements RewardPresenter.VideoListCallback {

    @Override
    public void init(View view) {
        Bundle arguments = getArguments();
        authorInfo = (AuthorInfo) arguments.getSerializable(IntentKeys.INTENT_OBJECT);
        mSource = arguments.getInt(IntentKeys.INTENT_INT, 1);
        super.init(view);
    }
}
