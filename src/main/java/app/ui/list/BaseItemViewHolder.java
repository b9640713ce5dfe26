package app.ui.list;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a BaseDownloadAdapter. Child views are looked up once and cached; the ids given to
 * addClickableView report their clicks to the adapter's child click listener.
 */
public class BaseItemViewHolder extends v4.ItemHolder {
    public final SparseArray<View> views = new SparseArray<>();
    public ViewDataBinding binding;
    public BaseDownloadAdapter adapter;

    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    public final View findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) views.put(id, view);
        }
        return view;
    }

    /** findView under the adapter's name. */
    public final View findViewById(int id) {
        return findView(id);
    }

    /** addClickableView under the adapter's name. */
    public final BaseItemViewHolder setClickableIds(int... ids) {
        return addClickableView(ids);
    }

    public final BaseItemViewHolder addClickableView(int... ids) {
        for (int id : ids) {
            View view = findView(id);
            if (view == null) continue;
            if (!view.isClickable()) view.setClickable(true);
            view.setOnClickListener(v -> {
                BaseDownloadAdapter owner = adapter;
                int position = getAdapterPosition();
                if (owner != null && owner.childClickListener != null && position != RecyclerView.NO_POSITION) {
                    owner.childClickListener.onItemChildClick(owner, v, position);
                }
            });
        }
        return this;
    }
}
