package com.telberix.module_base.util;

/** The text measuring and colour helpers of TextPaints under the name some views use. */
public class PaintUtil extends TextPaints {
}
