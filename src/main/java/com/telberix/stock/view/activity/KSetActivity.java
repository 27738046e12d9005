/*
 * Edits lists of numeric settings, each with a colour slot, that PreferencesUtil stores per
 * K_AVERAGE_SETTING, plus a three-way tab choice stored as the K issue. loadSettings reads the
 * list for averageSetting into a SettingAdapter, or builds four defaults when none is stored. The
 * add button appends an entry with a free colour slot, up to seven entries; reset writes the
 * defaults back and saves them; the popup chooser switches averageSetting and reloads.
 * onBackPressed copies the numbers typed into the rows back into the list and saves it before
 * leaving, while tab clicks are saved at once.
 */
package com.telberix.stock.view.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.common.util.DrawableUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.KSetBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.stock.view.adapter.SettingAdapter;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class KSetActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    KSetBinding binding;
    SettingAdapter adapter;
    /**
     * Average-type labels; the position in this array must equal the K_AVERAGE_SETTING ordinal,
     * because the label and the marked row are both looked up by ordinal.
     */
    String[] options;
    PopupWindow popupWindow;
    ListView listView;
    ChoiceAdapter choiceAdapter;
    /**
     * The average type whose list is shown, reset and saved; it starts as Day.
     */
    PreferencesUtil.K_AVERAGE_SETTING averageSetting = PreferencesUtil.K_AVERAGE_SETTING.Day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kset);
        options = getResources().getStringArray(R.array.k_average_setting);
        initPopupWindow();
        binding.textTabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabs(1);
            }
        });
        binding.textTabMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabs(2);
            }
        });
        binding.textTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabs(3);
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.textReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSettings();
            }
        });
        // Appends a setting with num 0 and a free colour slot. When all seven slots are taken,
        // findFreeColorNum returns -1 and nothing is added.
        binding.layoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KSetting kSetting = new KSetting();
                kSetting.setNum(0);
                int freeColor = findFreeColorNum(adapter.getSettings());
                if (freeColor != -1) {
                    kSetting.setColorNum(freeColor);
                    adapter.addSetting(kSetting);
                    // Seven entries is the limit, matching the seven colour slots, so the add
                    // button hides once the list reaches it.
                    if (adapter.getSettings().size() == 7) {
                        binding.layoutAdd.setVisibility(View.GONE);
                    } else {
                        binding.layoutAdd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Show the stored tab. A stored 0 matches no branch in updateTabs, and loadSettings below
        // then falls back to tab 3.
        updateTabs(PreferencesUtil.getKIssue(KSetActivity.this));

        // The chooser row and its label both open the average-type popup, with the current type
        // marked by its ordinal.
        binding.layoutAverageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.setAnimationStyle(R.style.PopupAnimation);
                popupWindow.showAsDropDown(v);
                choiceAdapter = new KSetActivity.ChoiceAdapter(KSetActivity.this, options, averageSetting.ordinal());
                listView.setAdapter(choiceAdapter);
            }
        });

        binding.textAverageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.setAnimationStyle(R.style.PopupAnimation);
                popupWindow.showAsDropDown(v);
                choiceAdapter = new KSetActivity.ChoiceAdapter(KSetActivity.this, options, averageSetting.ordinal());
                listView.setAdapter(choiceAdapter);
            }
        });

        // Bounds are required for setCompoundDrawables to draw the arrow.
        Drawable white_xiala = DrawableUtil.getDrawable(this, R.mipmap.xiala_white);
        white_xiala.setBounds(0, 0, white_xiala.getMinimumWidth(), white_xiala.getMinimumHeight());
        binding.textAverageType.setCompoundDrawables(null, null, white_xiala, null);

        loadSettings();
    }

    /**
     * Copies each row's editNum text into the setting at the same index, then saves the list for
     * the current average type before leaving. Text that does not parse as an int, such as an
     * empty field or "12a", stores 0. Child rows beyond the size of the list are skipped.
     */
    @Override
    public void onBackPressed() {
        List<KSetting> settings = adapter.getSettings();
        int childCount = binding.listSettings.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = binding.listSettings.getChildAt(i);
            EditText editText = (EditText) view.findViewById(R.id.editNum);
            KSetting setting = null;
            if (i <= settings.size() - 1) {
                setting = settings.get(i);
                String num = editText.getText().toString();
                try {
                    int intNum = Integer.parseInt(num);
                    setting.setNum(intNum);
                } catch (NumberFormatException e) {
                    setting.setNum(0);
                } catch (NullPointerException e) {
                    setting.setNum(0);
                }
            }
        }
        PreferencesUtil.saveKSettings(this, settings, averageSetting);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.setting_k_set));
        MobclickAgent.onPause(this);
    }

    /**
     * Page tracking for this screen starts here and ends in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.setting_k_set));
        MobclickAgent.onResume(this);
    }

    /**
     * Reads the stored list for averageSetting, or, when none is stored, starts from the defaults
     * 5, 10, 20 and 30 with colour slots 0 to 3. A new SettingAdapter replaces the old one, so the
     * rows show only what was stored or defaulted.
     */
    public void loadSettings() {
        List<KSetting> settings = PreferencesUtil.getKSettings(KSetActivity.this, averageSetting);
        if (settings == null) {
            settings = new ArrayList<>(0);
            for (int i = 0; i < 4; i++) {
                KSetting kSetting = null;
                if (i == 0) {
                    kSetting = new KSetting();
                    kSetting.setNum(5);
                    kSetting.setColorNum(0);
                } else if (i == 1) {
                    kSetting = new KSetting();
                    kSetting.setNum(10);
                    kSetting.setColorNum(1);
                } else if (i == 2) {
                    kSetting = new KSetting();
                    kSetting.setNum(20);
                    kSetting.setColorNum(2);
                } else if (i == 3) {
                    kSetting = new KSetting();
                    kSetting.setNum(30);
                    kSetting.setColorNum(3);
                }
                settings.add(kSetting);
            }
        }

        // The adapter receives the bounds the progress bar's drawable has at this moment.
        Rect bar = binding.progressBar.getProgressDrawable().getBounds();
        adapter = new SettingAdapter(this, settings, bar);
        binding.listSettings.setAdapter(adapter);

        if (adapter.getSettings().size() == 7) {
            binding.layoutAdd.setVisibility(View.GONE);
        } else {
            binding.layoutAdd.setVisibility(View.VISIBLE);
        }

        // A stored 0 means no tab was chosen yet, so tab 3 is selected and saved.
        if (PreferencesUtil.getKIssue(KSetActivity.this) == 0) {
            updateTabs(3);
        } else {
            updateTabs(PreferencesUtil.getKIssue(KSetActivity.this));
        }

        // Works only while options and K_AVERAGE_SETTING keep the same order.
        binding.textAverageType.setText(options[averageSetting.ordinal()]);
    }

    /**
     * Replaces the shown list with the four defaults and saves them at once for the current
     * average type, without waiting for Back.
     */
    final void resetSettings() {
        List<KSetting> settings = new ArrayList<>(0);
        for (int i = 0; i < 4; i++) {
            KSetting kSetting = null;
            if (i == 0) {
                kSetting = new KSetting();
                kSetting.setNum(5);
                kSetting.setColorNum(0);
            } else if (i == 1) {
                kSetting = new KSetting();
                kSetting.setNum(10);
                kSetting.setColorNum(1);
            } else if (i == 2) {
                kSetting = new KSetting();
                kSetting.setNum(20);
                kSetting.setColorNum(2);
            } else if (i == 3) {
                kSetting = new KSetting();
                kSetting.setNum(30);
                kSetting.setColorNum(3);
            }
            settings.add(kSetting);
        }
        adapter.setSettings(settings);
        PreferencesUtil.saveKSettings(this, settings, averageSetting);
    }

    /**
     * Lists the average-type labels with selectedIndex in k_line_red. Each call builds a new
     * TextView, and only the position identifies a click.
     */
    public static class ChoiceAdapter extends BaseAdapter {

        Context context;
        String[] items;
        int selectedIndex;

        public ChoiceAdapter(Context context, String[] items, int selectedIndex) {
            this.context = context;
            this.items = items;
            this.selectedIndex = selectedIndex;
        }

        public void setData(String[] items, int selectedIndex) {
            this.items = items;
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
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
            String item = items[position];
            TextView tv = new TextView(context);
            tv.setMinHeight(DensityUtil.dip2px(context, 45));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setText(item);
            if (selectedIndex == position) {
                tv.setTextColor(ChartUtils.getColor(context, R.color.k_line_red));
            } else {
                tv.setTextColor(ChartUtils.getColor(context, R.color.font_white));
            }
            return tv;
        }
    }

    /**
     * Creates the average-type popup, full screen width and 225 dp tall, which outside touches or
     * Back can close. On dismiss it puts the white arrow back on the label.
     */
    public void initPopupWindow() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_window_inflow, null);
        listView = (ListView) popupView.findViewById(R.id.listView);

        popupWindow = new PopupWindow(popupView, PreferencesUtil.getScreenWidth(this), DensityUtil.dip2px(this, 225));
        popupWindow.setOutsideTouchable(true);// 设置可允许在外点击消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));// 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable white_xiala = DrawableUtil.getDrawable(KSetActivity.this, R.mipmap.xiala_white);
                white_xiala.setBounds(0, 0, white_xiala.getMinimumWidth(), white_xiala.getMinimumHeight());
                binding.textAverageType.setCompoundDrawables(null, null, white_xiala, null);
            }
        });
        listView.setOnItemClickListener(this);
    }

    /**
     * Maps the tapped row to the enum constant by position, 0 for Day through 6 for SIXTY_MINUTE,
     * then reloads the list stored for that type. A position above 6 changes only the label and
     * keeps the previous type.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        binding.textAverageType.setText(options[position]);
        if (position == 0) {
            averageSetting = PreferencesUtil.K_AVERAGE_SETTING.Day;
        } else if (position == 1) {
            averageSetting = PreferencesUtil.K_AVERAGE_SETTING.WEEK;
        } else if (position == 2) {
            averageSetting = PreferencesUtil.K_AVERAGE_SETTING.MONTH;
        } else if (position == 3) {
            averageSetting = PreferencesUtil.K_AVERAGE_SETTING.FIVE_MINUTE;
        } else if (position == 4) {
            averageSetting = PreferencesUtil.K_AVERAGE_SETTING.FIFTEEN_MINUTE;
        } else if (position == 5) {
            averageSetting = PreferencesUtil.K_AVERAGE_SETTING.THIRTY_MINUTE;
        } else if (position == 6) {
            averageSetting = PreferencesUtil.K_AVERAGE_SETTING.SIXTY_MINUTE;
        }
        loadSettings();
        popupWindow.dismiss();
    }

    /**
     * Returns a colour slot from 0 to 6 that no setting uses, 0 for a null or empty list, or -1
     * when all seven are used. For used slots 0, 1, 2 and 3, the candidates left are 4, 5 and 6,
     * and the HashSet's iteration order decides which of them is returned.
     */
    private int findFreeColorNum(List<KSetting> settings) {
        int index = 0;
        Set<Integer> integerSet = new HashSet<>(0);
        for (int i = 0; i < 7; i++) {
            integerSet.add(i);
        }

        if (settings == null || settings.size() == 0) {
            return index;
        } else {
            for (int i = 0; i < settings.size(); i++) {
                KSetting kSetting = settings.get(i);
                int color = kSetting.getColorNum();
                integerSet.remove(color);
            }
            if (integerSet.size() == 0) {
                return -1;
            } else {
                Iterator<Integer> it = integerSet.iterator();
                if (it.hasNext()) {
                    index = Integer.parseInt(it.next().toString());
                }
                return index;
            }
        }
    }

    /**
     * Gives the chosen tab (1 left, 2 middle, 3 right) the red-bordered background and
     * k_line_white text, gives the other two no background and k_line_red text, and saves the
     * choice with setKIssue. Any other value changes nothing.
     */
    private void updateTabs(int choice) {
        if (choice == 1) {
            //更新下标
            DrawableUtil.setBackground(KSetActivity.this, binding.textTabLeft, R.drawable.shape_issue_red_board_left_sel);
            DrawableUtil.clearBackground(binding.textTabMiddle);
            DrawableUtil.clearBackground(binding.textTabRight);
            //字体颜色
            binding.textTabLeft.setTextColor(ChartUtils.getColor(KSetActivity.this, R.color.k_line_white));
            binding.textTabMiddle.setTextColor(ChartUtils.getColor(KSetActivity.this, R.color.k_line_red));
            binding.textTabRight.setTextColor(ChartUtils.getColor(KSetActivity.this, R.color.k_line_red));
            PreferencesUtil.setKIssue(KSetActivity.this, 1);
        } else if (choice == 2) {
            DrawableUtil.setBackground(KSetActivity.this, binding.textTabMiddle, R.drawable.shape_issue_red_board_middle_sel);
            DrawableUtil.clearBackground(binding.textTabLeft);
            DrawableUtil.clearBackground(binding.textTabRight);
            binding.textTabLeft.setTextColor(ChartUtils.getColor(KSetActivity.this, R.color.k_line_red));
            binding.textTabMiddle.setTextColor(ChartUtils.getColor(KSetActivity.this, R.color.k_line_white));
            binding.textTabRight.setTextColor(ChartUtils.getColor(KSetActivity.this, R.color.k_line_red));
            PreferencesUtil.setKIssue(KSetActivity.this, 2);
        } else if (choice == 3) {
            DrawableUtil.setBackground(KSetActivity.this, binding.textTabRight, R.drawable.shape_issue_red_board_right_sel);
            DrawableUtil.clearBackground(binding.textTabMiddle);
            DrawableUtil.clearBackground(binding.textTabLeft);
            binding.textTabLeft.setTextColor(ChartUtils.getColor(KSetActivity.this, R.color.k_line_red));
            binding.textTabMiddle.setTextColor(ChartUtils.getColor(KSetActivity.this, R.color.k_line_red));
            binding.textTabRight.setTextColor(ChartUtils.getColor(KSetActivity.this, R.color.k_line_white));
            PreferencesUtil.setKIssue(KSetActivity.this, 3);
        }
    }
}
