package com.teltarex.security.table.tag;

import com.telberix.table.model.StockItem;

/**
 * Stock cell of the A+H table: the A share (name, code, market of StockItem) plus its H share and
 * the special markers of both listings.
 */
public class StockAHTagBean extends StockItem {

    private String nameH;
    private String codeH;
    private String financeMicH;
    private Long specialMarkerA;
    private Long specialMarkerH;

    public String getNameH() {
        return nameH;
    }

    public void setNameH(String nameH) {
        this.nameH = nameH;
    }

    public String getCodeH() {
        return codeH;
    }

    public void setCodeH(String codeH) {
        this.codeH = codeH;
    }

    public String getFinanceMicH() {
        return financeMicH;
    }

    public void setFinanceMicH(String financeMicH) {
        this.financeMicH = financeMicH;
    }

    public Long getSpecialMarkerA() {
        return specialMarkerA;
    }

    public void setSpecialMarkerA(Long specialMarkerA) {
        this.specialMarkerA = specialMarkerA;
    }

    public Long getSpecialMarkerH() {
        return specialMarkerH;
    }

    public void setSpecialMarkerH(Long specialMarkerH) {
        this.specialMarkerH = specialMarkerH;
    }
}
