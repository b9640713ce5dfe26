// Stand-in for a shrunk kotlin-stdlib internal (a bound function reference) that com/quatera/lib/view/WillShowAdFunction.kt uses.
package kotlin.jvm.internal;

/** A function reference bound to receiver: arity, owner class, name and JVM signature. */
public abstract class i_2 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public i_2(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
