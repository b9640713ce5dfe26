/*
 * Collects helpers for the media player and file screens: the player's foreground notification,
 * data-source and codec setup, share and open-file intents, image loading, notification
 * cancelling, and launching intents described by a LauncherIntentInfo. openFile falls back to
 * createShareIntent, and launchFromInfo builds an intent and hands it to launchIntent. Instances
 * serve several factory interfaces: createAdapter builds on createCodec, createTextDecoder picks a
 * subtitle decoder by MIME type, and transform uses the type field to choose which binder
 * interface to wrap. Several helpers read static state on AudioPlayerService: its running
 * instance, foreground notification and notification id.
 */
package app.media.util;

import android.app.Notification;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import adutil.IntentLauncher;

import bindings.BindingAdapters;

import checks.Preconditions;

import chunk.ChunkIterator;

import client.AdManagerCreatorProxy;
import client.AdsConfig;
import client.MobileAdsSettingManagerCreatorProxy;
import client.OutOfContextTesterCreatorProxy;

import codec.CodecAdapter;
import codec.CodecConfig;
import codec.CodecFactory;
import codec.CodecWrapper;

import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.mediaplayer.AudioPlayerService;
import com.code.app.mediaplayer.MediaConstants;
import com.code.app.mediaplayer.NetworkTransferListener;
import com.code.app.utils.FileUtils;
import com.code.app.utils.GenericFileProvider;
import com.code.app.view.download.DownloadItem;
import com.code.app.view.more.MoreItem;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.ip;
import com.google.android.gms.internal.ads.jg_2;
import com.google.android.gms.internal.ads.og_2;
import com.google.android.gms.internal.ads.qb_2;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import content.FileUris;

import datasource.DataSourceFactory;
import datasource.MediaSourceFactory;
import datasource.ResponseParser;

import events.ListenerGroup;

import app.event.Transformer;

import http.RequestProperties;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.text.StringsKt;

import logging.AppLogger;

import notification.NotificationBuilder;
import notification.NotificationManagerWrapper;

import overlay.LaunchCallback;
import overlay.LaunchResultListener;
import overlay.LauncherIntentInfo;

import playlist.MasterPlaylist;
import playlist.MediaPlaylist;
import playlist.PlaylistParser;
import playlist.PlaylistParserFactory;

import request.RequestOptionsBuilder;

import services.AdsServices;

import share.ShareIntentBuilder;

import subtitle.TextDecoder;
import subtitle.TextDecoderFactory;

import text.Strings;

import timing.TimeMapper;

import transition.FadeTransition;

public final class MediaUtils implements ChunkIterator, CodecFactory, TimeMapper, PlaylistParserFactory, TextDecoderFactory, Transformer {
    /**
     * Chooses the branch transform takes: 25, 26 and 27 pick specific binder interfaces, and any
     * other value picks the default one.
     */
    public int type;

    /**
     * Stores type as given; the two-argument constructor narrows the value first.
     */
    public MediaUtils(int type) {
        this.type = type;
    }

    /**
     * Returns the notification AudioPlayerService already shows in the foreground when there is
     * one, so repeat calls reuse it; otherwise builds a placeholder on the player channel with the
     * app name and an initialising message.
     */
    public static final Notification buildPlayerNotification(Context context) {
        AudioPlayerService audioPlayerService = AudioPlayerService.instance;
        Notification notification = AudioPlayerService.foregroundNotification;
        if (notification != null) {
            return notification;
        }
        NotificationBuilder builder = new NotificationBuilder(context, context.getString(R.string.notification_channel_id_player));
        Integer iconRes = MediaConstants.sessionId;
        // Uses MediaConstants.sessionId as the small icon resource when it is set, else the
        // default play icon.
        builder.notification.icon = iconRes != null ? iconRes.intValue() : R.drawable.ic_play_circle_filled_black_24dp;
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(context.getString(R.string.message_media_player_init));
        builder.priority = 0;
        Notification built = builder.build();
        Preconditions.checkNotNullExpressionValue(built, "build(...)");
        return built;
    }

    /**
     * Creates a MediaCodec by the exact name in codecConfig.codecInfo; it is neither configured
     * nor started here, which createAdapter does.
     */
    public static MediaCodec createCodec(CodecConfig codecConfig) throws IOException {
        // getClass() throws NullPointerException when codecInfo is null, so a missing codec info
        // fails before any codec is created.
        codecConfig.codecInfo.getClass();
        String name = codecConfig.codecInfo.name;
        com.google.android.gms.internal.consent_sdk.a0_2.b("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        com.google.android.gms.internal.consent_sdk.a0_2.g();
        return codec;
    }

    /**
     * Builds a MediaSourceFactory over a DataSourceFactory whose user agent is filled with the
     * device's Android release, model and build display, and whose request headers come from map
     * when given.
     */
    public static MediaSourceFactory createDataSourceFactory(Context context, Map map, NetworkTransferListener transferListener) {
        ListenerGroup listenerGroup = MediaConstants.listenerSet;
        String userAgent = context.getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY);
        Preconditions.checkNotNull(userAgent);
        DataSourceFactory dataSourceFactory = new DataSourceFactory();
        dataSourceFactory.userAgent = userAgent;
        // A null map leaves the DataSourceFactory's own request properties untouched.
        if (map != null) {
            RequestProperties requestProperties = dataSourceFactory.requestProperties;
            // Clearing the snapshot and replacing the properties inside one synchronized block
            // means code locking the same object never sees the map half-replaced.
            synchronized (requestProperties) {
                requestProperties.snapshot = null;
                ((Map) requestProperties.properties).clear();
                ((Map) requestProperties.properties).putAll(map);
            }
        }
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(context, dataSourceFactory);
        // The transfer listener is set on the returned factory, not on the data source factory.
        mediaSourceFactory.transferListener = transferListener;
        return mediaSourceFactory;
    }

    public static DownloadItem createDownloadInfo(DownloadUpdate update) {
        Preconditions.checkNotNullParameter(update, "update");
        DownloadItem downloadItem = new DownloadItem(update);
        String manufacturer = Build.MANUFACTURER;
        Preconditions.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        StringsKt.contains(manufacturer, "huawei", true);
        String metadata = update.getMetadata();
        // Only non-empty metadata changes the key; null or empty metadata leaves whatever the
        // DownloadItem constructor set.
        if (!(metadata == null || metadata.length() == 0)) {
            String metadataValue = update.getMetadata();
            Preconditions.checkNotNull(metadataValue);
            // Every " x " becomes a colon, case-sensitively: "1920 x 1080" gives the key
            // "1920:1080".
            downloadItem.key = StringsKt.replace(metadataValue, " x ", ":", false);
        }
        return downloadItem;
    }

    /**
     * Builds a MoreItem from only a title and an icon resource; the other two arguments stay null.
     */
    public static MoreItem createMoreItem(int titleRes, int iconRes) {
        return new MoreItem(null, titleRes, iconRes, null);
    }

    /**
     * Builds a share intent for one URI and then overwrites its action with the caller's, so the
     * same method serves SEND and VIEW.
     */
    public static Intent createShareIntent(FragmentActivity activity, Uri uri, String action, String mimeType) {
        String resolvedType;
        // Without an explicit type, the MIME type comes from the URL's file extension: if that is
        // "mp4", MimeTypeMap gives "video/mp4"; a missing or unknown extension leaves the type
        // null.
        if (mimeType == null) {
            DecimalFormat decimalFormat = FileUtils.DECIMAL_FORMAT;
            String uriString = uri.toString();
            Preconditions.checkNotNullExpressionValue(uriString, "toString(...)");
            String extension = FileUtils.getFileExtensionForUrl(uriString, false);
            resolvedType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        } else {
            resolvedType = mimeType;
        }
        ShareIntentBuilder builder = new ShareIntentBuilder(activity, 1);
        builder.streams = null;
        // The builder gets a list holding exactly this one URI, so the size check below is false
        // and the single-stream SEND branch runs.
        ArrayList streams = new ArrayList();
        builder.streams = streams;
        streams.add(uri);
        ((Intent) builder.intent).setType(resolvedType);
        // Any address lists the builder holds are moved into the intent as EMAIL, CC and BCC
        // extras and then cleared on the builder.
        ArrayList toAddresses = (ArrayList) builder.toAddresses;
        if (toAddresses != null) {
            builder.putAddressExtra("android.intent.extra.EMAIL", toAddresses);
            builder.toAddresses = null;
        }
        ArrayList ccAddresses = (ArrayList) builder.ccAddresses;
        if (ccAddresses != null) {
            builder.putAddressExtra("android.intent.extra.CC", ccAddresses);
            builder.ccAddresses = null;
        }
        ArrayList bccAddresses = (ArrayList) builder.bccAddresses;
        if (bccAddresses != null) {
            builder.putAddressExtra("android.intent.extra.BCC", bccAddresses);
            builder.bccAddresses = null;
        }
        ArrayList streamList = (ArrayList) builder.streams;
        boolean multiple = streamList != null && streamList.size() > 1;
        if (multiple) {
            ((Intent) builder.intent).setAction("android.intent.action.SEND_MULTIPLE");
            ((Intent) builder.intent).putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList) builder.streams);
            ShareIntentBuilder.migrateStreamsToClipData((Intent) builder.intent, (ArrayList) builder.streams);
        } else {
            ((Intent) builder.intent).setAction("android.intent.action.SEND");
            ArrayList singleStreams = (ArrayList) builder.streams;
            // With no streams, the stream extra and clip data are removed and the mask -2 clears
            // bit 1, FLAG_GRANT_READ_URI_PERMISSION.
            if (singleStreams == null || singleStreams.isEmpty()) {
                ((Intent) builder.intent).removeExtra("android.intent.extra.STREAM");
                ((Intent) builder.intent).setClipData(null);
                ((Intent) builder.intent).setFlags(((Intent) builder.intent).getFlags() & (-2));
            } else {
                ((Intent) builder.intent).putExtra("android.intent.extra.STREAM", (Parcelable) ((ArrayList) builder.streams).get(0));
                // The single stream goes into EXTRA_STREAM above and is also copied into the
                // intent's clip data.
                ShareIntentBuilder.migrateStreamsToClipData((Intent) builder.intent, (ArrayList) builder.streams);
            }
        }
        // The caller's action replaces the SEND or SEND_MULTIPLE set above; setDataAndType
        // attaches the URI and resolved type, and flag 3 grants both read and write URI permission
        // to the receiver.
        Intent result = ((Intent) builder.intent).setAction(action).setDataAndType(uri, resolvedType).addFlags(3);
        Preconditions.checkNotNullExpressionValue(result, "addFlags(...)");
        return result;
    }

    /**
     * Glide.with(imageView) ties the load to the view's lifecycle; the image is applied with
     * default request options and a cross-fade.
     */
    public static void loadImage(ImageView imageView, String url) {
        Preconditions.checkNotNullParameter(imageView, "imageView");
        Preconditions.checkNotNullParameter(url, "url");
        com.bumptech.glide.Glide.with(imageView).load(url).apply(new RequestOptionsBuilder()).transition(FadeTransition.crossFade()).into(imageView);
    }

    /**
     * Opens or shares the file at path through a chain: a targeted or share intent, then a share
     * intent over a plain file URI, then an error message; a thrown error anywhere shows
     * errorMessage or the generic open-file error.
     */
    public static void openFile(FragmentActivity activity, String path, String action, String packageName, String mimeType, String errorMessage) {
        Uri parsedUri;
        try {
            PackageManager packageManager = activity.getPackageManager();
            File file = new File(path);
            boolean noType = true;
            if (StringsKt.startsWith(path, "file://", false) || StringsKt.startsWith(path, "content://", false)) {
                parsedUri = Uri.parse(path);
            } else {
                parsedUri = FileUris.getUriForFile(activity, file);
            }
            Uri uri = parsedUri;
            Intent intent = null;
            // Without a package, the intent is a share intent built by createShareIntent with the
            // caller's action and type.
            boolean noPackage = packageName == null || packageName.length() == 0;
            if (noPackage) {
                Preconditions.checkNotNullExpressionValue(uri, "element");
                intent = createShareIntent(activity, uri, action, mimeType);
            } else {
                // The target package gets read and write permission (flag 3) on the URI; its
                // launch intent is then reused with the caller's action, the URI as EXTRA_STREAM
                // and the data.
                activity.grantUriPermission(packageName, uri, 3);
                intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    intent.setAction(action);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    String resolvedType;
                    // The type comes from mimeType, else from the file's extension; when neither
                    // gives a non-empty type, only the data URI is set.
                    if (mimeType == null) {
                        resolvedType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.io.FilesKt.getExtension(file));
                    } else {
                        resolvedType = mimeType;
                    }
                    if (resolvedType != null && resolvedType.length() != 0) {
                        noType = false;
                    }
                    if (noType) {
                        intent.setData(uri);
                    } else {
                        intent.setDataAndType(uri, resolvedType);
                    }
                }
            }
            if ((intent != null ? intent.resolveActivity(packageManager) : null) == null) {
                Uri fileUri = Uri.fromFile(file);
                Preconditions.checkNotNullExpressionValue(fileUri, "element");
                intent = createShareIntent(activity, fileUri, action, mimeType);
            }
            // Starts the activity only when some activity resolves the intent; otherwise it falls
            // through to the error message.
            if (intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent);
                return;
            }
            String message;
            // Unresolvable intents show errorMessage or error_no_app_handle, while thrown errors
            // in the catch below use error_open_file instead.
            if (errorMessage == null) {
                message = activity.getString(R.string.error_no_app_handle);
                Preconditions.checkNotNullExpressionValue(message, "getString(...)");
            } else {
                message = errorMessage;
            }
            BindingAdapters.showMessage(activity, message);
            com.google.gson.a_2 logger = AppLogger.logger;
            logger.getClass();
            com.google.gson.a_2.j(intent.toString());
        } catch (Throwable e) {
            AppLogger.logger.getClass();
            com.google.gson.a_2.l();
            if (errorMessage == null) {
                errorMessage = activity.getString(R.string.error_open_file);
                Preconditions.checkNotNullExpressionValue(errorMessage, "getString(...)");
            }
            BindingAdapters.showMessage(activity, errorMessage);
        }
    }

    /**
     * Opens path with ACTION_VIEW and no package, so the system picks the viewer and the type
     * comes from createShareIntent's extension lookup.
     */
    public static void openFileWithViewer(FragmentActivity activity, String path) {
        int flags = GenericFileProvider.DEFAULT_FLAGS;
        openFile(activity, path, "android.intent.action.VIEW", null, null, null);
    }

    /**
     * Cancels the notification with the given id, or with AudioPlayerService.notificationId when
     * the id is null, using a null tag.
     */
    public static void cancelNotification(Context context, Integer notificationId) {
        Preconditions.checkNotNullParameter(context, "context");
        NotificationManagerWrapper notificationManager = new NotificationManagerWrapper(context);
        int id = AudioPlayerService.notificationId;
        if (notificationId != null) {
            id = notificationId.intValue();
        }
        notificationManager.manager.cancel(null, id);
    }

    /**
     * Shares filePath with ACTION_SEND through openFile; the type comes from the path's extension.
     */
    public static void shareFile(FragmentActivity activity, String filePath) {
        Preconditions.checkNotNullParameter(filePath, "filePath");
        openFile(activity, filePath, "android.intent.action.SEND", null, null, null);
    }

    /**
     * Takes the player service out of the foreground; does nothing when no AudioPlayerService
     * instance exists.
     */
    public static void updateServiceForeground(boolean removeNotification) {
        Service service = AudioPlayerService.instance;
        if (service != null) {
            // The notification is removed when asked, and also whenever the service's
            // notificationId is 1543: false with id 1543 gives stopForeground(true), false with id
            // 7 gives stopForeground(false).
            boolean remove = true;
            if (!removeNotification) {
                int id = AudioPlayerService.notificationId;
                if (id != 1543) {
                    remove = false;
                }
            }
            service.stopForeground(remove);
            if (remove) {
                AudioPlayerService audioPlayerService = AudioPlayerService.instance;
                // Cancels both the current notification id and 1543, so both are gone whichever
                // one is active.
                cancelNotification(service, null);
                cancelNotification(service, 1543);
            }
            com.google.gson.a_2 logger = AppLogger.logger;
            AudioPlayerService currentService = AudioPlayerService.instance;
            Objects.toString(AudioPlayerService.foregroundNotification);
            logger.getClass();
            com.google.gson.a_2.h(new Object[0]);
        }
    }

    /**
     * Launches intent in one of two ways and reports the outcome to the optional callback and
     * listener.
     */
    public static final boolean launchIntent(Context context, Intent intent, LaunchCallback launchCallback, LaunchResultListener resultListener, boolean openByUri) {
        // With openByUri, only the intent's data URI goes to IntentLauncher.openUri, and its
        // integer result code is relayed to the listener.
        if (openByUri) {
            Uri data = intent.getData();
            int result;
            try {
                AdsServices.instance.intentLauncher.getClass();
                result = IntentLauncher.openUri(context, data);
                if (launchCallback != null) {
                    // onLaunched runs whenever openUri returns without throwing, whatever code it
                    // returned.
                    launchCallback.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                qb_2.D0(e.getMessage());
                // 6 marks a missing activity; only 5 counts as launched
                result = 6;
            }
            if (resultListener != null) {
                resultListener.onLaunchResult(result);
            }
            // Returns true only for code 5; any other code, including 6 from the catch, counts as
            // a failure.
            return result == 5;
        }
        // A direct launch succeeds when no ActivityNotFoundException is thrown, reported through
        // onLaunchFinished(true) or (false); other exceptions propagate to the caller.
        try {
            qb_2.N("Launching an intent: " + intent.toURI());
            IntentLauncher intentLauncher = AdsServices.instance.intentLauncher;
            IntentLauncher.launchIntent(context, intent);
            if (launchCallback != null) {
                launchCallback.onLaunched();
            }
            if (resultListener != null) {
                resultListener.onLaunchFinished(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            qb_2.D0(e.getMessage());
            if (resultListener != null) {
                resultListener.onLaunchFinished(false);
            }
            return false;
        }
    }

    /**
     * Turns LauncherIntentInfo into an intent and launches it through launchIntent, returning
     * false early for missing info, a missing URL or an unparseable component name.
     */
    public static final boolean launchFromInfo(Context context, LauncherIntentInfo info, LaunchCallback launchCallback, LaunchResultListener resultListener) {
        int flags = 0;
        if (info == null) {
            qb_2.D0("No intent data for launcher overlay.");
            return false;
        }
        og_2.a(context);
        boolean openByUri = info.openByUri;
        Intent intent = info.intent;
        // A prebuilt intent is launched as is; none of the URL, type, package, component, flag or
        // configuration handling below applies to it.
        if (intent != null) {
            return launchIntent(context, intent, launchCallback, resultListener, openByUri);
        }
        Intent launchIntent = new Intent();
        String url = info.url;
        if (TextUtils.isEmpty(url)) {
            qb_2.D0("Open GMSG did not contain a URL.");
            return false;
        }
        // setDataAndType is used when a type exists because setData and setType each clear the
        // other.
        String mimeType = info.mimeType;
        if (!TextUtils.isEmpty(mimeType)) {
            launchIntent.setDataAndType(Uri.parse(url), mimeType);
        } else {
            launchIntent.setData(Uri.parse(url));
        }
        launchIntent.setAction("android.intent.action.VIEW");
        String packageName = info.packageName;
        if (!TextUtils.isEmpty(packageName)) {
            launchIntent.setPackage(packageName);
        }
        String componentName = info.componentName;
        if (!TextUtils.isEmpty(componentName)) {
            // Splits at the first slash only: "com.example.app/.MainActivity" gives package
            // "com.example.app" and class ".MainActivity"; a name without a slash fails the
            // launch.
            String[] parts = componentName.split("/", 2);
            if (parts.length < 2) {
                qb_2.D0("Could not parse component name from open GMSG: ".concat(componentName));
                return false;
            }
            launchIntent.setClassName(parts[0], parts[1]);
        }
        String intentFlags = info.intentFlags;
        // Flags are parsed as decimal; a value that does not parse leaves flags at 0, so addFlags
        // adds nothing.
        if (!TextUtils.isEmpty(intentFlags)) {
            try {
                flags = Integer.parseInt(intentFlags);
            } catch (NumberFormatException e) {
                qb_2.D0("Could not parse intent flags.");
            }
            launchIntent.addFlags(flags);
        }
        jg_2 optOutFlag = og_2.a4;
        AdsConfig config = AdsConfig.instance;
        // When the first configuration flag is on, the intent gets FLAG_ACTIVITY_NEW_TASK
        // (268435456) and the custom-tabs user_opt_out extra; only when it is off does the second
        // flag decide whether IntentLauncher.prepareIntent adjusts the intent.
        if ((Boolean) config.flags.get(optOutFlag)) {
            launchIntent.addFlags(268435456);
            launchIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            jg_2 prepareFlag = og_2.Z3;
            if ((Boolean) config.flags.get(prepareFlag)) {
                IntentLauncher intentLauncher = AdsServices.instance.intentLauncher;
                IntentLauncher.prepareIntent(context, launchIntent);
            }
        }
        // The openByUri value from info also selects how launchIntent starts the built intent.
        return launchIntent(context, launchIntent, launchCallback, resultListener, openByUri);
    }

    /**
     * next() always returns false, so this iterator never has a current chunk and both time
     * getters throw NoSuchElementException.
     */
    @Override
    public final long getStartTime() {
        throw new NoSuchElementException();
    }

    /**
     * Each call builds a new PlaylistParser over the given master and media playlists;
     * createDefaultParser uses the no-argument constructor.
     */
    @Override
    public final ResponseParser createParser(MasterPlaylist masterPlaylist, MediaPlaylist mediaPlaylist) {
        return new PlaylistParser(masterPlaylist, mediaPlaylist);
    }

    /**
     * Identity mapping: a time comes back unchanged, so 5000 returns 5000.
     */
    @Override
    public final long mapTime(long time) {
        return time;
    }

    @Override
    public final long getEndTime() {
        throw new NoSuchElementException();
    }

    /**
     * Creates, configures and starts a codec, then wraps it in a CodecWrapper.
     */
    @Override
    public final CodecAdapter createAdapter(CodecConfig codecConfig) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(codecConfig);
            com.google.android.gms.internal.consent_sdk.a0_2.b("configureCodec");
            // Flag 0 configures the codec as a decoder, since MediaCodec.CONFIGURE_FLAG_ENCODE is
            // not set, with the config's format, output surface and crypto.
            mediaCodec.configure(codecConfig.mediaFormat, codecConfig.surface, codecConfig.crypto, 0);
            com.google.android.gms.internal.consent_sdk.a0_2.g();
            com.google.android.gms.internal.consent_sdk.a0_2.b("startCodec");
            mediaCodec.start();
            com.google.android.gms.internal.consent_sdk.a0_2.g();
            return new CodecWrapper(mediaCodec);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    @Override
    public final ResponseParser createDefaultParser() {
        return new PlaylistParser();
    }

    /**
     * Picks a subtitle decoder in two steps: the MIME type maps to a small code, then the code
     * chooses the decoder class, passing the format's initialization data or accessibility channel
     * as each needs.
     */
    public final TextDecoder createTextDecoder(Format format) {
        String mimeType = format.sampleMimeType;
        // A null sample MIME type is rejected at once, with the message formatted around null.
        if (mimeType == null) {
            throw new IllegalArgumentException(Strings.format("Attempted to create decoder for unsupported MIME type: ", (String) null));
        }
        // 65535 matches no case in the second switch, so an unlisted MIME type reaches default and
        // throws with that type in the message.
        char decoderKind = 65535;
        switch (mimeType) {
            case "application/cea-608":
                decoderKind = '\b';
                break;
            case "application/cea-708":
                decoderKind = '\t';
                break;
            case "application/dvbsubs":
                decoderKind = 0;
                break;
            case "application/pgs":
                decoderKind = 1;
                break;
            case "application/ttml+xml":
                decoderKind = 11;
                break;
            case "application/x-mp4-cea-608":
                decoderKind = 6;
                break;
            case "application/x-mp4-vtt":
                decoderKind = 2;
                break;
            case "application/x-quicktime-tx3g":
                decoderKind = 4;
                break;
            case "application/x-subrip":
                decoderKind = '\n';
                break;
            case "text/vtt":
                decoderKind = 3;
                break;
            case "text/x-exoplayer-cues":
                decoderKind = 7;
                break;
            case "text/x-ssa":
                decoderKind = 5;
                break;
        }
        int accessibilityChannel = format.accessibilityChannel;
        List initializationData = format.initializationData;
        switch (decoderKind) {
            case 0:
                return new binary.BinaryTextDecoder(initializationData);
            case 1:
                return new pgs.PgsTextDecoder();
            case 2:
                return new binary.BinaryTextDecoder();
            case 3:
                return new webvtt.WebvttTextDecoder();
            case 4:
                return new tx3g.Tx3gTextDecoder(initializationData);
            case 5:
                return new ssa.SsaTextDecoder(initializationData);
            // Both CEA-608 variants share one decoder and pass the MIME type on, so the decoder
            // receives which variant it got; "application/x-mp4-cea-608" maps to 6 and builds
            // Cea608TextDecoder(mimeType, channel).
            case 6:
            case '\b':
                return new cea.Cea608TextDecoder(mimeType, accessibilityChannel);
            case 7:
                return new subtitle.CuesDecoder();
            case '\t':
                return new cea.Cea708TextDecoder(accessibilityChannel, initializationData);
            case '\n':
                return new subrip.SubripTextDecoder();
            case 11:
                return new ttml.TtmlTextDecoder();
            default:
                throw new IllegalArgumentException(Strings.format("Attempted to create decoder for unsupported MIME type: ", mimeType));
        }
    }

    @Override
    public final boolean next() {
        return false;
    }

    /**
     * Accepts exactly the twelve MIME types createTextDecoder maps, so a format passing this check
     * gets a decoder there, and a null type returns false; adding a type to one method needs the
     * other updated too.
     */
    public final boolean isTextMimeType(Format format) {
        String mimeType = format.sampleMimeType;
        return "text/vtt".equals(mimeType) || "text/x-ssa".equals(mimeType) || "application/ttml+xml".equals(mimeType) || "application/x-mp4-vtt".equals(mimeType) || "application/x-subrip".equals(mimeType) || "application/x-quicktime-tx3g".equals(mimeType) || "application/cea-608".equals(mimeType) || "application/x-mp4-cea-608".equals(mimeType) || "application/cea-708".equals(mimeType) || "application/dvbsubs".equals(mimeType) || "application/pgs".equals(mimeType) || "text/x-exoplayer-cues".equals(mimeType);
    }

    /**
     * Turns a binder into an interface chosen by type; a null binder gives null in every branch.
     */
    @Override
    public final Object transform(Object obj) {
        switch (this.type) {
            case 25:
                OutOfContextTesterCreatorProxy testerCreator = null;
                if (obj != null) {
                    // queryLocalInterface returns a same-process implementation registered under
                    // that descriptor; otherwise the binder is wrapped in a proxy that calls
                    // across processes.
                    IInterface testerInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    if (testerInterface instanceof OutOfContextTesterCreatorProxy) {
                        testerCreator = (OutOfContextTesterCreatorProxy) testerInterface;
                    } else {
                        testerCreator = new OutOfContextTesterCreatorProxy((IBinder) obj);
                    }
                }
                return testerCreator;
            // Follows the same local-or-proxy pattern with its own types for the offline-utils
            // descriptor.
            case 26:
                int offlineMarker = hp.b;
                ip offlineUtilsCreator = null;
                if (obj != null) {
                    IInterface offlineInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    if (offlineInterface instanceof ip) {
                        offlineUtilsCreator = (ip) offlineInterface;
                    } else {
                        offlineUtilsCreator = new gp((IBinder) obj);
                    }
                }
                return offlineUtilsCreator;
            case 27:
                MobileAdsSettingManagerCreatorProxy settingManagerCreator = null;
                if (obj != null) {
                    IInterface settingsInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                    if (settingsInterface instanceof MobileAdsSettingManagerCreatorProxy) {
                        settingManagerCreator = (MobileAdsSettingManagerCreatorProxy) settingsInterface;
                    } else {
                        settingManagerCreator = new MobileAdsSettingManagerCreatorProxy((IBinder) obj);
                    }
                }
                return settingManagerCreator;
            // Every other type falls here, including each value the two-argument constructor
            // produces, because that constructor keeps types within 0 to 17.
            default:
                AdManagerCreatorProxy adManagerCreator = null;
                if (obj != null) {
                    IInterface managerInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    if (!(managerInterface instanceof AdManagerCreatorProxy)) {
                        adManagerCreator = new AdManagerCreatorProxy((IBinder) obj);
                    } else {
                        adManagerCreator = (AdManagerCreatorProxy) managerInterface;
                    }
                }
                return adManagerCreator;
        }
    }

    // Types outside 1..17, and 9, fall back to 0.
    public MediaUtils(int type, int extra) {
        // Type 9 or 40 becomes 0, while type 12 stays 12.
        this((type < 1 || type > 17 || type == 9) ? 0 : type);
    }
}
