/*
 * Session-scoped Seam component that holds the chosen language code, builds a Locale from it, and
 * lazily lists the application's supported locales as select options, logging when Seam creates
 * and destroys it.
 */
package de.pelveno;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import org.jboss.seam.ScopeType;
import org.jboss.seam.annotations.Create;
import org.jboss.seam.annotations.Destroy;
import org.jboss.seam.annotations.Logger;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.annotations.Scope;
import org.jboss.seam.log.Log;

@Scope(ScopeType.SESSION)
@Name("localeBean")
public class LocaleBean {

	@Logger
	Log log;

	/**
	 * Evaluated at construction, so a FacesContext must be current then; only the language part of
	 * the default locale is kept.
	 */
	private String localeString = FacesContext.getCurrentInstance()
			.getApplication().getDefaultLocale().getLanguage();

	private List<SelectItem> availableLocales;

	@Create
	public void init() {
		log.info("init localeBean version=" + this);
	}

	public String getLocaleString() {
		return localeString;
	}

	public void setLocaleString(final String localeString) {
		this.localeString = localeString;
	}

	public Locale getLocale() {
		// Only the language is set, so a code of "de" yields a Locale with no country.
		return new Locale(localeString);
	}

	public String select() {
		return null;
	}

	public List<SelectItem> getAvailableLocales() {
		// Built on first use and then reused unless setAvailableLocales replaces it.
		if (this.availableLocales == null) {
			initAvailableLocales();
		}

		return this.availableLocales;
	}

	private void initAvailableLocales() {
		this.availableLocales = new ArrayList<SelectItem>();
		final Iterator<Locale> iter = FacesContext.getCurrentInstance()
				.getApplication().getSupportedLocales();
		while (iter.hasNext()) {
			final Locale l = iter.next();
			// The value is the same kind of language code that localeString holds; the label is
			// that language's name in the JVM's default locale, e.g. "German" for "de" under
			// English.
			this.availableLocales.add(new SelectItem(l.getLanguage(), l
					.getDisplayLanguage()));
		}
	}

	public void setAvailableLocales(final List<SelectItem> availableLocales) {
		this.availableLocales = availableLocales;
	}

	@Destroy
	public void destroy() {
		log.info("destroy locale bean version=" + this);
	}
}
