/*
 * Runtime-retained annotation naming a ViewBehavior subclass, so the target can be read by
 * reflection.
 */
package com.file.manager.listener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RouteAnnotation {
    Class<? extends ViewBehavior> target();
}
