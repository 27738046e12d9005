package com.teltarex.security.modle.trade;

/**
 * A picture captcha of the account server (require).
 */
public class Captcha {

}
