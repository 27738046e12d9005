/*
 * Serializable country entry. Name, ISO code, PY and country code come from the constructor. The
 * group name and selection flag start as null and false and are changed only through setters.
 */
package com.teltarex.security.modle.trade;

import java.io.Serializable;

public class Country implements Serializable {
	private String CountryName;
	private String IsoCode;
	private String PY;
	private String CountryCode;
	
	private String groupName;
	/**
	 * Defaults to false until setSelected is called.
	 */
	private boolean isSelected;

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getCountryName() {
		return CountryName;
	}

	public void setCountryName(String countryName) {
		CountryName = countryName;
	}

	public String getIsoCode() {
		return IsoCode;
	}

	public void setIsoCode(String isoCode) {
		IsoCode = isoCode;
	}

	public String getPY() {
		return PY;
	}

	public void setPY(String PY) {
		this.PY = PY;
	}

	public String getCountryCode() {
		return CountryCode;
	}

	public void setCountryCode(String countryCode) {
		CountryCode = countryCode;
	}

	/**
	 * This is the only constructor, so every instance must be given all four values, though any of
	 * them may be null.
	 */
	public Country(String countryName, String isoCode, String py,
			String countryCode) {
		super();
		CountryName = countryName;
		IsoCode = isoCode;
		PY = py;
		CountryCode = countryCode;
	}

}
