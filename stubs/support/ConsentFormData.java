// Stand-in for the consent SDK's loaded form: the page to show.
package support;

public final class ConsentFormData {
    public final String baseUrl;
    public final String html;

    public ConsentFormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
