// Stand-in for Seam 2's ScopeType.
package org.jboss.seam;

public enum ScopeType {
	SESSION
}
