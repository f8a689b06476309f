// Stand-in for the app's backend: an application error, answered as HTTP 200 with {code, msg, data:null}.
package stub.server;

public final class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
