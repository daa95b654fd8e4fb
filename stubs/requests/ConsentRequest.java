// Stand-in for the consent SDK's request parameters (built, then copied into the request).
package requests;

public final class ConsentRequest {
    // Tag the user as under the age of consent.
    public boolean tagged;

    public ConsentRequest() {
    }

    public ConsentRequest(ConsentRequest builder) {
        tagged = builder.tagged;
    }
}
