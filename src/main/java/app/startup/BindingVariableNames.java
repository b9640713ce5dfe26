/*
 * Maps binding variable ids 0, 1 and 2 to the names "_all", "model" and "reward"; any other id
 * gets null from SparseArray.get.
 */
package app.startup;

import android.util.SparseArray;

public abstract class BindingVariableNames {

    public static final SparseArray variableNames;

    static {
        SparseArray sparseArray = new SparseArray(3);
        variableNames = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "model");
        sparseArray.put(2, "reward");
    }
}
