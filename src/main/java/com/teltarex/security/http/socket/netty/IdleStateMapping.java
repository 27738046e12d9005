/*
 * Lookup table indexed by IdleState ordinal: WRITER_IDLE maps to 1, and every other state stays 0.
 */
package com.teltarex.security.http.socket.netty;

import io.netty.handler.timeout.IdleState;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 3)
public final class IdleStateMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[IdleState.values().length];

    static {
        $EnumSwitchMapping$0[IdleState.WRITER_IDLE.ordinal()] = 1;
    }
}
