package fileadapter;

/**
 * A list adapter as the add-link dialog's select-all button reads it: a() is the number of rows,
 * getItem(position) the row's item (FileInfoListAdapter is one).
 */
public interface DownloadCounter {
    int a();

    Object getItem(int position);
}
