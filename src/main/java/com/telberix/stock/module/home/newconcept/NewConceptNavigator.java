package com.telberix.stock.module.home.newconcept;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 1, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&J\u0010\u0010\b\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\nH&\u00a8\u0006\u000b"}, d2 = {"Lcom/telberix/stock/module/home/newconcept/NewConceptNavigator;", "", "onFail", "", "code", "", "msg", "", "onSuccess", "data", "Lcom/telberix/stock/module/home/newconcept/model/NewConceptBean;", "HSLStock_HSLRelease"})
public abstract interface NewConceptNavigator {
    public abstract void onSuccess(@org.jetbrains.annotations.NotNull()
    com.telberix.stock.module.home.newconcept.model.NewConceptBean data);
    
    public abstract void onFail(int code, @org.jetbrains.annotations.NotNull()
    java.lang.String msg);
}
