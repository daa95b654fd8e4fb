// Stand-in for the consent SDK's provider of a form's dialog.
package support;

public final class ConsentFormProvider {
    public final ConsentComponent component;
    public final ConsentFormData formData;

    public ConsentFormProvider(ConsentComponent component, ConsentFormData formData) {
        this.component = component;
        this.formData = formData;
    }

    public ConsentFormDialog get() {
        return new ConsentFormDialog(component, formData);
    }
}
