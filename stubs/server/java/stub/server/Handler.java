// Stand-in for the app's backend (/seekjob-app/): one route's handler. The returned value is the envelope's `data`.
package stub.server;

public interface Handler {
    Object handle(Call c) throws Exception;
}
