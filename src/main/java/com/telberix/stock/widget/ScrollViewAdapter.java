/*
 * Inflates and binds one view per list item in the constructor, and keeps them in list order for
 * callers to read through getViewList. Subclasses supply the layout through setLayout and bind
 * each item through setViewData.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ScrollViewAdapter<T> {
   protected LayoutInflater layoutInflater;
   protected List<T> mList;
   protected Context mContext;
   /**
    * Only stored and returned here.
    */
   protected float padding = 0;

   protected List<View> viewList;

   public ScrollViewAdapter(Context mContext, List<T> mList) {
       this.mContext = mContext;
       this.mList = mList;
       viewList = new ArrayList<View>(0);
       layoutInflater = LayoutInflater.from(mContext);
       // Items added to mList after construction get no view, because views are built only here;
       // subclass overrides run here before the subclass's own fields are initialised.
       for (int i = 0; i < mList.size(); i++) {
           getView(i);
       }
   }

   public abstract int setLayout();

   public abstract void setViewData(View view, T t);

    public float getPadding() {
        return padding;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void getView(int position) {
      // Inflated with no parent, so the root's layout_ attributes from the XML are not applied.
      View vi= LayoutInflater.from(mContext).inflate(setLayout(), null, false);

       setViewData(vi, mList.get(position));
        viewList.add(vi);
   }

   public List<View> getViewList() {
       return viewList;
   }
}
