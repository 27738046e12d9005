/*
 * Declares an empty public class with no fields or methods.
 */
package com.telberix.table;

public class EmptyTable {
}
