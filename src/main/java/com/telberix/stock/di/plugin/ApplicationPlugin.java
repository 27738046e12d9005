/*
 * Contract for a setup step that is handed the running Application.
 */
package com.telberix.stock.di.plugin;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface ApplicationPlugin {
    void apply(@NotNull Application application);
}
