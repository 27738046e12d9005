/*
 * Ties the base Rx presenter to the level-2 contract's view and adds no members of its own.
 */
package com.telberix.stock.module.quotation.view.fragment.level2;

import com.teltarex.security.base.RxPresenter;

public final class Lv2ViewPresenter extends RxPresenter<Lv2Contract.View> implements Lv2Contract.Presenter {
}
