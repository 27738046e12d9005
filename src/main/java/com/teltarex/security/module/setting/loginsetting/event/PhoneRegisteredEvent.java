package com.teltarex.security.module.setting.loginsetting.event;

/**
 * Posted when a phone number has been registered, so the login screen fills in the number and its
 * country.
 */
public class PhoneRegisteredEvent {

    private String mobile;
    private String countryCode;
    private String countryName;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
