// Stand-in for a shrunk RxJava internal (BiFunction, as the shrunk code declares it: apply throws nothing checked) that com/code/data/datastore/DataFlowMapper.java uses.
package functions;

public interface BiFunction<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
    @Override
    R apply(T1 t1, T2 t2);
}
