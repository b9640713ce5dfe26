// Stand-in for the User Messaging Platform's failure listeners (consent info update, form load): a(error).
package consent;

import com.google.android.ump.FormError;

public interface FormErrorListener {
  void a(FormError error);
}
