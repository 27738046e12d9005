/*
 * Places up to 24 medal icons at fixed cells of a 12-column, 3-row grid. setMedalList builds one
 * inflated child per medal, starts its frame animation and loads its logo. It also wires a click
 * on each child that saves the logo locally, pushes the medal as a JSON profile field through
 * ChatCallbackManager, and then notifies the OnListener. onMeasure fixes the view's own size to
 * that grid. onLayout puts child i in its cell by index, so list order decides where each medal
 * sits.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.minepage.model.Medal;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.project.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class MedalView extends RelativeLayout {
    List<View> viewList;
    /**
     * The list last given to setMedalList, returned as is by getMedalList.
     */
    List<Medal> medalList;
    OnListener onListener;
    public MedalView(Context context) {
        super(context);
    }
    public MedalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MedalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void setOnListener(OnListener onListener){
        this.onListener=onListener;
    }
    /**
     * Returns the stored list itself, or a new empty list when none was set, so callers get a list
     * even before setMedalList runs.
     */
    public List<Medal> getMedalList(){
        if(medalList==null){
            return new ArrayList<>(0);
        }
       return medalList;
    }
    public void setMedalList(List<Medal> medalList){
        this.medalList=medalList;
        // Old medal views are removed first, so repeated calls replace the icons rather than
        // adding to them.
        removeAllViews();
        // Each child is sized 27dp by 26dp, the same cell size that onLayout and onMeasure use.
        FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(DisplayUtils.dipToPxInt(getContext(),27.0F),DisplayUtils.dipToPxInt(getContext(),26.0F));
        LayoutInflater inflater=LayoutInflater.from(getContext());
        for (int i = 0; i < medalList.size(); i++) {
            Medal medal=medalList.get(i);
            // Inflating with a null root drops the layout params declared on view_medal's root, so
            // the lp above decides the child's size.
            View mView=inflater.inflate(R.layout.view_medal,null);
            ImageView imgHead=mView.findViewById(R.id.imageHead);
            ImageView imgAnim=mView.findViewById(R.id.imageAnim);
            // If imageAnim's drawable is an AnimationDrawable, it is started once for each
            // inflated child.
            Drawable drawable=imgAnim.getDrawable();
            if(drawable!=null&&drawable instanceof AnimationDrawable){
                ((AnimationDrawable) drawable).start();
            }
            ImageLoader2.loadCircleImage(getContext(), medal.getLogo(),R.drawable.meuser,imgHead);
            // Tapping a medal stores its logo under head_small_icon, then sends logo, name and _id
            // as a JSON string to ChatCallbackManager under a key built from
            // MyApplication.SDK_APPID. onSuccess is called directly after the setCustomInfo call
            // within the same click.
            mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppPrefs.saveString("head_small_icon",medal.getLogo());
                    JsonObject jsonObject=new JsonObject();
                    jsonObject.addProperty("activeIcon",medal.getLogo());//勋章图片logo地址
                    jsonObject.addProperty("activeIconName",medal.getName());//勋章名称
                    jsonObject.addProperty("activeId",medal.get_id());//勋章_id
                    // Example: with an SDK_APPID of 100 the key is Tag_Profile_Custom_100_AcIcon.
                    ChatCallbackManager.getInstance().setCustomInfo("Tag_Profile_Custom_"+ MyApplication.SDK_APPID+"_AcIcon",jsonObject.toString());
                    if(onListener!=null){
                        onListener.onSuccess();
                    }
                }
            });
            addView(mView,lp);
        }
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        getMedalList().size();
        // Cell size and the 2dp gaps are converted to pixels here with the same values onMeasure
        // uses, so the grid fits the measured size.
        int width=DisplayUtils.dipToPxInt(getContext(),27.0F);
        int height=DisplayUtils.dipToPxInt(getContext(),26.0F);
        int wSpace=DisplayUtils.dipToPxInt(getContext(),2.0F);
        int hSpace=DisplayUtils.dipToPxInt(getContext(),2.0F);
        //12列3行的固定位置，从最下一行开始，由中间向两侧交替排列
        for (int i = 0; i < getChildCount(); i++) {
            // Each child's left is its column times (width+wSpace), and its top is its row times
            // (height+hSpace).
            View childView = getChildAt(i);
            measureChild(childView, 0, 0);
            // Indices 0 to 7 fill the bottom row, 8 to 15 the middle row and 16 to 23 the top row.
            // Within each row the columns go 3, 8, 2, 9, 1, 10, 0, 11, which are mirrored pairs
            // that sum to 11, so columns 4 to 7 stay empty. Example at density 1: child 3 sits in
            // column 9 of row 2, so left = 29*9 = 261 and top = 28*2 = 56. Children from index 24
            // on get no call to layout here.
            if(i==0){
                int left=(width+wSpace)*3;
                int top=(height+hSpace)*2;
                childView.layout(left, top, left+width, top+height);
            }else if(i==1){
                int left=(width+wSpace)*8;
                int top=(height+hSpace)*2;
                childView.layout(left, top, left+width, top+height);
            }else if(i==2){
                int left=(width+wSpace)*2;
                int top=(height+hSpace)*2;
                childView.layout(left, top, left+width, top+height);
            }else if(i==3){
                int left=(width+wSpace)*9;
                int top=(height+hSpace)*2;
                childView.layout(left, top, left+width, top+height);
            }else if(i==4){
                int left=(width+wSpace)*1;
                int top=(height+hSpace)*2;
                childView.layout(left, top, left+width, top+height);
            }else if(i==5){
                int left=(width+wSpace)*10;
                int top=(height+hSpace)*2;
                childView.layout(left, top, left+width, top+height);
            }else if(i==6){
                int left=(width+wSpace)*0;
                int top=(height+hSpace)*2;
                childView.layout(left, top, left+width, top+height);
            }else if(i==7){
                int left=(width+wSpace)*11;
                int top=(height+hSpace)*2;
                childView.layout(left, top, left+width, top+height);
            }else if(i==8){
                // From index 8 the same column order repeats one row up.
                int left=(width+wSpace)*3;
                int top=(height+hSpace)*1;
                childView.layout(left, top, left+width, top+height);
            }else if(i==9){
                int left=(width+wSpace)*8;
                int top=(height+hSpace)*1;
                childView.layout(left, top, left+width, top+height);
            }else if(i==10){
                int left=(width+wSpace)*2;
                int top=(height+hSpace)*1;
                childView.layout(left, top, left+width, top+height);
            }else if(i==11){
                int left=(width+wSpace)*9;
                int top=(height+hSpace)*1;
                childView.layout(left, top, left+width, top+height);
            }else if(i==12){
                int left=(width+wSpace)*1;
                int top=(height+hSpace)*1;
                childView.layout(left, top, left+width, top+height);
            }else if(i==13){
                int left=(width+wSpace)*10;
                int top=(height+hSpace)*1;
                childView.layout(left, top, left+width, top+height);
            }else if(i==14){
                int left=(width+wSpace)*0;
                int top=(height+hSpace)*1;
                childView.layout(left, top, left+width, top+height);
            }else if(i==15){
                int left=(width+wSpace)*11;
                int top=(height+hSpace)*1;
                childView.layout(left, top, left+width, top+height);
            }else if(i==16){
                // From index 16 the pattern reaches the top row, the last row of the grid.
                int left=(width+wSpace)*3;
                int top=(height+hSpace)*0;
                childView.layout(left, top, left+width, top+height);
            }else if(i==17){
                int left=(width+wSpace)*8;
                int top=(height+hSpace)*0;
                childView.layout(left, top, left+width, top+height);
            }else if(i==18){
                int left=(width+wSpace)*2;
                int top=(height+hSpace)*0;
                childView.layout(left, top, left+width, top+height);
            }else if(i==19){
                int left=(width+wSpace)*9;
                int top=(height+hSpace)*0;
                childView.layout(left, top, left+width, top+height);
            }else if(i==20){
                int left=(width+wSpace)*1;
                int top=(height+hSpace)*0;
                childView.layout(left, top, left+width, top+height);
            }else if(i==21){
                int left=(width+wSpace)*10;
                int top=(height+hSpace)*0;
                childView.layout(left, top, left+width, top+height);
            }else if(i==22){
                int left=(width+wSpace)*0;
                int top=(height+hSpace)*0;
                childView.layout(left, top, left+width, top+height);
            }else if(i==23){
                int left=(width+wSpace)*11;
                int top=(height+hSpace)*0;
                childView.layout(left, top, left+width, top+height);
            }
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is fixed to the grid and ignores both measure specs: 12 cells plus 11 gaps wide
        // and 3 cells plus 2 gaps high, which is 346dp by 82dp before each conversion is rounded.
        int width=DisplayUtils.dipToPxInt(getContext(),27.0F);
        int height=DisplayUtils.dipToPxInt(getContext(),26.0F);
        setMeasuredDimension(width*12+DisplayUtils.dipToPxInt(getContext(),2.0F)*11,height*3+DisplayUtils.dipToPxInt(getContext(),2.0F)*2);
    }

    /**
     * Callback fired after a tapped medal has been saved and sent through setCustomInfo.
     */
    public interface OnListener{
        void onSuccess();
    }
}
