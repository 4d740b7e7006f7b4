// Stand-in for Seam 2's Log.
package org.jboss.seam.log;

public interface Log {
	void info(Object message, Object... params);
}
