// Stand-in for Seam 2's @Logger.
package org.jboss.seam.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Logger {
}
