// Stand-in for the consent SDK's request runner: there is no server to wait for, so a request runs where it is
// asked and its results reach the main thread through the main handler.
package work;

import java.util.concurrent.Executor;

import support.ConsentComponent;

public final class RequestRunner {
    public final ConsentComponent component;
    public final Executor executor = Runnable::run;

    public RequestRunner(ConsentComponent component) {
        this.component = component;
    }
}
