package a6;

import bindings.SharedBindings;

import inject.InstanceProvider;

/**
 * One of the graph's no-dependency bindings, chosen by kind: 8 is the web-view result mapper.
 */
public final class InstancePool implements InstanceProvider<Object> {
    public final int kind;

    public InstancePool(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                return SharedBindings.RESULT_MAPPER_BINDING.get();
            default:
                throw new IllegalArgumentException("No binding of kind " + kind);
        }
    }
}
