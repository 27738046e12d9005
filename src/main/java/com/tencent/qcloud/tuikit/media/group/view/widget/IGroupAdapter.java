package com.tencent.qcloud.tuikit.media.group.view.widget;

import android.widget.BaseAdapter;

import com.tencent.qcloud.tuikit.common.data.MediaGroupBean;

/**
 * Narrows getItem to return MediaGroupBean so callers need no cast.
 */
public abstract class IGroupAdapter extends BaseAdapter {

    @Override
    public abstract MediaGroupBean getItem( int position );

}
