package com.torvalio.lib.util;

/** Logger under the name some classes use. */
public class LogUtils extends Logger {
}
