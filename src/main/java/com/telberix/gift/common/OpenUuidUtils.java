/*
 * Reads the open UUID kept in the same MMKV store PublicPreferences uses, which clearUserData
 * wipes on logout.
 */
package com.telberix.gift.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.tencent.mmkv.MMKV;

/**
 * 记录用户打开软件的UUID，在退出登录的时候清除
 *
 */
public class OpenUuidUtils {


	public static String readOpenUuid(Context context) {
		try {
			String str = PublicPreferences.getOpenUuid();
			if (!TextUtils.isEmpty(str)) {
				return str;
			}
			// An empty value has its key deleted and null returned; any exception instead yields
			// an empty string.
			MMKV.mmkvWithID(PublicPreferences.class.getSimpleName()).removeValueForKey(PublicPreferences.OPEN_UUID);
			return null;
		} catch (NullPointerException e) {
			ThrowableExtension.printStackTrace(e);
			return "";
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
			return "";
		}
	}
}
