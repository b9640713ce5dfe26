// Stand-in for a shrunk library internal that com/code/app/view/download/DownloadItemMenuListener.java uses.
package listing;

/** A list whose listener hears about its entries. */
public class ListController {
    public Object listener;
}
