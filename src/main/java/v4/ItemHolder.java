package v4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a list adapter (app.ui.list.BaseItemViewHolder is the one the app uses).
 */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    protected ItemHolder(View itemView) {
        super(itemView);
    }
}
