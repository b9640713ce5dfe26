package v4;

/**
 * What row listeners see of a list adapter: its rows (BaseDownloadAdapter is one).
 */
public interface DownloadCounter {
    Object getItem(int position);

    int getCount();
}
