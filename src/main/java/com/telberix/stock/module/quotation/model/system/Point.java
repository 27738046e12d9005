package com.telberix.stock.module.quotation.model.system;

/**
 * A point of a chart in the view's pixels. x and y can be read and written directly or through
 * the getters and setters.
 */
public class Point {
    public float x;
    public float y;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
