package com.telberix.stock.modle;

/**
 * 资讯内容
 * 
 */
public class Information extends BaseModle {
}
