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

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import adutil.IntentLauncher;

import bindings.BindingAdapters;

import checks.Preconditions;

import client.AdManagerCreatorProxy;
import client.AdsConfig;
import client.MobileAdsSettingManagerCreatorProxy;
import client.OutOfContextTesterCreatorProxy;

import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.mediaplayer.AudioPlayerService;
import com.code.app.mediaplayer.MediaConstants;
import com.code.app.mediaplayer.NetworkTransferListener;
import com.code.app.utils.FileUtils;
import com.code.app.utils.GenericFileProvider;
import com.code.app.view.download.DownloadItem;
import com.code.app.view.more.MoreItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.TraceUtil;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.ip;
import com.google.android.gms.internal.ads.jg_2;
import com.google.android.gms.internal.ads.og_2;
import com.google.android.gms.internal.ads.qb_2;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.text.q_2;

import events.ListenerGroup;

import app.event.Transformer;

import notification.NotificationBuilder;

import logging.AppLogger;

import overlay.LaunchCallback;
import overlay.LaunchResultListener;
import overlay.LauncherIntentInfo;

import services.AdsServices;


/**
 * One instance serves several factory and iterator roles; only transform reads type, and the
 * static helpers never touch instance state.
 */
public final class MediaUtils implements MediaChunkIterator, MediaCodecAdapter.Factory, HlsPlaylistParserFactory, SubtitleDecoderFactory, Transformer {
    public int type;

    public MediaUtils(int type) {
        this.type = type;
    }

    /**
     * Returns the service's current foreground notification when one is set. Otherwise it builds a
     * fresh placeholder on the player channel on every call, and nothing stores it.
     */
    public static final Notification buildPlayerNotification(Context context) {
        AudioPlayerService audioPlayerService = AudioPlayerService.instance;
        Notification notification = AudioPlayerService.foregroundNotification;
        if (notification != null) {
            return notification;
        }
        NotificationBuilder builder = new NotificationBuilder(context, context.getString(R.string.notification_channel_id_player));
        Integer iconRes = MediaConstants.sessionId;
        // A non-null MediaConstants.sessionId is used as the icon resource; otherwise the default
        // play icon is used.
        builder.notification.icon = iconRes != null ? iconRes.intValue() : R.drawable.ic_play_circle_filled_black_24dp;
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(context.getString(R.string.message_media_player_init));
        // Priority 0 is the default notification priority.
        builder.priority = 0;
        Notification built = builder.build();
        Preconditions.checkNotNullExpressionValue(built, "build(...)");
        return built;
    }

    public static MediaCodec createCodec(MediaCodecAdapter.Configuration codecConfig) throws IOException {
        // Dereferences codecInfo so that a missing codec info throws NullPointerException here,
        // before any codec is created.
        codecConfig.codecInfo.getClass();
        String name = codecConfig.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        TraceUtil.endSection();
        return codec;
    }

    /**
     * The user agent is filled from the Android release, model and display build strings. A
     * non-null map replaces all request properties rather than merging into them; a null map
     * leaves the defaults.
     */
    public static DefaultDataSource.Factory createDataSourceFactory(Context context, Map map, NetworkTransferListener transferListener) {
        ListenerGroup listenerGroup = MediaConstants.listenerSet;
        String userAgent = context.getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY);
        Preconditions.checkNotNull(userAgent);
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        dataSourceFactory.setUserAgent(userAgent);
        if (map != null) {
            // The request properties are replaced as a whole, not merged.
            dataSourceFactory.setDefaultRequestProperties(map);
        }
        DefaultDataSource.Factory mediaSourceFactory = new DefaultDataSource.Factory(context, dataSourceFactory);
        mediaSourceFactory.setTransferListener(transferListener);
        return mediaSourceFactory;
    }

    public static DownloadItem createDownloadInfo(DownloadUpdate update) {
        Preconditions.checkNotNullParameter(update, "update");
        DownloadItem downloadItem = new DownloadItem(update);
        String manufacturer = Build.MANUFACTURER;
        Preconditions.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        q_2.w0(manufacturer, "huawei", true);
        String metadata = update.getMetadata();
        // The key is set only for non-empty metadata; otherwise it keeps whatever DownloadItem
        // assigns.
        if (!(metadata == null || metadata.length() == 0)) {
            String metadataValue = update.getMetadata();
            Preconditions.checkNotNull(metadataValue);
            downloadItem.key = q_2.P0(metadataValue, " x ", ":");
        }
        return downloadItem;
    }

    public static MoreItem createMoreItem(int titleRes, int iconRes) {
        return new MoreItem(null, titleRes, iconRes, null);
    }

    /**
     * With no mimeType, the type comes from the URL's file extension and stays null for an unknown
     * or missing extension. The final action, data, type and grant flags overwrite what the
     * builder set.
     */
    public static Intent createShareIntent(FragmentActivity activity, Uri uri, String action, String mimeType) {
        String resolvedType;
        if (mimeType == null) {
            DecimalFormat decimalFormat = FileUtils.DECIMAL_FORMAT;
            String uriString = uri.toString();
            Preconditions.checkNotNullExpressionValue(uriString, "toString(...)");
            String extension = FileUtils.getFileExtensionForUrl(uriString, false);
            resolvedType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        } else {
            resolvedType = mimeType;
        }
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity);
        // Exactly one stream is added, so the single-stream SEND intent is built.
        builder.setStream(uri);
        builder.setType(resolvedType);
        // The given action replaces SEND or SEND_MULTIPLE. Flags 3 are the read and write URI
        // grants, so the receiving app can open a content URI.
        Intent result = builder.getIntent().setAction(action).setDataAndType(uri, resolvedType).addFlags(3);
        Preconditions.checkNotNullExpressionValue(result, "addFlags(...)");
        return result;
    }

    public static void loadImage(ImageView imageView, String url) {
        Preconditions.checkNotNullParameter(imageView, "imageView");
        Preconditions.checkNotNullParameter(url, "url");
        Glide.with(imageView).load(url).apply(new RequestOptions()).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * Tries, in order: a share intent, or the target package's launch intent; then a share intent
     * on a plain file URI; then an error message. errorMessage overrides both the no-handler text
     * and the failure text.
     */
    public static void openFile(FragmentActivity activity, String path, String action, String packageName, String mimeType, String errorMessage) {
        Uri parsedUri;
        try {
            PackageManager packageManager = activity.getPackageManager();
            File file = new File(path);
            boolean noType = true;
            // Paths that pass either scheme-prefix check are parsed as they are; any other path is
            // turned into a URI through FileUris.
            if (q_2.V0(path, "file://", false) || q_2.V0(path, "content://", false)) {
                parsedUri = Uri.parse(path);
            } else {
                parsedUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            }
            Uri uri = parsedUri;
            Intent intent = null;
            boolean noPackage = packageName == null || packageName.length() == 0;
            if (noPackage) {
                Preconditions.checkNotNullExpressionValue(uri, "element");
                intent = createShareIntent(activity, uri, action, mimeType);
            } else {
                // The grant is made before launching because a launch intent from PackageManager
                // carries no grant flags. Mode 3 grants read and write.
                activity.grantUriPermission(packageName, uri, 3);
                intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    intent.setAction(action);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    String resolvedType;
                    if (mimeType == null) {
                        // With no mimeType, the type is looked up from the file's extension. When
                        // no type results, only the data is set below.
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
            // A missing launch intent, or one no activity can handle, falls back to a share
            // intent. That intent always uses Uri.fromFile on the path, even when the path was
            // already a URI.
            if ((intent != null ? intent.resolveActivity(packageManager) : null) == null) {
                Uri fileUri = Uri.fromFile(file);
                Preconditions.checkNotNullExpressionValue(fileUri, "element");
                intent = createShareIntent(activity, fileUri, action, mimeType);
            }
            // intent is non-null here, because the fallback above assigns it whenever it was null.
            if (intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent);
                return;
            }
            String message;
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

    public static void openFileWithViewer(FragmentActivity activity, String path) {
        int flags = GenericFileProvider.DEFAULT_FLAGS;
        openFile(activity, path, "android.intent.action.VIEW", null, null, null);
    }

    /**
     * A null id cancels the service's current notificationId.
     */
    public static void cancelNotification(Context context, Integer notificationId) {
        Preconditions.checkNotNullParameter(context, "context");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        int id = AudioPlayerService.notificationId;
        if (notificationId != null) {
            id = notificationId.intValue();
        }
        notificationManager.cancel(null, id);
    }

    public static void shareFile(FragmentActivity activity, String filePath) {
        Preconditions.checkNotNullParameter(filePath, "filePath");
        openFile(activity, filePath, "android.intent.action.SEND", null, null, null);
    }

    /**
     * The notification is removed when asked, or when the current id is 1543; otherwise the
     * service leaves foreground but keeps its notification. Removal cancels both the current id
     * and 1543, which may be the same one.
     */
    public static void updateServiceForeground(boolean removeNotification) {
        Service service = AudioPlayerService.instance;
        if (service != null) {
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
     * In URI mode the listener gets the numeric result, and onLaunched runs whenever openUri
     * returns, even with a result other than 5. In direct mode the listener gets
     * onLaunchFinished(true or false). Only ActivityNotFoundException is caught; other exceptions
     * propagate.
     */
    public static final boolean launchIntent(Context context, Intent intent, LaunchCallback launchCallback, LaunchResultListener resultListener, boolean openByUri) {
        if (openByUri) {
            Uri data = intent.getData();
            int result;
            try {
                AdsServices.instance.intentLauncher.getClass();
                result = IntentLauncher.openUri(context, data);
                if (launchCallback != null) {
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
            return result == 5;
        }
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
     * A prebuilt intent in info is launched as it is, so URL, type, package, component, flags and
     * the config checks below apply only to intents built here.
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
        if (intent != null) {
            return launchIntent(context, intent, launchCallback, resultListener, openByUri);
        }
        Intent launchIntent = new Intent();
        String url = info.url;
        if (TextUtils.isEmpty(url)) {
            qb_2.D0("Open GMSG did not contain a URL.");
            return false;
        }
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
            // The split limit of 2 cuts at the first '/' only: "pkg/.a/b" gives package "pkg" and
            // class ".a/b". A value with no '/' aborts the launch.
            String[] parts = componentName.split("/", 2);
            if (parts.length < 2) {
                qb_2.D0("Could not parse component name from open GMSG: ".concat(componentName));
                return false;
            }
            launchIntent.setClassName(parts[0], parts[1]);
        }
        String intentFlags = info.intentFlags;
        if (!TextUtils.isEmpty(intentFlags)) {
            try {
                // Unparsable flags leave flags at 0, and adding 0 changes nothing.
                flags = Integer.parseInt(intentFlags);
            } catch (NumberFormatException e) {
                qb_2.D0("Could not parse intent flags.");
            }
            launchIntent.addFlags(flags);
        }
        jg_2 optOutFlag = og_2.a4;
        AdsConfig config = AdsConfig.instance;
        if ((Boolean) config.flags.get(optOutFlag)) {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK. When the opt-out flag is on, prepareIntent is
            // skipped.
            launchIntent.addFlags(268435456);
            launchIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            jg_2 prepareFlag = og_2.Z3;
            if ((Boolean) config.flags.get(prepareFlag)) {
                IntentLauncher intentLauncher = AdsServices.instance.intentLauncher;
                IntentLauncher.prepareIntent(context, launchIntent);
            }
        }
        return launchIntent(context, launchIntent, launchCallback, resultListener, openByUri);
    }

    /**
     * This is an empty chunk iterator: next() always returns false, so there is never a current
     * chunk and both time getters throw NoSuchElementException.
     */
    @Override
    public final long getChunkStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public final boolean isEnded() {
        return true;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final DataSpec getDataSpec() {
        throw new NoSuchElementException();
    }

    @Override
    public final ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMultivariantPlaylist masterPlaylist, HlsMediaPlaylist mediaPlaylist) {
        return new HlsPlaylistParser(masterPlaylist, mediaPlaylist);
    }

    /**
     * Identity mapping: times pass through unchanged.
     */
    public final long mapTime(long time) {
        return time;
    }

    @Override
    public final long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    /**
     * The codec is configured as a decoder (flags 0) and then started. If creation, configuration
     * or start throws, any codec already created is released before the exception is rethrown, so
     * a failed attempt holds no codec.
     */
    @Override
    public final MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration codecConfig) throws IOException {
        // Creation, configuration (as a decoder) and start, with the codec released on failure,
        // are the synchronous adapter factory's.
        return new SynchronousMediaCodecAdapter.Factory().createAdapter(codecConfig);
    }

    @Override
    public final ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return new HlsPlaylistParser();
    }

    @Override
    public final SubtitleDecoder createDecoder(Format format) {
        String mimeType = format.sampleMimeType;
        // A null type is rejected before the switch, because switching on a null String would
        // throw NullPointerException.
        if (mimeType == null) {
            throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: null");
        }
        // 65535 is the value of char -1 and matches no case below, so an unlisted MIME type
        // reaches the default and throws.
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
        // Both CEA-608 types share one decoder, which receives the MIME type to tell them apart.
        // dvbsubs and x-mp4-vtt share a decoder class, but only dvbsubs passes initialization
        // data.
        switch (decoderKind) {
            case 0:
                return new com.google.android.exoplayer2.text.dvb.DvbDecoder(initializationData);
            case 1:
                return new com.google.android.exoplayer2.text.pgs.PgsDecoder();
            case 2:
                return new com.google.android.exoplayer2.text.webvtt.Mp4WebvttDecoder();
            case 3:
                return new com.google.android.exoplayer2.text.webvtt.WebvttDecoder();
            case 4:
                return new com.google.android.exoplayer2.text.tx3g.Tx3gDecoder(initializationData);
            case 5:
                return new com.google.android.exoplayer2.text.ssa.SsaDecoder(initializationData);
            case 6:
            case '\b':
                return new com.google.android.exoplayer2.text.cea.Cea608Decoder(mimeType, accessibilityChannel, com.google.android.exoplayer2.text.cea.Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS);
            case 7:
                return new com.google.android.exoplayer2.text.ExoplayerCuesDecoder();
            case '\t':
                return new com.google.android.exoplayer2.text.cea.Cea708Decoder(accessibilityChannel, initializationData);
            case '\n':
                return new com.google.android.exoplayer2.text.subrip.SubripDecoder();
            case 11:
                return new com.google.android.exoplayer2.text.ttml.TtmlDecoder();
            default:
                throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: ".concat(mimeType));
        }
    }

    @Override
    public final boolean next() {
        return false;
    }

    /**
     * The type list must match the cases in createDecoder. A type in only one of them is
     * reported as text but then fails to get a decoder, or the reverse.
     */
    @Override
    public final boolean supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        return "text/vtt".equals(mimeType) || "text/x-ssa".equals(mimeType) || "application/ttml+xml".equals(mimeType) || "application/x-mp4-vtt".equals(mimeType) || "application/x-subrip".equals(mimeType) || "application/x-quicktime-tx3g".equals(mimeType) || "application/cea-608".equals(mimeType) || "application/x-mp4-cea-608".equals(mimeType) || "application/cea-708".equals(mimeType) || "application/dvbsubs".equals(mimeType) || "application/pgs".equals(mimeType) || "text/x-exoplayer-cues".equals(mimeType);
    }

    /**
     * Types 25 to 27 pick a specific creator; any other value, including 0, gives the ad manager
     * creator. A null binder gives null. A same-process interface is returned directly; otherwise
     * the binder is wrapped in a proxy.
     */
    @Override
    public final Object transform(Object obj) {
        switch (this.type) {
            case 25:
                OutOfContextTesterCreatorProxy testerCreator = null;
                if (obj != null) {
                    IInterface testerInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    if (testerInterface instanceof OutOfContextTesterCreatorProxy) {
                        testerCreator = (OutOfContextTesterCreatorProxy) testerInterface;
                    } else {
                        testerCreator = new OutOfContextTesterCreatorProxy((IBinder) obj);
                    }
                }
                return testerCreator;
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
        // Every value this leaves is below 25, so transform on such an instance always takes its
        // default branch.
        this((type < 1 || type > 17 || type == 9) ? 0 : type);
    }
}
