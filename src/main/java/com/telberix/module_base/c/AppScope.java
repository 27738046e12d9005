/*
 * Defines a runtime-retained javax.inject scope annotation; bindings marked with it share one
 * instance within the component that carries the scope.
 */
package com.telberix.module_base.c;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
