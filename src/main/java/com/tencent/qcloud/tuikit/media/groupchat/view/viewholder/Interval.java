/*
 * Immutable closed range of ints with both ends included. Equality and hashing use only the two
 * ends, and comparison orders by start, then by end.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

public class Interval implements Intervalable {
    private final int start;
    private final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    /**
     * Both ends count: start 3 and end 5 give 3, and start equal to end gives 1.
     */
    public int size() {
        return this.end - this.start + 1;
    }

    /**
     * Ranges that only touch still overlap: [1,3] and [3,5] meet at 3, so both tests hold.
     */
    public boolean overlapsWith(Interval other) {
        return this.start <= other.getEnd() && this.end >= other.getStart();
    }

    public boolean overlapsWith(int position) {
        return this.start <= position && position <= this.end;
    }

    /**
     * Any Intervalable with the same start and end counts as equal, not only another Interval.
     */
    public boolean equals(Object o) {
        if (o instanceof Intervalable) {
            Intervalable other = (Intervalable)o;
            return this.start == other.getStart() && this.end == other.getEnd();
        } else {
            return false;
        }
    }

    /**
     * Equal ranges always share a hash, as equals requires, but unequal ones can collide: 3:105
     * and 103:205 both give 3 + 5 = 8.
     */
    public int hashCode() {
        return this.start % 100 + this.end % 100;
    }

    /**
     * The result is a difference of the ends: 2:5 against 2:8 gives -3. Anything that is not an
     * Intervalable yields -1.
     */
    public int compareTo(Object o) {
        if (!(o instanceof Intervalable)) {
            return -1;
        } else {
            Intervalable other = (Intervalable)o;
            int startOffset = this.start - other.getStart();
            return startOffset == 0 ? this.end - other.getEnd() : startOffset;
        }
    }

    public String toString() {
        return this.start + ":" + this.end;
    }
}
