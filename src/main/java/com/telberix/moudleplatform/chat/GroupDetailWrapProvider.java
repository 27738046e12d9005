package com.telberix.moudleplatform.chat;

import com.google.gson.JsonElement;

/**
 * Hook that converts a Gson JsonElement into a string for getGroupDetailInfoWarp.
 */
public interface GroupDetailWrapProvider {
    String getGroupDetailInfoWarp(JsonElement groupDetailInfo);
}
