/*
 * Prize record listener that gives a total count and a JSON list string on success, or a position
 * and a message on failure.
 */
package com.telberix.moudleplatform.callback;

public interface PrizeRecordCallback{

    void getPrizeRecordSuccess(int totalCount, String listJson);
    void getPrizeRecordFailure(int position, String errMsg);
}
