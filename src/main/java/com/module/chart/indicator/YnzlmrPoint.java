package com.module.chart.indicator;

/**
 * 字段名称  YNZLMR数据 (one bar); the K-line chart keeps lists of it, nothing reads its values yet.
 */
public class YnzlmrPoint {
}
