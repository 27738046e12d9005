/*
 * Shows a dialog fragment that lists a string array of settings, with the row at one index in red
 * and the others in the theme's text color. newInstance stores the strings and the ordinal of an
 * enum constant in the arguments, and init reads them back when the view is first built. A tap on
 * a row passes its position to the listener given to setListener. The dialog does not move the
 * highlight on its own; setData does that. show does nothing when a fragment under the same tag is
 * already added.
 */
package com.telberix.stock.widget.dialog;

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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.R;
import com.teltarex.security.module.setting.targetsetting.listener.SettingListener;
import com.module.common.EnumUtil;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;

/**
 * K线指标控制面板
 */

public class KTargetDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    View rootView;

    /**
     * The ordinal becomes the highlighted row index, so strings[ordinal] is the row shown in red.
     */
    public static KTargetDialogFragment newInstance(String[] strings, EnumUtil.K_AVERAGE_SETTING k_average_setting) {
        KTargetDialogFragment instance = new KTargetDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArray(IntentKeys.INTENT_STRING_ARRAY, strings);
        arguments.putInt(IntentKeys.INTENT_INT, k_average_setting.ordinal());
        instance.setArguments(arguments);
        return instance;
    }

    private String[] strSetting;
    private int k_average_setting_id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    ListView listView;
    private SimpleCheckAdapter mSimpleCheckAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is cached in rootView, so inflating and init run only once per fragment
        // instance, even when onCreateView is called again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_dialog_k_target, null);
            init(rootView);
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A cached view can still be attached to its previous container, and adding a view that
        // already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void init(View view) {
        listView = view.findViewById(R.id.listView);
        Bundle arguments = getArguments();
        strSetting = arguments.getStringArray(IntentKeys.INTENT_STRING_ARRAY);
        k_average_setting_id = arguments.getInt(IntentKeys.INTENT_INT);
        setData(k_average_setting_id);
        listView.setOnItemClickListener(this);
    }

    /**
     * The first call creates the adapter and binds it to listView, so init must have run by then.
     * Later calls reuse the adapter with the strings read from the arguments and refresh it.
     */
    public void setData(int k_average_setting_id) {
        this.k_average_setting_id = k_average_setting_id;
        if (mSimpleCheckAdapter == null) {
            mSimpleCheckAdapter = new SimpleCheckAdapter(getActivity(), strSetting, k_average_setting_id);
            listView.setAdapter(mSimpleCheckAdapter);
        } else {
            mSimpleCheckAdapter.setData(strSetting, k_average_setting_id);
        }

    }

    SettingListener listener;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener the tap is ignored. In either case the red row stays where it was until
        // setData is called with a new index.
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    /**
     * The position field is the highlighted index. A value outside 0 to length-1 leaves every row
     * in the normal color.
     */
    public static class SimpleCheckAdapter extends BaseAdapter {
        Context context;
        String[] str;
        int position;

        public SimpleCheckAdapter(Context context, String[] strings, int position) {
            this.context = context;
            this.str = strings;
            this.position = position;
        }

        public void setData(String[] strings, int position) {
            this.str = strings;
            this.position = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // str must not be null, because its length is the row count.
            return str.length;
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
            String data = str[position];
            // convertView is not reused, so each call builds a new row: at least 45 dp high,
            // centred, with 15 sp text.
            TextView textView = new TextView(context);
            textView.setMinHeight(DisplayUtils.dipToPxInt(context, 45));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setText(data);
            if (this.position == position) {
                textView.setTextColor(TextPaintUtil.getColor(context, R.color.red));
            } else {
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
            }
            return textView;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        try {
            // When a fragment with this tag is already added, the call does nothing, so repeated
            // calls do not stack copies. If the fragment exists but is not added, it is shown
            // again. Any exception from showing is printed instead of thrown.
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment == null) {
                super.show(manager, tag);
            } else {
                if (fragment.isAdded()) {//fragment存在
                } else {
                    super.show(manager, tag);
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public void setListener(SettingListener listener) {
        this.listener = listener;
    }
}
