package support;

import android.util.SparseArray;

/** The data-binding variable names by BR id, under the name DataBinderMapperImpl reads (the same array as BindingVariableNames'). */
public final class BrLookup {
    public static final SparseArray variableNames = app.startup.BindingVariableNames.variableNames;

    private BrLookup() {
    }
}
