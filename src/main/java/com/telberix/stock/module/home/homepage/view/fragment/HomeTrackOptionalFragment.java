package com.telberix.stock.module.home.homepage.view.fragment;

/**
 * A page of the self-selected stocks' fund-flow track (TrackTwoFragment): the bar view of
 * HomeTrackBigFragment over the stocks the page is given, one page per window in OPTIONAL_TYPES.
 */
public class HomeTrackOptionalFragment extends HomeTrackBigFragment {

    /** The windows the pages show, in page order: the big track's seven. */
    public static final int[] OPTIONAL_TYPES = INFLOW_TYPES;
}
