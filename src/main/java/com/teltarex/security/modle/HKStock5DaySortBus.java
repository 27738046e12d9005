package com.teltarex.security.modle;

import kotlin.Metadata;

//5日分时排序的事件
@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/teltarex/security/modle/HKStock5DaySortBus;", "", "()V", "TeltaRexSecurity_release"}, k = 1)
public final class HKStock5DaySortBus {}
