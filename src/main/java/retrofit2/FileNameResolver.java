package retrofit2;

/** A file name guessed from a URL, its Content-Disposition and its mime type (a_2.t does the work). */
public final class FileNameResolver {
    private FileNameResolver() {
    }

    public static String guessFileName(String url, String contentDisposition, String mimeType) {
        return a_2.t(url, contentDisposition, mimeType);
    }
}
