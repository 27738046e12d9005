/*
 * Binds a video-recording screen to final view fields: a camera SurfaceView, the record, control
 * and close views, the timer texts, and a completed-recording panel with a VideoView, cover and
 * play button. Each static factory ends in the constructor, which lets mapBindings fill a 20-slot
 * array once and copies each slot into its field. The camera SurfaceView is also exposed under a
 * second field name that points to the same object. No variables are bound, so the dirty flag only
 * tracks whether executeBindings has run since invalidateAll.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telberix.stock.R;

public class RecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Unqualified R here is com.telberix.stock.R from the import. Ids from other R classes are
        // written out in full, and each must match the id in the layout.
        sViewsWithIds.put(R.id.record_surfaceView, 1);
        // These ids and the ones below fill slots 2 to 19. Slot 0 is left for the root, which
        // mapBindings finds by its layout tag.
        sViewsWithIds.put(com.teltarex.security.R.id.image_head, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_record, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_top, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_record_time, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.record_time, 6);
        sViewsWithIds.put(R.id.iv_finish, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_hint, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_recording_1, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_recording_2, 10);
        sViewsWithIds.put(R.id.camera_option, 11);
        sViewsWithIds.put(R.id.record_control, 12);
        sViewsWithIds.put(R.id.record_close, 13);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_record_complete, 14);
        sViewsWithIds.put(com.teltarex.security.R.id.videoView, 15);
        sViewsWithIds.put(com.teltarex.security.R.id.iv_cover, 16);
        sViewsWithIds.put(com.telberix.gift.R.id.iv_play, 17);
        sViewsWithIds.put(R.id.tv_record_re, 18);
        sViewsWithIds.put(R.id.tv_record_upload_video, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout cameraOption;
    @NonNull
    public final android.widget.ImageView imageHead;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivFinish;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.RelativeLayout layoutRecord;
    @NonNull
    public final android.widget.RelativeLayout layoutRecordComplete;
    @NonNull
    public final android.widget.LinearLayout layoutRecordTime;
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView recordClose;
    @NonNull
    public final android.widget.ImageView recordControl;
    @NonNull
    public final android.view.SurfaceView recordSurfaceView;
    /** The same view under the name RecordActivity reads. */
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final android.widget.TextView recordTime;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvRecordRe;
    @NonNull
    public final android.widget.TextView tvRecordUploadVideo;
    @NonNull
    public final android.widget.TextView tvRecording1;
    @NonNull
    public final android.widget.TextView tvRecording2;
    @NonNull
    public final android.widget.VideoView videoView;

    public RecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 is the 19 mapped ids plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.cameraOption = (android.widget.RelativeLayout) bindings[11];
        this.imageHead = (android.widget.ImageView) bindings[2];
        this.ivCover = (android.widget.ImageView) bindings[16];
        this.ivFinish = (android.widget.ImageView) bindings[7];
        this.ivPlay = (android.widget.ImageView) bindings[17];
        this.layoutRecord = (android.widget.RelativeLayout) bindings[3];
        this.layoutRecordComplete = (android.widget.RelativeLayout) bindings[14];
        this.layoutRecordTime = (android.widget.LinearLayout) bindings[5];
        this.layoutTop = (android.widget.RelativeLayout) bindings[4];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root, so calling bind() again on the same view fails the
        // tag check.
        this.layoutRoot.setTag(null);
        this.recordClose = (android.widget.TextView) bindings[13];
        this.recordControl = (android.widget.ImageView) bindings[12];
        this.recordSurfaceView = (android.view.SurfaceView) bindings[1];
        // Copies the reference instead of taking another slot, so both fields always point to the
        // one SurfaceView in slot 1.
        this.surfaceView = this.recordSurfaceView;
        this.recordTime = (android.widget.TextView) bindings[6];
        this.tvHint = (android.widget.TextView) bindings[8];
        this.tvRecordRe = (android.widget.TextView) bindings[18];
        this.tvRecordUploadVideo = (android.widget.TextView) bindings[19];
        this.tvRecording1 = (android.widget.TextView) bindings[9];
        this.tvRecording2 = (android.widget.TextView) bindings[10];
        this.videoView = (android.widget.VideoView) bindings[15];
        // Tags the root with this binding, then marks it dirty and schedules executeBindings.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Guarded by the lock on this. It is -1 until invalidateAll sets 1 (flag 0, the only flag) and
     * 0 after executeBindings.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Defers the work to executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id, keeps nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no local id has a case and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock. With no bound expressions, no view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // R here is com.telberix.stock.R from the import. The library inflates the layout,
        // attaches it only when attachToRoot is true, and returns the binding.
        return android.databinding.DataBindingUtil.<RecordBinding>inflate(inflater, R.layout.lm_activity_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the tag through bind().
        return bind(inflater.inflate(R.layout.lm_activity_record, null, false), bindingComponent);
    }
    @NonNull
    public static RecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root, before it has been bound, carries this tag. Other views throw a
        // RuntimeException that includes the tag they carry.
        if (!"layout/lm_activity_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
