/*
 * Binding for the lm_activity_record_tm layout: one walk of the view tree finds 19 views with ids
 * plus the root, and the constructor casts them into final fields. The binding holds no variables,
 * so a rebind only moves the dirty flag from set to clear. The inflate overloads either go through
 * DataBindingUtil or inflate directly and pass the view to bind, which checks the root tag before
 * wrapping it.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.teltarex.security.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class RecordTmBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond plain views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root; the ids
     * come from several R classes but share this one table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txCVodVideoView, 1);
        sViewsWithIds.put(R.id.image_head, 2);
        sViewsWithIds.put(R.id.layout_record, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.layout_record_time, 5);
        sViewsWithIds.put(R.id.record_time, 6);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_finish, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.tv_recording_1, 9);
        sViewsWithIds.put(R.id.tv_recording_2, 10);
        sViewsWithIds.put(com.telberix.stock.R.id.camera_option, 11);
        sViewsWithIds.put(com.telberix.stock.R.id.record_control, 12);
        sViewsWithIds.put(com.telberix.stock.R.id.record_close, 13);
        sViewsWithIds.put(R.id.layout_record_complete, 14);
        sViewsWithIds.put(R.id.videoView, 15);
        sViewsWithIds.put(R.id.iv_cover, 16);
        sViewsWithIds.put(com.telberix.gift.R.id.iv_play, 17);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_record_re, 18);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_record_upload_video, 19);
    }

    @NonNull
    public final RelativeLayout cameraOption;
    @NonNull
    public final ImageView imageHead;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final RelativeLayout layoutRecord;
    @NonNull
    public final RelativeLayout layoutRecordComplete;
    @NonNull
    public final LinearLayout layoutRecordTime;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView recordClose;
    @NonNull
    public final ImageView recordControl;
    @NonNull
    public final TextView recordTime;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView reRecordText;
    @NonNull
    public final TextView tvRecordUploadVideo;
    @NonNull
    public final TextView tvRecording1;
    @NonNull
    public final TextView tvRecording2;
    @NonNull
    public final TXCloudVideoView txCVodVideoView;
    @NonNull
    public final VideoView videoView;
        /**
         * Starts as -1, with all bits set, so the binding counts as pending from construction;
         * invalidateAll then sets it to 1 and executeBindings sets it back to 0.
         */
        private long mDirtyFlags = -1;

    public RecordTmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 20 slots, the root at 0 and ids at 1 to 19; each cast below must match the
        // view type in the layout, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.cameraOption = (RelativeLayout) bindings[11];
        this.imageHead = (ImageView) bindings[2];
        this.ivCover = (ImageView) bindings[16];
        this.ivFinish = (ImageView) bindings[7];
        // Field names need not match ids: playButton is slot 17 (iv_play) and reRecordText is slot
        // 18 (tv_record_re).
        this.playButton = (ImageView) bindings[17];
        this.layoutRecord = (RelativeLayout) bindings[3];
        this.layoutRecordComplete = (RelativeLayout) bindings[14];
        this.layoutRecordTime = (LinearLayout) bindings[5];
        this.layoutTop = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag string that bind checked, now that the view is mapped.
        this.rootLayout.setTag(null);
        this.recordClose = (TextView) bindings[13];
        this.recordControl = (ImageView) bindings[12];
        this.recordTime = (TextView) bindings[6];
        this.tvHint = (TextView) bindings[8];
        this.reRecordText = (TextView) bindings[18];
        this.tvRecordUploadVideo = (TextView) bindings[19];
        this.tvRecording1 = (TextView) bindings[9];
        this.tvRecording2 = (TextView) bindings[10];
        this.txCVodVideoView = (TXCloudVideoView) bindings[1];
        this.videoView = (VideoView) bindings[15];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later call to executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables held, any id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses; with no
        // expressions bound, clearing them is all a rebind does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
	public static RecordTmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
	public static RecordTmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to root when attachToRoot is true and returns the
        // binding created for the inflated view.
        return (RecordTmBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_record_tm, root, attachToRoot, bindingComponent);
    }
    @NonNull
	public static RecordTmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
	public static RecordTmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root element's layout params are not applied, then
        // bind validates the tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_record_tm, null, false), bindingComponent);
    }
    @NonNull
	public static RecordTmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
	public static RecordTmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view inflated from lm_activity_seach carries the tag
        // layout/lm_activity_seach_0, so this check fails and the RuntimeException names the tag
        // it found.
        if (!"layout/lm_activity_record_tm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordTmBinding(bindingComponent, view);
    }
}
