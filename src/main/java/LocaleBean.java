/*
 * Holds a chosen language code, turns it into a Locale, and lazily lists the application's
 * supported locales as select options whose values are such codes.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class LocaleBean {
	/**
	 * Needs a current FacesContext when the bean is constructed, and starts at the language of the
	 * application's default locale.
	 */
	private String localeString = FacesContext.getCurrentInstance()
			.getApplication().getDefaultLocale().getLanguage();
	private List<SelectItem> availableLocales;

	public String getLocaleString() {
		return localeString;
	}

	public void setLocaleString(String localeString) {
		this.localeString = localeString;
	}

	public Locale getLocale() {
		return new Locale(localeString);
	}

	/**
	 * A null outcome keeps JSF on the same view, which is then redisplayed.
	 */
	public String select() {
		return null;
	}

	public List<SelectItem> getAvailableLocales() {
		if (availableLocales == null)
			initAvailableLocales();
		return availableLocales;
	}

	private void initAvailableLocales() {
		availableLocales = new ArrayList<SelectItem>();
		Iterator<Locale> iter = FacesContext.getCurrentInstance()
				.getApplication().getSupportedLocales();
		while (iter.hasNext()) {
			Locale l = iter.next();
			availableLocales.add(new SelectItem(l.getLanguage(), l
					.getDisplayLanguage()));
		}
	}

	public void setAvailableLocales(List<SelectItem> availableLocales) {
		this.availableLocales = availableLocales;
	}
}
