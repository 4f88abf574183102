/*
 * Custom Dagger scope annotation, kept at runtime like ActivityScope.
 */
package com.garvitec.cyx.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
