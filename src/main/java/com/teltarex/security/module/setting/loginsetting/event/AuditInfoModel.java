package com.teltarex.security.module.setting.loginsetting.event;

/**
 * The account opening review: status, the reviewer's note and whether a review ever failed.
 */
public class AuditInfoModel {

    private String note;
    private int status;
    private boolean everAuditFailed;

    public String getNote() {
        return note;
    }

    public int getStatus() {
        return status;
    }

    public boolean isEverAuditFailed() {
        return everAuditFailed;
    }
}
