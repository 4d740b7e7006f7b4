// Stand-in for Seam 2: sets the @Logger fields of what a session takes, then calls its @Create
// methods, or its @Destroy methods when the session drops it.
package org.jboss.seam.servlet;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.annotation.WebListener;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;

import org.jboss.seam.annotations.Create;
import org.jboss.seam.annotations.Destroy;
import org.jboss.seam.log.Log;

@WebListener
public class SeamListener implements HttpSessionAttributeListener {

	public void attributeAdded(final HttpSessionBindingEvent event) {
		call(event.getValue(), Create.class);
	}

	public void attributeRemoved(final HttpSessionBindingEvent event) {
		call(event.getValue(), Destroy.class);
	}

	public void attributeReplaced(final HttpSessionBindingEvent event) {
	}

	private static void call(final Object component, final Class<? extends Annotation> type) {
		try {
			for (final Field f : component.getClass().getDeclaredFields()) {
				// Only fields declared on the value's own class get a logger, and only when it is
				// added to the session, whereas Seam injects @Logger fields, inherited ones
				// included, when it creates the component.
				if (type == Create.class && f.isAnnotationPresent(org.jboss.seam.annotations.Logger.class)) {
					final Logger logger = Logger.getLogger(component.getClass().getName());
					f.setAccessible(true);
					f.set(component, (Log) (m, p) -> logger.log(Level.INFO, String.valueOf(m), p));
				}
			}
			for (final Method m : component.getClass().getMethods()) {
				if (m.isAnnotationPresent(type)) {
					m.invoke(component);
				}
			}
		} catch (final ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
