/*
 * Static UI helpers for adding fragments, inflating tab and empty-state views, building styled
 * SpannableStrings, suppressing the soft keyboard, faking a backspace and checking which activity
 * is on top. They share no state and act only on their arguments, except that the size-span
 * helpers read the application context from BaseApplication.
 */
package com.teltarex.security.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.b.a.a.a.a.a_2;
import com.teltarex.security.R;
import com.torvalio.lib.BaseApplication;
import com.torvalio.lib.util.ResourceUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ViewHelper {
    /**
     * Commits with commitAllowingStateLoss, so the call does not throw after the activity has
     * saved its state, though the add can then be lost on restore.
     */
    public static void addFragment(FragmentManager fm, Fragment fragment, int container){
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(container,fragment);
        transaction.commitAllowingStateLoss();
    }

    public static View createTabView(LayoutInflater inflater, String tabName){
        // Inflated with a null parent, so the root's layout parameters are dropped and the caller
        // must attach the view.
        View view = inflater.inflate(R.layout.lm_tab_textview,null);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        textView.setText(tabName);
        textView.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * The layout must contain a TextView with id tv_tab_name, and index must lie within titles.
     */
    public static View createTabViewFromArray(LayoutInflater inflater,int resId, String[] titles,int index){
        View view = inflater.inflate(resId,null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_name);
        String tabName = titles[index];
        textView.setText(tabName);
        return view;
    }

    public static View createTabViewFromLayout(LayoutInflater inflater,int resId,String tabName){
        View view = inflater.inflate(resId,null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_name);
        textView.setText(tabName);
        return view;
    }

    public static View createEmptyView(LayoutInflater inflater, ViewGroup container, String emptyPrompt,String emptyPromptLint){
        // attachToRoot is false, so container only supplies layout parameters and the view is not
        // added to it.
        View view = inflater.inflate(R.layout.lm_layout_empty,container,false);
        TextView tv_prompt = (TextView) view.findViewById(R.id.tv_prompt);
        TextView tv_promptLint = (TextView) view.findViewById(R.id.tv_prompt_lint);
        tv_prompt.setText(emptyPrompt);
        // The hint line is hidden when emptyPromptLint is null or empty.
        tv_promptLint.setVisibility(TextUtils.isEmpty(emptyPromptLint) ? View.GONE : View.VISIBLE);
        tv_promptLint.setText(emptyPromptLint);
        return view;
    }

    public static View createEmptyViewWithImage(LayoutInflater inflater, ViewGroup container,String emptyPrompt, int resId){
        View view = inflater.inflate(R.layout.source_layout_empty,container,false);
        TextView tv_prompt = (TextView) view.findViewById(R.id.tv_prompt);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_empty);
        tv_prompt.setText(emptyPrompt);
        imageView.setImageResource(resId);
        return view;
    }

    /**
     * positions holds span boundaries and needs colors.length + 1 entries, because span i runs
     * from positions[i] to positions[i+1]. For example, colors {red, blue} with positions {0, 3,
     * 7} colour characters 0-2 red and 3-6 blue.
     */
    public static SpannableString applyColorSpans(String content,int[] colors,int[] positions){
        SpannableString span = new SpannableString(content);
        for (int i=0,len = colors.length;i<len;i++){
            span.setSpan(new ForegroundColorSpan(colors[i]),positions[i],positions[i+1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString applySizeSpans(String content,int[] sizes,int[] positions){
        SpannableString span = new SpannableString(content);
        for (int i=0,len = sizes.length;i<len;i++){
            // Each size is passed to ResourceUtils.getRawSize as sp and truncated to int, which
            // AbsoluteSizeSpan(int) reads as pixels.
            span.setSpan(new AbsoluteSizeSpan((int) ResourceUtils.getRawSize(BaseApplication.getContext(), TypedValue.COMPLEX_UNIT_SP,sizes[i])),positions[i],positions[i+1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString applySizeAndColorSpans(String content,int[] sizes,int[] colors,int[] positions){
        SpannableString span = new SpannableString(content);
        // sizes drives the loop, so colors needs at least as many entries and positions one more.
        // Both spans share the same boundaries.
        for (int i=0,len = sizes.length;i<len;i++){
            span.setSpan(new AbsoluteSizeSpan((int) ResourceUtils.getRawSize(BaseApplication.getContext(), TypedValue.COMPLEX_UNIT_SP,sizes[i])),positions[i],positions[i+1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(colors[i]),positions[i],positions[i+1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static void disableSoftInput(Activity activity, EditText editText) {
        // API 10 and below get input type TYPE_NULL. Newer levels keep the input type, hide the
        // keyboard for the window and turn off keyboard-on-focus by reflection.
        if(Build.VERSION.SDK_INT<=10) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                // getMethod finds only public methods. If the lookup or the call fails, the
                // exception is caught and only the window-level hiding applies.
                Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                a_2.printStackTrace(e);
            }
        }
    }

    /***
     * 模拟 退格键
     * @param editText
     */
    public static void sendBackspaceKey(EditText editText){
        // A down event and then an up event for KEYCODE_DEL go straight to the EditText's own key
        // handlers, so it deletes as a hardware backspace would.
        KeyEvent keydown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent keyup = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, keydown);
        editText.onKeyUp(KeyEvent.KEYCODE_DEL, keyup);
    }

    public static boolean isTopActivity(Class c, Context context) {
        // Only the top task is requested. The list must be non-empty, and the match compares fully
        // qualified class names.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        ComponentName componentInfo = taskInfo.get(0).topActivity;
        if(componentInfo.getClassName().equals(c.getName())) {
            return true;
        }
        return false;
    }
}
