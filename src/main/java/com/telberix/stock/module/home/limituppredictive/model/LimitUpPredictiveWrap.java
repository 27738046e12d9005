package com.telberix.stock.module.home.limituppredictive.model;

/**
 * stock/limitUpPredictive answers pages of the same form as stock/limitUpPredictiveV2.
 */
public class LimitUpPredictiveWrap extends LimitUpPredictiveModel {
}
