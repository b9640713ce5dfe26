// Stand-in for a shrunk Glide internal (RequestOptions) that com/code/app/sheetview/SheetView.kt uses.
package p4;

import com.bumptech.glide.request.RequestOptions;

/** Request options: c() centre-crops; n0 auto-clone and p0 locked are the lock flags; u0 the shared instance. */
public class f_2 extends RequestOptions {
    public static f_2 u0;
    public boolean n0;
    public boolean p0;

    public f_2 c() {
        centerCrop();
        return this;
    }
}
