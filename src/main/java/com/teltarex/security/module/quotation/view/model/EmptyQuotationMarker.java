/*
 * An empty final class with no fields or methods of its own.
 */
package com.teltarex.security.module.quotation.view.model;

public final class EmptyQuotationMarker {
}
