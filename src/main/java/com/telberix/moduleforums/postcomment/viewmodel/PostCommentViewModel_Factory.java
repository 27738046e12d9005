/*
 * Supplies PostCommentViewModel instances through a Dagger Factory: create() always returns one
 * shared factory, and each get() builds a new view model that needs no dependencies.
 */
package com.telberix.moduleforums.postcomment.viewmodel;

import dagger.internal.Factory;

public final class PostCommentViewModel_Factory implements Factory<PostCommentViewModel> {
    private static final PostCommentViewModel_Factory INSTANCE = new PostCommentViewModel_Factory();

    @Override
    public PostCommentViewModel get() {
        return newInstance();
    }

    public PostCommentViewModel newInstance() {
        return new PostCommentViewModel();
    }

    public static PostCommentViewModel_Factory create() { return INSTANCE; }
}
