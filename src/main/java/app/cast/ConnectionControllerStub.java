/*
 * Binder stub that turns incoming transaction codes into requests on the session's api client.
 * Codes 1 to 3 read their arguments, then build and submit a request with a feature id, but only
 * when the client exists and is connected. Code 4 passes a status to CastSession.handleStatus, and
 * code 5 replies with a fixed integer.
 */
package app.cast;

import android.os.Parcel;

import calls.OptionsCall;
import client.CastApiClient;
import client.ClientCall;
import castcore.LaunchOptions;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.internal.ads.ij0;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;
import request.RequestBuilder;
import tasks.ApiOperation;

public final class ConnectionControllerStub extends zzb implements ConnectionController {
    public final CastSession session;

    public ConnectionControllerStub(CastSession session) {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
        this.session = session;
    }

    // Dispatches incoming binder transactions by their code.
    @Override // com.google.android.gms.internal.cast.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            String firstArg = data.readString();
            String secondArg = data.readString();
            zzc.zzb(data);
            CastApiClient client = this.session.apiClient;
            // Without a connected client the request is skipped, yet writeNoException still runs,
            // so the remote caller sees success.
            if (client != null && client.isConnected()) {
                CastApiClient connectedClient = this.session.apiClient;
                RequestBuilder builder = RequestBuilder.create();
                // The two strings go in the order they were read, followed by 0; feature id 8407
                // labels this request.
                builder.operation = new ClientCall(connectedClient, firstArg, secondArg, 0);
                builder.featureId = 8407;
                // The completion listener ij0 is built with this stub and 1, whereas code 2 passes
                // 0.
                connectedClient.c(1, builder.build()).l(new ij0(this, 1));
            }
            reply.writeNoException();
        } else if (code == 2) {
            String stringArg = data.readString();
            // The LaunchOptions parcelable is decoded through its CREATOR after the string,
            // matching the order in which the sender wrote them.
            LaunchOptions castMediaOptions = (LaunchOptions) zzc.zza(data, LaunchOptions.CREATOR);
            zzc.zzb(data);
            CastApiClient client = this.session.apiClient;
            if (client != null && client.isConnected()) {
                j_2 connectedClient = this.session.apiClient;
                RequestBuilder builder = RequestBuilder.create();
                builder.operation = new OptionsCall(connectedClient, stringArg, castMediaOptions, 9);
                builder.featureId = 8406;
                connectedClient.c(1, builder.build()).l(new ij0(this, 0));
            }
            reply.writeNoException();
        } else if (code == 3) {
            String stringArg = data.readString();
            zzc.zzb(data);
            CastApiClient client = this.session.apiClient;
            if (client != null && client.isConnected()) {
                j_2 connectedClient = this.session.apiClient;
                RequestBuilder builder = RequestBuilder.create();
                builder.operation = new ApiOperation(connectedClient, stringArg, 22);
                builder.featureId = 8409;
                // Unlike codes 1 and 2, no completion listener is attached, so the outcome of this
                // request is not observed here.
                connectedClient.c(1, builder.build());
            }
            reply.writeNoException();
        } else if (code == 4) {
            int intValue = data.readInt();
            zzc.zzb(data);
            CastSession.handleStatus(this.session, intValue);
            reply.writeNoException();
        } else if (code != 5) {
            return false;
        } else {
            reply.writeNoException();
            reply.writeInt(12451000);
        }
        return true;
    }
}
