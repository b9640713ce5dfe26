/*
 * Gson TypeToken that supplies RequireLoginInfo as a runtime Type for parsing.
 */
package app.network.api;

import com.code.domain.app.model.RequireLoginInfo;

import com.google.gson.reflect.TypeToken;

public final class RequireLoginInfoTypeToken extends TypeToken<RequireLoginInfo> {
}
