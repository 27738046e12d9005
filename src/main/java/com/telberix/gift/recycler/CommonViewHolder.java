package com.telberix.gift.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 为 RecyclerView 封装 ViewHolder
 */

public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Child views cached by id, filled lazily by getView.
     */
    private SparseArray<View> views;

    public CommonViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * 设置 TextView 文本
     *
     * @param viewId TextView id
     * @param text   文本
     * @return CommonViewHolder
     */
    public CommonViewHolder setText2(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public CommonViewHolder setTextColor2(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    /**
     * 设置 View 中子 TextView 的文本,用于设置自定义 View 中的 TextView
     *
     * @param viewId            View 的 id
     * @param childId           View 中 TextView 的 id
     * @param text              文本
     * @param <T>               T 继承 View
     * @return CommonViewHolder
     */
    @SuppressWarnings("unchecked")
    public <T extends View> CommonViewHolder setTextInChild(int viewId, int childId, CharSequence text) {
        T t = getView(viewId);
        // The childId is searched only under the view found by viewId and must belong to a
        // TextView.
        TextView tv = (TextView) t.findViewById(childId);
        tv.setText(text);
        return this;
    }

    /**
     * 获取小 view
     *
     * @param viewId view 的 id
     * @param <T>    T 继承 View
     * @return view
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        //先从缓存里中取,没有的话,调用 itemView.findViewById(viewId)
        View view = views.get(viewId);
        // An id missing from itemView stores null. SparseArray treats that as absent, so the
        // search repeats on every call, and the setters then throw NullPointerException.
        if (view == null) {
            view = itemView.findViewById(viewId);

            //缓存起来
            views.put(viewId, view);

        }
        // Unchecked cast: a wrong T shows up as ClassCastException at the caller's assignment, not
        // here.
        return (T) view;
    }

    /**
     * 用户设置 View visibility
     */
    public CommonViewHolder setVisibility2(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /**
     * 设置 ImageView 图片
     *
     * @param viewId           ImageView
     * @param drawableResource 图片资源文件
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageResource2(int viewId, int drawableResource) {
        ImageView imgv = getView(viewId);
        imgv.setImageResource(drawableResource);
        return this;
    }

    /**
     * 给 item View 设置点击事件
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Replaces any listener set earlier on itemView, so each holder has one click listener at
        // a time.
        itemView.setOnClickListener(onClickListener);
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        itemView.setOnLongClickListener(onLongClickListener);
    }

    /**
     * 图片加载
     * @param viewId 图片 View
     * @param imageLoader 加载图片工具
     */
    public CommonViewHolder loadImage(int viewId, ImageLoader2 imageLoader) {
        ImageView imgv = getView(viewId);
        // The view lookup runs before this check, so a missing view id still fails first when the
        // loader is null.
        if (imageLoader == null) {
            throw new NullPointerException("imageLoader is null!");
        }
        //加载图片
        imageLoader.load(imgv.getContext(), imgv, imageLoader.getUrl());
        return this;
    }

    /**
     * 图片加载类
     */
    public static abstract class ImageLoader2 {

        /**
         * Set once in the constructor, so a different url needs a new loader.
         */
        private String url;

        public ImageLoader2(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public abstract void load(Context context, ImageView imgv, String url);

    }

}
