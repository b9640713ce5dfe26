/*
 * Fills several loader roles from one class that holds a Context. It opens raw resources as
 * InputStreams, builds a loader chosen by kind, starts an asynchronous load on a private executor,
 * and resolves flag overrides from a local file. load() makes a new executor on every call and
 * posts a type-0 DispatchRunnable to it, which does the real work. zza() resolves the overrides
 * under the s3_2 class lock and stores the result in s3_2.a, so later calls return the stored
 * value without reading the file again.
 */
package app.init;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;
import android.util.Log;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.collection.SimpleMap;
import app.loader.ContextLoader;
import app.loader.DirectLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.ResourceOpener;
import app.scheduler.Checks;

public final class HermeticFileOverridesProvider implements ResourceLoader, LoaderFactory, ResourceOpener, c4_2 {
    /**
     * Set only by the constructors. In build(), 1 gives a DirectLoader that uses this object as
     * its opener, and any other value gives a ContextLoader.
     */
    public final int kind;
    /**
     * The two-argument constructor stores the given context, and the one-argument constructor
     * stores the application context.
     */
    public Context context;

    public HermeticFileOverridesProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // app.loader.ResourceOpener
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override // app.loader.ResourceOpener
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override // app.init.ResourceLoader
    public final void load(Checks initCallback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // Core size 0, with core timeout allowed, lets the single worker exit after 15 idle
        // seconds. The unbounded deque makes extra tasks wait in line instead of being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor itself is passed as extra so the task can give it to the metadata loader
        // and arrange its shutdown when loading ends.
        threadPoolExecutor.execute(new DispatchRunnable(this, initCallback, threadPoolExecutor, 0));
    }

    @Override // app.loader.ResourceOpener
    public final Object open(Resources resources, int resourceId, Resources.Theme theme) {
        return resources.openRawResource(resourceId);
    }

    @Override // app.loader.LoaderFactory
    public final Loader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 1:
                return new DirectLoader(context, this);
            default:
                return new ContextLoader(context, 2);
        }
    }

    // Loads phenotype flag overrides from a local file, only on eng/userdebug builds signed with dev or test keys.
    @Override // com.google.android.gms.internal.measurement.c4_2
    public final Object zza() {
        try {
            Context appContext = this.context;
            Object flags = x3_2.f;
            a4_2 overrides;
            // The whole resolution runs under the s3_2 class lock, so concurrent first calls read
            // the file at most once. Once s3_2.a is non-null, it is returned with no further
            // checks.
            synchronized (s3_2.class) {
                overrides = s3_2.a;
                if (overrides == null) {
                    String buildType = Build.TYPE;
                    String buildTags = Build.TAGS;
                    // For example, Build.TYPE "user" with "release-keys" takes this branch, stores
                    // z3_2.b and never touches the file system, while "userdebug" with "test-keys"
                    // goes on to read the file.
                    if (!buildType.equals("eng") && !buildType.equals("userdebug")
                            || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                        overrides = z3_2.b;
                    } else {
                        UserManager userManager = n3_2.a;
                        // On API 24 and later the file is looked up in device-protected storage. A
                        // context that is already device-protected is used as it is.
                        if ((Build.VERSION.SDK_INT >= 24 ? 1 : 0) != 0 && !appContext.isDeviceProtectedStorage()) {
                            appContext = appContext.createDeviceProtectedStorageContext();
                        }
                        // Disk reads and writes are allowed on this thread while the file is
                        // located and read. Every exit below, normal or thrown, restores the saved
                        // policy before leaving.
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        resolved: {
                            Throwable failure;
                            IOException readError;
                            readFailed: {
                                Object overridesFile;
                                BufferedReader reader;
                                try {
                                    StrictMode.allowThreadDiskWrites();
                                    a4_2 fileOption;
                                    located: {
                                        File file;
                                        try {
                                            // A RuntimeException from getDir is logged and handled
                                            // as if no file existed.
                                            file = new File(appContext.getDir("phenotype_hermetic", 0), "overrides.txt");
                                        } catch (RuntimeException dirError) {
                                            Log.e("HermeticFileOverrides", "no data dir", dirError);
                                            fileOption = z3_2.b;
                                            break located;
                                        }
                                        if (file.exists()) {
                                            fileOption = new b4_2(file);
                                        } else {
                                            fileOption = z3_2.b;
                                        }
                                    }
                                    // A missing file yields z3_2.b, which is stored like a parsed
                                    // result, so a file created later is not seen in the same
                                    // process.
                                    if (!fileOption.b()) {
                                        overrides = z3_2.b;
                                        break resolved;
                                    }
                                    overridesFile = fileOption.a();
                                    try {
                                        reader = new BufferedReader(new InputStreamReader(new FileInputStream((File) overridesFile)));
                                    } catch (IOException openError) {
                                        readError = openError;
                                        break readFailed;
                                    }
                                } catch (Throwable setupError) {
                                    failure = setupError;
                                    StrictMode.setThreadPolicy(policy);
                                    throw failure;
                                }
                                q3_2 parsed;
                                try {
                                    SimpleMap entries = new SimpleMap();
                                    HashMap decodedValues = new HashMap<>();
                                    while (true) {
                                        String line = reader.readLine();
                                        if (line == null) {
                                            break;
                                        }
                                        // Each line splits on its first two spaces into package,
                                        // flag name and value, so a value may itself contain
                                        // spaces. For "pkg a%20b x y" the flag name decodes to "a
                                        // b" and the value stays "x y". Lines with fewer than
                                        // three parts are logged and skipped.
                                        String[] parts = line.split(" ", 3);
                                        if (parts.length != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: " + line);
                                            continue;
                                        }
                                        String packageName = parts[0];
                                        String packageKey = new String(packageName);
                                        String encodedName = parts[1];
                                        String flagName = Uri.decode(new String(encodedName));
                                        // Decoded values are cached by their encoded text, so
                                        // repeated encodings share one decoded String. A result of
                                        // 1024 or more characters is cached only when decoding
                                        // returned the very same object.
                                        String value = (String) decodedValues.get(parts[2]);
                                        if (value == null) {
                                            String encodedValue = parts[2];
                                            String valueKey = new String(encodedValue);
                                            value = Uri.decode(valueKey);
                                            if (value.length() < 1024 || value == valueKey) {
                                                decodedValues.put(valueKey, value);
                                            }
                                        }
                                        // Flags are grouped into one inner map for each package
                                        // name.
                                        if (!entries.containsKey(packageKey)) {
                                            entries.put(packageKey, new SimpleMap());
                                        }
                                        ((SimpleMap) entries.getOrDefault(packageKey, null)).put(flagName, value);
                                    }
                                    Log.w("HermeticFileOverrides",
                                            "Parsed " + overridesFile.toString() + " for Android package " + appContext.getPackageName());
                                    parsed = new q3_2(entries);
                                } catch (Throwable parseError) {
                                    // If parsing throws, the reader is still closed, and a close
                                    // failure is attached to the parse error by reflection. A
                                    // parse IOException then goes to readFailed, and any other
                                    // throwable is rethrown after the policy is restored.
                                    try {
                                        reader.close();
                                    } catch (Throwable closeError) {
                                        try {
                                            try {
                                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                                                        .invoke(parseError, closeError);
                                            } catch (Exception ignored) {
                                            }
                                        } catch (Throwable suppressFailure) {
                                            failure = suppressFailure;
                                            StrictMode.setThreadPolicy(policy);
                                            throw failure;
                                        }
                                    }
                                    try {
                                        try {
                                            throw parseError;
                                        } catch (IOException parseIoError) {
                                            readError = parseIoError;
                                            break readFailed;
                                        }
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                        StrictMode.setThreadPolicy(policy);
                                        throw failure;
                                    }
                                }
                                try {
                                    try {
                                        // The reader is closed only after a complete parse. An
                                        // IOException on close also counts as a read failure and
                                        // discards the parsed map.
                                        reader.close();
                                    } catch (IOException closeIoError) {
                                        readError = closeIoError;
                                        break readFailed;
                                    }
                                    // Only this path stores a parsed result. Every read failure
                                    // throws before s3_2.a is assigned, leaving it null, so a
                                    // later call tries the file again.
                                    overrides = new b4_2(parsed);
                                    break resolved;
                                } catch (Throwable finishError) {
                                    failure = finishError;
                                    StrictMode.setThreadPolicy(policy);
                                    throw failure;
                                }
                            }
                            try {
                                throw new RuntimeException(readError);
                            } catch (Throwable wrapped) {
                                failure = wrapped;
                            }
                            StrictMode.setThreadPolicy(policy);
                            throw failure;
                        }
                        StrictMode.setThreadPolicy(policy);
                    }
                    s3_2.a = overrides;
                }
            }
            return overrides;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so checked exceptions leave zza() unchanged even though
            // it declares none. The throw keyword is never reached with a value.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the application context rather than the one given, and sets kind to 0, so build()
     * returns a ContextLoader.
     */
    public HermeticFileOverridesProvider(Context appContext) {
        this.kind = 0;
        this.context = appContext.getApplicationContext();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so any throwable, checked or
        // not, leaves as itself without wrapping.
        throw (T) thrown;
    }
}
