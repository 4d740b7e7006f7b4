/*
 * Tests LocaleBean against a deep-stubbed FacesContext that reports Germany as default and English
 * and French as supported. One test checks the locale string, the offered choices and a new
 * choice; the other checks that the SeamListener stub drives the bean's init then destroy logging.
 */
package de.pelveno;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;

import org.jboss.seam.servlet.SeamListener;
import org.junit.Test;

public class LocaleBeanTest {

	/**
	 * Extending FacesContext only gives bean() access to the protected static setCurrentInstance;
	 * the mock is installed before the bean is built, so FacesContext lookups during construction
	 * see these stubs.
	 */
	abstract static class Context extends FacesContext {
		static LocaleBean bean() {
			final FacesContext context = mock(FacesContext.class, RETURNS_DEEP_STUBS);
			when(context.getApplication().getDefaultLocale()).thenReturn(Locale.GERMANY);
			when(context.getApplication().getSupportedLocales())
					.thenReturn(Arrays.asList(Locale.ENGLISH, Locale.FRENCH).iterator());
			setCurrentInstance(context);
			return new LocaleBean();
		}
	}

	@Test
	public void offersSupportedLocalesAndKeepsTheChoice() {
		final LocaleBean bean = Context.bean();
		assertEquals("de", bean.getLocaleString());
		final List<SelectItem> items = bean.getAvailableLocales();
		assertEquals(2, items.size());
		assertEquals("en", items.get(0).getValue());
		assertEquals("fr", items.get(1).getValue());
		bean.setLocaleString("fr");
		assertEquals(Locale.FRENCH, bean.getLocale());
	}

	@Test
	public void seamListenerLogsInitThenDestroy() {
		final List<String> logged = new ArrayList<String>();
		final Logger logger = Logger.getLogger(LocaleBean.class.getName());
		// List.add returns true, so the filter returns false: each message is recorded and none is
		// published.
		logger.setFilter(r -> !logged.add(r.getMessage()));
		final LocaleBean bean = Context.bean();
		final HttpSessionBindingEvent event = new HttpSessionBindingEvent(mock(HttpSession.class),
				"localeBean", bean);
		new SeamListener().attributeAdded(event);
		new SeamListener().attributeRemoved(event);
		assertEquals(Arrays.asList("init localeBean version=" + bean,
				"destroy locale bean version=" + bean), logged);
	}
}
