// Stand-in for Fetch2's server response as CallbackBridge reads it: the response headers (content) and the length.
package fetchcore;

import java.util.List;
import java.util.Map;

public final class ContentResponse {
  public final int code;
  public final Map<String, List<String>> content;
  public final Long length;

  public ContentResponse(int code, Map<String, List<String>> content, Long length) {
    this.code = code;
    this.content = content;
    this.length = length;
  }
}
