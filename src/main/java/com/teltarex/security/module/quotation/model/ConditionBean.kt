/*
 * Accepts an HkDescBean and HKHolderBean at construction without storing either as a property.
 */
package com.teltarex.security.module.quotation.model

class ConditionBean(hkDescBean: HkDescBean, hkHolderBean: HKHolderBean) {
}
