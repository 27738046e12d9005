/*
 * A final class that declares no fields, constructors or methods.
 */
package com.telberix.stock.module.quotation.view.fragment.level2;

public final class Lv2ViewModel {
}
