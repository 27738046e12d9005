/*
 * Reads typed values from JSON rows by column name: a header JsonArray of names is indexed once,
 * and each row JsonArray holds its values in that same column order.
 */
package com.telberix.stock.widget.sortlistview;

import com.google.gson.JsonArray;

import java.util.HashMap;
import java.util.List;

public class JsonStockElem {
   private List<JsonArray> mContentList;
   private JsonArray mKeyValue;
   private HashMap<String, Integer> mHashMap = new HashMap<>(0);

   public JsonStockElem(List<JsonArray> contentList, JsonArray keyJsonArray) {
      mContentList = contentList;
      mKeyValue = keyJsonArray;
      // Maps each header name to its column; with duplicate names the later index wins, e.g.
      // ["code","name","code"] maps "code" to 2.
      for(int i= 0;i<keyJsonArray.size();i++){
         mHashMap.put(keyJsonArray.get(i).getAsString(),i);
      }
   }

   public float getAsFloat(JsonArray jsonArray, String key){
      try{
         // An unknown key gives 0, as does a value that Gson cannot parse as a number.
         if (mHashMap.containsKey(key))
            return jsonArray.get(mHashMap.get(key)).getAsFloat();
         else
            return 0f;
      }
      catch(NumberFormatException ex){
         return 0f;
      }
   }

   public long getAsLong(JsonArray jsonArray, String key){
      try{
         if (mHashMap.containsKey(key))
            return jsonArray.get(mHashMap.get(key)).getAsLong();
         else
            return 0L;
      }
      catch(NumberFormatException ex){
         return 0L;
      }
   }

   public String getAsString(JsonArray jsonArray, String key){
      // An unknown key gives the string "0", in line with the numeric getters.
      if (mHashMap.containsKey(key))
         return jsonArray.get(mHashMap.get(key)).getAsString();
      else
         return "0";
   }

}
