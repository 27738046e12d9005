/*
 * A ListView adapter that edits a list of KSetting entries in place. Each row binds one setting to
 * an EditText and a SeekBar: slider moves write the period into the setting and the text, and
 * typed text moves the slider. The delete button removes the setting from the shared list, which
 * getSettings hands back to the screen.
 */
package com.telberix.stock.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.tools.util.project.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the moving-average settings (item_k_setting): the period (1 to 250) as a number and a
 * slider kept in step, the line's colour, and a delete button.
 */
public class SettingAdapter extends BaseAdapter {
    /**
     * The slider max is MAX_NUM - 1 because progress is the period minus one: progress 0 is period
     * 1, and 249 is 250.
     */
    private static final int MAX_NUM = 250;
    private final Context context;
    /**
     * getSettings returns this list itself, so the screen reads the edited periods and deletions
     * directly from it.
     */
    private final List<KSetting> settings = new ArrayList<>();

    /** bar: the bounds of the screen's reference progress bar (not needed by the rows). */
    public SettingAdapter(Context context, List<KSetting> settings, Rect bar) {
        this.context = context;
        this.settings.addAll(settings);
    }

    public List<KSetting> getSettings() {
        return settings;
    }

    public void setSettings(List<KSetting> settings) {
        this.settings.clear();
        this.settings.addAll(settings);
        notifyDataSetChanged();
    }

    public void addSetting(KSetting setting) {
        settings.add(setting);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return settings.size();
    }

    @Override
    public KSetting getItem(int position) {
        return settings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are not reused: each keeps its own listeners on its own setting.
        View view = LayoutInflater.from(context).inflate(R.layout.item_k_setting, parent, false);
        final KSetting setting = settings.get(position);
        final EditText editNum = (EditText) view.findViewById(R.id.editNum);
        final SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        TextView colorView = (TextView) view.findViewById(R.id.tvImage);
        seekBar.setMax(MAX_NUM - 1);
        editNum.setText(String.valueOf(setting.getNum()));
        // Progress is num - 1. For example, a period of 10 sets progress 9; a period of 0 or less
        // is held at 0.
        seekBar.setProgress(Math.max(setting.getNum() - 1, 0));
        colorView.setBackgroundColor(ColorUtil.getKLineThemeColor(context, setting.getColorNum()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user write back. setProgress from the text watcher arrives
                // with fromUser false, so typing does not loop back into setText.
                if (fromUser) {
                    setting.setNum(progress + 1);
                    editNum.setText(String.valueOf(progress + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text only moves the slider; the setting's num changes on slider drags.
                int num;
                try {
                    num = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // An empty or non-numeric field counts as 1.
                    num = 1;
                }
                // Clamped to 1..MAX_NUM. For example, "300" becomes 250 and progress 249, and "0"
                // becomes 1 and progress 0.
                num = Math.min(Math.max(num, 1), MAX_NUM);
                seekBar.setProgress(num - 1);
            }
        });
        view.findViewById(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(Object) drops the first entry equal to this setting, so duplicates that
                // compare equal lose the earlier one.
                settings.remove(setting);
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
