/*
 * Dagger scope annotation; CLASS retention keeps it out of runtime reflection.
 */
package com.melnerio.Dagger.Scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface DialerScope {
}
