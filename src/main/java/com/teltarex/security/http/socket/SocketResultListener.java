package com.teltarex.security.http.socket;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0006"}, d2 = {"Lcom/teltarex/security/http/socket/SocketInf;", "", "doResult", "", "result", "", "TeltaRexSecurity_release"}, k = 1)
public abstract interface SocketResultListener {
    public abstract void onResult(@org.jetbrains.annotations.Nullable java.lang.String result);
}
