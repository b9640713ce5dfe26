// Stand-in for a shrunk Play services ads internal (the IAdLoaderBuilderCreator binder proxy) that app/util4/AppHelper.kt uses.
package ads;

public class AdLoaderCreatorProxy implements android.os.IInterface {
    public final android.os.IBinder remote;

    public AdLoaderCreatorProxy(android.os.IBinder remote) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
