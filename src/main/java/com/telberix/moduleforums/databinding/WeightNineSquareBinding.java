/*
 * Shows up to nine comment images in nine SquareImgs cells arranged in three rows, filled from the
 * bound CommentBean and BaseViewModel. setViewModel, setComment and invalidateAll set dirty bits
 * 0x1, 0x2 and 0x4 and request a rebind. executeBindings then reads the image count, picks the
 * image index for each cell and hands each cell to CommentBindingsKt.setImgPath. It shows the
 * second and third rows only when the count exceeds three or six, and treats exactly four images
 * as two rows of two. Creation goes through inflate and the tag-checking bind before the
 * constructor maps twelve views.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telberix.module_base.base.BaseViewModel;
import com.telberix.moduleforums.comment.model.CommentBean;
import com.telberix.moduleforums.weight.CommentBindingsKt;

import java.util.List;

public class WeightNineSquareBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means the view model was set, 0x2 the comment was set, 0x4 a full invalidation.
     * executeBindings chooses its work by testing these against the masks 0x7 and 0x6.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telberix.moduleforums.weight.SquareImgs imgOne;
    @NonNull
    private final com.telberix.moduleforums.weight.SquareImgs imgTen;
    @NonNull
    private final com.telberix.moduleforums.weight.SquareImgs imgEleven;
    @NonNull
    private final com.telberix.moduleforums.weight.SquareImgs imgTwo;
    @NonNull
    private final com.telberix.moduleforums.weight.SquareImgs imgThree;
    @NonNull
    private final android.widget.LinearLayout rowTwo;
    @NonNull
    private final com.telberix.moduleforums.weight.SquareImgs imgFive;
    @NonNull
    private final com.telberix.moduleforums.weight.SquareImgs imgSix;
    @NonNull
    private final com.telberix.moduleforums.weight.SquareImgs imgSeven;
    @NonNull
    private final android.widget.LinearLayout rowThree;
    @NonNull
    private final com.telberix.moduleforums.weight.SquareImgs imgNine;
    // variables
    @Nullable
    private com.telberix.module_base.base.BaseViewModel mViewModel;
    /**
     * Both variables are held until the next binding pass. A null comment is treated as having no
     * images.
     */
    @Nullable
    private com.telberix.moduleforums.comment.model.CommentBean mComment;

    public WeightNineSquareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Twelve slots: 0 is the root, and 1 to 11 are the tagged rows and cells. No views are
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view was found by its binding tag, so each one's tag is cleared after
        // mapping.
        this.rootLayout.setTag(null);
        this.imgOne = (com.telberix.moduleforums.weight.SquareImgs) bindings[1];
        this.imgOne.setTag(null);
        this.imgTen = (com.telberix.moduleforums.weight.SquareImgs) bindings[10];
        this.imgTen.setTag(null);
        this.imgEleven = (com.telberix.moduleforums.weight.SquareImgs) bindings[11];
        this.imgEleven.setTag(null);
        this.imgTwo = (com.telberix.moduleforums.weight.SquareImgs) bindings[2];
        this.imgTwo.setTag(null);
        this.imgThree = (com.telberix.moduleforums.weight.SquareImgs) bindings[3];
        this.imgThree.setTag(null);
        this.rowTwo = (android.widget.LinearLayout) bindings[4];
        this.rowTwo.setTag(null);
        this.imgFive = (com.telberix.moduleforums.weight.SquareImgs) bindings[5];
        this.imgFive.setTag(null);
        this.imgSix = (com.telberix.moduleforums.weight.SquareImgs) bindings[6];
        this.imgSix.setTag(null);
        this.imgSeven = (com.telberix.moduleforums.weight.SquareImgs) bindings[7];
        this.imgSeven.setTag(null);
        this.rowThree = (android.widget.LinearLayout) bindings[8];
        this.rowThree.setTag(null);
        this.imgNine = (com.telberix.moduleforums.weight.SquareImgs) bindings[9];
        this.imgNine.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 alone satisfies both the 0x7 and 0x6 tests in executeBindings, so a full
                // invalidation recomputes image paths and row visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves the state untouched.
        if (54 == variableId) {
            setViewModel((com.telberix.module_base.base.BaseViewModel) variable);
        }
        else if (10 == variableId) {
            setComment((com.telberix.moduleforums.comment.model.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is inside the 0x7 mask but outside 0x6. A new view model alone therefore reloads
     * every cell's image and leaves row visibility as last computed.
     */
    public void setViewModel(@Nullable com.telberix.module_base.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits set by other setters before the next pass. Setting both variables
            // gives 0x3, and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.module_base.base.BaseViewModel getViewModel() {
        return mViewModel;
    }
    public void setComment(@Nullable com.telberix.moduleforums.comment.model.CommentBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new comment recomputes the indices, the images and
            // the row visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.moduleforums.comment.model.CommentBean getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point marks new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        CommentBean comment = mComment;
        int rowTwoVisibility = 0;
        int imgFiveIndex = 0;
        int imgThreeIndex = 0;
        int rowThreeVisibility = 0;
        int imgSixIndex = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            List<String> commentImages = null;
            // A null comment and a null image list both leave size at 0, which keeps rows two and
            // three GONE.
            if (comment != null) {
                commentImages = comment.getImages();
            }
            int size = 0;
            if (commentImages != null) {
                size = commentImages.size();
            }
            // Only a count of exactly four changes the index layout. Three or five images use the
            // normal order.
            boolean fourImages = size == 4;
            if ((dirtyFlags & 0x7L) != 0) {
                if (fourImages) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // with exactly four images the third cell of the first row gets none, so they show two by two
            Integer imgThreeIndexValue = fourImages ? 99 : 2;
            // With four images, imgFive and imgSix take indices 2 and 3: row one shows 0 and 1,
            // row two shows 2 and 3, and imgThree gets 99. For any other count, imgThree, imgFive
            // and imgSix show 2, 3 and 4.
            Integer imgSixIndexValue = fourImages ? 3 : 4;
            Integer imgFiveIndexValue = fourImages ? 2 : 3;
            // safeUnbox turns a null Integer into 0. These values are never null, so here it only
            // unboxes.
            imgThreeIndex = safeUnbox(imgThreeIndexValue);
            imgSixIndex = safeUnbox(imgSixIndexValue);
            imgFiveIndex = safeUnbox(imgFiveIndexValue);
            if ((dirtyFlags & 0x6L) != 0) {
                // Row two needs a fourth image (size above 3) and row three a seventh (size above
                // 6). With five images, row two shows and row three stays GONE.
                boolean moreThanSix = size > 6;
                boolean moreThanThree = size > 3;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (moreThanSix) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (moreThanThree) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // GONE rather than INVISIBLE, so hidden rows take no space and the grid shrinks to
                // the rows in use.
                rowThreeVisibility = moreThanSix ? View.VISIBLE : View.GONE;
                rowTwoVisibility = moreThanThree ? View.VISIBLE : View.GONE;
            }
        }
        // All nine cells are updated, including cells in hidden rows. With seven images both extra
        // rows show, and the cells take indices 0, 1, 2 in row one, 3, 4, 5 in row two and 6, 7, 8
        // in row three.
        if ((dirtyFlags & 0x7L) != 0) {
            CommentBindingsKt.setImgPath(this.imgOne, comment, safeUnbox(0), viewModel);
            CommentBindingsKt.setImgPath(this.imgTen, comment, safeUnbox(7), viewModel);
            CommentBindingsKt.setImgPath(this.imgEleven, comment, safeUnbox(8), viewModel);
            CommentBindingsKt.setImgPath(this.imgTwo, comment, safeUnbox(1), viewModel);
            CommentBindingsKt.setImgPath(this.imgThree, comment, imgThreeIndex, viewModel);
            CommentBindingsKt.setImgPath(this.imgFive, comment, imgFiveIndex, viewModel);
            CommentBindingsKt.setImgPath(this.imgSix, comment, imgSixIndex, viewModel);
            CommentBindingsKt.setImgPath(this.imgSeven, comment, safeUnbox(5), viewModel);
            CommentBindingsKt.setImgPath(this.imgNine, comment, safeUnbox(6), viewModel);
        }
        // Visibility is applied only under the same 0x6 mask it was computed under. Otherwise the
        // zero defaults, which equal View.VISIBLE, would show both rows after a view-model-only
        // change.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rowTwo.setVisibility(rowTwoVisibility);
            this.rowThree.setVisibility(rowThreeVisibility);
        }
    }
    @NonNull
    public static WeightNineSquareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeightNineSquareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WeightNineSquareBinding>inflate(inflater, com.telberix.moduleforums.R.layout.weight_nine_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeightNineSquareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeightNineSquareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it gets no parent layout params, and then goes
        // through the tag check in bind.
        return bind(inflater.inflate(com.telberix.moduleforums.R.layout.weight_nine_square, null, false), bindingComponent);
    }
    @NonNull
    public static WeightNineSquareBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeightNineSquareBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the weight_nine_square tag. Any other view is rejected with a
        // RuntimeException before the constructor casts its children.
        if (!"layout/weight_nine_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeightNineSquareBinding(bindingComponent, view);
    }
}
