/*
 * Answers calls from ad-page JavaScript by function name, looked up in BridgeFunction.byName and
 * dispatched on the constant's ordinal. Ordinals 0 to 5 answer at once with a JSON string built
 * from the views of the host's controller. Ordinals 6 to 33 wrap this object, and sometimes the
 * call's JSON argument, in a command object, post it to uiPoster, and return a fixed success
 * message. The commands get this object so they can read host, impression and the video times, and
 * can report failures through sendError or reportError. The query branches need host to be an
 * AdActivityHost whose controller is set; otherwise they return an empty string.
 */
package app.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.network.TaggedHolder;
import kotlin.collections.v_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;
import pairs.CallbackHolder;

public final class AdScreen {
    @NotNull
    public final AdHandler uiPoster;
    /**
     * Is cast to CommandQueue by every posting branch of callNative, so it must be a CommandQueue
     * or those branches throw ClassCastException.
     */
    @NotNull
    public final AdEventParser urlParser;
    /**
     * Is cast to AdActivityHost by the query branches of callNative; while it or its controller is
     * null, those branches return "".
     */
    @Nullable
    public ImpressionInterface host;
    @Nullable
    public WebViewHolder webViewHolder;
    public float scale;

    /** The impression on screen and the video times the bridge commands report. */
    @Nullable
    public ImpressionHolder impression;
    public float totalDuration;
    public float currentTime;

    public AdScreen(@NotNull AdHandler adHandler, @NotNull AdEventParser adEventParser) {
        this.uiPoster = adHandler;
        this.urlParser = adEventParser;
    }

    /**
     * Reads the "message" string, logs it after the caller text, and returns it. A null jsonObject
     * gives "". A missing "message" key makes getString throw a JSONException to the caller. For
     * example, caller "A: " with message "hi" logs "A: hi" and returns "hi".
     */
    @NotNull
    public static String queryBuilder(@NotNull String caller, @Nullable JSONObject jsonObject) throws JSONException {
        String v0 = jsonObject == null ? null : jsonObject.getString("message");
        if (v0 == null) {
            v0 = "";
        }

        Log.d("NativeBridgeCommand", caller.concat(v0));
        return v0;
    }

    @NotNull
    public final String callNative(@NotNull String functionName, @Nullable JSONObject jsonObject) {
        // An unknown name is logged and answered with an error string instead of throwing, so the
        // page always gets a reply.
        BridgeFunction function = (BridgeFunction) BridgeFunction.byName.get(functionName);
        if (function == null) {
            Log.w("NativeBridgeCommand", "Native event unknown: ".concat(functionName));
            return "Function name not recognized.";
        }
        // Is read once so every posting branch casts the same handler.
        AdHandler poster = this.uiPoster;
        // The cases follow the declaration order of the BridgeFunction constants, so reordering or
        // inserting constants changes which branch a name reaches.
        switch (function.ordinal()) {
            // Answers with the ad unit's size values as "first/second" strings, combined with its
            // extras, in one flat JSON object.
            case 0: {
                Log.d("NativeBridgeCommand", "JavaScript to native " + function.functionName + " callback triggered.");
                ImpressionInterface host = this.host;
                if (host != null) {
                    AdController adController = ((AdActivityHost) host).controller;

                    if (adController != null) {
                        AdUnit adView = adController.components.adUnit;

                        JSONObject jsonObject1 = NetworkUtils.jsonObject();
                        Map sizeValues = adView.sizeValues;
                        // Is sized to the number of size entries, one CallbackHolder per entry.
                        // For example, key "banner" with value (320, 50) becomes ("banner",
                        // "320/50").
                        ArrayList arrayList = new ArrayList<>(sizeValues.size());
                        for (Map.Entry next : (Set<Map.Entry>) sizeValues.entrySet()) {
                            String key = (String) next.getKey();
                            SizeValue value = (SizeValue) next.getValue();
                            arrayList.add(new CallbackHolder(key, value.first + "/" + value.second));
                        }
                        // the extras merged with the size entries, the size entries taking precedence
                        Map additionalExtras = adView.extras;
                        Map map;
                        if (additionalExtras.isEmpty()) {
                            map = v_2.Y0(arrayList);
                        } else {
                            // Builds a new LinkedHashMap, so adView.extras itself is not changed
                            // by the merge.
                            LinkedHashMap merged = new LinkedHashMap<>(additionalExtras);
                            v_2.W0(arrayList, merged);
                            map = merged;
                        }

                        // Keys and values are cast to String, so the extras must hold only String
                        // keys and values or this loop throws ClassCastException.
                        for (Map.Entry callback : (Set<Map.Entry>) map.entrySet()) {
                            String key2 = (String) callback.getKey();
                            String value2 = (String) callback.getValue();

                            try {
                                jsonObject1.put(key2, value2);
                            } catch (JSONException jsonException) {
                                // an entry that cannot be stored is skipped
                            }
                        }

                        String jsonObj = jsonObject1.toString();
                        return jsonObj;

                    }
                }
                // Is reached when there is no host or no controller; the page gets an empty reply
                // rather than an error message.
                return "";
            }
            // Answers with the view's maximum size as {"width": maxWidth, "height": maxHeight}.
            case 1: {
                StringBuilder v21 = new StringBuilder();
                v21.append("JavaScript to native ");
                v21.append(function.functionName);
                v21.append(" callback triggered.");
                Log.d("NativeBridgeCommand", v21.toString());
                ImpressionInterface host2 = this.host;
                if (host2 != null) {
                    AdController adController2 = ((AdActivityHost) host2).controller;
                    if (adController2 != null) {
                        CbView adView2 = adController2.components.view;

                        // NetworkUtils.entry takes the value first and the JSON key second.
                        String maxSize = NetworkUtils.jsonObject(
                                NetworkUtils.entry(adView2.maxWidth, "width"),
                                NetworkUtils.entry(adView2.maxHeight, "height")
                        ).toString();
                        return maxSize;
                    }
                }
                return "";
            }
            // Answers with the screen size in the same {"width", "height"} shape as the max-size
            // branch.
            case 2: {
                StringBuilder v21 = new StringBuilder();
                v21.append("JavaScript to native ");
                v21.append(function.functionName);
                v21.append(" callback triggered.");
                Log.d("NativeBridgeCommand", v21.toString());
                ImpressionInterface host2 = this.host;
                if (host2 != null) {
                    AdController adController2 = ((AdActivityHost) host2).controller;
                    if (adController2 != null) {
                        CbView webView1 = adController2.components.view;

                        String jsonObj3 = NetworkUtils.jsonObject(
                                NetworkUtils.entry(webView1.screenWidth, "width"),
                                NetworkUtils.entry(webView1.screenHeight, "height")
                        ).toString();
                        return jsonObj3;
                    }
                }
                return "";
            }
            // Answers with the view's current position and size, packed by CbView.positionJson.
            case 3: {
                StringBuilder v21 = new StringBuilder();
                v21.append("JavaScript to native ");
                v21.append(function.functionName);
                v21.append(" callback triggered.");
                Log.d("NativeBridgeCommand", v21.toString());
                ImpressionInterface host2 = this.host;
                if (host2 != null) {
                    AdController adController2 = ((AdActivityHost) host2).controller;
                    if (adController2 != null) {
                        CbView webView2 = adController2.components.view;

                        // Is called before the current fields are read, so the answer reflects the
                        // latest layout.
                        webView2.refreshPositions();
                        return CbView.positionJson(
                                webView2.currentX,
                                webView2.currentY,
                                webView2.currentWidth,
                                webView2.currentHeight
                        );
                    }
                }
                return "";
            }
            // Answers with the view's default position and size, in the same shape as the
            // current-position branch.
            case 4: {
                StringBuilder v2 = new StringBuilder();
                v2.append("JavaScript to native ");
                v2.append(function.functionName);
                v2.append(" callback triggered.");
                Log.d("NativeBridgeCommand", v2.toString());
                ImpressionInterface host3 = this.host;
                if (host3 != null) {
                    AdController adController3 = ((AdActivityHost) host3).controller;
                    if (adController3 != null) {
                        CbView webView3 = adController3.components.view;

                        // Is called before reading the default fields, as in the current-position
                        // branch.
                        webView3.refreshPositions();
                        return CbView.positionJson(
                                webView3.defaultX,
                                webView3.defaultY,
                                webView3.defaultWidth,
                                webView3.defaultHeight
                        );
                    }
                }
                return "";
            }
            // Answers with the view's orientation properties as two entries.
            case 5: {
                StringBuilder v21 = new StringBuilder();
                v21.append("JavaScript to native ");
                v21.append(function.functionName);
                v21.append(" callback triggered.");
                Log.d("NativeBridgeCommand", v21.toString());
                ImpressionInterface host2 = this.host;
                if (host2 != null) {
                    AdController adController = ((AdActivityHost) host2).controller;
                    if (adController != null) {
                        CbView webView = adController.components.view;

                        TaggedHolder[] items = new TaggedHolder[2];
                        items[0] = NetworkUtils.entry(webView.allowOrientationChange, "allowOrientationChange");
                        // Maps -1 to "none", 0 to "landscape", 1 to "portrait", and any other
                        // value to "error". For example, 1 gives {"allowOrientationChange": ...,
                        // "forceOrientation": "portrait"}.
                        int forceOrientation = webView.forceOrientation;
                        items[1] = NetworkUtils.entry(
                                forceOrientation != -1 ? forceOrientation != 0 ? forceOrientation != 1 ? "error" : "portrait" : "landscape" : "none",
                                "forceOrientation");
                        String orientationProperties = NetworkUtils.jsonObject(items).toString();
                        return orientationProperties;
                    }
                }
                return "";
            }
            // From here on, each branch posts its command and returns immediately, so the success
            // string only means the command was queued, not that it has run or succeeded.
            case 6: {
                // Passes the raw argument on; a null jsonObject reaches the command unchanged.
                ShowToastCommand showToastCommand = new ShowToastCommand(this, jsonObject);
                ((CommandQueue) poster).post(showToastCommand);
                return "Native function successfully called.";
            }
            case 7: {
                CloseWebViewCommand closeAd = new CloseWebViewCommand(this);
                ((CommandQueue) poster).post(closeAd);
                return "Native function successfully called.";
            }
            case 8: {
                ReloadPageCommand refreshAd = new ReloadPageCommand(this);
                ((CommandQueue) poster).post(refreshAd);
                return "Native function successfully called.";
            }
            case 9: {
                GoBackCommand distributeSizeDelta = new GoBackCommand(this);
                ((CommandQueue) poster).post(distributeSizeDelta);
                return "Native function successfully called.";
            }
            case 10: {
                ScrollPageCommand scrollPageCommand = new ScrollPageCommand(this);
                ((CommandQueue) poster).post(scrollPageCommand);
                return "Native function successfully called.";
            }
            case 11: {
                ClearCacheCommand purgeAndTrim = new ClearCacheCommand(this);
                ((CommandQueue) poster).post(purgeAndTrim);
                return "Native function successfully called.";
            }
            case 12: {
                // Is the only command taken from a shared instance; it is built without a
                // reference to this object.
                ResetStateCommand logControlEvent = ResetStateCommand.INSTANCE;
                ((CommandQueue) poster).post(logControlEvent);
                return "Native function successfully called.";
            }
            case 13: {
                // Takes the call's JSON argument, like the other commands built with jsonObject.
                SetTitleCommand logImpressionForPinnedAds = new SetTitleCommand(this, jsonObject);
                ((CommandQueue) poster).post(logImpressionForPinnedAds);
                return "Native function successfully called.";
            }
            case 14: {
                SetVisibilityCommand handleWeakResourceReleased = new SetVisibilityCommand(this, jsonObject);
                ((CommandQueue) poster).post(handleWeakResourceReleased);
                return "Native function successfully called.";
            }
            case 15: {
                RefreshLayoutCommand setProcessPriority = new RefreshLayoutCommand(this);
                ((CommandQueue) poster).post(setProcessPriority);
                return "Native function successfully called.";
            }
            case 16: {
                ErrorMapper getZoomRatio = new ErrorMapper(this, jsonObject);
                ((CommandQueue) poster).post(getZoomRatio);
                return "Native function successfully called.";
            }
            case 17: {
                SetBackgroundCommand setDensityDpi = new SetBackgroundCommand(this, jsonObject);
                ((CommandQueue) poster).post(setDensityDpi);
                return "Native function successfully called.";
            }
            case 18: {
                SetOrientationCommand setUserAgentString = new SetOrientationCommand(this, jsonObject);
                ((CommandQueue) poster).post(setUserAgentString);
                return "Native function successfully called.";
            }
            case 19: {
                SetZoomCommand setZoom = new SetZoomCommand(this, jsonObject);
                ((CommandQueue) poster).post(setZoom);
                return "Native function successfully called.";
            }
            case 20: {
                SetCookieCommand setCookie = new SetCookieCommand(this, jsonObject);
                ((CommandQueue) poster).post(setCookie);
                return "Native function successfully called.";
            }
            case 21: {
                SetUserAgentCommand setUserAgent = new SetUserAgentCommand(this, jsonObject);
                ((CommandQueue) poster).post(setUserAgent);
                return "Native function successfully called.";
            }
            case 22: {
                PauseMediaCommand pauseMedia = new PauseMediaCommand(this);
                ((CommandQueue) poster).post(pauseMedia);
                return "Native function successfully called.";
            }
            case 23: {
                ResumeMediaCommand playMedia = new ResumeMediaCommand(this);
                ((CommandQueue) poster).post(playMedia);
                return "Native function successfully called.";
            }
            case 24: {
                StopLoadingCommand getMuteAudio = new StopLoadingCommand(this);
                ((CommandQueue) poster).post(getMuteAudio);
                return "Native function successfully called.";
            }
            case 25: {
                ClearHistoryCommand isAutoUiRotation = new ClearHistoryCommand(this);
                ((CommandQueue) poster).post(isAutoUiRotation);
                return "Native function successfully called.";
            }
            case 26: {
                ShareContentCommand enableAutoUiRotation = new ShareContentCommand(this);
                ((CommandQueue) poster).post(enableAutoUiRotation);
                return "Native function successfully called.";
            }
            case 27: {
                PrintPageCommand getUserAgentString = new PrintPageCommand(this);
                ((CommandQueue) poster).post(getUserAgentString);
                return "Native function successfully called.";
            }
            case 28: {
                SaveStateCommand logJsMemoryUsage = new SaveStateCommand(this);
                ((CommandQueue) poster).post(logJsMemoryUsage);
                return "Native function successfully called.";
            }
            case 29: {
                SetDownloadPathCommand setUrlOverridingResponse = new SetDownloadPathCommand(this, jsonObject);
                ((CommandQueue) poster).post(setUrlOverridingResponse);
                return "Native function successfully called.";
            }
            case 30: {
                SetLocaleCommand setDescendantFocusability = new SetLocaleCommand(this, jsonObject);
                ((CommandQueue) poster).post(setDescendantFocusability);
                return "Native function successfully called.";
            }
            case 31: {
                VibrateCommand setForceDark = new VibrateCommand(this);
                ((CommandQueue) poster).post(setForceDark);
                return "Native function successfully called.";
            }
            case 32: {
                RequestPermissionCommand addRequestedFrameRate = new RequestPermissionCommand(this);
                ((CommandQueue) poster).post(addRequestedFrameRate);
                return "Native function successfully called.";
            }
            case 33: {
                DismissDialogCommand removeRequestedFrameRate = new DismissDialogCommand(this);
                ((CommandQueue) poster).post(removeRequestedFrameRate);
                return "Native function successfully called.";
            }
            // An ordinal with no case here does nothing and still gets the success reply below.
            default: {
                break;
            }
        }
        return "Native function successfully called.";
    }

    /**
     * Logs a warning sent by the page. A null argument is logged as "Missing message argument".
     */
    public final void onJsWarning(JSONObject jsonObject) {
        Log.d("NativeBridgeCommand", "Javascript warning occurred");
        // Any exception from reading the argument, such as a missing "message" key, is caught, so
        // a warning never makes this method throw.
        try {
            String warningMessage = jsonObject == null ? null : jsonObject.getString("message");

            if (warningMessage == null) {
                warningMessage = "Missing message argument";
            }

            Log.d("NativeBridgeCommand", "JS->Native Warning message: ".concat(warningMessage));
            if (this.host != null) {
                String tag = NativeBridgeConstants.TAG;
            }
        } catch (Exception exception) {
            if (this.host != null) {
                String tag = NativeBridgeConstants.TAG;
            }
        }

    }

    /** The host under the names the bridge commands read it by. */
    @Nullable
    public final ImpressionInterface getImpressionInterface() {
        // Returns null until a host has been set.
        return this.host;
    }

    /**
     * Returns the same field as getImpressionInterface.
     */
    @Nullable
    public final ImpressionInterface getAdController() {
        return this.host;
    }

    /** queryBuilder under the names the bridge commands call. */
    @NotNull
    public static String formatMessage(@NotNull String caller, @Nullable JSONObject jsonObject) throws JSONException {
        return queryBuilder(caller, jsonObject);
    }

    @NotNull
    public static String log(@NotNull String caller, @Nullable JSONObject jsonObject) throws JSONException {
        return queryBuilder(caller, jsonObject);
    }

    /** Reports a command's failure back to the creative (here: logged). */
    public final void sendError(@Nullable JSONObject payload) {
        // String concatenation writes a null payload as "null".
        Log.d("NativeBridgeCommand", "Native->JS error: " + payload);
    }

    /**
     * Only delegates to sendError, so both names give the same log line.
     */
    public final void reportError(@Nullable JSONObject payload) {
        sendError(payload);
    }
}
