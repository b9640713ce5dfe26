package app.util;

/**
 * The binding adapters under the name DownloadItemBinding2 uses (the work is in bindingutils.BindingUtils).
 */
public class BindingUtils extends bindingutils.BindingUtils {
}
