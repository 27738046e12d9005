/*
 * Lets the user edit the per-period K-line indicator line settings for one main target (BBI, ENE,
 * EXPMA or MA), along with a period, an issue tab and a jump-empty option. selectMainTarget loads
 * the list for the current averageSetting and target from ChartLocationHelper and installs a new
 * KSettingAdapter, which owns the editable list from then on. The activity reads that list back
 * through getSettingList and writes it with saveSettings before switching target, before switching
 * period and on back press. One DialogFragmentCheck and one shared Bundle serve both the
 * target-switch prompts and row deletion; the show tag is the target's enum name or "delete", and
 * the confirm listener matches the received object's string against those same names. On back
 * press a logged-in user's chart config is also sent through RewardPresenter.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.callback.ConfirmListener;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ChartConfigJson;
import com.telberix.stock.config.ChartLocationHelper;
import com.telberix.stock.databinding.ActivityKSetNewBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.widget.dialog.KSettingDialog;
import com.telberix.stock.widget.dialog.KTargetDialogFragment;
import com.telberix.stock.widget.dialogfragment.DialogFragmentCheck;
import com.teltarex.security.module.setting.targetsetting.dialog.KJumpEmptyDialogFragment;
import com.teltarex.security.module.setting.targetsetting.listener.SettingListener;
import com.module.common.EnumUtil;
import com.module.common.EnumUtil.K_MAIN_TARGET;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingKActivity extends BaseActivity {

    /**
     * Self reference, so lambdas and anonymous listeners can pass the activity where `this` would
     * mean the listener.
     */
    private SettingKActivity activity;
    private ActivityKSetNewBinding binding;
    private KSettingAdapter adapter;
    /**
     * Opened from a row's tvImage with the adapter's list and that row's index; its notify
     * callback only refreshes the current adapter.
     */
    KSettingDialog settingDialog;
    /**
     * One dialog instance is reused for every confirmation; each caller merges its own title and
     * content into the dialog's arguments before showing it with a distinguishing tag.
     */
    private DialogFragmentCheck confirmDialog;
    private KJumpEmptyDialogFragment jumpEmptyDialog;
    private KTargetDialogFragment averageDialog;
    /**
     * The activity's current target, assigned only by selectMainTarget; the target tab handlers
     * compare against it so tapping the active target opens no prompt.
     */
    private EnumUtil.K_MAIN_TARGET mainTarget;

    private String[] strSetting;
    private String[] jumpEmptySettings;
    /**
     * onCreate never assigns this field, so the screen always opens on Day whatever period was
     * last chosen; it also picks which stored list saveSettings and loadKSettings use.
     */
    private EnumUtil.K_AVERAGE_SETTING averageSetting = EnumUtil.K_AVERAGE_SETTING.Day;
    /**
     * Delete button and content layout of the row whose edit focus changed most recently, kept so
     * the next focus change can reset that row.
     */
    private TextView lastDeleteView;
    private RelativeLayout lastContentLayout;
    /**
     * Shared argument bundle: confirm and cancel labels are put once in onCreate, and title and
     * content are overwritten before each show.
     */
    private Bundle bundle = new Bundle();
    /**
     * Row index that the "delete" confirmation removes; it is set by the row's delete button or by
     * a long press just before the dialog is shown.
     */
    private int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The labels go into the bundle before newInstance so the dialog's first arguments already
        // hold them; later title and content are merged on top.
        bundle.putString("confirm", getString(R.string.sure));
        bundle.putString("cancel", getString(R.string.cancel));
        confirmDialog = DialogFragmentCheck.newInstance(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_k_set_new);
        // Read early so the field is set, but selectMainTarget further down assigns it again and
        // builds the adapter.
        mainTarget = AppPrefs.getMainTarget();
        strSetting = getResources().getStringArray(R.array.k_average_setting);
        jumpEmptySettings = getResources().getStringArray(R.array.lm_k_jump_empty_setting);
        // Created with the initial Day value, so the dialog's selection starts on that entry.
        averageDialog = KTargetDialogFragment.newInstance(strSetting, averageSetting);
        // The stored jump-empty value is used directly as an index into jumpEmptySettings and as
        // the dialog's initial selection, so it must lie inside the array.
        binding.tvJumpEmpty.setText(jumpEmptySettings[AppPrefs.getKSettingJumpEmpty()]);
        jumpEmptyDialog = KJumpEmptyDialogFragment.newInstance(jumpEmptySettings, AppPrefs.getKSettingJumpEmpty());
        // 当前线选择tab
        binding.issueBefore.setOnClickListener(v -> {
            selectTab(1);
        });
        binding.issueAfter.setOnClickListener(v -> {
            selectTab(2);
        });
        binding.issueRestore.setOnClickListener(v -> {
            selectTab(3);
        });

        binding.imageBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // 恢复默认
        binding.tvRestore.setOnClickListener(v -> {
            restore();
        });
        // Restores the saved issue tab; selectTab ignores any value outside 1 to 3, leaving no
        // segment highlighted.
        selectTab(AppPrefs.getKSettingIssue());

        // 目标公式设置
        binding.tvTargetSetting.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(activity, TargetSettingActivity.class);
            startActivity(intent);
        });

        // K线周期设置
        binding.tvKSelect.setOnClickListener(v -> {
            averageDialog.show(getSupportFragmentManager(), "dialog");
        });
        // 无效K线设置
        binding.tvJumpEmpty.setOnClickListener(v -> {
            jumpEmptyDialog.show(getSupportFragmentManager(), "jumpDialog");
        });
        // K线线型设置
        binding.tvKStyleSetting.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(activity, KStyleSettingActivity.class);
            startActivity(intent);
        });
        // 默认下拉框
        Drawable drawable = ResourceUtil.getDrawable(activity, R.drawable.xiala_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvKSelect.setCompoundDrawables(null, null, drawable, null);

        settingDialog = new KSettingDialog(this);
        settingDialog.setNotifyListner(new KSettingDialog.NotifyListner() {
            @Override
            public void notify(List<KSetting> list) {
                notifyAdapter();
            }
        });
        // 无效K线跳线设置
        jumpEmptyDialog.setListener(new SettingListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onItemSelected(Object object) {
                int position = (Integer) object;
                binding.tvJumpEmpty.setText(jumpEmptySettings[position]);
                // 保存无效K线跳线设置
                AppPrefs.saveInt("setting_k_jump_empty", position);
                jumpEmptyDialog.setData(position);
                jumpEmptyDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onDismiss() {

            }
        });
        // setAverageSetting already saves the old list and rebuilds the adapter for the new
        // period, so the notifyAdapter that follows refreshes that new adapter.
        averageDialog.setListener(new SettingListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onItemSelected(Object object) {
                int position = (Integer) object;
                setAverageSetting(position);
                notifyAdapter();
            }

            @Override
            public void onDismiss() {

            }
        });

        // Builds the first adapter; until this call adapter is null, so getSettingList and any
        // listener that reaches the adapter must not run earlier.
        selectMainTarget(AppPrefs.getMainTarget());
        binding.recyclerK.setLayoutManager(new LinearLayoutManager(this));

        // Tapping an inactive target asks for confirmation first; the tag passed to show is the
        // enum name, which the confirm listener below matches to perform the switch.
        binding.tvEne.setOnClickListener(v -> {
            if (mainTarget != EnumUtil.K_MAIN_TARGET.ENE) {
                bundle.putString("title", getString(R.string.dialog_title_zhuoyao));
                bundle.putString("content", getString(R.string.dialog_content_zhuoyao_ene));
                if(confirmDialog != null){
                    confirmDialog.getArguments().putAll(bundle);
                }else {
                    confirmDialog.setArguments(bundle);
                }
                confirmDialog.show(getSupportFragmentManager(), K_MAIN_TARGET.ENE.name());
            }
        });
        binding.tvExpma.setOnClickListener(v -> {
            if (mainTarget != EnumUtil.K_MAIN_TARGET.EXPMA) {
                bundle.putString("title", getString(R.string.dialog_title_jincha));
                bundle.putString("content", getString(R.string.dialog_content_jincha_expma));
                if(confirmDialog != null){
                    confirmDialog.getArguments().putAll(bundle);
                }else {
                    confirmDialog.setArguments(bundle);
                }
                confirmDialog.show(getSupportFragmentManager(), K_MAIN_TARGET.EXPMA.name());
            }
        });
        binding.tvAverage.setOnClickListener(v -> {
            if (mainTarget != EnumUtil.K_MAIN_TARGET.MA) {
                bundle.putString("title", getString(R.string.dialog_title_junxian));
                bundle.putString("content", getString(R.string.dialog_content_junxian));
                if(confirmDialog != null) {
                    confirmDialog.getArguments().putAll(bundle);
                } else {
                    confirmDialog.setArguments(bundle);
                }
                confirmDialog.show(getSupportFragmentManager(), K_MAIN_TARGET.MA.name());
            }
        });
        binding.tvBbi.setOnClickListener(v -> {
            if (mainTarget != EnumUtil.K_MAIN_TARGET.BBI) {
                bundle.putString("title", getString(R.string.dialog_title_bbi));
                bundle.putString("content", getString(R.string.dialog_content_bbi));
                if(confirmDialog != null) {
                    confirmDialog.getArguments().putAll(bundle);
                } else {
                    confirmDialog.setArguments(bundle);
                }
                confirmDialog.show(getSupportFragmentManager(), K_MAIN_TARGET.BBI.name());
            }
        });
        binding.edit.setFocusable(true);
        binding.edit.requestFocus();
        // The period's ordinal is used as the index into strSetting.
        binding.tvKSelect.setText(strSetting[averageSetting.ordinal()]);
        // For a target tag the current list is saved under the adapter's target, the one being
        // left, before selectMainTarget replaces the adapter; without that save, unsaved edits
        // would be dropped. For "delete" the row is removed from the adapter's own list, the add
        // row is shown again because the count has fallen below the maximum, and the list is set
        // back so the rows rebind.
        confirmDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm(Object object) {
                if (object != null) {
                    String s = object.toString();
                    if (TextUtils.equals(s, K_MAIN_TARGET.BBI.name())) {
                        saveSettings(getSettingList(), adapter.getMainTarget());
                        selectMainTarget(K_MAIN_TARGET.BBI);
                    } else if (TextUtils.equals(s, K_MAIN_TARGET.ENE.name())) {
                        saveSettings(getSettingList(), adapter.getMainTarget());
                        selectMainTarget(K_MAIN_TARGET.ENE);
                    } else if (TextUtils.equals(s, K_MAIN_TARGET.EXPMA.name())) {
                        saveSettings(getSettingList(), adapter.getMainTarget());
                        selectMainTarget(K_MAIN_TARGET.EXPMA);
                    } else if (TextUtils.equals(s, K_MAIN_TARGET.MA.name())) {
                        saveSettings(getSettingList(), adapter.getMainTarget());
                        selectMainTarget(K_MAIN_TARGET.MA);
                    } else if(TextUtils.equals(s, "delete")) {
                        // getSettingList returns the adapter's live list, so removing here changes
                        // the adapter's data directly.
                        List<KSetting> list = getSettingList();
                        list.remove(selectedPosition);
                        setAddItemVisible(true);
                        adapter.setList(list);
                    }
                    confirmDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onItemSelected(Object object) {
                confirmDialog.dismissAllowingStateLoss();
            }
        });

        // Focus ends on the back button, taking it away from the edit field focused a few lines
        // earlier.
        binding.imageBack.requestFocus();
    }

    /**
     * Appends a row whose default length depends on the current row count: 4 rows gives 60, 5
     * gives 144 and 6 to 9 give 250, while 0 to 3 keep KSetting's default. The colour is the
     * lowest one not yet used. Adding when 8 rows exist makes 9, and the add row is hidden; for
     * example, a list of 5 rows gains a 144 row, and the add row stays because there are now 6.
     */
    private void addSetting() {
        List<KSetting> list = getSettingList();
        int size = list.size();
        KSetting setting = new KSetting();
        if (size == 4) {
            setting.setNum(60);
        } else if (size == 5) {
            setting.setNum(144);
        } else if (size == 6) {
            setting.setNum(250);
        } else if (size == 7) {
            setting.setNum(250);
        } else if (size == 8) {
            setting.setNum(250);
        } else if (size == 9) {
            setting.setNum(250);
        }
        setting.setColorNum(getAddColorNum(list));
        list.add(setting);
        if (size == 8) {
            setAddItemVisible(false);
        } else {
            setAddItemVisible(true);
        }
        adapter.setList(list);
    }

    /**
     * Saves the list under the adapter's target and the current period, then, for a logged-in
     * user, sends the chart config string; both callbacks are empty, so navigation goes ahead
     * without waiting for the result.
     */
    @Override
    public void onBackPressed() {
        saveSettings(getSettingList(), adapter.getMainTarget());
        if (AppPrefs.isLogin()) {
            String buildChartConfig = ChartConfigJson.buildChartConfig(this).toString();
            new RewardPresenter().setTechConfig(buildChartConfig, new RewardPresenter.TechConfigCallback() {
                @Override
                public void onTechConfigSuccess(int i, String str) {

                }

                @Override
                public void onTechConfigFailure(int i, String str) {

                }
            });
        }
        super.onBackPressed();

    }

    /**
     * The storage key depends on averageSetting at the moment of the call, which is why
     * setAverageSetting calls this before changing the period.
     */
    public void saveSettings(List<KSetting> kSettingList, EnumUtil.K_MAIN_TARGET mainTarget) {
        ChartLocationHelper.saveKSettings(activity, kSettingList, averageSetting, mainTarget);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Resets the issue tab to 3, saves an empty list (null for MA) for the stored target and then
     * reloads it through selectMainTarget, so the rows show whatever loadKSettings returns for a
     * cleared entry. The target is read from AppPrefs, which selectMainTarget keeps equal to the
     * field.
     */
    private void restore() {
        selectTab(3);
        List<KSetting> kSettings = new ArrayList<>(0);
        if (AppPrefs.getMainTarget() == EnumUtil.K_MAIN_TARGET.ENE) {
            saveSettings(kSettings, EnumUtil.K_MAIN_TARGET.ENE);
            selectMainTarget(EnumUtil.K_MAIN_TARGET.ENE);
        } else if (AppPrefs.getMainTarget() == EnumUtil.K_MAIN_TARGET.EXPMA) {
            saveSettings(kSettings, EnumUtil.K_MAIN_TARGET.EXPMA);
            selectMainTarget(EnumUtil.K_MAIN_TARGET.EXPMA);
        } else if (AppPrefs.getMainTarget() == EnumUtil.K_MAIN_TARGET.MA) {
            saveSettings(null, EnumUtil.K_MAIN_TARGET.MA);
            selectMainTarget(EnumUtil.K_MAIN_TARGET.MA);
        } else {
            saveSettings(kSettings, EnumUtil.K_MAIN_TARGET.BBI);
            selectMainTarget(EnumUtil.K_MAIN_TARGET.BBI);
        }
        notifyAdapter();
    }

    /**
     * The old list is saved under the old period first; the position is then mapped to a period,
     * and selectMainTarget reloads the rows for it. For example, on Day picking position 1 saves
     * the Day list, sets WEEK and loads the WEEK list. A position outside 0 to 9 leaves the period
     * unchanged.
     */
    private void setAverageSetting(int position) {
        ChartLocationHelper.saveKSettings(this, getSettingList(), averageSetting, adapter.getMainTarget());
        binding.tvKSelect.setText(strSetting[position]);
        if (position == 0) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.Day;
        } else if (position == 1) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.WEEK;
        } else if (position == 2) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.MONTH;
        } else if (position == 3) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.ONE_MINUTE;
        } else if (position == 4) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.FIVE_MINUTE;
        } else if (position == 5) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.FIFTEEN_MINUTE;
        } else if (position == 6) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.THIRTY_MINUTE;
        } else if (position == 7) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.SIXTY_MINUTE;
        } else if (position == 8) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.SEASON;
        } else if (position == 9) {
            averageSetting = EnumUtil.K_AVERAGE_SETTING.YEAR;
        }
        // Keeps the dialog's checked entry in step with the new period.
        averageDialog.setData(averageSetting.ordinal());
        Drawable drawable = ResourceUtil.getDrawable(activity, R.drawable.shangla_white);
        Drawable drawable2 = ResourceUtil.getDrawable(activity, R.drawable.xiala_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        binding.tvKSelect.setCompoundDrawables(null, null, drawable2, null);
        averageDialog.dismissAllowingStateLoss();

        selectMainTarget(mainTarget);
    }

    /**
     * Candidates are the colour indices 0 to 8 held as strings, so remove(String) removes a value,
     * not an index. The first survivor in ascending order is returned: if colours 0, 1 and 3 are
     * used, the result is 2. An empty or null list gives 0, and a list using all nine colours
     * gives -1.
     */
    private int getAddColorNum(List<KSetting> list) {
        List<String> colorNums = new ArrayList<>(0);
        for (int i = 0; i < 9; i++) {
            colorNums.add(String.valueOf(i));
        }
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            for (int i = 0; i < list.size(); i++) {
                colorNums.remove(String.valueOf(list.get(i).getColorNum()));
            }
            for (String s : colorNums) {
                return Integer.parseInt(s);
            }
        }
        return -1;
    }

    /**
     * Highlights one of the three issue segments, sets the other two to the red text colour and
     * persists the chosen value 1, 2 or 3.
     */
    private void selectTab(int position) {
        if (position == 1) {
            ResourceUtil.setBackground(this, binding.issueBefore, R.drawable.shape_issue_red_board_left_sel);
            ResourceUtil.clearBackground(binding.issueAfter);
            ResourceUtil.clearBackground(binding.issueRestore);
            binding.issueBefore.setTextColor(TextPaintUtil.getColor(this, R.color.k_line_white));
            binding.issueAfter.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.issueRestore.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            AppPrefs.setKSettingIssue(1);
        } else if (position == 2) {
            ResourceUtil.setBackground(this, binding.issueAfter, R.drawable.shape_issue_red_board_middle_sel);
            ResourceUtil.clearBackground(binding.issueBefore);
            ResourceUtil.clearBackground(binding.issueRestore);
            binding.issueBefore.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.issueAfter.setTextColor(TextPaintUtil.getColor(this, R.color.k_line_white));
            binding.issueRestore.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            AppPrefs.setKSettingIssue(2);
        } else if (position == 3) {
            ResourceUtil.setBackground(this, binding.issueRestore, R.drawable.shape_issue_red_board_right_sel);
            ResourceUtil.clearBackground(binding.issueAfter);
            ResourceUtil.clearBackground(binding.issueBefore);
            binding.issueBefore.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.issueAfter.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.issueRestore.setTextColor(TextPaintUtil.getColor(this, R.color.k_line_white));
            AppPrefs.setKSettingIssue(3);
        }
    }

    /**
     * Shows one row per KSetting and, while showAddItem is true, one extra add row after them; the
     * edits in each row write into the list objects, which the activity saves later.
     */
    class KSettingAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<KSetting> kSettingList;
        /**
         * Arbitrary distinct view-type constants that tell setting rows apart from the trailing
         * add row.
         */
        private int viewTypeItem = 10001;
        private int viewTypeAdd = 10002;
        private boolean showAddItem = true;
        /**
         * Text restored by a row's Cancel button; it is captured when a row gains focus and when a
         * row is confirmed, and all rows share it.
         */
        private String lastEditText = "1";
        private EnumUtil.K_MAIN_TARGET mainTarget;

        /**
         * Keeps a reference to the given list, not a copy, so edits and removals made through
         * getSettingList act on this adapter's data.
         */
        public KSettingAdapter(Context context, List<KSetting> list, EnumUtil.K_MAIN_TARGET target) {
            this.context = context;
            this.kSettingList = list;
            this.mainTarget = target;
        }

        public List<KSetting> getSettingList() {
            return kSettingList;
        }

        public EnumUtil.K_MAIN_TARGET getMainTarget() {
            return mainTarget;
        }

        public void setList(List<KSetting> list) {
            this.kSettingList = list;
            this.notifyDataSetChanged();
        }

        /**
         * The last position is the add row only while showAddItem is true; otherwise every
         * position is a setting row.
         */
        @Override
        public int getItemViewType(int position) {
            if (showAddItem) {
                if (position == getItemCount() - 1) {
                    return viewTypeAdd;
                } else {
                    return viewTypeItem;
                }
            } else {
                return viewTypeItem;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == viewTypeItem) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_k_setting, parent, false);
                return new KSettingViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_item_add, parent, false);
                return new AddViewHolder(itemView);
            }
        }

        /**
         * The listeners capture j and setting from this bind, and each notifyDataSetChanged
         * rebinds them with current values.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof KSettingViewHolder) {
                KSettingViewHolder holder1 = (KSettingViewHolder) holder;
                int j = holder1.getAdapterPosition();
                KSetting setting = kSettingList.get(j);
                holder1.editNum.setText(String.valueOf(setting.getNum()));
                // Places the cursor before the last digit: for "60" the selection index is 1.
                holder1.editNum.setSelection(String.valueOf(setting.getNum()).length() - 1);
                // The seek bar is zero-based, so progress p stands for a length of p + 1; a length
                // of 60 is shown as progress 59.
                holder1.seekBar.setProgress(setting.getNum() - 1);
                setColorBackground(holder1.tvImage.getContext(), holder1.tvImage, setting.getColorNum());
                updateIntro(holder1);
                holder1.tvImage.setOnClickListener(v -> {
                    settingDialog.setList(kSettingList);
                    settingDialog.setmPosition(j);
                    settingDialog.showDialog();
                });
                // BBI rows hide the colour swatch and all use theme colour 0; the other targets
                // use each row's own colour.
                int color = 0;
                if (TextUtils.equals(mainTarget.name(), K_MAIN_TARGET.BBI.name())) {
                    holder1.tvImage.setVisibility(View.INVISIBLE);
                    color = ColorUtil.getKLineThemeColor(context, 0);
                } else {
                    holder1.tvImage.setVisibility(View.VISIBLE);
                    color = ColorUtil.getKLineThemeColor(context, setting.getColorNum());
                }
                holder1.seekBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);


                // Returning false lets the EditText still handle the touch normally after the
                // cursor is made visible.
                holder1.editNum.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        holder1.editNum.setCursorVisible(true);
                        return false;
                    }
                });
                holder1.editNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        onEditFocusChanged(holder1, hasFocus);
                    }
                });
                holder1.editNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty or non-numeric text counts as 0 and is shown as 1 at progress 0.
                        // Above 250 the text is rewritten to "250", which runs this watcher again
                        // with a value in range. The watcher only moves the seek bar; the row's
                        // num changes only on Confirm or a drag.
                        int num = 0;
                        try {
                            num = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                        } catch (NullPointerException e2) {

                        }
                        if (num <= 0) {
                            num = 1;
                            holder1.seekBar.setProgress(0);
                        } else if (num > 250) {
                            num = 250;
                            holder1.editNum.setText(String.valueOf(num));
                        }
                        holder1.seekBar.setProgress(num - 1);
                    }
                });
                // Long press offers deletion only when the adapter's target is MA; it returns true
                // in both cases, so the press is always consumed.
                holder1.seekBar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (TextUtils.equals(mainTarget.name(), K_MAIN_TARGET.MA.name())) {
                            selectedPosition = j;
                            bundle.putString("title", getString(R.string.dialog_title_hint));
                            bundle.putString("content", getString(R.string.dialog_content_selete_k));
                            if(confirmDialog != null) {
                                confirmDialog.getArguments().putAll(bundle);
                            } else {
                                confirmDialog.setArguments(bundle);
                            }
                            confirmDialog.show(getSupportFragmentManager(), "delete");
                            return true;
                        }
                        return true;
                    }
                });
                holder1.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.equals(mainTarget.name(), K_MAIN_TARGET.MA.name())) {
                            selectedPosition = j;
                            bundle.putString("title", getString(R.string.dialog_title_hint));
                            bundle.putString("content", getString(R.string.dialog_content_selete_k));
                            if(confirmDialog != null) {
                                confirmDialog.getArguments().putAll(bundle);
                            } else {
                                confirmDialog.setArguments(bundle);
                            }
                            confirmDialog.show(getSupportFragmentManager(), "delete");
                        }

                    }
                });
                // Putting back the saved text makes the watcher move the seek bar back; the row's
                // num is left as it was.
                holder1.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder1.editNum.setText(lastEditText);
                        resetEditState(holder1);
                    }
                });
                // Clamps the typed value to 1 to 250 and writes it into the row's KSetting; for
                // example "0" stores 1. The text field itself is not rewritten here.
                holder1.btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lastEditText = holder1.editNum.getText().toString();
                        int num = 0;
                        try {
                            num = Integer.parseInt(lastEditText);
                        } catch (NumberFormatException e) {

                        } catch (NullPointerException e2) {

                        }
                        if (num <= 0) {
                            num = 1;
                            holder1.seekBar.setProgress(0);
                        } else if (num > 250) {
                            num = 250;

                        }
                        setting.setNum(num);
                        resetEditState(holder1);
                    }
                });
                // Only user drags update the text and the model; the watcher's own setProgress
                // calls arrive with fromUser false, so the two do not feed each other in a loop.
                holder1.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            holder1.editNum.setText(String.valueOf(seekBar.getProgress() + 1));
                            setting.setNum(seekBar.getProgress() + 1);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                // Same MA-only delete prompt as the seek bar's long press, reachable from anywhere
                // on the row.
                holder1.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (TextUtils.equals(mainTarget.name(), K_MAIN_TARGET.MA.name())) {
                            selectedPosition = j;
                            bundle.putString("title", getString(R.string.dialog_title_hint));
                            bundle.putString("content", getString(R.string.dialog_content_selete_k));
                            if(confirmDialog != null) {
                                confirmDialog.getArguments().putAll(bundle);
                            } else {
                                confirmDialog.setArguments(bundle);
                            }
                            confirmDialog.show(getSupportFragmentManager(), "delete");
                            return true;
                        }
                        return true;
                    }
                });
            } else if (holder instanceof AddViewHolder) {
                ((AddViewHolder) holder).relativeAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addSetting();
                    }
                });
            }
        }

        /**
         * One more than the list size while the add row is shown.
         */
        @Override
        public int getItemCount() {
            if (showAddItem) {
                return kSettingList.size() + 1;
            } else {
                return kSettingList.size();
            }
        }

        /**
         * Refreshes every row, because the add row's presence changes the item count and the type
         * of the last position.
         */
        public void setShowAddItem(boolean showAddItem) {
            this.showAddItem = showAddItem;
            this.notifyDataSetChanged();
        }

        /**
         * Chooses the caption string by period and fills it with the target label: the localized
         * MA text for MA and the enum name otherwise. SEASON, YEAR and any other period have no
         * branch, so tvIntro keeps whatever text it had.
         */
        public void updateIntro(KSettingViewHolder holder) {
            if (averageSetting == EnumUtil.K_AVERAGE_SETTING.ONE_MINUTE) {
                holder.tvIntro.setText(String.format(context.getString(R.string.average_line_one_minute),
                        mainTarget == EnumUtil.K_MAIN_TARGET.MA ? getString(R.string.stock_junxian) : mainTarget.name()));
            } else if (averageSetting == EnumUtil.K_AVERAGE_SETTING.Day) {
                holder.tvIntro.setText(String.format(context.getString(R.string.average_line_day),
                        mainTarget == EnumUtil.K_MAIN_TARGET.MA ? getString(R.string.stock_junxian) : mainTarget.name()));
            } else if (averageSetting == EnumUtil.K_AVERAGE_SETTING.WEEK) {
                holder.tvIntro.setText(String.format(context.getString(R.string.average_line_week),
                        mainTarget == EnumUtil.K_MAIN_TARGET.MA ? getString(R.string.stock_junxian) : mainTarget.name()));
            } else if (averageSetting == EnumUtil.K_AVERAGE_SETTING.MONTH) {
                holder.tvIntro.setText(String.format(context.getString(R.string.average_line_month),
                        mainTarget == EnumUtil.K_MAIN_TARGET.MA ? getString(R.string.stock_junxian) : mainTarget.name()));
            } else if (averageSetting == EnumUtil.K_AVERAGE_SETTING.FIVE_MINUTE) {
                holder.tvIntro.setText(String.format(context.getString(R.string.average_line_5_minute),
                        mainTarget == EnumUtil.K_MAIN_TARGET.MA ? getString(R.string.stock_junxian) : mainTarget.name()));
            } else if (averageSetting == EnumUtil.K_AVERAGE_SETTING.FIFTEEN_MINUTE) {
                holder.tvIntro.setText(String.format(context.getString(R.string.average_line_15_minute),
                        mainTarget == EnumUtil.K_MAIN_TARGET.MA ? getString(R.string.stock_junxian) : mainTarget.name()));
            } else if (averageSetting == EnumUtil.K_AVERAGE_SETTING.THIRTY_MINUTE) {
                holder.tvIntro.setText(String.format(context.getString(R.string.average_line_30_minute),
                        mainTarget == EnumUtil.K_MAIN_TARGET.MA ? getString(R.string.stock_junxian) : mainTarget.name()));
            } else if (averageSetting == EnumUtil.K_AVERAGE_SETTING.SIXTY_MINUTE) {
                holder.tvIntro.setText(String.format(context.getString(R.string.average_line_60_minute),
                        mainTarget == EnumUtil.K_MAIN_TARGET.MA ? getString(R.string.stock_junxian) : mainTarget.name()));
            }
        }

        /**
         * On focus gain the current text is saved for Cancel, the edit buttons replace the content
         * area, and the delete button stays visible only for MA because of the final check. On
         * focus loss the buttons are hidden and the content is shown again. In both cases this
         * row's views are recorded as the last ones.
         */
        public void onEditFocusChanged(KSettingViewHolder holder, boolean hasFocus) {
            holder.editNum.setCursorVisible(true);
            if (hasFocus) {
                lastEditText = holder.editNum.getText().toString();
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnCancel.setVisibility(View.VISIBLE);
                holder.btnConfirm.setVisibility(View.VISIBLE);
                holder.relativeContent.setVisibility(View.GONE);
                if (lastDeleteView != null) {
                    if (holder.btnDelete.getId() != lastDeleteView.getId()) {
                        lastDeleteView.setVisibility(View.GONE);
                    }
                }
                if (lastContentLayout != null) {
                    if (holder.relativeContent.getId() != lastContentLayout.getId()) {
                        lastContentLayout.setVisibility(View.VISIBLE);
                    }
                }
                lastDeleteView = holder.btnDelete;
                lastContentLayout = holder.relativeContent;
                if (SettingKActivity.this.mainTarget == K_MAIN_TARGET.MA) {
                    holder.btnDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.btnDelete.setVisibility(View.GONE);
                }
            } else {
                if (lastDeleteView != null) {
                    if (holder.btnDelete.getId() != lastDeleteView.getId()) {
                        lastDeleteView.setVisibility(View.GONE);
                    }
                }
                if (lastContentLayout != null) {
                    if (holder.relativeContent.getId() != lastContentLayout.getId()) {
                        lastContentLayout.setVisibility(View.VISIBLE);
                    }
                }
                holder.btnDelete.setVisibility(View.GONE);
                holder.btnCancel.setVisibility(View.GONE);
                holder.btnConfirm.setVisibility(View.GONE);
                holder.relativeContent.setVisibility(View.VISIBLE);
                lastDeleteView = holder.btnDelete;
                lastContentLayout = holder.relativeContent;
            }
        }

        /**
         * Leaves edit mode: hides the buttons, hides the cursor and closes the soft keyboard using
         * the decor view's token; any failure while hiding the keyboard is ignored.
         */
        public void resetEditState(KSettingViewHolder holder) {
            holder.btnDelete.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnConfirm.setVisibility(View.GONE);
            holder.relativeContent.setVisibility(View.VISIBLE);
            holder.editNum.setCursorVisible(false);
            try {
                InputMethodManager imm = (InputMethodManager) SettingKActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(SettingKActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            } catch (Exception e) {

            }
        }

        /**
         * Caches the row's views; Cancel is looked up under the id btnCancle.
         */
        class KSettingViewHolder extends RecyclerView.ViewHolder {
            private SeekBar seekBar;
            private EditText editNum;
            private TextView tvImage;
            private TextView tv_1, tv250, tvIntro;
            private RelativeLayout relativeContent;
            private TextView btnDelete, btnCancel, btnConfirm;

            public KSettingViewHolder(@NonNull View itemView) {
                super(itemView);
                seekBar = itemView.findViewById(R.id.seekBar);
                editNum = itemView.findViewById(R.id.editNum);
                tvImage = itemView.findViewById(R.id.tvImage);
                tv_1 = itemView.findViewById(R.id.tv_1);
                tv250 = itemView.findViewById(R.id.tv_250);
                tvIntro = itemView.findViewById(R.id.tvIntro);
                relativeContent = itemView.findViewById(R.id.relative_content);
                btnDelete = itemView.findViewById(R.id.btnDelete);
                btnCancel = itemView.findViewById(R.id.btnCancle);
                btnConfirm = itemView.findViewById(R.id.btnConfirm);
            }
        }

        /**
         * Holds the add row's clickable layout, whose click calls addSetting.
         */
        class AddViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout relativeAdd;

            public AddViewHolder(@NonNull View itemView) {
                super(itemView);
                relativeAdd = itemView.findViewById(R.id.relative_add);

            }
        }
    }

    /**
     * Null check, because the adapter does not exist until selectMainTarget first runs.
     */
    private void setAddItemVisible(boolean visible) {
        if (adapter != null) {
            adapter.setShowAddItem(visible);
        }
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Highlights the chosen target's segment, persists the target, loads its list for the current
     * period and replaces the adapter, so any edits in the old adapter that were not saved are
     * lost; callers that keep edits save first. BBI, ENE and EXPMA never show the add row.
     */
    private void selectMainTarget(EnumUtil.K_MAIN_TARGET mainTarget) {
        this.mainTarget = mainTarget;
        if (TextUtils.equals(mainTarget.name(), K_MAIN_TARGET.BBI.name())) {
            ResourceUtil.setBackground(this, binding.tvBbi, R.drawable.shape_issue_red_board_left_sel);
            ResourceUtil.clearBackground(binding.tvEne);
            ResourceUtil.clearBackground(binding.tvExpma);
            ResourceUtil.clearBackground(binding.tvAverage);
            binding.tvBbi.setTextColor(TextPaintUtil.getColor(this, R.color.k_line_white));
            binding.tvEne.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.tvExpma.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.tvAverage.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            AppPrefs.saveMainTarget(EnumUtil.K_MAIN_TARGET.BBI);
            List<KSetting> list = ChartLocationHelper.loadKSettings(this, averageSetting, EnumUtil.K_MAIN_TARGET.BBI);
            adapter = new KSettingAdapter(this, list, K_MAIN_TARGET.BBI);
            setAddItemVisible(false);
            binding.recyclerK.setAdapter(adapter);
        } else if (TextUtils.equals(mainTarget.name(), K_MAIN_TARGET.ENE.name())) {
            ResourceUtil.setBackground(this, binding.tvEne, R.drawable.shape_issue_red_board_middle_sel);
            ResourceUtil.clearBackground(binding.tvBbi);
            ResourceUtil.clearBackground(binding.tvExpma);
            ResourceUtil.clearBackground(binding.tvAverage);
            binding.tvEne.setTextColor(TextPaintUtil.getColor(this, R.color.k_line_white));
            binding.tvBbi.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.tvExpma.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.tvAverage.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            AppPrefs.saveMainTarget(EnumUtil.K_MAIN_TARGET.ENE);
            List<KSetting> list = ChartLocationHelper.loadKSettings(this, averageSetting, EnumUtil.K_MAIN_TARGET.ENE);
            adapter = new KSettingAdapter(this, list, K_MAIN_TARGET.ENE);
            setAddItemVisible(false);
            binding.recyclerK.setAdapter(adapter);
        } else if (TextUtils.equals(mainTarget.name(), K_MAIN_TARGET.EXPMA.name())) {
            ResourceUtil.setBackground(this, binding.tvExpma, R.drawable.shape_issue_red_board_middle_sel);
            ResourceUtil.clearBackground(binding.tvBbi);
            ResourceUtil.clearBackground(binding.tvEne);
            ResourceUtil.clearBackground(binding.tvAverage);
            binding.tvBbi.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.tvEne.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.tvExpma.setTextColor(TextPaintUtil.getColor(this, R.color.k_line_white));
            binding.tvAverage.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            AppPrefs.saveMainTarget(EnumUtil.K_MAIN_TARGET.EXPMA);
            List<KSetting> list = ChartLocationHelper.loadKSettings(this, averageSetting, EnumUtil.K_MAIN_TARGET.EXPMA);
            adapter = new KSettingAdapter(this, list, K_MAIN_TARGET.EXPMA);
            setAddItemVisible(false);
            binding.recyclerK.setAdapter(adapter);
        } else if (TextUtils.equals(mainTarget.name(), K_MAIN_TARGET.MA.name())) {
            ResourceUtil.setBackground(this, binding.tvAverage, R.drawable.shape_issue_red_board_right_sel);
            ResourceUtil.clearBackground(binding.tvBbi);
            ResourceUtil.clearBackground(binding.tvEne);
            ResourceUtil.clearBackground(binding.tvExpma);
            binding.tvEne.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.tvBbi.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.tvExpma.setTextColor(TextPaintUtil.getColor(this, R.color.red));
            binding.tvAverage.setTextColor(TextPaintUtil.getColor(this, R.color.k_line_white));
            AppPrefs.saveMainTarget(EnumUtil.K_MAIN_TARGET.MA);
            List<KSetting> list = ChartLocationHelper.loadKSettings(this, averageSetting, EnumUtil.K_MAIN_TARGET.MA);
            adapter = new KSettingAdapter(this, list, K_MAIN_TARGET.MA);
            binding.recyclerK.setAdapter(adapter);
            // Nine rows is the maximum, as in addSetting, so the add row is offered only below
            // nine.
            if (list.size() < 9) {
                setAddItemVisible(true);
            } else {
                setAddItemVisible(false);
            }
        }
    }

    /**
     * Returns the adapter's live list, not a copy; it needs adapter to be non-null.
     */
    public List<KSetting> getSettingList() {
        return adapter.getSettingList();
    }

    /**
     * Maps colour index 0 to 8 to a swatch background, some through theme attributes; any other
     * index leaves the background unchanged.
     */
    private static void setColorBackground(Context context, View tv, int position) {
        if (position == 0) {
            ResourceUtil.setBackground(context, tv, ThemeUtil.getAttrResId(context, R.attr.image_white_black));
        } else if (position == 1) {
            ResourceUtil.setBackground(context, tv, R.drawable.shape_k_average_1);
        } else if (position == 2) {
            ResourceUtil.setBackground(context, tv, ThemeUtil.getAttrResId(context, R.attr.rect_blue_style));
        } else if (position == 3) {
            ResourceUtil.setBackground(context, tv, R.drawable.shape_k_average_3);
        } else if (position == 4) {
            ResourceUtil.setBackground(context, tv, R.drawable.shape_k_average_4);
        } else if (position == 5) {
            ResourceUtil.setBackground(context, tv, R.drawable.shape_k_average_5);
        } else if (position == 6) {
            ResourceUtil.setBackground(context, tv, R.drawable.shape_k_average_6);
        } else if (position == 7) {
            ResourceUtil.setBackground(context, tv, ThemeUtil.getAttrResId(context, R.attr.shape_k_average_7));
        } else if (position == 8) {
            ResourceUtil.setBackground(context, tv, ThemeUtil.getAttrResId(context, R.attr.shape_k_average_8));
        }
    }

    /**
     * Maps indices 0 to 6 to seek bar drawables and returns null for any other value.
     */
    private static Drawable getSeekbarDrawable(Context context, int num) {
        if (num == 0) {
            return ResourceUtil.getDrawable(context, R.drawable.seekbar_k_0);
        } else if (num == 1) {
            return ResourceUtil.getDrawable(context, R.drawable.seekbar_k_1);
        } else if (num == 2) {
            return ResourceUtil.getDrawable(context, R.drawable.seekbar_k_2);
        } else if (num == 3) {
            return ResourceUtil.getDrawable(context, R.drawable.seekbar_k_3);
        } else if (num == 4) {
            return ResourceUtil.getDrawable(context, R.drawable.seekbar_k_4);
        } else if (num == 5) {
            return ResourceUtil.getDrawable(context, R.drawable.seekbar_k_5);
        } else if (num == 6) {
            return ResourceUtil.getDrawable(context, R.drawable.seekbar_k_6);
        }
        return null;
    }
}
