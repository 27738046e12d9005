/*
 * AlertParams collects the builder's settings, and apply turns them into a DialogViewHolder that
 * becomes the dialog's content and is handed to the controller. After that, the controller's
 * setText, setOnClickListener and getView pass through to that holder. The controller itself keeps
 * only the dialog and window it was built with. apply must run before any of those view calls,
 * because mViewHolder stays null until then.
 */
package com.telberix.gift.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Content views of an AlertDialog (through a DialogViewHolder) and its window; AlertParams keeps what
 * AlertDialog.Builder was given and applies it to a new dialog's controller.
 */
class AlertController {
    private final AlertDialog mDialog;
    private final Window mWindow;
    /**
     * Set only by apply, so the three view methods below depend on apply having run first.
     */
    private DialogViewHolder mViewHolder;

    AlertController(AlertDialog dialog, Window window) {
        this.mDialog = dialog;
        this.mWindow = window;
    }

    void setViewHolder(DialogViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
    }

    void setText(int viewId, CharSequence text) {
        mViewHolder.setText(viewId, text);
    }

    void setOnClickListener(int viewId, View.OnClickListener listener) {
        mViewHolder.setOnClickListener(viewId, listener);
    }

    <T extends View> T getView(int viewId) {
        return mViewHolder.getView(viewId);
    }

    AlertDialog getDialog() {
        return mDialog;
    }

    Window getWindow() {
        return mWindow;
    }

    static class AlertParams {
        final Context mContext;
        int theme;
        View mView;
        int mViewLayoutResId;
        /**
         * Keyed by view id; apply replays every entry onto the new holder, so texts given to the
         * builder before the dialog exists still land on the views.
         */
        final SparseArray<CharSequence> texts = new SparseArray<>();
        final SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
        int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        int mGravity = Gravity.CENTER;
        int mAnimations = 0;
        boolean mCancelable = true;
        DialogInterface.OnCancelListener mOnCancelListener;
        DialogInterface.OnDismissListener mOnDismissListener;
        DialogInterface.OnKeyListener mOnKeyListener;

        AlertParams(Context context, int theme) {
            this.mContext = context;
            this.theme = theme;
        }

        /** Content view (layout id or view; one of them must be set), texts, clicks, size, gravity, animation. */
        void apply(AlertController controller) {
            DialogViewHolder holder;
            // A layout id wins over a view when both are set, because it is checked first; 0
            // counts as unset.
            if (mViewLayoutResId != 0) {
                holder = new DialogViewHolder(mContext, mViewLayoutResId);
            } else if (mView != null) {
                holder = new DialogViewHolder();
                holder.setContentView(mView);
            } else {
                throw new IllegalArgumentException("AlertDialog.Builder: setViewLayoutResId or setView first");
            }
            controller.getDialog().setContentView(holder.getContentView());
            controller.setViewHolder(holder);
            for (int i = 0; i < texts.size(); i++) {
                holder.setText(texts.keyAt(i), texts.valueAt(i));
            }
            for (int i = 0; i < clickListeners.size(); i++) {
                holder.setOnClickListener(clickListeners.keyAt(i), clickListeners.valueAt(i));
            }
            Window window = controller.getWindow();
            window.setGravity(mGravity);
            // 0 means no animation was chosen, so the window keeps whatever its theme gives.
            if (mAnimations != 0) {
                window.setWindowAnimations(mAnimations);
            }
            // Width and height both default to WRAP_CONTENT; setAttributes is the call that pushes
            // the edited attributes back to the window.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = mWidth;
            lp.height = mHeight;
            window.setAttributes(lp);
        }
    }
}
