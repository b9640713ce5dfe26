package storage;

import com.code.app.downloader.model.DownloadConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

import logging.AppLogger;

/**
 * Reads download_config.json (written by DownloadConfigSaveTask with Gson). A missing, empty or
 * unreadable file gives the default DownloadConfig.
 */
public final class ConfigReader {

    private ConfigReader() {
    }

    public static DownloadConfig read(File file) {
        if (file == null || !file.exists()) {
            return new DownloadConfig();
        }
        try (Reader reader = new FileReader(file)) {
            DownloadConfig config = new Gson().fromJson(reader, DownloadConfig.class);
            return config == null ? new DownloadConfig() : config;
        } catch (Throwable e) {
            AppLogger.error(e);
            return new DownloadConfig();
        }
    }
}
