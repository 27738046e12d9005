/*
 * Pull-to-refresh panel listing the avchatroom groups whose ids are saved as a JSON array under
 * the key video in the PublicPreferences MMKV store. loadData splits the ids into batches and asks
 * VideoChatData for the first one. Each successful reply reaches onSuccess, which appends the
 * rooms and requests the next batch; after the last batch it hands the collected list to the
 * adapter. mList and mCurrent carry this progress between callbacks, and an error shows the empty
 * view.
 */
package com.tencent.qcloud.tuikit.media.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvalio.lib.util.ThemeUtil;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.tencent.IUIKitCallBack;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoChatPanel extends RelativeLayout implements IUIKitCallBack {
    /**
     * Batches of group ids to fetch; mCurrent is the index of the batch last requested, and -1
     * before the first request.
     */
    private List<List<String>> mList;
    /**
     * Rooms collected so far across batches; loadData swaps in a new list, so the adapter keeps
     * showing the old one until the chain finishes.
     */
    private List<TIMGroupDetailInfo> infoList;
    private boolean isLoadData = false;
    private Context mContext;
    private PullToRefreshListView mVideoChatList;
    private View linear_empty;
    private VideoChatClickListener mGroupClickListener;
    private int mCurrent = -1;
    private VideoChatData mData;
    private VideoChatAdapter adapter;

    public VideoChatPanel(Context context) {
        this(context, (AttributeSet)null);
    }

    public VideoChatPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoChatPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.mList = new ArrayList();
        this.infoList = new ArrayList();
        this.init();
    }

    private void init() {
        inflate(this.getContext(), R.layout.group_chat_panel, this);
        this.mVideoChatList = (PullToRefreshListView)this.findViewById(R.id.group_list);
        this.mVideoChatList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!VideoChatPanel.this.isLoadData) {
                    VideoChatPanel.this.loadData();
                }

            }
        });
        this.mVideoChatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (VideoChatPanel.this.mGroupClickListener != null) {
                    // the pull-to-refresh header occupies position 0
                    VideoChatPanel.this.mGroupClickListener.onGroupClick(VideoChatPanel.this.adapter.getItem(position - 1));
                }

            }
        });
        // initDefault must run before any load, because it creates the adapter and mData that
        // loadData and the callbacks use.
        this.initDefault();
    }

    public void initDefault() {
        this.linear_empty = LayoutInflater.from(this.getContext()).inflate(R.layout.view_recent_empty, (ViewGroup)null);
        ImageView imageView = (ImageView)this.linear_empty.findViewById(R.id.imageChat);
        int imgId = ThemeUtil.getAttrResId(this.mContext, R.attr.img_chat);
        ImageLoadUtil.loadImage(this.mContext, imgId, imageView);
        // The empty view appears whenever the adapter reports zero rows, for example after
        // showEmpty sets its data to null.
        this.mVideoChatList.setEmptyView(this.linear_empty);
        this.adapter = new VideoChatAdapter(this.mContext);
        this.mVideoChatList.setAdapter(this.adapter);
        this.mData = new VideoChatData();
    }

    public void setVideoChatClick(VideoChatClickListener listener) {
        this.mGroupClickListener = listener;
    }

    public void onSuccess(Object object, int code) {
        // Only code 0 is handled; loadData starts the chain with 0 and VideoChatData passes back
        // the code it was given, so each batch reply gets through.
        if (code == 0) {
            List<TIMGroupDetailInfo> infoList1 = (List)object;
            // The contents are copied here, before the next load clears the shared list inside
            // VideoChatData.
            this.infoList.addAll(infoList1);
            // With three batches, the replies for batches 0 and 1 request batches 1 and 2; the
            // reply for batch 2 fails this test and ends the chain.
            if (this.mList.size() - 1 > this.mCurrent) {
                ++this.mCurrent;
                this.mData.loadGroupDetail(this, (List)this.mList.get(this.mCurrent), code);
            } else {
                this.isLoadData = false;
                this.mVideoChatList.onRefreshComplete();
                this.adapter.setDataSource(this.infoList);
            }
        }

    }

    public void onSuccess(Object object, int code, int position) {
    }

    /**
     * Any error clears the list and shows the empty view.
     */
    public void onError(String module, int code, String errMsg, int position) {
        this.showEmpty();
    }

    public void loadData() {
        // A missing key gives the empty default, which leads to showEmpty.
        String videoId = MMKV.mmkvWithID("PublicPreferences").getString("video", "");
        if (!TextUtils.isEmpty(videoId)) {
            Gson gson = new Gson();
            List<String> groupList = (List)gson.fromJson(videoId, (new TypeToken<List<String>>() {
            }).getType());
            this.mList.clear();
            this.infoList = new ArrayList();
            this.mCurrent = -1;
            if (groupList != null && groupList.size() > 0) {
                // group details are requested in batches of 50 ids
                int index = groupList.size() / 50;
                // Example: 120 ids give index 2 and mod 20, so the batches hold ids 0-49, 50-99
                // and 100-119.
                int mod = groupList.size() % 50;

                int end;
                int end1;
                for(end = 0; end < index; ++end) {
                    end1 = end * 50;
                    // subList returns views backed by groupList, not copies.
                    this.mList.add(groupList.subList(end1, end1 + 50));
                }

                if (mod > 0) {
                    end = index * 50;
                    this.mList.add(groupList.subList(end, end + mod));
                }

                // Always true once a batch exists, since mCurrent was just reset to -1; this
                // requests batch 0, and onSuccess requests the rest.
                if (this.mList.size() - 1 > this.mCurrent) {
                    ++this.mCurrent;
                    this.mData.loadGroupDetail(this, (List)this.mList.get(this.mCurrent), 0);
                }
            }
        } else {
            this.showEmpty();
        }

    }

    private void showEmpty() {
        // Clears the loading flag and stops the refresh spinner so that a later pull can start a
        // new load.
        this.isLoadData = false;
        this.mVideoChatList.onRefreshComplete();
        this.adapter.setDataSource((List)null);
        this.mVideoChatList.setEmptyView(this.linear_empty);
    }
}
