package com.teltarex.security.module.trade.model.stock;

/**
 * A stock compared with the one shown (the answer of the compare query).
 */
public class CompareStock {

}
