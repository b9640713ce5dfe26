package config;

import com.code.app.downloader.model.DownloadConfig;

import java.io.File;

import storage.ConfigReader;

/**
 * Loads the download settings file for DownloadManager2 (download_config.json), through the one
 * reader DownloadConfigLoadTask uses.
 */
public final class ConfigStore {

    private ConfigStore() {
    }

    public static DownloadConfig load(File file) {
        return ConfigReader.read(file);
    }
}
