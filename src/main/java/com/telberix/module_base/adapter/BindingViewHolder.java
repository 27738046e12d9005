/*
 * Row view for RecyclerView that carries its ViewDataBinding, which the adapter stores after
 * inflation and reads back on each bind.
 */
package com.telberix.module_base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;
    public ViewDataBinding getBinding() {
        return binding;
    }
    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }


    public BindingViewHolder(View v) {
        super(v);
    }
}
