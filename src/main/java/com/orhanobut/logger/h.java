/*
 * Mutable logger settings whose setters each return this so calls can be chained. The defaults are
 * a method count of 2, ecG true, offset 0 and level FULL. reset restores these four values but
 * leaves the adapter in ecI as it was.
 */
package com.orhanobut.logger;

public final class h {
    private int ecF = 2;
    private boolean ecG = true;
    private int ecH = 0;
    private d ecI;
    private LogLevel ecJ;

    public h() {
        this.ecJ = LogLevel.FULL;
    }

    public h bjU() {
        this.ecG = false;
        return this;
    }

    public h sE(int count) {
        // Negative counts are clamped to zero, so sE(-3) stores 0 while sE(5) stores 5.
        this.ecF = count < 0 ? 0 : count;
        return this;
    }

    public h a(LogLevel level) {
        this.ecJ = level;
        return this;
    }

    public h sF(int offset) {
        this.ecH = offset;
        return this;
    }

    public h a(d adapter) {
        this.ecI = adapter;
        return this;
    }

    public int getMethodCount() {
        return this.ecF;
    }

    public boolean bjV() {
        return this.ecG;
    }

    public LogLevel bjW() {
        return this.ecJ;
    }

    public int bjX() {
        return this.ecH;
    }

    public d bjY() {
        // When no adapter has been set, one a_2 is created on the first call and reused on later
        // calls.
        if (this.ecI == null) {
            this.ecI = new a_2();
        }

        return this.ecI;
    }

    public void reset() {
        this.ecF = 2;
        this.ecH = 0;
        this.ecG = true;
        this.ecJ = LogLevel.FULL;
    }
}
