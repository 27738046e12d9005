package com.telberix.stock.module.base.view.activity;

import android.databinding.ViewDataBinding;

/**
 * The data-binding activity under the name the quote screens use.
 */
public abstract class BaseSimpleActivity<V extends ViewDataBinding> extends DatabindingActivity<V> {
}
