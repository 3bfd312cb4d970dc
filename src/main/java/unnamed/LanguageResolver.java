/*
 * Builds an ordered list of language tags and returns the first one that maps onto the
 * supported-language list. Per-app locales win outright, and the system configuration is consulted
 * only when the app list is empty. Each tag is matched once as normalized and, failing that, once
 * more after ICU fills in its likely script and region. When no tag matches by either route, the
 * constant "en" is returned.
 */
package unnamed;

import android.content.res.Resources;
import android.icu.util.ULocale;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class LanguageResolver {
   // Picks the first app or system locale that maps to a supported language, falling back to English
   public final String resolveLanguage() {
      LocaleSet appLocales = AppLocales.current();
      boolean noAppLocales = appLocales.isEmpty();
      int i = 0;
      ArrayList tags;
      // App and system locales are never mixed: a non-empty app list hides the system locales
      // completely, even if none of the app tags match.
      if(!noAppLocales) {
         IndexRange range = ComponentBase.until(0, appLocales.size());
         tags = new ArrayList<>();
         Iterator iterator = range.iterator();
         while(((IndexRangeIterator) iterator).hasMore) {
            Locale locale = appLocales.get(((IntCursor) iterator).nextInt());
            String tag;
            // Null entries from the app list are skipped, so tags may end up shorter than the app
            // list.
            if(locale != null) {
               tag = locale.toLanguageTag();
            } else {
               tag = null;
            }

            if(tag != null) {
               tags.add(tag);
            }
         }
      } else {
         LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
         IndexRange range = ComponentBase.until(0, locales.size());
         // The list is presized from the range, with 10 passed as the fallback size.
         tags = new ArrayList<>(CollectionsUtil.sizeOrDefault(range, 10));
         Iterator iterator = range.iterator();
         while(((IndexRangeIterator) iterator).hasMore) {
            tags.add(locales.get(((IntCursor) iterator).nextInt()).toLanguageTag());
         }
      }

      ArrayList supported = AppLanguages.SUPPORTED;
      int size = tags.size();
      while(i < size) {
         Object tag = tags.get(i);
         i++;
         String normalized = CommonUtils.normalizeTag((String) tag);
         String match = CommonUtils.findSupported(normalized, supported);
         if(match == null) {
            // A second chance for tags that do not match as given: ICU's addLikelySubtags expands,
            // for example, "zh" to "zh-Hans-CN", and the expanded tag is normalized and looked up
            // again.
            String expanded = ULocale.addLikelySubtags(ULocale.forLanguageTag(normalized)).toLanguageTag();
            match = CommonUtils.findSupported(CommonUtils.normalizeTag(expanded), supported);
         }

         if(match != null) {
            return match;
         }
      }

      // Reached when there are no tags at all or when every tag fails both lookups.
      return "en";
   }
}
