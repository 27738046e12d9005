/*
 * A dialog fragment carries a group and a child position in its arguments, set by newInstance, and
 * hands the user's answer to the hosting activity. onCreateDialog reads both positions back when
 * the dialog is built. Each button passes them to notifyPinned with a flag: false from the
 * positive button, true from the negative one. notifyPinned calls the activity only when it
 * implements OnItemPinnedListener, so a host without it gets no callback.
 */
package com.teltarex.security.module.setting.tabletitlesetting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.teltarex.security.R;

/**
 * Asks whether a pinned group (child position -1) or item of the setting list goes back to its
 * place: OK unpins it, cancel keeps it pinned. The host activity hears it through
 * OnItemPinnedListener.
 */
public class ExpandableItemPinnedMessageDialogFragment extends DialogFragment {
    /**
     * newInstance writes these argument keys and onCreateDialog reads them, so both sides must use
     * the same constants.
     */
    private static final String KEY_GROUP_POSITION = "group_position";
    private static final String KEY_CHILD_POSITION = "child_position";

    public interface OnItemPinnedListener {
        void setItemPinned(int groupPosition, int childPosition, boolean isPinned);
    }

    /**
     * The positions go into the arguments bundle rather than fields because the framework restores
     * arguments when it recreates the fragment. The reopened dialog then still knows which row it
     * asks about.
     */
    public static ExpandableItemPinnedMessageDialogFragment newInstance(int groupPosition, int childPosition) {
        ExpandableItemPinnedMessageDialogFragment fragment = new ExpandableItemPinnedMessageDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_GROUP_POSITION, groupPosition);
        args.putInt(KEY_CHILD_POSITION, childPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This assumes the fragment came from newInstance, which sets both keys. getInt returns 0
        // for a key that is absent.
        final int groupPosition = getArguments().getInt(KEY_GROUP_POSITION);
        final int childPosition = getArguments().getInt(KEY_CHILD_POSITION);
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.mine_item_pinned_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifyPinned(groupPosition, childPosition, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifyPinned(groupPosition, childPosition, true);
                    }
                })
                .create();
    }

    /**
     * The activity is looked up when the button is clicked, not kept as a field, so after
     * recreation the current activity hears the answer. When the fragment is detached,
     * getActivity() is null, the instanceof test fails and nothing is sent.
     */
    private void notifyPinned(int groupPosition, int childPosition, boolean pinned) {
        if (getActivity() instanceof OnItemPinnedListener) {
            ((OnItemPinnedListener) getActivity()).setItemPinned(groupPosition, childPosition, pinned);
        }
    }
}
