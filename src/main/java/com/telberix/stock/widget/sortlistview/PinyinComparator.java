package com.telberix.stock.widget.sortlistview;

import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;

import java.util.Comparator;

/**
 * Orders the author list by sort letter, A to Z, with the "#" group (tags that are no single
 * letter) last, so the side bar's letters jump to contiguous groups.
 */
public class PinyinComparator implements Comparator<AuthorInfo> {

    @Override
    public int compare(AuthorInfo o1, AuthorInfo o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        if (other1 || other2) {
            return Boolean.compare(other1, other2);
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
