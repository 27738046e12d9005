package com.tencent.qcloud.tuikit.http;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = {"\u0000\b\n\u0000\n\u0002\u0010\u000e\n\u0000\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000¨\u0006\u0002"}, d2 = {"PAY_DOMAIN_NAME", "", "module-tuikit_release"}, k = 2)
public final class ApiPayKt {
    @NotNull
    public static final String PAY_DOMAIN_NAME = "pay";
}
