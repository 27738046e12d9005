package com.torvalio.lib.util;

/** Logger under the name some classes use. */
public class LogUtil extends Logger {
}
