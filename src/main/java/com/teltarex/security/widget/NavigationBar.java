/*
 * Builds a 45dp top bar by inflating lm_navigation into this RelativeLayout, then offers setters
 * that show, hide, relabel or restyle the inflated children. Clicks on back, search, hangQing,
 * refresh and the left and right texts each go to their own single-method listener field, and a
 * click on the inflated root goes to the navigation bar listener. A clock driven by timeHandler
 * posts itself again every 10 ms while it runs. Tapping the clock stops it and shows the
 * refresh-time icon, tapping the icon starts it again only during continuous trading, and
 * detaching from the window stops it. Colors and icons are read from theme attributes.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.DateUtils;
import com.telberix.table.LableUtil;
import com.telberix.table.TableBridge;
import com.teltarex.security.R;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.receiver.TimeReceiver;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 头部导航栏控件
 */
public class NavigationBar extends RelativeLayout {
  /**
   * Kept from construction and used later to resolve string resources and the refresh-time icon
   * attribute.
   */
  Context context;
  RelativeLayout relative;
  ImageView ivBack;
  TextView calendarText;
  TextView settingText;
  FontTextView titleText;
  FontTextView labelText;
  ImageView shareImage;
  ImageView searchImage;
  ImageView hangQingImage;
  ImageView refreshImage;
  ImageView marginAccountImage;
  FontTextView rightText;
  FontTextView leftText;
  LinearLayout leftContainer;
  TextView codeText;
  TextView hkTagText;
  TextView quoteTag1Text;
  TextView quoteTag2Text;
  FontTextView timeText;
  LinearLayout tagLayout;
  ImageView refreshTimeImage;
  LinearLayout shareLayout;
  TextView apiText;

  OnBackListener backListener;
  OnSearchListener searchListener;
  OnHangQingListener hangQingListener;
  OnRightTextClickListener rightTextListener;
  OnLeftTextClickListener leftTextListener;
  OnRefreshListener refreshListener;
  OnExtraClickListener extraClickListener;
  OnNavigationBarClickListener navigationBarListener;
  /**
   * Each message redraws the clock and schedules the next one, so once started the loop runs until
   * removeCallbacksAndMessages clears it. The no-looper Handler constructor binds it to the thread
   * that builds the view.
   */
  Handler timeHandler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      String currentTime =
          DateUtils.formatMillis(DateUtils.FORMAT_HH_MM_SS_SS, System.currentTimeMillis());
      SpannableStringBuilder spanText = SpannableStringBuilder.valueOf(currentTime);
      // The text must contain a '.' at index 2 or later, or setSpan gets a negative start and
      // throws. For a text ending in 56.78, the 12dp size covers "56".
      spanText.setSpan(new AbsoluteSizeSpan(12, true),
          currentTime.lastIndexOf(".") - 2, currentTime.lastIndexOf("."),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      timeText.setText(spanText);
      scheduleTimeUpdate();
      // Returning false lets the Handler's own handleMessage run as well.
      return false;
    }
  });

  public NavigationBar(Context context) {
    this(context, null);
  }

  public NavigationBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors chain here, so initView runs exactly once per instance.
   */
  public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs) {
    this.context = context;
    // Inflating with a null parent drops the layout's root params, so the params below set full
    // width and a fixed 45dp height.
    View view = LayoutInflater.from(context).inflate(R.layout.lm_navigation, null);
    LayoutParams params =
        new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxIntNoContext(45.0F));
    ivBack = view.findViewById(R.id.imageBack);
    calendarText = view.findViewById(R.id.imageCalendar);
    titleText = view.findViewById(R.id.tvTitle);
    labelText = view.findViewById(R.id.tvLable);
    searchImage = view.findViewById(R.id.btn_search);
    hangQingImage = view.findViewById(R.id.btn_hangqing);
    refreshImage = view.findViewById(R.id.btn_refesh);
    relative = view.findViewById(R.id.relative);
    rightText = view.findViewById(R.id.tvRight);
    leftText = view.findViewById(R.id.txtLeft);
    settingText = view.findViewById(R.id.tv_setting);
    shareImage = view.findViewById(R.id.img_share);
    shareLayout = view.findViewById(R.id.layout_share);
    marginAccountImage = view.findViewById(R.id.btn_margin_account);
    timeText = view.findViewById(R.id.txtTime);
    refreshTimeImage = view.findViewById(R.id.img_refresh_time);
    apiText = view.findViewById(R.id.tv_api);
    codeText = view.findViewById(R.id.tv_code);
    hkTagText = view.findViewById(R.id.txt_hk_tag);
    quoteTag1Text = view.findViewById(R.id.img_quote_tag1);
    quoteTag2Text = view.findViewById(R.id.img_quote_tag2);
    leftContainer = view.findViewById(R.id.linearLeftContainer);
    tagLayout = view.findViewById(R.id.ll_tag);
    // Fires only for taps that no child with its own click listener takes.
    view.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (navigationBarListener != null) {
          navigationBarListener.onClick();
        }
      }
    });
    // lm_supportTheme defaults to false, which selects the app theme in setSupportTheme.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lm_navigation);
    boolean isSupportTheme =
        typedArray.getBoolean(R.styleable.lm_navigation_lm_supportTheme, false);
    // Must come after the findViewById calls, because setSupportTheme writes to relative, ivBack
    // and the other child views.
    setSupportTheme(isSupportTheme);
    typedArray.recycle();
    ivBack.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    refreshTimeImage.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        // Outside continuous trading the tap does nothing. Inside it, the tap turns on auto
        // refresh, swaps the icon for the clock and starts the tick loop.
        if (!TimeReceiver.isWithinContinuousTrading()) {
          return;
        }
        StockCommonData.Companion.setAutoRefreshTime(true);
        refreshTimeImage.setVisibility(GONE);
        timeText.setVisibility(VISIBLE);
        scheduleTimeUpdate();
      }
    });
    timeText.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // This reverses the icon tap: it clears the auto-refresh flag and drops any pending tick,
        // which ends the loop.
        refreshTimeImage.setVisibility(VISIBLE);
        timeText.setVisibility(GONE);
        StockCommonData.Companion.setAutoRefreshTime(false);
        // The handler is null after the view is detached, and then there is nothing to cancel.
        if (timeHandler != null) {
          timeHandler.removeCallbacksAndMessages(null);
        }
      }
    });
    searchImage.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (searchListener != null) {
          searchListener.onSearchClick();
        }
      }
    });
    hangQingImage.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (hangQingListener != null) {
          hangQingListener.onHangQingClick();
        }
      }
    });
    refreshImage.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (refreshListener != null) {
          refreshListener.onRefresh();
        }
      }
    });
    rightText.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (rightTextListener != null) {
          rightTextListener.onRightTextClick();
        }
      }
    });
    leftText.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (leftTextListener != null) {
          leftTextListener.onLeftTextClick();
        }
      }
    });
    // The inflated tree is added only after all of its listeners and theme colors are set.
    addView(view, params);
  }

  /**
   * If true, the view's own context must be a ContextThemeWrapper, such as an Activity, or the
   * cast throws. If false, the colors come from the app theme id from AppBridge, whatever the host
   * theme is. The bar background, the back, search and refresh icons, and the text color of the
   * left, setting and right texts all change.
   */
  public void setSupportTheme(boolean isSupportTheme) {
    ContextThemeWrapper contextThemeWrapper;
    if (isSupportTheme) {
      contextThemeWrapper = (ContextThemeWrapper) getContext();
    } else {
      contextThemeWrapper = new ContextThemeWrapper(getContext(), AppBridge.Companion.getThemeResId());
    }

    relative.setBackgroundColor(
        ThemeUtil.getAttrColor(contextThemeWrapper, R.attr.lm_toolbar_color));
    ivBack.setImageDrawable(
        ThemeUtil.getAttrDrawable(contextThemeWrapper, R.attr.lm_img_back));
    searchImage.setImageDrawable(
        ThemeUtil.getAttrDrawable(contextThemeWrapper, R.attr.lm_img_search));
    refreshImage.setImageDrawable(
        ThemeUtil.getAttrDrawable(contextThemeWrapper, R.attr.lm_img_refresh));
    leftText.setTextColor(ThemeUtil.getAttrColor(contextThemeWrapper, R.attr.lm_toolbar_text));
    settingText.setTextColor(ThemeUtil.getAttrColor(contextThemeWrapper, R.attr.lm_toolbar_text));
    rightText.setTextColor(ThemeUtil.getAttrColor(contextThemeWrapper, R.attr.lm_toolbar_text));
  }

  /**
   * 设置搜索按钮
   */
  public void setSearchBtn(int resId) {
    // Like most setters here, this does nothing if the inflated layout lacks this view.
    if (searchImage != null) {
      searchImage.setImageResource(resId);
    }
  }

  /**
   * Starts the clock the same way as an icon tap during continuous trading, but leaves the
   * auto-refresh flag unchanged.
   */
  public void showTimeIfEnabled() {
    if (TimeReceiver.isWithinContinuousTrading()) {
      refreshTimeImage.setVisibility(GONE);
      timeText.setVisibility(VISIBLE);
      scheduleTimeUpdate();
    }
  }

  /**
   * Protected, so a subclass that overrides it replaces what a back tap does.
   */
  protected void onBackPressed() {
    if (backListener != null)
      backListener.onBack();
  }

  /**
   * 设置标题
   */
  public void setTitle(String titleStr) {
    if (titleText != null) {
      titleText.setText(titleStr);
    }
  }

  /** The title shown; with setTitle(String) it is Kotlin's {@code title} property. */
  public String getTitle() {
    // Returns null only when the title view is missing. Otherwise it returns the displayed text as
    // a String.
    return titleText == null ? null : titleText.getText().toString();
  }

  public void setTitle(int res) {
    if (titleText != null) {
      titleText.setText(context.getString(res));
    }
  }

  /**
   * 设置左侧按钮显示
   */
  public void setIvBackVisibility(int visible) {
    if (ivBack != null) {
      ivBack.setVisibility(visible);
    }
  }

  /**
   * The calendar view stays hidden until a listener is set here, and it becomes visible even if
   * that listener is null.
   */
  public void setCalendarClick(OnClickListener l) {
    if (calendarText != null) {
      calendarText.setVisibility(VISIBLE);
      calendarText.setOnClickListener(l);
    }
  }

  public void setGeniusApiClick(OnClickListener l) {
    if (apiText != null) {
      apiText.setVisibility(VISIBLE);
      apiText.setOnClickListener(l);
    }
  }

  public void setGeniusApiVisibility(int visible) {
    if (apiText != null) {
      apiText.setVisibility(visible);
    }
  }

  /**
   * 设置搜索按钮显示
   */
  public void setSearchVisibility(int visible) {
    if (searchImage != null) {
      searchImage.setVisibility(visible);
    }
  }

  /**
   * 设置行情按钮显示
   */
  public void setHangQingVisibility(int visible) {
    if (hangQingImage != null) {
      hangQingImage.setVisibility(visible);
    }
  }

  /**
   * 设置搜索按钮靠右
   */
  public void setSeachRight() {
    // Changes the existing params in place without requesting a layout, so the change shows on the
    // next layout pass.
    if (searchImage != null) {
      LayoutParams searchParams = (LayoutParams) searchImage.getLayoutParams();
      searchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    }
  }

  /**
   * 设置刷新按钮图片
   */
  public void setRefreshImageResource(int resId) {
    if (refreshImage != null) {
      refreshImage.setImageResource(resId);
    }
  }

  /**
   * 设置刷新按钮布局参数
   */
  public void setRefreshParams(LayoutParams params) {
    if (refreshImage != null) {
      refreshImage.setLayoutParams(params);
    }
  }

  /**
   * 获取刷新布局参数
   */
  public LayoutParams getRefreshParams() {
    // Returns null when the refresh view is missing. The cast assumes the view sits directly in a
    // RelativeLayout.
    return refreshImage != null ? (LayoutParams) refreshImage.getLayoutParams() : null;
  }

  /**
   * 设置刷新按钮visibility
   */
  public void setRefreshVisibility(int visible) {
    if (refreshImage != null) {
      refreshImage.setVisibility(visible);
    }
    if (searchImage != null) {
      // When refresh is visible, search sits to its left. Otherwise search gets a 10dp right
      // margin and aligns to the parent's right edge.
      if (visible == View.VISIBLE) {
        LayoutParams searchParams = (LayoutParams) searchImage.getLayoutParams();
        searchParams.addRule(RelativeLayout.LEFT_OF, R.id.btn_refesh);
      } else {
        LayoutParams searchParams = (LayoutParams) searchImage.getLayoutParams();
        searchParams.setMargins(0, 0,  DisplayUtils.dipToPxIntNoContext(10.0F), 0);
        searchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      }
    }
  }

  public void setOnSettingClick(OnClickListener l) {
    if (settingText != null) {
      settingText.setVisibility(VISIBLE);
      settingText.setOnClickListener(l);
    }
  }

  public void setShareClick(OnClickListener l) {
    if (shareImage != null) {
      shareImage.setVisibility(VISIBLE);
      shareImage.setOnClickListener(l);
    }
  }

  public void setOnShareClickImgClickListener(OnClickListener l) {
    if (shareLayout != null) {
      shareLayout.setVisibility(VISIBLE);
      shareLayout.setOnClickListener(l);
    }
  }

  /**
   * Only hides the view. Passing false leaves it as it is and does not show it again.
   */
  public void setOnMarginAccountGone(boolean isGone) {
    if (marginAccountImage != null && isGone) {
      marginAccountImage.setVisibility(GONE);
    }
  }

  public void setOnMarginAccountClickListener(OnClickListener l) {
    if (marginAccountImage != null) {
      marginAccountImage.setVisibility(VISIBLE);
      marginAccountImage.setOnClickListener(l);
    }
  }

  /**
   * Only labelText is null-checked, but titleText is used too. An empty or null label gives a
   * regular title with no label, and any other label gives a bold title next to the label.
   */
  public void setLable(String text) {
    if (labelText != null) {
      if(TextUtils.isEmpty(text)){
        labelText.setVisibility(View.GONE);
        titleText.setTypeface(Typeface.DEFAULT);
      }else{
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        labelText.setText(text);
        labelText.setVisibility(View.VISIBLE);
      }
    }
  }

  public void setHkTag(String code, Long type) {
    // Works only if all five tag views exist. LableUtil fills the HK mark and both quote tags from
    // code and type.
    if (codeText != null && hkTagText != null
        && quoteTag1Text != null && quoteTag2Text != null
        && tagLayout != null) {
      tagLayout.setVisibility(View.VISIBLE);
      codeText.setText(code);

      LableUtil.Companion.setListMark(hkTagText, quoteTag1Text, quoteTag2Text, code, "HK", type,true, true);
    }
  }

  /**
   * Here LableUtil fills only the HK mark. The first quote tag becomes a fixed 20dp tag with its
   * own background and text, and the second is hidden.
   */
  public void setPreHotHkTag(String code, Long type) {
    if (codeText != null && hkTagText != null
        && quoteTag1Text != null && quoteTag2Text != null
        && tagLayout != null) {
      tagLayout.setVisibility(View.VISIBLE);
      codeText.setText(code);
      LableUtil.Companion.setListMark(hkTagText, null, null, code, "HK", type,null, true, false, false);
      quoteTag1Text.setVisibility(View.VISIBLE);
      quoteTag1Text.setMinWidth( DisplayUtils.dipToPxIntNoContext( 18.0F));
      ViewGroup.LayoutParams lp = quoteTag1Text.getLayoutParams();
      lp.width =  DisplayUtils.dipToPxIntNoContext( 20.0F);
      quoteTag1Text.setLayoutParams(lp);
      quoteTag1Text.setBackgroundResource(TableBridge.Companion.getPreHotTagBackground());
      quoteTag1Text.setText("暗盘");
      quoteTag2Text.setVisibility(View.GONE);
    }
  }

  public void setTvRightText(String str) {
    if (rightText != null) {
      rightText.setText(str);
    }
  }

  /**
   * Both setLeftTxt overloads also make the left text visible, which setTvRightText(String) does
   * not do for the right text.
   */
  public void setLeftTxt(String str) {
    if (leftText != null) {
      leftText.setText(str);
      leftText.setVisibility(View.VISIBLE);
    }
  }

  /** The left text shown; with setLeftTxt(String) it is Kotlin's {@code leftTxt} property. */
  public String getLeftTxt() {
    return leftText == null ? null : leftText.getText().toString();
  }

  public void setLeftTxt(SpannableStringBuilder spanText) {
    if (leftText != null) {
      leftText.setText(spanText);
      leftText.setVisibility(View.VISIBLE);
    }
  }

  public void setLeftTxtVisibility(int visibility) {
    if (leftText != null) {
      leftText.setVisibility(visibility);
    }
  }

  public void setLeftTxtSize(int size) {
    if (leftText != null) {
      leftText.setTextSize(size);
    }
  }

  public void setTvRightText(int res) {
    if (rightText != null) {
      rightText.setText(context.getString(res));
      rightText.setVisibility(VISIBLE);
    }
  }

  public void setTvRightVisibility(int visible) {
    if (rightText != null) {
      rightText.setVisibility(visible);
    }
  }

  /**
   * Has no null check, so the layout must contain linearLeftContainer. Views are appended after
   * any added earlier.
   */
  public void addLeftView(View leftView) {
    leftContainer.addView(leftView);
    leftContainer.setVisibility(View.VISIBLE);
  }

  public void setRefreshTimeIcon(int res) {
    // Works only when AppBridge allows the refresh time. res is a theme attribute, and the icon is
    // sized to 62x22dp with the clock hidden. It does not cancel a clock loop that is already
    // running.
    if (refreshTimeImage != null && timeText != null && AppBridge.Companion.isShowRefreshTime()) {
      refreshTimeImage.setImageDrawable(ThemeUtil.getAttrDrawable(context, res));
      refreshTimeImage.setVisibility(View.VISIBLE);
      refreshTimeImage.getLayoutParams().width = DisplayUtils.dipToPxIntNoContext(62.0F);
      refreshTimeImage.getLayoutParams().height = DisplayUtils.dipToPxIntNoContext(22.0F);
      timeText.setVisibility(View.GONE);
    }
  }

  /**
   * 设置右侧tv图片
   */
  public void setTvRightCompoundDrawablesWithIntrinsicBounds(int left, int top, int right,
      int bottom) {
    if (rightText != null) {
      rightText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
  }

  public void setTvRightMarginRight(int margin) {
    if (rightText != null) {
      ((LayoutParams) rightText.getLayoutParams()).rightMargin = margin;
    }
  }

  /**
   * 设置返回的时候监听事件
   *
   * @param listener listener
   */
  public void setOnBackPressedListener(OnBackListener listener) {
    backListener = listener;
  }

  public void setOnSearchListener(OnSearchListener listener) {
    this.searchListener = listener;
  }

  public void setOnHangQingListener(OnHangQingListener listener) {
    this.hangQingListener = listener;
  }

  public void setOnRefreshListener(OnRefreshListener listener) {
    this.refreshListener = listener;
  }

  public void setOnRightTextClickListener(OnRightTextClickListener listener) {
    this.rightTextListener = listener;
  }

  public void setOnLeftTextClickListener(OnLeftTextClickListener listener) {
    this.leftTextListener = listener;
  }

  /**
   * 显示主题色
   */

  public void setTheme() {
    ivBack.setImageResource(ThemeUtil.getAttrResourceId(getContext(), R.attr.lm_img_back));
    refreshImage.setImageResource(ThemeUtil.getAttrResourceId(getContext(), R.attr.lm_img_refresh));
    searchImage.setImageResource(ThemeUtil.getAttrResourceId(getContext(), R.attr.lm_img_search));
    relative.setBackgroundColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_toolbar_color));
  }

  public FontTextView getTvTitle() {
    return titleText;
  }

  @Override
  public void setBackgroundColor(int color) {
    // Colors the inner relative layout instead of this view's own background. The null check
    // covers calls made before initView has run.
    if (relative != null) {
      relative.setBackgroundColor(color);
    }
  }

  public void setOnNavigationBarClickListener(OnNavigationBarClickListener listener) {
    navigationBarListener = listener;
  }

  /**
   * 刷新时间
   */
  private void scheduleTimeUpdate() {
    // Uses message what 0. Each tick asks for the next one 10 ms later, so the clock refreshes
    // many times a second.
    timeHandler.sendEmptyMessageDelayed(0, 10);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Nulling the handler makes the later null checks skip it after the view has been detached.
    if (timeHandler != null) {
      timeHandler.removeCallbacksAndMessages(null);
      timeHandler = null;
    }
  }

  public interface OnBackListener {
    void onBack();
  }

  public interface OnSearchListener {
    void onSearchClick();
  }

  public interface OnHangQingListener {
    void onHangQingClick();
  }

  public interface OnRefreshListener {
    void onRefresh();
  }

  public interface OnRightTextClickListener {
    void onRightTextClick();
  }

  public interface OnLeftTextClickListener {
    void onLeftTextClick();
  }

  public interface OnExtraClickListener {
    void onClick();
  }

  public interface OnNavigationBarClickListener {
    void onClick();
  }
}
