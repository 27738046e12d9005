package com.teltarex.security.module.quotation.view.model;

/**
 * A stock's dividends (the answer of the dividends query).
 */
public class DividendsBean {

}
