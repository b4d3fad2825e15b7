/*
 * Decides whether a device model string is on a list of regular-expression terms. The constructor
 * splits a semicolon-separated config into terms. matches() tries the terms in order and stops at
 * the first hit. A failing term is logged and skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class BlackList {
    private List<String> patterns;

    /**
     * Empty pieces are dropped, so "A;;B;" yields [A, B]. A null config builds no list at all;
     * matches then fails inside its outer try, logs the exception and returns false.
     */
    public BlackList(String config) {
        if (config != null) {
            this.patterns = new LinkedList<>();
            String[] terms = config.split(";");

            for(int index = 0; index < terms.length; ++index) {
                String term = terms[index];
                if (term.length() != 0) {
                    this.patterns.add(term);
                }
            }
        }

    }

    public boolean matches(String model) {
        boolean result = false;
        if (model != null && model.length() != 0) {
            try {
                String low = model.toLowerCase();
                String up = model.toUpperCase();
                Iterator<String> iterator = this.patterns.iterator();

                while(iterator.hasNext()) {
                    String pattern = iterator.next();
                    try {
                        // Pattern.matches needs the whole string to match. Each term is tried
                        // against the model as given, upper-cased and lower-cased. For example,
                        // term "SM-.*" matches model "sm-x1" through its upper-case form "SM-X1".
                        if (pattern != null && pattern.length() != 0 && (Pattern.matches(pattern, model) || Pattern.matches(pattern, up) || Pattern.matches(pattern, low))) {
                            TraceLogger.logMessage("BlackList", pattern + " matches " + model);
                            result = true;
                            break;
                        }
                    } catch (PatternSyntaxException e) {
                        // An invalid term is skipped; the terms after it are still tried.
                        TraceLogger.logException("BlackList", pattern, e);
                    }
                }
            } catch (Exception e) {
                TraceLogger.logException("BlackList", "", e);
            }

            return result;
        } else {
            return false;
        }
    }
}
