// Stand-in for BasePopup 2.x's BasePopupWindow (razerdp.basepopup, not served): a PopupWindow of the
// given size around the view the subclass makes in onCreateContentView (made at once, or at the first
// show when delayInit is true), shown under an anchor view.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final PopupWindow mPopupWindow;

    public BasePopupWindow(Context context, int width, int height, boolean delayInit) {
        mContext = context;
        mPopupWindow = new PopupWindow(width, height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        if (!delayInit) {
            mPopupWindow.setContentView(onCreateContentView());
        }
    }

    public abstract View onCreateContentView();

    public Context getContext() {
        return mContext;
    }

    /** Inflates a layout for the content view. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    public void showPopupWindow(View anchorView) {
        if (mPopupWindow.getContentView() == null) {
            mPopupWindow.setContentView(onCreateContentView());
        }
        mPopupWindow.showAsDropDown(anchorView);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }
}
