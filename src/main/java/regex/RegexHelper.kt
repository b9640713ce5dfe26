package regex

/** Whole-text regex matching under the name the add-link dialog uses (app.ads.RegexUtils does the work). */
typealias RegexHelper = app.ads.RegexUtils
