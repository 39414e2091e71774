// Stand-in for the MultiLanguages library's OnLanguageListener (not served by Maven Central).
package com.hjq.language;

import java.util.Locale;

public interface OnLanguageListener {
    void onAppLocaleChange(Locale oldLocale, Locale newLocale);

    void onSystemLocaleChange(Locale oldLocale, Locale newLocale);
}
