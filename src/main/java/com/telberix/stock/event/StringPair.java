/*
 * Holds two mutable strings. The no-argument constructor leaves both null, while the two-argument
 * constructor stores them as the first and second values.
 */
package com.telberix.stock.event;

public class StringPair {
  public StringPair() {
  }

  public StringPair(String first, String second) {
    this.firstValue = first;
    this.secondValue = second;
  }

  private String firstValue;

  private String secondValue;


  public String getFirstValue() {
    return firstValue;
  }

  public void setFirstValue(String firstValue) {
    this.firstValue = firstValue;
  }

  public String getSecondValue() {
    return secondValue;
  }

  public void setSecondValue(String secondValue) {
    this.secondValue = secondValue;
  }
}
