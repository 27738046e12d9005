/*
 * Binds one Article to a list row inflated from lm_item_selfmedia_news, putting its thumbnail
 * image, title, author and a relative time into four views. setArticle or setVariable stores the
 * article, marks it dirty and asks for a rebind. executeBindings later reads and clears the dirty
 * bits under a lock and pushes the values into the views. Bit 0x1 means the article changed and
 * bit 0x2 means everything was invalidated; either bit makes the next pass refresh all four views.
 * The static inflate and bind methods are the entry points, and each ends in the constructor,
 * which schedules the first pass.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telberix.module_base.util.DateUtils;
import com.telberix.stock.R;
import com.teltarex.security.module.selfmedia.Article;
import com.teltarex.security.utils.ImgBindingUtils;

public class SelfMediaNewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @NonNull
    public final android.widget.TextView authorView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final ImageView thumbnail;
    // variables
    @Nullable
    private Article article;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public SelfMediaNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 is the root and 1 to 4 are the image and text views. With no id map,
        // each view is found by its tag, which the following lines clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.authorView = (android.widget.TextView) bindings[3];
        this.authorView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if no article is ever set.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them, which drops any 0x1 bit, since 0x2 alone
     * already makes executeBindings refresh everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or invalidateAll call until executeBindings takes and zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, and its value is cast to Article, so a value of another
     * type for that id throws ClassCastException. Any other id returns false without changing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the flag update is guarded, because
     * executeBindings reads and clears mDirtyFlags under the same lock.
     */
    public void setArticle(@Nullable Article Article) {
        this.article = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public Article getArticle() {
        return this.article;
    }

    /**
     * No observable fields are registered, so changes inside an Article never trigger a rebind;
     * callers must call setArticle again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For example, after setArticle the flags are 0x1, so 0x1 & 0x3 is nonzero and every view is
     * refreshed. A second pass with no setter call in between finds 0 and touches nothing.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied to a local and zeroed in one locked step, so a setter racing with
        // this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTime = null;
        java.lang.String articleImage = null;
        java.lang.String articleTitle = null;
        java.lang.String articleAuthor = null;
        java.lang.String stringUtilsFormatRelativeTimeTimeStampLongDateUtilsDecodeTimeArticleTimeArticleSimpleDate = null;
        com.teltarex.security.module.selfmedia.Article article = this.article;

        if ((dirtyFlags & 0x3L) != 0) {
                // When article is null all four strings stay null, yet the time formatting below
                // still runs and passes a null string to DateUtils.parseMillis.
                if (article != null) {
                    // read article.time
                    articleTime = article.getTime();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.image
                    articleImage = article.getImage();
                    // read article.author
                    articleAuthor = article.getAuthor();
                }


                // parse the article time and show it relative to now
                stringUtilsFormatRelativeTimeTimeStampLongDateUtilsDecodeTimeArticleTimeArticleSimpleDate = com.teltarex.security.utils.FormatUtils.formatRelativeTime(DateUtils.parseMillis(DateUtils.FORMAT_DATE_TIME, articleTime));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When article is null, a null image string is passed on to loadImg.
            ImgBindingUtils.loadImg(this.thumbnail, articleImage);
            TextViewBindingAdapter.setText(this.authorView, articleAuthor);
            TextViewBindingAdapter.setText(this.timeView, stringUtilsFormatRelativeTimeTimeStampLongDateUtilsDecodeTimeArticleTimeArticleSimpleDate);
            TextViewBindingAdapter.setText(this.titleView, articleTitle);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static SelfMediaNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelfMediaNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SelfMediaNewsBinding>inflate(inflater, R.layout.lm_item_selfmedia_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelfMediaNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind, which checks the root tag.
     */
    @NonNull
    public static SelfMediaNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lm_item_selfmedia_news, null, false), bindingComponent);
    }
    @NonNull
    public static SelfMediaNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelfMediaNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of lm_item_selfmedia_news carries this tag, so a view from any other
        // layout fails here with a RuntimeException naming the tag it had.
        if (!"layout/lm_item_selfmedia_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelfMediaNewsBinding(bindingComponent, view);
    }
}
