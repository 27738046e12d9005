/*
 * Pages HomeTrackOptionalFragment views in a narrowed ViewPager above a TrackDayListV2Fragment,
 * and lets a range seek bar choose the time window for queries. Each TrackMode event fills the
 * pages by position: page 0 gets getTopData, and pages 1 to 6 get the 5, 15, 30 and 60 minute
 * lists and then the 3 and 5 day lists. onResume is then called on each page. Selecting page i
 * selects tab i of the day list. The seek bar logic matches TrackOneFragment: refreshSeekBarRange
 * sets the range from the clock, the listener clamps it to maxIndex, and postQuery stores begin
 * and end and posts a RangeQueryEvent on the EventBus.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.event.RangeQueryEvent;
import com.telberix.stock.module.base.view.adapter.FragmentStateListAdapter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.model.TrackMode;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.track.TrackDayListV2Fragment;
import com.telberix.stock.widget.PagerContainer;
import com.telberix.stock.widget.RangeSeekBar;
import com.teltarex.security.config.AppSettings;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;

import org.reactivestreams.Subscriber;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

public class TrackTwoFragment extends BaseFragment {

    public static TrackTwoFragment newInstance() {
        return new TrackTwoFragment();
    }
    @Override
    public int setContentView() {
        return R.layout.fragment_track_detail;
    }

    ViewPager viewPager;
    PagerContainer pagerContainer;
    List<HomeTrackOptionalFragment> optionalFragments = new ArrayList<>(0);

    @Override
    public void init(View view) {

        pagerContainer = (PagerContainer) view.findViewById(R.id.pager_container);
        // The page count comes from OPTIONAL_TYPES, but each page's type is read from
        // HomeTrackBigFragment.INFLOW_TYPES at the same index, so that array needs at least as
        // many entries.
        int size = HomeTrackOptionalFragment.OPTIONAL_TYPES.length;
        for (int i = 0; i < size; i++) {
            HomeTrackOptionalFragment fragment = new HomeTrackOptionalFragment();
            fragment.setInflowType(HomeTrackBigFragment.INFLOW_TYPES[i]);
            optionalFragments.add(fragment);
        }

        viewPager = pagerContainer.getViewPager();

        FragmentStateListAdapter adapter = new FragmentStateListAdapter(getChildFragmentManager(), optionalFragments);
        viewPager.setAdapter(adapter);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        // Narrowing the pager by 70dp leaves spare width at the side. With setClipChildren(false),
        // adjacent pages are allowed to draw into it.
        layoutParams.width = ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(getActivity(), 70);
        viewPager.setLayoutParams(layoutParams);
        // Setting the limit to the page count keeps every page's view alive while it is off
        // screen.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setPageMargin(0);
        viewPager.setClipChildren(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The check covers calls made before dayListFragment is assigned below. Page i
                // maps directly to day list tab i, so both must keep the same order.
                if (dayListFragment != null) {
                    dayListFragment.selectTab(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // TrackMode events are routed through RxHelper.rxSchedulerHelper, and the Disposable is
        // handed to addSubscribe from BaseFragment. Because onError is empty, an error ends
        // updates without any handling here.
        addSubscribe((Disposable) EventBus.getInstance().toFlowable(TrackMode.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith((Subscriber) new DisposableSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleMode((TrackMode) o);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    /**
                     * 处理消息
                     * @param data
                     */
                    public void handleMode(TrackMode data) {
                        // A null event is skipped. For each page, the type is reset by index
                        // first, then the switch picks the list for that position. An index above
                        // 6 matches no case and keeps its earlier list, but onResume is still
                        // called on it.
                        if (data != null) {
                            for (int i = 0; i < optionalFragments.size(); i++) {
                                HomeTrackOptionalFragment fragment = optionalFragments.get(i);
                                fragment.setInflowType(HomeTrackBigFragment.INFLOW_TYPES[i]);
                                switch (i) {
                                    case 0:
                                        fragment.setStockList(data.getTopData());
                                        break;
                                    case 1:
                                        fragment.setStockList(data.getTop5MinData());
                                        break;
                                    case 2:
                                        fragment.setStockList(data.getTop15MinData());
                                        break;
                                    case 3:
                                        fragment.setStockList(data.getTop30MinData());
                                        break;
                                    case 4:
                                        fragment.setStockList(data.getTop60MinData());
                                        break;
                                    case 5:
                                        fragment.setStockList(data.getTop3DayData());
                                        break;
                                    case 6:
                                        fragment.setStockList(data.getTop5DayData());
                                        break;
                                }
                                fragment.onResume();
                            }
                        }
                    }
                }));


        dayListFragment = new TrackDayListV2Fragment();

        // Unlike commit, commitAllowingStateLoss does not throw when the fragment state has
        // already been saved.
        getChildFragmentManager().beginTransaction().add(R.id.frameLayout_Two, dayListFragment).commitAllowingStateLoss();
        initSeekBar(view);

    }

    TrackDayListV2Fragment dayListFragment;
    private RelativeLayout seekBarContainer;
    String beginTime;
    String endTime;
    /**
     * The bar runs from 0 to MAX. maxIndex caps the right thumb; it starts at MAX and only
     * refreshSeekBarRange's 09:30 to 15:00 branch lowers it to the current minute index.
     */
    private int MAX = 49;
    private int maxIndex = MAX;
    private RangeSeekBar rangeSeekBar;
    private TextView resumeButton;
    /**
     * Increases with every range change and is reset to 1 by the resume button.
     */
    private int changeCount;
    RangeQueryEvent queryEvent;
    private void initSeekBar(View view) {
        seekBarContainer = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        rangeSeekBar = (RangeSeekBar) view.findViewById(R.id.seekBar);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_down);
        resumeButton = (TextView) view.findViewById(R.id.tv_resume);
        TextView whiteLine = (TextView) view.findViewById(R.id.line_white);
        TextView blackLine = (TextView) view.findViewById(R.id.line_black);

        // The flag track_seekbar_isShow, which defaults to true, decides whether the panel starts
        // visible. The arrow drawable is taken from the theme: down for visible, up for hidden.
        if(PublicPreferences.getInstance().getBooleanOrDefault("track_seekbar_isShow",true)){
            seekBarContainer.setVisibility(View.VISIBLE);
            imageView.setImageResource(ThemeUtil.getThemeAttrValue(getActivity(),R.attr.track_jiantou_down));
        }else{
            seekBarContainer.setVisibility(View.GONE);
            imageView.setImageResource(ThemeUtil.getThemeAttrValue(getActivity(),R.attr.track_jiantou_up));
        }

        // Flips the panel's visibility and the arrow, and stores the new state under the key init
        // reads.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(seekBarContainer.getVisibility() == View.VISIBLE){
                    seekBarContainer.setVisibility(View.GONE);
                    imageView.setImageResource(ThemeUtil.getThemeAttrValue(getActivity(),R.attr.track_jiantou_up));
                    AppPrefs.saveBoolean("track_seekbar_isShow",false);
                }else{
                    seekBarContainer.setVisibility(View.VISIBLE);
                    int count =changeCount;

                    imageView.setImageResource(ThemeUtil.getThemeAttrValue(getActivity(),R.attr.track_jiantou_down));
                    AppPrefs.saveBoolean("track_seekbar_isShow",true);
                }
            }
        });

        // Resets the range from the clock, which posts a fresh query, and disables the button
        // until the next user drag.
        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshSeekBarRange();
                resumeButton.setEnabled(false);
                changeCount = 1;
            }
        });

        // Keeps one divider line: under the white skin the black line is hidden, and under any
        // other skin the white line is hidden.
        if(StringUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())){
            blackLine.setVisibility(View.GONE);
        }else{
            whiteLine.setVisibility(View.GONE);
        }

        // The listener goes on before the first refresh so the refresh's changes reach it. The
        // resume button is hidden last and appears only after a user drag.
        rangeSeekBar.setOnRangeChangedListener(rangeChangedListener);
        refreshSeekBarRange();
        resumeButton.setVisibility(View.INVISIBLE);
    }


    private int minIndex;
    /**
     * Example: min 0.2 and max 41.7 round to 0 and 42. With maxIndex at 35, 42 is too high, so the
     * bar is reset to (0, 35) and both labels are rewritten. A programmatic change posts a query
     * built from the labels without colons and stops there. A user change posts nothing here; it
     * makes the resume button enabled and visible.
     */
    RangeSeekBar.OnRangeChangedListener rangeChangedListener = new RangeSeekBar.OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
            Logger.logError("onRangeChanged====min==" + min + "----max==" + max + "----isFromUser==" + isFromUser);
            changeCount++;
            // The rounded left index is kept so that the clamp can put the left thumb back where
            // it was.
            minIndex = Math.round(min);
            String begin = DateUtil.formatTimeIndex(Math.round(min));
            String end = DateUtil.formatTimeIndex(Math.round(max));
            rangeSeekBar.setLeftProgressDescription(begin);
            rangeSeekBar.setRightProgressDescription(end);

            if (Math.round(max) > maxIndex) {
                rangeSeekBar.setValue(minIndex, maxIndex);
                rangeSeekBar.setLeftProgressDescription(DateUtil.formatTimeIndex(minIndex));
                rangeSeekBar.setRightProgressDescription(DateUtil.formatTimeIndex(maxIndex));
            }
            if (!isFromUser) {
                postQuery(begin.replace(":", ""), end.replace(":", ""), 2);
                return;
            }

            resumeButton.setEnabled(true);
            resumeButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };

    /**
     * The clock is compared against the millisecond values from DateUtil.parseHhmm. Outside 09:00
     * to 15:00 the full 0 to MAX range is shown and 0925 to 1500 is queried. Between 09:00 and
     * 09:30 the bar is disabled, set to mode 1 and labelled 09:25, and the same full range is
     * queried. From 09:30 through 15:00, the current minute index becomes both maxIndex and the
     * right end of the bar and of the query.
     */
    private void refreshSeekBarRange() {
        if (System.currentTimeMillis() < DateUtil.parseHhmm("0900")) {
            rangeSeekBar.setValue(0, MAX);
            rangeSeekBar.setRightProgressDescription(DateUtil.formatTimeIndex(MAX));
            postQuery("0925", "1500", 2);
        } else if (System.currentTimeMillis() >= DateUtil.parseHhmm("0900") && System.currentTimeMillis() < DateUtil.parseHhmm("0930")) {
            rangeSeekBar.setEnabled(false);
            rangeSeekBar.setSeekBarMode(1);
            rangeSeekBar.setLeftProgressDescription("09:25");
            postQuery("0925", "1500", 2);
        } else if (System.currentTimeMillis() >= DateUtil.parseHhmm("0930") && System.currentTimeMillis() <= DateUtil.parseHhmm("1500")) {
            int min = DateUtil.getMinuteIndex(System.currentTimeMillis());
            maxIndex = min;
            rangeSeekBar.setValue(0, min);
            rangeSeekBar.setRightProgressDescription(DateUtil.formatTimeIndex(min));
            postQuery("0925", DateUtil.formatTimeIndex(min).replace(":", ""), 2);
        } else if (System.currentTimeMillis() > DateUtil.parseHhmm("1500")) {
            rangeSeekBar.setValue(0, MAX);
            rangeSeekBar.setRightProgressDescription(DateUtil.formatTimeIndex(MAX));
            postQuery("0925", "1500", 2);
        }
    }

    /**
     * Ignores -1, and does nothing before init has assigned viewPager.
     */
    public void setCurrentPage(int page) {
        if (page == -1) {
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(page);
        }
    }
    /**
     * Records the bounds returned by getBeginTime and getEndTime, then posts them. The same
     * RangeQueryEvent object is mutated and posted each time, so an earlier reference shows the
     * newest bounds.
     */
    private void postQuery(String begin, String end, int queryType) {
        beginTime = begin;
        endTime = end;
        if (queryEvent == null) {
            queryEvent = new RangeQueryEvent();
        }
        queryEvent.setBegin(begin);
        queryEvent.setEnd(end);
        queryEvent.setQueryType(queryType);
        EventBus.getInstance().post(queryEvent);
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the listener that onPause cleared.
        rangeSeekBar.setOnRangeChangedListener(rangeChangedListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Range changes made while paused are not handled, so no query is posted and the resume
        // button is untouched.
        rangeSeekBar.setOnRangeChangedListener(null);

    }
}
