// Stand-in for the app's REST backend, which is not part of this repository.
// One endpoint ("VERB path") of the backend stand-in.
package backend;

public interface Endpoint {
    /**
     * Answers one call. The result is written as JSON (a Boolean as a literal true/false, null as
     * null); throw Request.Failure for a non-2xx status. Runs holding the State's lock.
     */
    Object handle(Request request) throws Exception;
}
