/*
 * Feeds a RecyclerView from a list, inflating the same data-binding layout for every row and
 * binding each element to the layout variable variableId. onCreateViewHolder and onBindViewHolder
 * forward to createBindingViewHolder and bindItem, so a subclass can reuse or override that pair.
 * An optional view model is bound to every row, and one click listener and one long-click listener
 * are shared by all rows; they find their item through the position kept in the row view's tag.
 */
package com.telberix.module_base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.module_base.base.BaseViewModel;

import java.util.List;

public class BindingAdapter2<T> extends RecyclerView.Adapter<BindingViewHolder> {

    protected int layoutId;
    protected int variableId;
    protected int viewModelId;
    protected List<T> data;
    protected BaseViewModel viewModel;


    private View.OnClickListener mOnClickListener;
    private View.OnLongClickListener longClickListener;
    private boolean recyclable = true;


    public BindingAdapter2(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }


    public BindingAdapter2(List<T> data, int layoutId, int variableId) {
        this.data = data;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }


    public void setRecyclable(Boolean isRecyclable) {
        recyclable = isRecyclable;
    }


    // 对外方法段
    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; viewType is ignored,
        // so every row uses layoutId.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        BindingViewHolder dataBindingViewHolder = new BindingViewHolder(dataBinding.getRoot());
        dataBindingViewHolder.setBinding(dataBinding);
        return dataBindingViewHolder;
    }


    public void bindItem(final BindingViewHolder holder, final int p) {

        holder.getBinding().setVariable(variableId, data.get(p));
        holder.setIsRecyclable(recyclable);
        // viewModelId keeps its int default of 0 until setViewModel is called, so 0 means no view
        // model is bound.
        if (viewModelId != 0)
            holder.getBinding().setVariable(viewModelId, viewModel);
        // Applies the new values now rather than on the next frame, so a reused row does not show
        // the previous item's data.
        holder.getBinding().executePendingBindings();

        if (mOnClickListener != null) {
            // The position is stored as an Integer tag so the single shared listener can read it
            // back with getTag() to know which item was tapped.
            holder.itemView.setTag(p);
            holder.itemView.setOnClickListener(mOnClickListener);
        }
        if (longClickListener != null) {
            holder.itemView.setTag(p);
            holder.itemView.setOnLongClickListener(longClickListener);
        }
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setViewModel(BaseViewModel viewModel, int viewModelId) {
        this.viewModel = viewModel;
        this.viewModelId = viewModelId;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.longClickListener = onLongClickListener;

    }



    // Override区
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        bindItem(holder, position);
    }



    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so bindItem never runs before data is set.
        return data == null ? 0 : data.size();
    }



}
