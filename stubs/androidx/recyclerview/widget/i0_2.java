// Stand-in for a shrunk androidx.recyclerview internal (RecyclerView.Adapter) that com/code/app/view/download/InputClickListener.java uses.
package androidx.recyclerview.widget;

/** d() is the adapter's notifyDataSetChanged. */
public interface i0_2 {
    void d();
}
