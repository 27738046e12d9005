/*
 * Serializable banner entry with a URL, image, kind and value, exposed both as public fields and
 * through getters.
 */
package com.teltarex.security.modle.trade;

import java.io.Serializable;

public class BannerMoneyOut implements Serializable {

	public String url;

	public String kind;

	/**
	 * Boxed Boolean, so value can be null; unboxing it to boolean then throws
	 * NullPointerException.
	 */
	public Boolean value;

	public String img;

	public String getUrl() {
		return url;
	}

	public String getKind() {
		return kind;
	}

	public Boolean getValue() {
		return value;
	}

	public String getImg() {
		return img;
	}

}
