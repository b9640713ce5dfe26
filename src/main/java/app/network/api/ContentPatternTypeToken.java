/*
 * Gson TypeToken that supplies ContentPattern as a runtime Type for parsing.
 */
package app.network.api;

import com.code.domain.app.model.ContentPattern;

import com.google.gson.reflect.TypeToken;

public final class ContentPatternTypeToken extends TypeToken<ContentPattern> {
}
