/*
 * One callback carrying the new x and y for the breathing light.
 */
package com.telberix.stock.module.chart.listener;

/**
 * 呼吸灯位置监听：分时图把最新点的位置交给呼吸灯
 */
public interface BreathLocationListener {
    void reLocation(float x, float y);
}
