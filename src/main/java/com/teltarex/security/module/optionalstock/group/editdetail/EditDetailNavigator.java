/*
 * Contract for opening group selection with a value and a group id.
 */
package com.teltarex.security.module.optionalstock.group.editdetail;

import org.jetbrains.annotations.NotNull;

/**
 * 编辑自选分组导航器
 */
public interface EditDetailNavigator {
    void jumpChooseGroup(@NotNull String value, @NotNull String groupId);
}
