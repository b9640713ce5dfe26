package config;

import com.code.app.downloader.model.DownloadConfig;

import java.io.File;

import storage.ConfigReader;

/**
 * Reads download_config.json for DownloadWorker, through the one reader DownloadConfigLoadTask uses.
 */
public final class ConfigFileReader {

    private ConfigFileReader() {
    }

    public static DownloadConfig read(File file) {
        return ConfigReader.read(file);
    }
}
