/*
 * Small view helpers: adding a fragment to a container, inflating tab views and an empty-state
 * view and setting text on their TextViews, and colouring consecutive ranges of a string.
 */
package com.tools.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.R;

public class ViewHelper {


    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerViewId){

        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();

        fragmentTransaction.add(containerViewId,fragment);

        // commitAllowingStateLoss still commits after the host has saved its state; in that case
        // this add can be lost when the activity is restored from that saved state.
        fragmentTransaction.commitAllowingStateLoss();

    }

    
    public static View inflateTabView(LayoutInflater inflater,int layoutId,String[] tabname,int selfpositi){
        // Inflating with a null root means the layout's own root layout params are not applied
        // until the view is added to a parent.
        View view_tab=inflater.inflate(layoutId,null);
        TextView textView= view_tab.findViewById(R.id.tv_tab_name);
        // selfpositi must be a valid index into tabname, or an ArrayIndexOutOfBoundsException is
        // thrown.
        textView.setText(tabname[selfpositi]);
        return view_tab;
    }
    public static View inflateTabTitle(LayoutInflater inflater,int layoutId,String tabTitle){
        View view_tab=inflater.inflate(layoutId,null);
        TextView textView= view_tab.findViewById(R.id.tv_tab_name);
        textView.setText(tabTitle);
        return view_tab;
    }

    public static  View inflateEmptyView(LayoutInflater inflater, ViewGroup container,String text,String text2){
        // attachToRoot false applies the container's layout params without adding the view, so the
        // caller decides where it goes.
        View view=inflater.inflate(R.layout.layout_empty,container,false);
        TextView tv_empty=view.findViewById(com.telberix.gift.R.id.tv_prompt);
        TextView tv_empty2=view.findViewById(R.id.tv_prompt_lint);
        tv_empty.setText(text);
        // The second prompt is hidden when text2 is null or empty and shown otherwise.
        tv_empty2.setVisibility(TextUtils.isEmpty(text2)?View.GONE:View.VISIBLE);
        tv_empty2.setText(text2);
        return view;
    }

    // indexs holds colors.length + 1 boundaries; span i covers indexs[i]..indexs[i+1]
    public static SpannableString createColorSpans(String source,int[] colors,int[] indexs){
        SpannableString spannableString=new SpannableString(source);
        for (int i = 0,len=colors.length; i < len; i++) {
            // Example: colors {red, blue} with indexs {0, 3, 7} colours chars 0 to 2 red and 3 to
            // 6 blue.
            spannableString.setSpan(new ForegroundColorSpan(colors[i]) ,indexs[i],indexs[i+1],
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
