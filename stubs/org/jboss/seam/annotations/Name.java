// Stand-in for Seam 2's @Name.
package org.jboss.seam.annotations;

public @interface Name {
	String value();
}
