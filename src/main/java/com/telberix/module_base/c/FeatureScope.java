/*
 * Defines a runtime-retained javax.inject scope annotation that may be placed on types and
 * methods, for bindings shared within one scoped component.
 */
package com.telberix.module_base.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FeatureScope {
}
