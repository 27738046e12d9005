package com.teltarex.security.module.setting.tabletitlesetting;

/**
 * The sortable list of TargetSettingActivity; redrawn from the provider after the user restores
 * the default order.
 */
public class KLineExpandableDraggableSwipeableFragment extends ExpandableDraggableSwipeableExampleFragment {

    public void onRestored() {
        refreshList();
    }
}
