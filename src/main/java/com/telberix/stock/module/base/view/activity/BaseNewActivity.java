package com.telberix.stock.module.base.view.activity;

/**
 * Base of the screens that set their own layout in onCreate; theme, Rx subscriptions and the
 * loading dialog come from BaseActivity.
 */
public class BaseNewActivity extends BaseActivity {
}
