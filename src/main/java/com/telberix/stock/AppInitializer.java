/*
 * Single-method contract that receives the application Context for setup work.
 */
package com.telberix.stock;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface AppInitializer {
    void init(@NotNull Context applicationContext);
}
