/*
 * Contract for the edit-group screen to ask its view to show the add dialog.
 */
package com.teltarex.security.module.optionalstock.group.edit;

/**
 * 编辑分组导航器
 */
public interface EditGroupNavigator {

    void  showAddDialog();

}
