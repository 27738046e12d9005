/*
 * Edits the intraday chart's line settings as a fixed list of rows. Each row is inflated into a
 * linear layout, and its holder is stored as the view's tag. Tapping a row's swatch opens
 * TimeLineDialog with the current settings and that row's position. The dialog's listener rebuilds
 * all rows from the list it returns. Going back reads the settings out of the row tags in screen
 * order and saves them. Restore writes four defaults and saves them at once.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.TimeLineSettingBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.model.TimeLineSetting;
import com.telberix.stock.widget.dialog.TimeLineDialog;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时设置
 */
public class TimeLineSettingActivity extends BaseActivity {
	TimeLineSettingBinding binding;
	/**
	 * Rebuilt by populateItems and kept in the same order as the settings; onBackPressed and the
	 * swatch tap handler read the settings back from it.
	 */
	View[] itemViews;
	TimeLineDialog timeLineDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_time_line_setting);
		List<TimeLineSetting> timeLineSettings = AppPrefs.getTimeLineSettings();
		populateItems(timeLineSettings);
		binding.imageBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TimeLineSettingActivity.this.onBackPressed();
			}
		});

		binding.tvRestore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				restore();
			}
		});

		timeLineDialog = new TimeLineDialog(this);
		timeLineDialog.setNotifyListner(new TimeLineDialog.NotifyListner() {
			@Override
			public void notify(List<TimeLineSetting> list) {
				populateItems(list);
			}
		});
	}

	/**
	 * Edits are only saved here, in the order held by itemViews.
	 */
	@Override
	public void onBackPressed() {
		List<TimeLineSetting> list = new ArrayList<>();
		View[] views = itemViews;
		for (View view : views) {
			TimeLineItemHolder holder = (TimeLineItemHolder) view.getTag();
			list.add(holder.getSetting());
		}
		AppPrefs.saveTimeLineSettings(list);
		super.onBackPressed();
	}

	/**
	 * Removing the old rows first makes each call replace the list rather than append to it. Each
	 * row is the full width and 47dp high.
	 */
	private void populateItems(List<TimeLineSetting> timeLineSettings) {
		LayoutInflater inflater = LayoutInflater.from(this);
		binding.linearK.removeAllViews();
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxInt(this, 47.0F));
		itemViews = new View[timeLineSettings.size()];
		for (int i = 0; i < timeLineSettings.size(); i++) {
			View view = inflater.inflate(R.layout.item_time_line_setting, null);
			itemViews[i] = view;
			TimeLineItemHolder holder = new TimeLineItemHolder(view);
			holder.bind(timeLineSettings.get(i), i);
			view.setTag(holder);
			binding.linearK.addView(view, ll);
		}
	}

	/**
	 * Builds four defaults with color numbers 5, 3, 1 and 2 for rows 0 to 3, and intros taken from
	 * entries 0 to 3 of R.array.intro, so that array needs at least four entries.
	 */
	private void restore() {
		List<String> arrayList = new ArrayList<>(0);
		String[] introduce = getResources().getStringArray(R.array.intro);
		List<TimeLineSetting> list = new ArrayList<>(0);
		for (int i = 0; i < 4; i++) {
			TimeLineSetting setting = new TimeLineSetting();
			int colorNum = 0;
			if (i == 0) {
				colorNum = 5;
			} else if (i == 1) {
				colorNum = 3;
			} else if (i == 2) {
				colorNum = 1;
			} else if (i == 3) {
				colorNum = 2;
			}
			setting.setColorNum(colorNum);
			setting.setIntroduce(introduce[i]);
			list.add(setting);
		}
		AppPrefs.saveTimeLineSettings(list);
		populateItems(list);
	}

	/**
	 * Keeps a row's setting and views; the setting is what onBackPressed and the tap handler
	 * collect.
	 */
	public class TimeLineItemHolder {
		private TimeLineSetting setting;
		private TextView tvImage;
		private TextView tvIntro;
		private View viewLine;

		public TimeLineSetting getSetting() {
			return setting;
		}

		public TimeLineItemHolder(View view) {
			tvImage = view.findViewById(R.id.tvImage);
			tvIntro = view.findViewById(R.id.tvIntro);
			viewLine = view.findViewById(R.id.viewLine);
		}

		public void bind(final TimeLineSetting setting, final int position) {
			this.setting = setting;
			tvIntro.setText(setting.getIntroduce());
			applyColorBackground(tvImage.getContext(), tvImage, setting.getColorNum());
			applyColorBackground(viewLine.getContext(), viewLine, setting.getColorNum());
			// Collects every row's current setting at tap time, so the dialog sees all edits, not
			// the list the row was built from.
			tvImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					List<TimeLineSetting> list = new ArrayList<>();
					View[] views = itemViews;
					for (View view : views) {
						TimeLineItemHolder holder = (TimeLineItemHolder) view.getTag();
						list.add(holder.getSetting());
					}
					timeLineDialog.setList(list);
					timeLineDialog.setmPosition(position);
					timeLineDialog.showDialog();
				}
			});
		}
	}

	/**
	 * Maps a color number to a background: 0 and 2 use theme attributes, 1 and 3 to 6 use fixed
	 * drawables, and any other value leaves the background as it is.
	 */
	private static void applyColorBackground(Context context, View view, int colorNum) {
		if (colorNum == 0) {
			ResourceUtil.setBackground(context, view, ThemeUtil.getAttrResId(context, R.attr.image_white_black));
		} else if (colorNum == 1) {
			ResourceUtil.setBackground(context, view, R.drawable.shape_k_average_1);
		} else if (colorNum == 2) {
			ResourceUtil.setBackground(context, view, ThemeUtil.getAttrResId(context, R.attr.rect_blue_style));
		} else if (colorNum == 3) {
			ResourceUtil.setBackground(context, view, R.drawable.shape_k_average_3);
		} else if (colorNum == 4) {
			ResourceUtil.setBackground(context, view, R.drawable.shape_k_average_4);
		} else if (colorNum == 5) {
			ResourceUtil.setBackground(context, view, R.drawable.shape_k_average_5);
		} else if (colorNum == 6) {
			ResourceUtil.setBackground(context, view, R.drawable.shape_k_average_6);
		}
	}
}
