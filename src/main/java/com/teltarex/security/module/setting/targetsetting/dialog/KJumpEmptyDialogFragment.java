/*
 * Shows a titleless dialog holding a ListView of the option strings passed to newInstance, drawing
 * the item at the selected index in red and the rest in the theme text color. The arguments Bundle
 * is read once, when the view is first inflated: init fills strSetting and selectedIndex and
 * builds the adapter, and later setData calls reuse that adapter. A tapped row's position goes to
 * the SettingListener; the dialog does not move the highlight itself, so the caller calls setData
 * to do that. show skips adding another copy while a fragment with the same tag is already added.
 */
package com.teltarex.security.module.setting.targetsetting.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telberix.module_base.util.TextPaints;
import com.teltarex.security.R;
import com.teltarex.security.module.setting.targetsetting.listener.SettingListener;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * Dialog listing the given options, with the selected one highlighted.
 */

public class KJumpEmptyDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Kept across onCreateView calls so the inflated tree and its adapter are reused rather than
     * rebuilt on each show.
     */
    View rootView;
    ListView listView;
    SettingListener listener;
    private String[] strSetting;
    private int selectedIndex;

    private ItemAdapter adapter;

    /**
     * Packs the options and the starting index into the arguments Bundle; they are read only in
     * init, so a fragment created without this method has no arguments to read.
     */
    public static KJumpEmptyDialogFragment newInstance(String[] strArray, int selectIndex) {
        KJumpEmptyDialogFragment dialog = new KJumpEmptyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(IntentKeys.INTENT_STRING_ARRAY, strArray);
        bundle.putInt(IntentKeys.INTENT_INT, selectIndex);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate and init only on the first call; later calls hand back the same view with its
        // current highlight.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_dialog_k_target, null);
            init(rootView);
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A reused rootView can still be attached to the parent from an earlier show, and adding a
        // view that already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void init(View rootView) {
        listView = rootView.findViewById(R.id.listView);
        Bundle bundle = getArguments();
        // getArguments returns null when no arguments were set, and this line would then throw.
        strSetting = bundle.getStringArray(IntentKeys.INTENT_STRING_ARRAY);
        selectedIndex = bundle.getInt(IntentKeys.INTENT_INT);
        setData(selectedIndex);
        listView.setOnItemClickListener(this);
    }

    /**
     * Records the index, then either creates the adapter on the first call or pushes the same
     * options with the new index so the list redraws. It needs listView and strSetting, which init
     * sets; for example, setData(2) on a shown dialog turns row 2 red and the previously red row
     * back to the theme color.
     */
    public void setData(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (adapter == null) {
            adapter = new ItemAdapter(getActivity(), strSetting, selectedIndex);
            listView.setAdapter(adapter);
        } else {
            adapter.setData(strSetting, selectedIndex);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Shows only when no added fragment has this tag, so repeated calls do not stack dialogs;
        // any exception from the lookup or from showing is printed instead of thrown.
        try {
            Fragment fragmentByTag = manager.findFragmentByTag(tag);
            if (fragmentByTag == null || !fragmentByTag.isAdded()) {
                super.show(manager, tag);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void setListener(SettingListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new centered TextView for every row, with a 45dp minimum height and 15sp text, and
     * ignores convertView; getItem and getItemId return fixed values, so clicks rely on the
     * position alone.
     */
    public static class ItemAdapter extends BaseAdapter {

        Context context;
        String items[];
        int selectedIndex;

        ItemAdapter(Context c, String[] i, int si) {
            this.context = c;
            this.items = i;
            this.selectedIndex = si;
        }

        /**
         * Replaces the options and the index, then notifies the ListView so every visible row is
         * redrawn.
         */
        public void setData(String[] items, int selectedIndex) {
            this.items = items;
            this.selectedIndex = selectedIndex;
            this.notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            // The row count equals the array length; a null array throws here.
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String value = items[position];
            TextView textView = new TextView(context);
            textView.setMinHeight(DisplayUtils.dipToPxInt(context, 45f));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setText(value);
            // Only the row equal to selectedIndex is red; an index outside the array, such as -1,
            // leaves every row in the theme color.
            if (selectedIndex == position) {
                textView.setTextColor(TextPaints.getColor(context, R.color.red));
            } else {
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
            }
            return textView;
        }
    }
}
