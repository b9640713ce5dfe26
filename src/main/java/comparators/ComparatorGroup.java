package comparators;

import com.code.app.downloader.model.FileInfo;

import java.util.Comparator;

/**
 * The playlist's orders of variants: kind 7 puts the highest bandwidth first (the order in which
 * the variants are offered and the best one is picked).
 */
public final class ComparatorGroup implements Comparator<FileInfo> {
    public final int kind;

    public ComparatorGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(FileInfo first, FileInfo second) {
        switch (kind) {
            case 7:
                return Long.compare(second.a(), first.a());
            default:
                return 0;
        }
    }
}
