package com.telberix.stock.widget.sortlistview;

import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;

import java.util.Comparator;

/**
 * Orders the authors of the A-Z list by their sort letter, the authors under "#" (no letter) last,
 * as the side bar lists the letters.
 */
public class PinyinComparator implements Comparator<AuthorInfo> {

    @Override
    public int compare(AuthorInfo o1, AuthorInfo o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        boolean other1 = l1 == null || l1.equals("#");
        boolean other2 = l2 == null || l2.equals("#");
        if (other1 || other2) {
            return Boolean.compare(other1, other2);
        }
        return l1.compareTo(l2);
    }
}
