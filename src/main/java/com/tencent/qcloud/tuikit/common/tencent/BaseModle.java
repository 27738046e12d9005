package com.tencent.qcloud.tuikit.common.tencent;

/**
 * <pre>
 *     desc   : 基础Model
 * </pre>
 */
public class BaseModle {
}
