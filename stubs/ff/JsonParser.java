// Stand-in for a shrunk Play services ads (JSON result holder) internal that uj/DownloadItem.java uses.
package ff;

public class JsonParser {
    public String result;
    public Object values = new java.util.HashMap();
}
