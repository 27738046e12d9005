/*
 * Holds a list of Banner items; getBanners returns a new empty list instead of null when none were
 * set.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.wemedia.model.Banner;

import java.util.ArrayList;
import java.util.List;

public class MineBanner extends TableBase {
    List<Banner> banners;
    public List<Banner> getBanners(){
        if (this.banners==null){
            return new ArrayList<>(0);
        }
        return this.banners;
    }
}
