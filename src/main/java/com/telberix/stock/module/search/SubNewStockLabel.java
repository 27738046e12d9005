/*
 * Holds a JSON array of fields and a map from string keys to JSON arrays. It has no setters, so
 * both stay null unless filled by reflective deserialization such as Gson. toString prints both
 * values.
 */
package com.telberix.stock.module.search;

import com.google.gson.JsonArray;

import java.util.HashMap;

public class SubNewStockLabel {

  private JsonArray fields;
  private HashMap<String, JsonArray> labels;

  public JsonArray getFields() {
    return fields;
  }

  public HashMap<String, JsonArray> getLabels() {
    return labels;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("SubNewStockLabel{");
    sb.append("fields=").append(fields);
    sb.append(", labels=").append(labels);
    sb.append('}');
    return sb.toString();
  }
}
