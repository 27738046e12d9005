/*
 * Looks up each view of the publish-setting screen in source by its id, casts it into the matching
 * field of the target activity and, for the clickable views, attaches a listener that forwards the
 * tap to the activity's single onClick. The target's fields are only filled once bind has run, and
 * unbind sets every one of them back to null. The one local view variable is reused for each
 * lookup, so each listener is attached right after its own view is found and before the next
 * lookup replaces it.
 */
package com.tencent.live.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telberix.stock.R;

/**
 * Binds the views and click handlers of TCPublishSettingActivity (activity_tcpublish_setting).
 */
public class TCPublishSettingActivity$$ViewBinder<T extends TCPublishSettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides how source is searched, whether as an activity, a view or a dialog. Every
     * lookup here is required, so a layout lacking any of these ids makes bind fail with an error
     * whose text includes the given description.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_background, "field 'ivBackground'");
        target.ivBackground = finder.castView(view, R.id.iv_background, "field 'ivBackground'");
        // The description names both the field and the onClick method, so a missing view reports
        // both of its uses.
        view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
        target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
        // DebouncingOnClickListener ignores further clicks until its reset has been posted to the
        // main thread, so a quick double tap runs onClick once. All nine listeners call the same
        // method, so the view passed in is the only thing that tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
        target.imageBack = finder.castView(view, R.id.image_back, "field 'imageBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        view = finder.findRequiredView(source, R.id.tv_video_charge, "field 'tvVideoCharge' and method 'onClick'");
        target.tvVideoCharge = finder.castView(view, R.id.tv_video_charge, "field 'tvVideoCharge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // iv1 to iv4, like layoutTitle, videoLogo and liveTitle, only get a field and no click
        // handler.
        view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.tv_voice_charge, "field 'tvVoiceCharge' and method 'onClick'");
        target.tvVoiceCharge = finder.castView(view, R.id.tv_voice_charge, "field 'tvVoiceCharge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
        view = finder.findRequiredView(source, R.id.tv_video_free, "field 'tvVideoFree' and method 'onClick'");
        target.tvVideoFree = finder.castView(view, R.id.tv_video_free, "field 'tvVideoFree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
        target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
        view = finder.findRequiredView(source, R.id.tv_voice_free, "field 'tvVoiceFree' and method 'onClick'");
        target.tvVoiceFree = finder.castView(view, R.id.tv_voice_free, "field 'tvVoiceFree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
        target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
        view = finder.findRequiredView(source, R.id.video_logo, "field 'videoLogo'");
        target.videoLogo = finder.castView(view, R.id.video_logo, "field 'videoLogo'");
        view = finder.findRequiredView(source, R.id.live_title, "field 'liveTitle'");
        target.liveTitle = finder.castView(view, R.id.live_title, "field 'liveTitle'");
        // btnPublish is bound last, and its click goes through the same onClick as the option
        // views above.
        view = finder.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onClick'");
        target.btnPublish = finder.castView(view, R.id.btn_publish, "field 'btnPublish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Sets back to null exactly the seventeen fields that bind assigned. The click listeners that
     * bind put on the views are not removed here.
     */
    @Override public void unbind(T target) {
        target.ivBackground = null;
        target.ivSetting = null;
        target.ivShare = null;
        target.imageBack = null;
        target.ivSearch = null;
        target.layoutTitle = null;
        target.tvVideoCharge = null;
        target.iv1 = null;
        target.tvVoiceCharge = null;
        target.iv2 = null;
        target.tvVideoFree = null;
        target.iv3 = null;
        target.tvVoiceFree = null;
        target.iv4 = null;
        target.videoLogo = null;
        target.liveTitle = null;
        target.btnPublish = null;
    }
}
